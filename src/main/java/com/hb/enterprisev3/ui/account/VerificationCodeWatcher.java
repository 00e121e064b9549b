/*
 * Watches the security code field on EditUserInfoActivity. Every edit clears the company name and
 * short name, and when the code is six characters long it calls queryCompanyInfo.
 */
package com.hb.enterprisev3.ui.account;

import android.text.Editable;
import android.text.TextWatcher;

class VerificationCodeWatcher implements TextWatcher {

    final EditUserInfoActivity activity;

    VerificationCodeWatcher(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Clearing before each change means a name from an earlier query never stays next to a
        // code it no longer matches.
        activity.companyNameEdit.setText("");
        activity.securityShortView.setText("");
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 输入满6位时查询
        if (activity.securityCodeEdit.length() == 6) {
            activity.queryCompanyInfo();
        }
    }
}
