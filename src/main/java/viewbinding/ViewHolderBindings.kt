package viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

/** The holder's item binding, made once with [bind] and kept on the holder. */
fun <VB : ViewBinding> BaseViewHolder.bindItem(bind: (View) -> VB): VB = getBinding(bind)

/** The same binding under the names the camera's list adapters call. */
fun <VB : ViewBinding> BaseViewHolder.binding(bind: (View) -> VB): VB = getBinding(bind)

fun <VB : ViewBinding> BaseViewHolder.bind(bind: (View) -> VB): VB = getBinding(bind)
