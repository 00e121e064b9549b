/*
 * Saves one edited user-info field off the UI thread and then closes the editor with result code
 * 200. doInBackground hands off to saveUserInfo, which reads the typed text, loads the current
 * user's DBAccount by user id, stores it, and updates the in-memory current user according to the
 * activity's fieldType. onPostExecute hands off to onSaveResult on the main thread.
 */
package com.hb.enterprisev3.ui.account;

import android.os.AsyncTask;

import com.hb.enterprisev3.AppConfig;
import com.hb.neeqsz.sqlite.dao.AccountDao;
import com.hb.neeqsz.sqlite.model.DBAccount;

/**
 * 保存用户信息输入信息
 * 
 */
class SaveUserInfoTask extends AsyncTask<Void, Void, Boolean>
{

    final EditUserInfoSingleFieldActivity activity;

    SaveUserInfoTask( EditUserInfoSingleFieldActivity activity )
    {
        this.activity = activity;
    }

    protected Boolean saveUserInfo( Void... params )
    {
        String userInfoValue = activity.inputEdit.getText().toString();
        DBAccount account = AccountDao.findDBAccountByUserId( String.valueOf( AppConfig.getInstance()
                .getCurrentUser().getUserId() ) );
        // Only fieldType 0 (name) is copied into the stored account. Email (1) and phone (2)
        // change only the in-memory user below.
        if ( activity.fieldType == 0 )
        {
            account.setUsername( userInfoValue );
        }

        // The account is written back for every fieldType, even when its fields were not changed.
        AccountDao.saveDBAccount( account, true );

        switch ( activity.fieldType )
        {
        // 用户姓名更新，只同步本地数据
            case 0:
                AppConfig.getInstance().getCurrentUser()
                        .setName( userInfoValue );
                break;
            // 用户邮箱更新
            case 1:
                AppConfig.getInstance().getCurrentUser().setEmail( userInfoValue );
                break;
            // 手机号更新
            case 2:
                AppConfig.getInstance().getCurrentUser()
                        .setTelNumber( userInfoValue );
                break;
            default:
                break;
        }

        // The method returns true whenever it finishes normally, so onSaveResult's finish branch
        // runs after each such save.
        return true;
    }

    protected void onSaveResult( Boolean result )
    {
        // super.onPostExecute is called here because this method is the one doing the work of the
        // overridden onPostExecute.
        super.onPostExecute( result );
        if ( result )
        {
            activity.setResult( 200 );
            activity.finish();
        }
    }

    @Override
    protected Boolean doInBackground( Void... params )
    {
        return saveUserInfo( params );
    }

    @Override
    protected void onPostExecute( Boolean result )
    {
        onSaveResult( result );
    }

}
