/*
 * An Android Handler that brings PDF player notices onto the thread that created it. The notice
 * methods post messages, and handleMessage turns error and state messages into HBPdfPlayerListener
 * calls for the stored view. The pos for a state change is kept in a field set just before
 * sending, so the listener reads that field when the message runs. A static helper also copies a
 * file to a new path and deletes the source only when the copy succeeds.
 */
package com.hb.studycontrol.ui.pdfreader;

import android.os.Handler;
import android.os.Message;

import com.hb.pdfsdk.viewer.HBPdfView;
import com.hb.studycontrol.ui.StudyStatus;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class  PdfPlayerHandler extends Handler {

    private final int MSG_PROGRESS = 1;
    private final int MSG_STATE = 2;
    private final int MSG_ERROR = 3;

    private HBPdfView pdfView;
    private HBPdfPlayerListener playerListener;
    private BottomControlViewChangeListener bottomChangeListener;

    /**
     * The no-argument Handler binds to the creating thread's Looper, so listener calls run on that
     * thread, and that thread must have a Looper.
     */
    public PdfPlayerHandler(HBPdfView view) {
        super();
        pdfView = view;
    }

    /**
     * 复制到新路径，之后删除原文件
     */
    public static boolean renameFile(String oldPath, String newPath){
        DataInputStream in = null;
        FileOutputStream out = null;
        File f = null;
        File newFile = null;
        boolean isSuc = false;
        try {
            f = new File(oldPath);
            // A missing source returns false before any stream is opened.
            if(!f.exists()){
                return false;
            }
            in = new DataInputStream(new FileInputStream(f));
            newFile = new File(newPath);
            // An existing target is deleted first, then written again in 1024-byte chunks until
            // read returns -1.
            if(newFile.exists()){
                newFile.delete();
            }
            out = new FileOutputStream(newFile);
            byte[] bb = new byte[1024];
            int i = -1;
            while ((i = in.read(bb)) != -1) { out.write(bb, 0, i); }
            out.flush();
            isSuc = true;
        } catch(Exception e1) {
            e1.printStackTrace();
        }finally{
            try {
                // The source is deleted only after a full copy; any exception leaves it in place
                // and returns false, with the target possibly partly written.
                if (isSuc && f.exists()) {
                    f.delete();
                }
                if (out != null) {
                    out.close();
                }

                if (in != null) {
                    in.close();
                }
            }catch (Exception e3){

            }
        }

        return isSuc;
    }

    @Override
    public void handleMessage(Message msg) {
        // Without a view, every message is dropped.
        if (pdfView == null) {
            return ;
        }

        switch (msg.what) {

            case MSG_ERROR:
                if (playerListener != null) {
                    playerListener.onError(pdfView);
                }
                break;

            case MSG_STATE: {
                StudyStatus state = (StudyStatus) msg.obj;
                if (playerListener != null) {
                    // this.state holds the pos from the latest noticeStateChanged call. If several
                    // state messages are queued, each one reads that latest value, not the pos
                    // sent with it.
                    playerListener.onStateChanged(pdfView, state, this.state);
                }
            }
            break;
        }
    }

    /**
     * 通知播放错误
     */
    public void noticeError() {
        Message message = new Message();
        message.what = MSG_ERROR;
        sendMessage(message);
    }

    /**
     * 通知播放进度更新
     */
    public void noticeProgressChanged() {
        Message message = new Message();
        message.what = MSG_PROGRESS;
        sendMessage(message);
    }

    /**
     * The last pos given to noticeStateChanged, read when a queued state message is handled.
     */
    private int state = 0;

    /**
     * 通知播放状态改变
     */
    public void noticeStateChanged(StudyStatus state, int pos) {
        Message message = new Message();
        message.what = MSG_STATE;
        message.obj = state;
        // Set before sending so that handleMessage can read it.
        this.state = pos;
        sendMessage(message);
    }

    public void setHBPDFPlayerListener(HBPdfPlayerListener listener) {
        // Null is ignored, so this method keeps any listener already set.
        if (listener != null) {
            playerListener = listener;
        }
    }

    public void setOnBottomControlViewChangeListener(BottomControlViewChangeListener listener) {
        bottomChangeListener = listener;
    }
}
