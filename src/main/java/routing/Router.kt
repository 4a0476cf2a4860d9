package routing

import com.alibaba.android.arouter.launcher.ARouter

/** ARouter under the name the autowired readers of the patchwork page use. */
object Router {
    @JvmStatic
    fun getInstance(): ARouter = ARouter.getInstance()
}
