/*
 * Handles title-bar clicks for EnjoyCourseFragment. The left button opens the side menu when the
 * host is MainActivity, and the right button starts EnjoyCourseSearchActivity.
 */
package com.hb.enterprisev3.ui.enjoy;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.home.MainActivity;
import com.hb.enterprisev3.ui.TitleClickListener;

class EnjoyTitleBarListener implements TitleClickListener {
   /**
    * Supplies the host activity and is used to start the search screen.
    */
   final EnjoyCourseFragment owner;

   EnjoyTitleBarListener(EnjoyCourseFragment owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View v, CustomTitleBar.TITLE_CHILDVIEW_FLAG flag) {
      if (CustomTitleBar.TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == flag) {
         FragmentActivity activity = owner.getActivity();
         // Hosts other than MainActivity ignore the left button.
         if (activity instanceof MainActivity) {
            ((MainActivity) activity).showMenu();
         }
      } else if (CustomTitleBar.TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON == flag) {
         Intent intent = new Intent(owner.getActivity(),
               EnjoyCourseSearchActivity.class);
         owner.startActivity(intent); 
      }
   }

}
