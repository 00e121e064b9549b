/*
 * Carries a parsed update reply to the handler thread, where run passes it to the task's
 * checkVersion.
 */
package com.hb.update;

import com.hb.update.net.model.UpdateResponseModel;

class UpdateResultRunnable implements Runnable{

    final UpdateCheckTask owner;

    final UpdateResponseModel model;

    UpdateResultRunnable(UpdateCheckTask owner , UpdateResponseModel model){
        this.owner = owner;
        this.model = model ;
    }

    @Override
    public void run() {
        owner.checkVersion(model);
    }
}
