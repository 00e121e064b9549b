/*
 * Base fragment that gives subclasses a loading-dialog controller, two result handlers and a
 * restoreState hook. The handlers do nothing once the fragment has no activity. Otherwise they
 * release the matching loading lock and call dispatchMessage. dispatchMessage posts re-login
 * events for a 401 ResultObject and sends other non-null results to onResult. restoreState is
 * invoked from five lifecycle callbacks, and onDestroyView clears the visible and dataLoaded
 * flags.
 */
package com.hb.paper.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.model.ResultObject;

import org.simple.eventbus.EventBus;

/**
 * Fragment 基类：加载提示与结果分发
 *
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Built in onCreate from the host activity, so lock and unlock calls made before then find it
     * null.
     */
    protected LoadingDialogController loadingHelper;
    /**
     * visible and dataLoaded are reset in onDestroyView, so a rebuilt view sees both as false.
     */
    protected boolean visible = false;
    protected boolean dataLoaded = false;
    protected boolean pending = false;
    protected Handler handler = new FragmentHandler(this);
    protected Handler blockingHandler = new BlockingFragmentHandler(this);
    private Activity activity;

    protected abstract void onResult(int statusCode, Object result);

    // 返回码 401 时发出重新登录的消息，否则交给子类处理
    void dispatchMessage(Message msg){

        // A null obj is dropped without calling onResult.
        if( msg.obj != null){
            if( msg.obj instanceof ResultObject
                    && ((ResultObject) msg.obj).getHead().getCode() == 401) {

                EventBus.getDefault().post("2",".LOGIN_STATE");
                EventBus.getDefault().post(Boolean.valueOf(true),".LOGIN_OUTSTATE");
            }else{
                onResult(msg.what,msg.obj);
            }

        }
    }


    public void lockLoadData() {
        // getString needs the fragment attached to an activity; otherwise it throws
        // IllegalStateException.
        lockLoadData(getString(R.string.data_loading));
    }

    public void lockLoadData(String message) {
        loadingHelper.lockLoadData(message);
    }

    /**
     * 阻塞和提示的数据加载
     */
    public void lockLoadData_Block() {
        lockLoadData_Block(getString(R.string.data_loading));
    }

    public void lockLoadData_Block(String message) {
        loadingHelper.lockLoadData_Block(message);
    }

    public abstract void onSelectedFragment(boolean selected);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // restoreState runs before the superclass callback here and in the other view callbacks.
        restoreState(savedInstanceState);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // getActivity is non-null here because onCreate runs after the fragment is attached.
        loadingHelper = new LoadingDialogController(getActivity());
        restoreState(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        restoreState(savedInstanceState);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if( loadingHelper != null ){
            // Dismisses with both flag values, false then true.
            loadingHelper.dismissProgress(false);
            loadingHelper.dismissProgress(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        visible = false;
        dataLoaded = false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 接受改变账号的消息处理
     *
     * @param msgWhatID
     */
    public void onReceiveChangedAccountMSG(int msgWhatID) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        restoreState(savedInstanceState);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        restoreState(savedInstanceState);
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Called from onCreate, onCreateView, onViewCreated, onActivityCreated and
     * onViewStateRestored. Overrides therefore run up to five times per creation with the same
     * bundle. They must also accept a null bundle, which they get on first creation.
     */
    protected void restoreState(Bundle savedInstanceState) {

    }

    public void unLockLoadData() {
        loadingHelper.unLockLoadData();
    }

    public void unLockLoadData_Block() {
        loadingHelper.unLockLoadData_Block();
    }
}
