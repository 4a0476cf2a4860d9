/*
 * Sends a chat message as a form POST over a server-sent-events stream, then turns each event's
 * JSON into view updates. Text chunks are appended to resultBuffer, and the running text is pushed
 * to the view. An end event or any error clears the buffer, so onClosed shows a final result only
 * if text is still buffered when the stream closes. Only one stream is kept in eventSource: a new
 * send cancels the previous one, and detachView cancels it too. updateStatistics is a separate
 * signed form request whose subscription is bound to the view's lifecycle.
 */
package identify.detail

import app.annotation.Keep
import app.aop.PermissionCheck
import app.http.HttpClient
import app.http.OkHttpHolder
import lifecycle.bind
import mvp.BaseMvpPresenter
import app.network.HttpClientConfig
import app.network.HttpHeaderStore
import app.tools.HttpUtil
import json.JsonUtils
import app.tools.Signer
import app.util.EncryptUtil
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.common.bean.ChatMessageBean
import me.charity.core.base.mvp.BaseBean
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import java.util.concurrent.TimeUnit

class IdentifyDetailPresenter @Keep constructor() : BaseMvpPresenter<IdentifyDetailContract.View2>(),
    IdentifyDetailContract.Presenter {
    /**
     * Derived from the shared OkHttpHolder client with 40-second timeouts and built once, on first
     * use. On a stream, the read timeout means a pause of more than 40 seconds between incoming
     * bytes fails the connection and reaches onFailure.
     */
    private val client by lazy {
        OkHttpHolder.getClient().newBuilder().apply {
            connectTimeout(40, TimeUnit.SECONDS)
            readTimeout(40, TimeUnit.SECONDS)
            writeTimeout(40, TimeUnit.SECONDS)
        }.build()
    }

    //暂存返回的结果
    private var resultBuffer: StringBuffer? = null

    //事件源
    private var eventSource: EventSource? = null

    //接收消息处理
    private class MessageEventListener(private val presenter: IdentifyDetailPresenter) : EventSourceListener() {
        override fun onOpen(eventSource: EventSource, response: Response) {
            LogUtils.d("ChatGpt相关", "3333", "AI通道打开")
        }

        @PermissionCheck
        override fun onClosed(eventSource: EventSource) {
            LogUtils.d("ChatGpt相关", "4444", "AI通道关闭")
            // The buffer is null after a code 0 event or any error path, so this returns early.
            // showFinalResult fires only when the stream closes with chunks still buffered, for
            // example after code 1 events with no code 0.
            if (presenter.resultBuffer.isNullOrEmpty()) {
                return
            }
            presenter.view.showFinalResult(presenter.resultBuffer.toString())
            //清空本地历史回答
            presenter.resultBuffer = null
        }

        /**
         * Every transport failure is logged and then handled like a bad event: the buffered text
         * is dropped.
         */
        override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
            LogUtils.d("ChatGpt相关", "5555", "AI通道失败", t.toString(), response.toString())
            presenter.processReceiveMessageResult(-1003)
        }

        /**
         * OkHttp calls these listener methods on its own background thread, so the view callbacks
         * made from here run off the main thread.
         */
        override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
            presenter.processReceiveMessageEvent(data)
        }
    }

    //发送消息
    private fun sendMessageToServer(chatMessageBean: ChatMessageBean) {
        //构建接受监听
        val eventSourceListener = MessageEventListener(this@IdentifyDetailPresenter)
        //对内容进行编码
        val urlEncodeContent = HttpUtil.urlEncode(chatMessageBean.content)
        //构建请求体
        val from = FormBody.Builder().add("content", urlEncodeContent).build()
        LogUtils.d("ChatGpt相关", "6666", HttpClientConfig.baseUrl + "/index/chatgpt/send")
        //创建链接工厂
        val factory = EventSources.createFactory(getHttpClient())
        // The first header call sets Accept and the second adds to it, so the request carries two
        // Accept values. The auth, app and device headers are all set by hand on each send.
        val request = Request.Builder().url(HttpClientConfig.baseUrl + "/index/chatgpt/send")
            .header("Accept", "application/json; q=0.5")
            .addHeader("Accept", "text/event-stream")
            .addHeader("token", HttpHeaderStore.getUserToken2())
            .addHeader("User-Agent", HttpHeaderStore.getUserAgent2())
            .addHeader("channel", HttpHeaderStore.getPackageChannel2())
            .addHeader("platform", "Android")
            .addHeader("versioncode", AppUtils.getAppVersionCode().toString())
            .addHeader("brandmodel", Build.BRAND + "_" + Build.MODEL)
            .addHeader("bundleid", AppUtils.getAppPackageName()).addHeader("os", "android")
            .addHeader("imei", HttpHeaderStore.getMobileIMEI2())
            .addHeader("oaid", HttpHeaderStore.getMobileOAID2())
            .addHeader("mac", HttpHeaderStore.getMacAddress2())
            .addHeader("androidid", HttpHeaderStore.getAndroidID2())
            .addHeader("deviceno", HttpHeaderStore.getDeviceNO2())
            .post(from).build()
        //创建事件源
        eventSource?.cancel()
        // Cancelling first keeps at most one live stream. A second sendMessage abandons the first
        // stream's events, but not the text already in resultBuffer.
        eventSource = factory.newEventSource(request, eventSourceListener)
    }


    /**
     * Every error path and the failure callback end here. Setting the buffer to null makes the
     * later onClosed skip showFinalResult.
     */
    @PermissionCheck
    private fun processReceiveMessageResult(errorCode: Int, extraData: String? = null) {
        if (!resultBuffer.isNullOrEmpty()) {
        }
        //清空本地历史回答
        resultBuffer = null
    }


    //发送消息
    override fun sendMessage(message: String?) {
        // message may be null, and it is passed into ChatMessageBean as given.
        sendMessageToServer(ChatMessageBean(message))
    }

    @PermissionCheck
    fun processReceiveMessageEvent(data: String) {
        // The buffer is created lazily on the first event after any clear, so each new stream
        // starts from empty text.
        if (resultBuffer == null) {
            resultBuffer = StringBuffer()
        }
        try {
            // Each SSE data payload is parsed on its own as a BaseBean, and its code picks the
            // branch below.
            val baseBean = JsonUtils.fromJson(data, BaseBean::class.java)
            if (baseBean !== null) {
                when (baseBean.code) {
                    -9 -> {
                        LogUtils.e("token失效")
                        processReceiveMessageResult(-9)
                        return
                    }

                    -4 -> {
                        LogUtils.e("检测到敏感词")
                        processReceiveMessageResult(-4)
                        return
                    }

                    -3 -> {
                        LogUtils.e("服务端异常")
                        processReceiveMessageResult(-3)
                        return
                    }

                    -2 -> {
                        LogUtils.e("会话失效")
                        processReceiveMessageResult(-2)
                        return
                    }

                    -1 -> {
                        LogUtils.e("体验次数用尽")
                        // If data is not a String, this cast throws. The catch block then routes
                        // the event to -1000.
                        processReceiveMessageResult(-1, baseBean.data as String)
                        return
                    }

                    // Code 0 ends the stream. The buffer is then set to null, so the later
                    // onClosed skips showFinalResult. onStreamComplete is called even if no text
                    // arrived.
                    0 -> {
                        LogUtils.e("接收完成", data)
                        view.onStreamComplete()
                        if (resultBuffer.isNullOrEmpty()) {
                            return
                        }
                        //清空本地历史回答
                        resultBuffer = null
                        return
                    }

                    // Codes 1 and 2 both carry a chunk, and the view gets the cumulative text. For
                    // chunks "Hel" then "lo", updateResult receives "Hel" and then "Hello".
                    1, 2 -> {
                        LogUtils.e("接收中", baseBean.data as String)
                        resultBuffer?.append(baseBean.data as String)
                        view.updateResult(resultBuffer.toString())
                        return
                    }

                    else -> {
                        LogUtils.e("未知异常", data)
                        processReceiveMessageResult(-1000)
                        return
                    }
                }
            } else {
                LogUtils.e("json解析为空")
                processReceiveMessageResult(-1000)
                return
            }
        } catch (e: Exception) {
            // This catches parse errors, failed casts and exceptions thrown by the view callbacks,
            // and clears the buffer in every case.
            LogUtils.e("接收捕获到异常", e.toString(), data)
            processReceiveMessageResult(-1000)
        }
    }

    private fun getHttpClient(): OkHttpClient {
        return client
    }

    /**
     * The stream is cancelled before the base detach, so it stops when the view is released.
     */
    override fun detachView() {
        eventSource?.cancel()
        super.detachView()
    }

    override fun updateStatistics(title: String, content: String) {
        // The signature covers the user token followed by the title. It is encrypted and sent as
        // the code field. showUpdateSuccess runs on each emitted response.
        val sign = Signer.sign("${HttpHeaderStore.getUserToken2()}${title}")
        HttpClient
            .postForm("/index/Statisticalquantity/update_identify")
            .add("title", title)
            .add("content", content)
            .add("code", EncryptUtil.encrypt(sign))
            .responseSerial(String::class.java)
            // 绑定生命周期
            .bind(view.getLifecycleProvider())
            .subscribe { view.showUpdateSuccess() }
    }
}
