package bindinghelper

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.function.Function
import viewbinding.getBinding

/** View bindings for Java adapters: the holder's binding, made once and kept on the holder. */
object ViewBindingHelper {

    @JvmStatic
    fun <VB : ViewBinding> bindHolder(holder: BaseViewHolder, bind: Function<View, VB>): VB =
        holder.getBinding { view -> bind.apply(view) }
}
