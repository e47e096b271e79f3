/*
 * Hosts a web page in a JsBridge-enabled WebView inside a BaseActivity screen. initView reads the
 * URL, title and type from intent extras. Only when the "detailBean" extra is empty and "load_url"
 * is set does it configure the view through initWebview and start loading. MyWebClient keeps the
 * title bar and progress bar in step with the page, while MyWebViewClient decides which URLs stay
 * in the view, sends .pdf links to a PDF viewer route and records load errors. The back arrow and
 * the hardware back key share one rule: step back in the page history first, then close the
 * screen.
 */
package com.obbetia.sharedlibrary.ui;

import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.obbetia.sharedlibrary.R;
import com.obbetia.sharedlibrary.R2;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.utils.ARouterPathConstant;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.LogUtils;

public class MyJsBridgeWebview extends BaseActivity {
    @BindView(R2.id.tv_into)
    Button tvInto;
    /**
     * Holds the single-Uri callback handed over by the older openFileChooser overloads.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Holds the Uri-array callback handed over by onShowFileChooser.
     */
    private ValueCallback<Uri[]> mValueCallback;
    TextView tvTitle;
    ImageView ivBack;
    ProgressBar progressBar;
    BridgeWebView jsbridge;

    /**
     * URL of the last page that finished loading, set in onPageFinished.
     */
    private String pageFinishedUrl;

    private String detailurl;
    private String loadType;
    String loadUrl, loadUrlTitle;
    /**
     * Copied from loadError each time a page finishes loading.
     */
    boolean isBackToApp;
    /**
     * Set to true by either onReceivedError overload in MyWebViewClient.
     */
    boolean loadError;


    @Override
    protected void initData() {

    }

    /**
     * Inflates the layout, wires the views and reads the extras. When "detailBean" is non-empty,
     * or "load_url" is empty, initWebview is never called and nothing is loaded.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_jsbridge);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same history-first rule as onKeyDown: go back one page while the WebView has
                // history, otherwise close the activity.
                if (jsbridge.canGoBack()) {
                    jsbridge.goBack();
                } else {
                    finish();
                }
            }
        });
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        jsbridge = (BridgeWebView) findViewById(R.id.jsbridge);
        tvInto = (Button) findViewById(R.id.tv_into);
        detailurl = getIntent().getStringExtra("detailBean");
        loadUrl = getIntent().getStringExtra("load_url");
        loadType = getIntent().getStringExtra("load_url_type");
        loadUrlTitle = getIntent().getStringExtra("load_url_title");
        // initWebview must run before loadUrl so the settings and both clients are in place for
        // the first request.
        if (TextUtils.isEmpty(detailurl) && !TextUtils.isEmpty(loadUrl)) {
            tvTitle.setText(loadUrlTitle);
            initWebview(jsbridge);
            jsbridge.loadUrl(loadUrl);
        }
    }

    /**
     * 初始化jsbridge
     *
     * @param jsbridge
     */
    private void initWebview(BridgeWebView jsbridge) {
        jsbridge.getSettings().setJavaScriptEnabled(true);
        // Serves a cached copy whenever one exists, even a stale one, and goes to the network only
        // when nothing is cached.
        jsbridge.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Wide viewport together with overview mode lays the page out at its own viewport width
        // and then zooms out to fit the screen.
        jsbridge.getSettings().setUseWideViewPort(true);

        jsbridge.getSettings().setLoadWithOverviewMode(true);
        jsbridge.setOverScrollMode(WebView.OVER_SCROLL_NEVER);//取消WebView中滚动或拖动到顶部、底部时的阴影
        // setMixedContentMode exists only from API 21, hence the version check; compatibility mode
        // lets an HTTPS page load some HTTP content.
        if (Build.VERSION.SDK_INT >= 21) {
            jsbridge.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        jsbridge.getSettings().setDomStorageEnabled(true);

        //开启H5 caching
        jsbridge.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        // The app cache is capped at 8 MB (1024 * 1024 * 8 bytes) and kept under the application's
        // cache directory.
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        jsbridge.getSettings().setAppCachePath(appCachePath);
        jsbridge.getSettings().setAllowFileAccess(true);
        jsbridge.getSettings().setAppCacheEnabled(true);

        jsbridge.getSettings().setSupportZoom(true);//支持缩放
        jsbridge.getSettings().setBuiltInZoomControls(true);//缩放,设置是否出现缩放工具
        jsbridge.getSettings().setDisplayZoomControls(false);    //不显示缩放按钮
        jsbridge.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//允许js自动打开窗口
        jsbridge.getSettings().setLoadsImagesAutomatically(true);//自动加载图片
        jsbridge.getSettings().setDefaultTextEncodingName("utf-8");
        // The web view client is built with the same bridge instance it is attached to.
        jsbridge.setWebChromeClient(new MyWebClient());
        jsbridge.setWebViewClient(new MyWebViewClient(jsbridge));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the key-down event of BACK is consumed; returning true keeps the default handler
        // from closing the activity while page history remains.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {

            if (jsbridge.canGoBack()) {
                jsbridge.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void onPause() {
        super.onPause();
        // The null checks in the lifecycle methods cover the field being cleared in onDestroy.
        if (jsbridge != null) {
            jsbridge.onPause();
        }
    }

    protected void onResume() {
        super.onResume();
        if (jsbridge != null) {
            jsbridge.onResume();
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        if (jsbridge != null) {
            // Releases the WebView's resources, then nulls the field so later lifecycle calls skip
            // it.
            jsbridge.destroy();
            jsbridge = null;
        }
    }

    /**
     * Updates the title bar and progress bar and captures file-chooser callbacks from the page.
     */
    public class MyWebClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // An empty title, or one containing "about:blank", shows "详情" instead of the raw page
            // title.
            if (!TextUtils.isEmpty(title) && title.length() > 0) {
                if (title.contains("about:blank")) {
                    if (tvTitle != null) {
                        tvTitle.setText("详情");
                    }
                } else {
                    if (tvTitle != null) {
                        tvTitle.setText(title);
                    }
                }
            } else {
                if (tvTitle != null) {
                    tvTitle.setText("详情");
                }
            }
        }


        //这个方法是进度条加载的代码
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressBar == null) {
                return;
            }
            // At 100 the bar is hidden; any other value shows it and sets its progress, e.g. 40
            // shows the bar at 40.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        /**
         * The two longer overloads forward here, ignoring acceptType and capture.
         */
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            mUploadMessage = valueCallback;
            goToPhotos();
        }

        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            openFileChooser(valueCallback);
        }

        public void openFileChooser(ValueCallback valueCallback, String acceptType, String capture) {
            openFileChooser(valueCallback);
        }


        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            mValueCallback = filePathCallback;
            goToPhotos();
            // Returning true tells the WebView that the app has taken charge of filePathCallback.
            return true;
        }

        private void goToPhotos() {
        }
    }

    /**
     * Keeps http(s) navigation in this view, routes PDF links and records load failures.
     */
    public class MyWebViewClient extends BridgeWebViewClient {
        public MyWebViewClient(BridgeWebView bridgeWebView) {
            super(bridgeWebView);
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A null URL is left to the WebView's default handling.
            if (url == null) return false;
            LogUtils.e("shouldOverrideUrlLoading", url);
            // A .pdf URL is also sent to PdfViewerActivity through the router, with the URL under
            // "pdfurl"; this step does not stop the loading below.
            if (getFileType(url)){
                Bundle bundle = new Bundle();
                bundle.putString("pdfurl", url);
                JumperUtils.ARouterJump(ARouterPathConstant.PdfViewerActivity, bundle);
            }
            // http and https URLs are loaded into this view and false is returned; any other
            // scheme returns true, so the WebView does not load it.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url);
                return false;
            } else return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtils.e("onPageFinished", url);
            // isBackToApp simply mirrors loadError at the moment the page finishes.
            if (loadError) {
                isBackToApp = true;
            } else {
                isBackToApp = false;
            }
            pageFinishedUrl = url;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL certificate error cancels the load instead of proceeding.
            handler.cancel();
        }

        /**
         * API 23+ form of the error callback; the int-code overload below covers older levels, and
         * both record the failure in loadError.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            loadError = true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            loadError = true;
        }
    }
    /**
     * True when the text after the last '.' is "pdf", ignoring case: ".../a.PDF" gives true, but
     * ".../a.pdf?x=1" yields "pdf?x=1" and gives false; a URL with no '.' is compared whole.
     */
    private boolean getFileType(String url) {
        String fileType = url.substring(url.lastIndexOf(".") + 1, url.length()).toLowerCase();
        boolean b = fileType.equals("pdf");
        return b;
    }
}
