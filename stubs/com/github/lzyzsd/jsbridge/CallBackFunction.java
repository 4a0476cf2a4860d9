// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): a working replacement of the called members. The page's WebViewJavascriptBridge object is made by a small script that talks to Java through addJavascriptInterface.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
