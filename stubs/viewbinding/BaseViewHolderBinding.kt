// Stand-in for ViewBinding-KTX's BRVAH extension under the package name some adapters import, and the
// other names they call it by: each hands on to com.dylanc.viewbinding.brvah.getBinding.
package viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding as brvahBinding

fun <VB : ViewBinding> BaseViewHolder.getBinding(bind: (View) -> VB): VB = brvahBinding(bind)
fun <VB : ViewBinding> BaseViewHolder.viewBinding(bind: (View) -> VB): VB = brvahBinding(bind)
fun <VB : ViewBinding> BaseViewHolder.bindItem(bind: (View) -> VB): VB = brvahBinding(bind)
fun <VB : ViewBinding> BaseViewHolder.binding(bind: (View) -> VB): VB = brvahBinding(bind)
fun <VB : ViewBinding> BaseViewHolder.bind(bind: (View) -> VB): VB = brvahBinding(bind)
