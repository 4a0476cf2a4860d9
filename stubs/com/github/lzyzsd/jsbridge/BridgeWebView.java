// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): a working replacement of the called members. The
// page's WebViewJavascriptBridge object is made by a small script that talks to Java through
// addJavascriptInterface.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * Page to app: WebViewJavascriptBridge.callHandler(name, data, callback) runs the handler
 * registered here under that name. App to page: callHandler(name, data, callback) runs the page's
 * handler registered with WebViewJavascriptBridge.registerHandler(name, fn(data, responseCallback)).
 */
public class BridgeWebView extends WebView {
    private static final String INTERFACE = "AndroidJsBridge";
    /**
     * Unlike the JsBridge page script, this one has no init or send, so a message from send here
     * carries no handler name and no page default handler can take it.
     */
    private static final String BRIDGE_SCRIPT = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=0;"
            + "function callHandler(name,data,cb){var id='';if(cb){id='js_'+(++uid);callbacks[id]=cb;}"
            + INTERFACE + ".fromPage(name,typeof data==='string'?data:JSON.stringify(data===undefined?'':data),id);}"
            + "function registerHandler(name,fn){handlers[name]=fn;}"
            + "function fromNative(json){var m=JSON.parse(json);"
            + "if(m.responseId){var cb=callbacks[m.responseId];if(cb){delete callbacks[m.responseId];cb(m.responseData);}return;}"
            + "var h=handlers[m.handlerName];if(!h){return;}"
            + "h(m.data,function(r){if(m.callbackId){" + INTERFACE + ".respond(m.callbackId,typeof r==='string'?r:JSON.stringify(r));}});}"
            + "window.WebViewJavascriptBridge={callHandler:callHandler,registerHandler:registerHandler,_handleMessageFromNative:fromNative};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler;
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageInterface(), INTERFACE);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    void injectBridge() {
        evaluateJavascript(BRIDGE_SCRIPT, null);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public void unregisterHandler(String handlerName) {
        handlers.remove(handlerName);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        try {
            JSONObject message = new JSONObject();
            message.put("handlerName", handlerName);
            message.put("data", data == null ? "" : data);
            if (callBack != null) {
                String callbackId = "java_cb_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
            toPage(message);
        } catch (Exception ignored) {
        }
    }

    public void send(String data) {
        send(data, null);
    }

    public void send(String data, CallBackFunction callBack) {
        callHandler(null, data, callBack);
    }

    private void toPage(JSONObject message) {
        // JsBridge keeps messages sent before the page has finished loading and delivers them
        // afterwards; here the call does nothing until the bridge script is in the page, so such
        // messages are lost.
        String script = "window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge._handleMessageFromNative("
                + JSONObject.quote(message.toString()) + ");";
        main.post(() -> evaluateJavascript(script, null));
    }

    private final class PageInterface {
        @JavascriptInterface
        public void fromPage(String handlerName, String data, String callbackId) {
            main.post(() -> {
                BridgeHandler handler = handlers.get(handlerName);
                if (handler == null) {
                    handler = defaultHandler;
                }
                CallBackFunction reply = value -> {
                    if (callbackId == null || callbackId.isEmpty()) {
                        return;
                    }
                    try {
                        JSONObject response = new JSONObject();
                        response.put("responseId", callbackId);
                        response.put("responseData", value == null ? "" : value);
                        toPage(response);
                    } catch (Exception ignored) {
                    }
                };
                if (handler != null) {
                    handler.handler(data, reply);
                }
            });
        }

        @JavascriptInterface
        public void respond(String callbackId, String data) {
            main.post(() -> {
                CallBackFunction callback = responseCallbacks.remove(callbackId);
                if (callback != null) {
                    callback.onCallBack(data);
                }
            });
        }
    }
}
