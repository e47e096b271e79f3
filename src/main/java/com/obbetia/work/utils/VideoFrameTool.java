package com.obbetia.work.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

/**
 * Takes a frame of a local video to show as its thumbnail.
 */
public class VideoFrameTool {

    private static VideoFrameTool instance;

    private VideoFrameTool() {
    }

    public static VideoFrameTool getInstance() {
        if (instance == null) {
            instance = new VideoFrameTool();
        }
        return instance;
    }

    /**
     * Returns the frame nearest to the start of the video at the given path, or null when the
     * path is empty or the file gives no frame.
     */
    public Bitmap getLocalVideoBitmap(String localPath) {
        if (TextUtils.isEmpty(localPath)) {
            return null;
        }
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(localPath);
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
}
