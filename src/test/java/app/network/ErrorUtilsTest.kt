package app.network

import app.error.HttpStatusException
import app.error.NetworkException
import com.google.gson.JsonSyntaxException
import java.net.ConnectException
import java.net.SocketTimeoutException
import org.junit.Assert.assertEquals
import org.junit.Test

/** The texts and codes every screen shows for a failed request. */
class ErrorUtilsTest {

    @Test
    fun httpStatusGivesItsCodeAndAClassText() {
        assertEquals(404, HttpStatusException(404, "Not Found").errorCode)
        assertEquals("服务器无法处理请求", HttpStatusException(404, "Not Found").errorMessage)
        assertEquals("服务器处理请求出错", HttpStatusException(503, "Unavailable").errorMessage)
        assertEquals("请求失败 Moved", HttpStatusException(302, "Moved").errorMessage)
    }

    @Test
    fun serverEnvelopeFailureKeepsTheServersMessageAndCode() {
        assertEquals(1001, (NetworkException("1001", "验证码错误") as Throwable).errorCode)
        assertEquals("验证码错误", NetworkException("1001", "验证码错误").errorMessage)
        // A code that is not a number reads as -1; with no message the code itself is shown.
        assertEquals(-1, (NetworkException("E_AUTH", null) as Throwable).errorCode)
        assertEquals("E_AUTH", NetworkException("E_AUTH", null).errorMessage)
    }

    @Test
    fun transportFailuresHaveTheirOwnTexts() {
        assertEquals("连接超时，请稍后再试", SocketTimeoutException().errorMessage)
        assertEquals("网络不给力，请稍候重试", ConnectException().errorMessage)
        assertEquals("数据解析失败,请稍后再试", JsonSyntaxException("bad").errorMessage)
        assertEquals(-1, IllegalStateException("x").errorCode)
        assertEquals("x", IllegalStateException("x").errorMessage)
    }
}
