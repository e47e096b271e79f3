/*
 * Reads the extras in initView, checks the address in initData, and runs downloadPdf on a new
 * thread. downloadPdf saves the response to a file named with a timestamp, then posts loading it
 * into pdfview back to the UI thread. Each failure path ends in showFailed, which posts a toast to
 * the UI thread. pdfUrl is shared by these steps, so initView must run before initData.
 */
package com.obbetia.work.ui.view;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.barteksc.pdfviewer.PDFView;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.utils.LogUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.R2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Shows the PDF at the "pdfurl" extra. The file is downloaded into the cache folder first and
 * then opened in PDFView. The title comes from the "pdftitle" extra when given.
 */
@Route(path = "/work/PdfViewerActivity")
public class PdfViewerActivity extends BaseActivity {

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.iv_more)
    ImageView ivMore;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R2.id.pdfview)
    PDFView pdfview;

    /**
     * Written in initView and read on the worker thread; null when the extra is missing.
     */
    private String pdfUrl;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_pdf_viewer);
        pdfUrl = getIntent().getStringExtra("pdfurl");
        String title = getIntent().getStringExtra("pdftitle");
        tvTitle.setText(TextUtils.isEmpty(title) ? "文件预览" : title);
    }

    @Override
    protected void initData() {
        // Only http(s) addresses can be fetched.
        if (TextUtils.isEmpty(pdfUrl) || !pdfUrl.startsWith("http")) {
            // Nothing is downloaded, so the PDF view stays blank.
            ToastUtils.showToast("文件路径错误，不支持查看");
            return;
        }
        // The network read must stay off the main thread, which Android forbids for network calls.
        new Thread(new Runnable() {
            @Override
            public void run() {
                downloadPdf();
            }
        }).start();
    }

    /**
     * Runs on a worker thread. The stored user token goes along as "accessToken" to the app's own
     * server, as for the other file downloads.
     */
    private void downloadPdf() {
        try {
            URL url = new URL(pdfUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            String token = BaseApplication.getACache().getAsString("user_token");
            // The token goes only to the app's own server, the "rooturl" setting's scheme, host
            // and port, never to a link elsewhere.
            Uri root = Uri.parse(String.valueOf(BaseApplication.getACache().getAsString("rooturl")));
            if (!TextUtils.isEmpty(token) && url.getProtocol().equals(root.getScheme())
                    && url.getHost().equalsIgnoreCase(root.getHost()) && url.getPort() == root.getPort()) {
                connection.setRequestProperty("accessToken", token);
            }
            // 60000 ms is 60 s, applied separately to connecting and to each read.
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            connection.connect();
            // For a status such as 404, nothing is written to the cache folder.
            if (connection.getResponseCode() != 200) {
                LogUtils.e("kds", "下载失败---" + connection.getResponseCode());
                connection.disconnect();
                showFailed();
                return;
            }
            File file = new File(getCacheDir(), "pdf_" + System.currentTimeMillis() + ".pdf");
            try (InputStream inputStream = connection.getInputStream();
                 FileOutputStream outputStream = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                }
            } catch (Exception e) {
                // Removes the partly written file, then rethrows so the outer catch reports the
                // failure.
                file.delete();
                throw e;
            } finally {
                // Closes the connection after either outcome; the non-200 branch above disconnects
                // on its own because it returns first.
                connection.disconnect();
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The download can finish after the user has left the screen, so nothing is
                    // loaded then.
                    if (!isFinishing() && pdfview != null) {
                        pdfview.fromFile(file).enableSwipe(true).defaultPage(0).load();
                    }
                }
            });
        } catch (Exception e) {
            LogUtils.e("kds", "" + e.getMessage());
            showFailed();
        }
    }

    private void showFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast("文件加载失败");
            }
        });
    }

    /**
     * Clicks on the title reach this method too, but only the back icon acts.
     */
    @OnClick({R2.id.iv_back, R2.id.tv_title})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
