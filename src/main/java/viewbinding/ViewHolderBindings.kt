package viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

/** The holder's item binding, made once with [bind] and kept on the holder. */
fun <VB : ViewBinding> BaseViewHolder.bindItem(bind: (View) -> VB): VB = getBinding(bind)
