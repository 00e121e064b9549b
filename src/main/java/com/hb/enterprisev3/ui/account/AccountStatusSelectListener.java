/*
 * Applies a pick from the listing-state list in EditUserInfoActivity. It shows or hides the
 * stock-code and security-short rows, resets the company name field, shows the chosen text and
 * closes the selection dialog.
 */
package com.hb.enterprisev3.ui.account;

import android.view.View;

class AccountStatusSelectListener implements StringItemCheckListener {

    final EditUserInfoActivity activity;

    AccountStatusSelectListener(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void checkItem(int position) {
        // The state "拟挂牌" hides the stock-code rows, clears the code and short name and lets the
        // user type the company name. Any other state shows those rows and disables the name
        // field.
        if (activity.listingStates.get(position).equals("拟挂牌")) {
            activity.stockCodeRow.setVisibility(View.GONE);
            activity.securityShortRow.setVisibility(View.GONE);
            activity.securityShortView.setText("");
            activity.securityCodeEdit.setText("");
            activity.companyNameEdit.setText("");
            activity.companyNameEdit.setEnabled(true);
            activity.setActionsVisible(true);
        }
        else {
            activity.stockCodeRow.setVisibility(View.VISIBLE);
            activity.securityShortRow.setVisibility(View.VISIBLE);
            activity.companyNameEdit.setText("");
            activity.companyNameEdit.setEnabled(false);
            activity.setActionsVisible(false);
        }
        // This runs after either branch, so the shown state always matches the picked position.
        activity.listingStateView.setText(activity.listingStates.get(position));
        activity.hideSelectDialog();
    }
}
