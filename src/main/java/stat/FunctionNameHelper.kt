package stat

/** The page and the function a pay page was opened for, named by where it came from (orderFrom). */
object FunctionNameHelper {
    @JvmStatic
    fun getFunctionNames(orderFrom: String?): List<String> = when (orderFrom) {
        "splash_page" -> listOf("启动页", "开屏")
        "guide_page" -> listOf("引导页", "引导")
        "mine" -> listOf("我的", "会员中心")
        else -> listOf(orderFrom.orEmpty(), orderFrom.orEmpty())
    }
}
