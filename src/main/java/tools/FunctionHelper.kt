package tools

import android.content.Context
import com.elvivan.module.common.bean.PicEditCropBean
import order.OrderTypeMapper

/** The single-page editor's function helpers: the order source and the page's filter picture. */
object FunctionHelper {
    @JvmStatic
    fun getOrderFrom(functionId: Int): String = OrderTypeMapper.orderFrom(functionId)

    /** Writes the page's filter picture (its filterPath). */
    @JvmStatic
    fun saveFilterImage(bean: PicEditCropBean, context: Context, scannerSdk: Any?, mode: Int) {
        bean.getFilterBitmap(context, scannerSdk, mode)
    }
}
