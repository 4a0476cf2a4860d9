package wechat

/** Which WeChat mini program to open: the app's WeChat id, the program's original id and its page. */
class MiniProgramRequest {
    internal var wechatAppId: String = ""
    internal var programId: String = ""
    internal var page: String? = null

    fun setAppId(appId: String) { wechatAppId = appId }

    fun setOriginalId(originalId: String?) { programId = originalId ?: "" }

    fun setPath(path: String?) { page = path }
}
