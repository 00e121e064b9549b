/*
 * Receives update-check results: status 0 for a newer version, 1 when current.
 */
package com.hb.update;

import com.hb.update.net.model.UpdateResponseModel;

public interface OnUpdateListener {
    public void onUpdateReturned(int updateStatus, UpdateResponseModel model);
}
