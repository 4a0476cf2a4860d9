// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): a working replacement of the called members. The page's WebViewJavascriptBridge object is made by a small script that talks to Java through addJavascriptInterface.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Puts the bridge script into each page once it has loaded. */
public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.injectBridge();
    }
}
