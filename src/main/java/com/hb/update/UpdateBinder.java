/*
 * A binder for the download service that passes every incoming transaction to the service's
 * handleTransactions and returns that method's boolean as the result.
 */
package com.hb.update;

import android.os.Binder;
import android.os.Parcel;

public class UpdateBinder extends Binder{

    final UpdateDownloadingService service;

    public UpdateBinder(UpdateDownloadingService service){
        this.service = service;

    }

    public UpdateBinder getService(){
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply,
                                 int flags) {

        return  service.handleTransactions(code, data, reply, flags);
    }
}
