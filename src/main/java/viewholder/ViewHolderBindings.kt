package viewholder

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

/** The view holder's binding, made once from its item view by [bind] and kept for later binds. */
fun <VB : ViewBinding> BaseViewHolder.binding(bind: (View) -> VB): VB = getBinding(bind)
