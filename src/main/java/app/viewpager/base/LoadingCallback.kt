package app.viewpager.base

/**
 * 加载回调接口
 */
interface LoadingCallback {
    /**
     * 加载开始时的回调
     */
    fun onLoadStart()

    /**
     * 加载结束时的回调
     */
    fun onLoadEnd()
}
