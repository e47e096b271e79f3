package com.maning.updatelibrary.http;

/**
 * Stand-in for MNUpdateAPK's AbsFileProgressCallback (not served here): what DownloadFileUtils
 * reports, always on the main thread.
 */
public abstract class AbsFileProgressCallback {

    /** The download has started. */
    public abstract void onStart();

    /** Bytes received so far of total; isChange tells that the whole percentage moved. */
    public abstract void onProgress(long progress, long total, boolean isChange);

    /** The whole file is written to filePath. */
    public abstract void onSuccess(String filePath);

    public abstract void onFailed(String errMsg);

    /** The request was cancelled before it finished. */
    public abstract void onCancle();
}
