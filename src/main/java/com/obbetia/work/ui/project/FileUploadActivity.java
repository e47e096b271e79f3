/*
 * Shows one named report for an order and lets the user either pick a local file to upload or
 * download and open the existing one. A picked file comes back through onActivityResult and is
 * uploaded by uploadFile. The returned URI is stored in reportUrl, which renderingData, the view
 * thread and the commit button all read. Viewing starts a background thread that runs
 * downloadFile, which saves the body under the public Downloads directory and hands the file to
 * viewFile to open in another app. The commit button either submits reportUrl through commit or
 * returns it to the caller, depending on the title text set in initData.
 */
package com.obbetia.work.ui.project;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.UploadResultBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;

import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.LogUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.bean.FileInfo;
import com.obbetia.work.http.WorkNetUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class FileUploadActivity extends BaseActivity {

    @BindView(3651)
    TextView tvTitle;
    @BindView(3104)
    ImageView ivSelect;
    @BindView(2929)
    ConstraintLayout clView;
    @BindView(3559)
    TextView tvCommit;
    /**
     * Last file chosen in the picker; set in onActivityResult and read only there to start the
     * upload.
     */
    private FileInfo fileInfo;


    /**
     * One click handler for back, both select targets, the view button and commit; the view id is
     * compared against R.id constants inside.
     */
    @OnClick({3079, 3104, 2929, 3666, 3559})
    public void onclick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_select || id == R.id.cl_view) {
            // Picking a file is allowed only while the commit button is visible, so an item whose
            // commit button initData hid cannot get a new upload from here.
            if (tvCommit.getVisibility() == View.VISIBLE) {
                // Storage permissions are requested first; only when both are granted does the
                // picker open with request code 100, which onActivityResult matches.
                SoulPermission.getInstance().checkAndRequestPermissions(
                        Permissions.build(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                        new CheckRequestPermissionsListener() {
                            @Override
                            public void onAllPermissionOk(Permission[] allPermissions) {
                                //选择文件
                                JumperUtils.JumpToForResult(FileUploadActivity.this, FileSearchActivity.class, 100);
                            }

                            @Override
                            public void onPermissionDenied(Permission[] refusedPermissions) {
                                ToastUtils.showToast("拒绝权限将无法进行后续操作");
                            }
                        });
            }
        } else if (id == R.id.tv_view) {
            // Viewing also asks for storage permissions because downloadFile writes to the public
            // Downloads directory; the download runs on a new thread so the network call stays off
            // the UI thread.
            SoulPermission.getInstance().checkAndRequestPermissions(
                    Permissions.build(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                    new CheckRequestPermissionsListener() {
                        @Override
                        public void onAllPermissionOk(Permission[] allPermissions) {
                            //查看文件
                            new Thread(downLoadRunnable).start();
                        }

                        @Override
                        public void onPermissionDenied(Permission[] refusedPermissions) {
                            ToastUtils.showToast("拒绝权限将无法进行后续操作");
                        }
                    });
        } else if (id == R.id.tv_commit) {
            // Commit needs a report URL, either from the launching intent or from an upload;
            // nothing is sent otherwise.
            if (TextUtils.isEmpty(reportUrl)) {
                ToastUtils.showToast("请先上传报告");
                return;
            }
            String title = tvTitle.getText().toString();
            if (TextUtils.isEmpty(title)) return;
            // The title text, set from the FileName extra in initData, decides where the URL goes.
            // The first title fills the first argument of commit and the second title fills the
            // second. The third returns the URL to the calling activity as the reportUrl extra
            // with RESULT_OK, without a server call. Any other title does nothing.
            switch (title) {
                case "基础强度检测报告":
                    commit(reportUrl, "");
                    break;
                case "夹具抗拔力试验报告":
                    commit("", reportUrl);
                    break;
                case "光伏场区内摇阻测试报告":
                    Intent data = new Intent();
                    data.putExtra("reportUrl", reportUrl);
                    setResult(RESULT_OK, data);
                    finish();
                    break;
            }
        }
    }


    /**
     * Reads reportUrl and the title at run time, so a URL set by a recent upload is the one
     * downloaded; the trimmed title becomes the start of the local file name.
     */
    Runnable downLoadRunnable = new Runnable() {
        @Override
        public void run() {
            downloadFile(reportUrl, tvTitle.getText().toString().trim());
        }
    };

    /**
     * Each check delegates to the platform default X509 trust manager, which defaultTrustManager
     * builds again on every call; a CertificateException thrown by the default check passes
     * through unchanged.
     */
    public static final TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            defaultTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            defaultTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return defaultTrustManager().getAcceptedIssuers();
        }
    }
    };

    /**
     * Builds a TrustManagerFactory with the default algorithm and the system key store (null
     * KeyStore), then returns its first X509TrustManager. Any setup failure, or no X509 manager in
     * the list, becomes an IllegalStateException.
     */
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    /**
     * Passes every hostname check to the HttpsURLConnection default verifier and returns its
     * answer unchanged.
     */
    public static final HostnameVerifier DO_NOT_VERIFY = new HostnameVerifier() {
        @Override
        public boolean verify(String s, SSLSession sslSession) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
        }
    };

    /**
     * Header text; initData prefixes the file name with an upload prompt while no report URL
     * exists.
     */
    @BindView(3659)
    TextView tv_title_top;

    /**
     * 下载链接文件（以http，https开头的）
     *
     * @param fileURL  请求地址
     * @param fileName 显示标题
     */
    private void downloadFile(String fileURL, String fileName) {
        // Only non-empty URLs containing "http" are fetched. Anything else shows a toast, posted
        // to the UI thread because this method runs on a worker thread.
        if (!TextUtils.isEmpty(fileURL) && fileURL.contains("http")) {
            //截取文件后缀名
            String fileSuffix = "";
            if (fileURL.contains("/") && fileURL.contains("?")) {
                String path = fileURL.substring(0, fileURL.indexOf("?"));
                String temp = path.substring(path.lastIndexOf("/") + 1);
                if (temp.contains(".")) {
                    fileSuffix = temp.substring(temp.lastIndexOf(".")).toLowerCase();
                }
            }
            LogUtils.e("kds", "文件后缀：" + fileSuffix);
            // Appending the current time in milliseconds keeps repeated downloads of the same
            // title from landing on one file name.
            String downloadName = fileName + System.currentTimeMillis();
            HttpURLConnection connection = null;
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                String authorization = BaseApplication.getACache().getAsString("user_token");
                URL url = new URL(fileURL);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setDoInput(true);
                connection.setRequestProperty("accessToken", authorization);
                connection.setUseCaches(false);
                // Connecting and reading each wait up to 60 seconds before throwing, and the catch
                // below only logs the failure.
                connection.setConnectTimeout(60000);
                connection.setReadTimeout(60000);
                connection.connect();
                // Only HTTP 200 counts as success; any other code is logged and nothing is
                // written.
                if (connection.getResponseCode() == 200) {
                    // 获取流
                    inputStream = connection.getInputStream();//获取输入流
                    // The body is read one byte per call into memory until read reports no more
                    // data, then written to disk in one write, so the whole file is held in memory
                    // first.
                    byte[] bytes = new byte[1];
                    ByteArrayOutputStream byl = new ByteArrayOutputStream();
                    BufferedOutputStream buffered = new BufferedOutputStream(byl);//获取缓冲流
                    int numread = inputStream.read(bytes);
                    while (numread > 0) {
                        buffered.write(bytes);
                        numread = inputStream.read(bytes);
                    }
                    // Closing the buffered stream flushes its pending bytes into byl; toByteArray
                    // below would miss them without this.
                    buffered.close();
                    //创建本地存储文件
                    String localUrl = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/示例公司/";
                    File foldFile = new File(localUrl);
                    if (!foldFile.exists()) {
                        foldFile.mkdirs();
                    }
                    // For example, title "R", time 123 and suffix ".pdf" give localUrl +
                    // "R123.pdf"; with no suffix the name has no extension.
                    String localFileUrl = localUrl + downloadName + (TextUtils.isEmpty(fileSuffix) ? "" : fileSuffix);
                    File file = new File(localFileUrl);
                    fileOutputStream = new FileOutputStream(file);
                    fileOutputStream.write(byl.toByteArray());
                    fileOutputStream.close();
                    connection.disconnect();
                    LogUtils.e("kds", "下载完成");
                    //查看文件
                    viewFile(downloadName + (TextUtils.isEmpty(fileSuffix) ? "" : fileSuffix), file);
                } else {
                    LogUtils.e("kds", "下载失败---" + connection.getResponseCode());
                }
            } catch (Exception e) {
                // Any failure, such as a malformed URL, a timeout or an I/O error, is only logged;
                // the user sees no message.
                LogUtils.e("kds", e.getMessage());
            } finally {
                // Runs on every path, so the streams and the connection are released even when an
                // exception skips the closes above.
                closeQuietly(inputStream);
                closeQuietly(fileOutputStream);
                if (connection != null) {
                    connection.disconnect();
                }
            }
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast("文件路径错误，不支持查看");
                }
            });
        }
    }

    /**
     * Closes a possibly null stream and logs an IOException instead of throwing, so cleanup in a
     * finally block cannot replace the earlier outcome.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            LogUtils.e("kds", e.getMessage());
        }
    }

    /**
     * 使用系统默认证书校验
     */
    private SSLSocketFactory trustAllHosts(HttpsURLConnection conn) {
        // Keeps the connection's current factory so the caller can restore it; if building the TLS
        // context fails, the connection keeps this factory.
        SSLSocketFactory oldFactory = conn.getSSLSocketFactory();

        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // trustAllCerts delegates every check to the default trust manager, so certificates
            // are judged against the system store.
            sslContext.init(null, trustAllCerts, new SecureRandom());
            conn.setSSLSocketFactory(sslContext.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return oldFactory;
    }

    /**
     * Opens the saved file in another app when its name maps to a known MIME type. Otherwise, or
     * if starting the viewer throws, only a toast reports that the file was saved. It is called
     * from the download thread, so both toasts go through runOnUiThread.
     */
    private void viewFile(String fileName, File file) {
        if (TextUtils.isEmpty(getFileExtension(fileName))) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast("已下载附件到本地，可前往文件管理查看");
                }
            });
            return;
        }
        try {
            startActivity(getFileIntent(file, getFileExtension(fileName)));
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast("已下载附件到本地，可前往文件管理查看");
                }
            });
        }
    }

    /**
     * Wraps the file in a content URI from the app's FileProvider, with the authority set to the
     * package name plus ".fileProvider". The read grant flag lets the receiving app open that URI.
     * getUriForFile throws for a file outside the provider's configured paths, which viewFile
     * catches.
     */
    private Intent getFileIntent(File file, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory("android.intent.category.DEFAULT");
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);
        intent.setDataAndType(uri, type);
        return intent;
    }

    /**
     * MIME types returned by getFileExtension.
     */
    private final String TYPE_PDF = "application/pdf";
    private final String TYPE_WORD = "application/msword";
    private final String TYPE_EXCEL = "application/vnd.ms-excel";
    private final String TYPE_PPT = "application/vnd.ms-powerpoint";
    private final String TYPE_TEXT = "text/plain";
    private final String TYPE_ZIP = "application/x-compress";
    private final String TYPE_PIC = "image/*";

    private String getFileExtension(String fileName) {
        if (TextUtils.isEmpty(fileName)) return "";
        String temp = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
        if (TextUtils.isEmpty(temp)) return "";
        if (temp.equals("pdf")) return TYPE_PDF;
        if (temp.equals("jpg") || temp.equals("gif") || temp.equals("png") || temp.equals("jpeg") || temp.equals("bmp"))
            return "image/*";
        if (temp.equals("xls") || temp.equals("xlsx")) return TYPE_EXCEL;
        if (temp.equals("doc") || temp.equals("docx")) return TYPE_WORD;
        if (temp.equals("ppt")) return TYPE_PPT;
        return "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that carries no Intent is ignored.
        if (data == null) return;
        if (requestCode == 100 && data.getExtras() != null) {
            //选择文件上传
            fileInfo = (FileInfo) data.getExtras().getSerializable("pdfInfo");
            if (fileInfo != null && !TextUtils.isEmpty(fileInfo.filePath)) {
                uploadFile(new File(fileInfo.filePath), getFileExtension(fileInfo.fileName));
            }
        }
    }

    /**
     * Sends the report URL in one of two slots for the current order. HttpSubscriber, bound to
     * this activity, handles errors, and the screen closes only when CheckStringUtils accepts the
     * response.
     */
    private void commit(String measuredGlueForce, String sceneShakeResistance) {
        WorkNetUtils.getInstance().uploadReport(getOrderGuid(), measuredGlueForce, sceneShakeResistance).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (CheckStringUtils.getResult(baseBean)) {
                    ToastUtils.showToast("提交成功");
                    finish();
                }
            }
        });
    }

    /**
     * These two values come from the launching intent and, together with reportUrl, set button and
     * view visibility; isOtherState 2 marks a finished item on the isOther == 1 path.
     */
    private int isOther;
    private int isOtherState;
    /**
     * Current report URL: starts as the intent value and is replaced after each upload that
     * returns a non-empty uri.
     */
    private String reportUrl;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_file_upload);
        tvCommit.setSelected(true);
    }

    @Override
    protected void initData() {
        String fileName = getIntent().getStringExtra("FileName");
        reportUrl = getIntent().getStringExtra("reportUrl");
        isOther = getIntent().getIntExtra("isOther", 0);
        isOtherState = getIntent().getIntExtra("isOtherState", 0);
        tvTitle.setText(TextUtils.isEmpty(fileName) ? "" : fileName);
        // The top title adds a prompt before the name while there is no report: FileName "X"
        // without reportUrl gives "请上传X", and with a URL it shows just "X".
        tv_title_top.setText((TextUtils.isEmpty(reportUrl) ? "请上传" : "") + (TextUtils.isEmpty(fileName) ? "" : fileName));
        // On the isOther == 1 path the commit button is hidden only for state 2. Otherwise it
        // shows only while there is no report URL. Nothing changes this visibility after an
        // upload.
        if (isOther == 1) {
            //其他办理位置进来的
            if (isOtherState == 2) {
                //已完成
                tvCommit.setVisibility(View.GONE);
            } else {
                //未完成
                tvCommit.setVisibility(View.VISIBLE);
            }
        } else {
            //正常办理位置进来
            if (TextUtils.isEmpty(reportUrl)) {
                tvCommit.setVisibility(View.VISIBLE);
            } else {
                tvCommit.setVisibility(View.GONE);
            }
        }
        renderingData();
    }

    /**
     * Shows either the report card clView or the select icon ivSelect, never both. The card shows
     * when a report URL exists, or when isOther == 1 and isOtherState == 2, and the icon shows in
     * every other case. It runs again after each upload, so a new URL swaps the icon for the card.
     */
    private void renderingData() {
        if (isOther == 1) {
            //其他办理位置进来的
            if (isOtherState == 2) {
                //已完成
                clView.setVisibility(View.VISIBLE);
                ivSelect.setVisibility(View.GONE);
            } else {
                //未完成
                if (!TextUtils.isEmpty(reportUrl)) {
                    clView.setVisibility(View.VISIBLE);
                    ivSelect.setVisibility(View.GONE);
                } else {
                    clView.setVisibility(View.GONE);
                    ivSelect.setVisibility(View.VISIBLE);
                }
            }
        } else {
            //正常办理位置进来
            if (!TextUtils.isEmpty(reportUrl)) {
                clView.setVisibility(View.VISIBLE);
                ivSelect.setVisibility(View.GONE);
            } else {
                clView.setVisibility(View.GONE);
                ivSelect.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 上传文件
     *
     * @param file 文件类
     */
    public void uploadFile(File file, String type) {
        // Uploads the file with its MIME type, the fixed value 2 and the order id. A response with
        // a non-empty uri replaces reportUrl, and renderingData runs on every delivered response
        // even when the uri is missing.
        NetUtils.getInstance().uploadFile(file, type, 2, getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(this) {
            @Override
            public void onNext(BaseBean<UploadResultBean> bean) {
                if (bean != null && bean.getData() != null && !TextUtils.isEmpty(bean.getData().uri)) {
                    reportUrl = bean.getData().uri;
                }
                renderingData();
            }

            // Error handling is left to HttpSubscriber; reportUrl and the views stay unchanged.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
