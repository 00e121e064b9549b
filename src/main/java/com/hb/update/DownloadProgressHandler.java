/*
 * Turns download events, chosen by msg.what, into updateNotification calls on the owning service,
 * and deletes the downloaded file when a download is dropped. The last computed percentage is kept
 * between messages, so a delete message, or a progress message whose total is 0, reuses it.
 */
package com.hb.update;

import android.os.Handler;
import android.os.Message;

import com.hb.net.download.util.FileUtil;

class DownloadProgressHandler extends Handler {

    final UpdateDownloadingService owner;
    private long lastUpdateTime;
    private int progress = 0;

    DownloadProgressHandler(UpdateDownloadingService service) {
        this.owner = service;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:// 删除已下载的文件
                owner.updateNotification(3, progress, null);
                FileUtil.delFile((String) msg.obj);
                break;

            case 1:// 下载成功，安装更新
                String filePath = (String) msg.obj;
                owner.updateNotification(2, 100, filePath);
                break;

            case 2:// 更新进度提示
                long now = System.currentTimeMillis();

                // msg.obj must be text of the form "complete/total"; for "512/2048" the progress
                // becomes 25. Text without a slash or with non-numeric parts throws here.
                String[] strs = ((String) msg.obj).split("/");
                long complete = Long.valueOf(strs[0]).longValue();
                long total = Long.valueOf(strs[1]).longValue();
                // 如果延时不到,将不更新
                if (now - lastUpdateTime > 100 || complete >= total) {
                    if (0 != total) {
                        progress = (int) (complete * 100.0f / total);
                    }
                    owner.updateNotification(1, progress, null);
                    lastUpdateTime = now;
                }

                break;

            case 3:
                owner.updateNotification(0, 0, null);
                break;
        }
    }
}
