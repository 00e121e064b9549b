/*
 * Title bar handler for EditUserInfoSingleFieldActivity. The left button hands the current text
 * and the original text to confirmExit. The right button checks the text against the activity's
 * fieldType and calls submitField only when every check passes; otherwise it shows a message
 * dialog and stops.
 */
package com.hb.enterprisev3.ui.account;

import android.view.View;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;

class SingleFieldTitleBarListener implements TitleClickListener {

    final EditUserInfoSingleFieldActivity activity;

    SingleFieldTitleBarListener(EditUserInfoSingleFieldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, TITLE_CHILDVIEW_FLAG flag) {
        // Read once, before either branch, so both buttons act on the same text.
        String str = activity.inputEdit.getText().toString();
        if (TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == flag) {
            activity.confirmExit(str, activity.originalText);
        }

        if (TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON == flag) {

            // Empty input is rejected for every field type, with the activity's description text
            // as the message.
            if ("".equals(str)) {
                activity.showMessageDialog(activity.getDescriptionText());
                return;
            }

            // Type 1 must be an email, type 2 a phone number, and type 0 must be 2 to 10
            // characters long: "ab" passes, "a" fails. Other types only need to be non-empty.
            if (activity.fieldType == 1) {
                if (!activity.isEmail(activity.inputEdit.getText().toString())) {
                    activity.showMessageDialog(activity.getResources().getString(R.string.editInfo_hint4));
                    return;
                }
            }
            else if (activity.fieldType == 2) {
                // isPhoneNumberValid is a static check on the activity class, while isEmail is
                // called on the instance.
                if (!EditUserInfoSingleFieldActivity.isPhoneNumberValid(str)) {
                    activity.showMessageDialog(activity.getResources().getString(R.string.editInfo_hint5));
                    return;
                }
            } else if (activity.fieldType == 0) {
                // length() counts UTF-16 units, so each Chinese character counts as one and a
                // two-character name passes.
                if (str.length() < 2){
                    activity.showMessageDialog(activity.getResources().getString(R.string.editInfo_hint7));
                    return;
                }else if (str.length() > 10){
                    activity.showMessageDialog(activity.getResources().getString(R.string.editInfo_hint6));
                    return;
                }
            }



            // Reached only after the empty check and, for fieldType 0, 1 or 2, the type check have
            // passed.
            activity.submitField();
        }

    }
}
