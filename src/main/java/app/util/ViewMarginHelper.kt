/*
 * Pushes a view down by the status bar height that ImmersionBar reports, by changing its existing
 * margin params in place. Each call throws if the view's layout params are not MarginLayoutParams.
 */
package app.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar

object ViewMarginHelper {
    @JvmStatic
    fun applyStatusBarMargin(context: Context, view: View) {
        // 获取布局参数
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

        // 获取状态栏高度
        val statusBarHeight = ImmersionBar.getStatusBarHeight(context)


        // 设置顶部边距
        layoutParams.setMargins(0, statusBarHeight, 0, 0)
    }

    @JvmStatic
    fun applyStatusBarMarginOffset(context: Context, view: View, offset: Int) {
        // 获取布局参数
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

        // 获取状态栏高度
        val statusBarHeight = ImmersionBar.getStatusBarHeight(context)

        // 设置顶部边距
        layoutParams.setMargins(0, statusBarHeight + offset, 0, 0)
    }
}
