package bindings

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

/** A list holder's item binding, made once with [bind] and kept on the holder (for Java adapters). */
object ViewBindingUtils {
    @JvmStatic
    fun <VB : ViewBinding> bind(holder: BaseViewHolder, bind: (View) -> VB): VB = holder.getBinding(bind)
}
