/*
 * Turns a Throwable into a numeric code and a user-facing message for display, based on the
 * exception type.
 */
package app.network

import app.error.HttpStatusException
import app.error.NetworkException
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.JsonSyntaxException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * HttpStatusException yields its status code, and NetworkException parses its string code, so
 * "404" gives 404 and "abc" gives -1. Anything else gives -1.
 */
val Throwable.errorCode: Int
    get() {
        return if (this is HttpStatusException) {
            statusCode
        } else if (this is NetworkException) {
            this.errorCode.toIntOrNull() ?: -1
        } else {
            -1
        }
    }


val Throwable.errorMessage: String
    get() {
        return if (this is UnknownHostException) {
            // Chooses between two messages depending on whether the device currently reports a
            // connection.
            if (!NetworkUtils.isConnected()) "网络连接不可用，请稍后重试" else "当前无网络，请检查你的网络设置"
        } else if (
            this is SocketTimeoutException ||
            this is TimeoutException
        ) {
            "连接超时，请稍后再试"
        } else if (this is ConnectException) {
            "网络不给力，请稍候重试"
        } else if (this is HttpStatusException) {
            // For example, 404 and 503 get fixed texts, while 302 falls to else and includes the
            // exception's message.
            when (this.statusCode) {
                in 400..499 -> {
                    "服务器无法处理请求"
                }

                in 500..599 -> {
                    "服务器处理请求出错"
                }

                else -> {
                    "请求失败 ${this.message}"
                }
            }
        } else if (this is JsonSyntaxException) {
            "数据解析失败,请稍后再试"
        } else if (this is NetworkException) {
           // The member errorCode of NetworkException takes precedence over this extension, so
           // this falls back to the exception's own code when there is no message.
           this.message ?: this.errorCode
        } else {
            this.message ?: this.toString()
        }
    }
