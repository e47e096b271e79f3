package com.github.lzyzsd.jsbridge;

import android.webkit.WebViewClient;

/**
 * Stand-in for JsBridge's BridgeWebViewClient (not served here): a plain WebViewClient made for the
 * BridgeWebView it serves; the app's subclass does all the URL and error handling, and the app
 * registers no JS handlers.
 */
public class BridgeWebViewClient extends WebViewClient {

    public BridgeWebViewClient(BridgeWebView webView) {
    }
}
