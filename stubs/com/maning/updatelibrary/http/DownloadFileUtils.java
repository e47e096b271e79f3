package com.maning.updatelibrary.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for MNUpdateAPK's DownloadFileUtils (not served here): downloads a URL with OkHttp on a
 * background thread into a file and reports start, progress and the outcome on the main thread.
 */
public class DownloadFileUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private String downloadPath;
    private String url;
    private Object tag;

    public static DownloadFileUtils with() {
        return new DownloadFileUtils();
    }

    /** Full path of the file to write, parent directories included. */
    public DownloadFileUtils downloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        return this;
    }

    public DownloadFileUtils url(String url) {
        this.url = url;
        return this;
    }

    /** Tag set on the OkHttp request. */
    public DownloadFileUtils tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public void execute(final AbsFileProgressCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(callback::onStart);
        new Thread(() -> {
            Call call = null;
            try {
                call = CLIENT.newCall(new Request.Builder().url(url).tag(tag).build());
                final String path = download(call, main, callback);
                main.post(() -> callback.onSuccess(path));
            } catch (Exception e) {
                final String msg = String.valueOf(e.getMessage());
                if (call != null && call.isCanceled()) {
                    main.post(callback::onCancle);
                } else {
                    main.post(() -> callback.onFailed(msg));
                }
            }
        }).start();
    }

    /** Writes the response body to downloadPath, posting progress each time the percentage moves. */
    private String download(Call call, Handler main, AbsFileProgressCallback callback) throws IOException {
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            final long total = body.contentLength();
            File file = new File(downloadPath);
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastPercent = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        final long current = done;
                        main.post(() -> callback.onProgress(current, total, true));
                    }
                }
            }
            return file.getAbsolutePath();
        }
    }
}
