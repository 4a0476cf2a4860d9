// Stand-in for ViewBinding-KTX's BRVAH extension called under this renamed package, with the holder as
// first argument; hands on to com.dylanc.viewbinding.brvah.getBinding.
package bindingext

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding as holderBinding

fun <VB : ViewBinding> getBinding(holder: BaseViewHolder, bind: (View) -> VB): VB = holder.holderBinding(bind)
