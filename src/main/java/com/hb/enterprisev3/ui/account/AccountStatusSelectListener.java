package com.hb.enterprisev3.ui.account;

import android.view.View;

class AccountStatusSelectListener implements StringItemCheckListener {

    final EditUserInfoActivity activity;

    AccountStatusSelectListener(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void checkItem(int position) {
        // This status hides the code row and unlocks the name for free input. Any other status
        // shows the code row and locks the name.
        if (activity.statusList.get(position).equals("拟挂牌")) {
            activity.codeLayout.setVisibility(View.GONE);
            activity.codeDivider.setVisibility(View.GONE);
            activity.shortNameEdit.setText("");
            activity.codeEdit.setText("");
            activity.nameEdit.setText("");
            activity.nameEdit.setEnabled(true);
            activity.setVcState(true);
        }
        else {
            activity.codeLayout.setVisibility(View.VISIBLE);
            activity.codeDivider.setVisibility(View.VISIBLE);
            activity.nameEdit.setText("");
            activity.nameEdit.setEnabled(false);
            activity.setVcState(false);
        }
        activity.statusText.setText(activity.statusList.get(position));
        activity.hideSelectDialog();
    }
}
