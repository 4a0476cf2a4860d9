/*
 * Binds a list of picture URLs into rows and opens a full-screen XPopup image viewer over the
 * whole list when a row's picture is tapped. convert loads each URL through ImageLoader and
 * attaches the click handler. The viewer's callback maps a viewer position back to an attached row
 * so the viewer can be tied to that row's image view.
 */
package com.elvivan.scan.toolbox.activity

import com.dylanc.viewbinding.getBinding
import imageloader.ImageLoaderAdapter
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.scan.R
import com.elvivan.scan.databinding.ItemListPicsBinding
import app.lifecycle.EmptyBranch
import app.lifecycle.ElseBranch
import imageloader.ImageLoader
import com.lxj.xpopup.XPopup
import dimens.DensityUtils

class PicsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_list_pics) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // The binding is taken from the row's existing item view instead of inflating a new one.
        val vb = holder.itemView.getBinding(ItemListPicsBinding::class.java)
        ImageLoader
            .with(vb.imageView)
            .load(item)
            .into(vb.imageView)
        vb.imageView.setOnClickListener {
            // The viewer gets the tapped view, the start index from IiiIlI1111iI(item), the
            // adapter's full data list and fixed display options, ending with an
            // ImageLoaderAdapter built with the launcher icon resource.
            XPopup.Builder(holder.itemView.context)
                .asImageViewer(
                    vb.imageView,
                    IiiIlI1111iI(item),
                    data,
                    false,
                    true,
                    -1, -1,
                    DensityUtils.dp2px(10f),
                    true,
                    Color.rgb(32, 36, 46),
                    { popupView, position ->
                        val recyclerView = holder.itemView.parent as RecyclerView
                        // findViewByPosition looks up the attached row for the adapter position, and
                        // the row's picture is the image view. When no row is attached for it, the
                        // viewer is not pointed at a view.
                        val child = recyclerView.layoutManager?.findViewByPosition(position + headerLayoutCount)
                            ?.findViewById<ImageView>(R.id.image_view)
                        // headerLayoutCount is added above because viewer positions count only
                        // data items: with one header, picture 2 sits in row 3. popupView gets the
                        // view only when such a row is attached.
                        val hasChild = child != null
                        if (hasChild) {
                            popupView.lIillii1ill11(child as ImageView)
                            EmptyBranch(hasChild)
                        } else {
                            ElseBranch(hasChild)
                        }
                    },
                    ImageLoaderAdapter(
                        true,
                        com.elvivan.module.res.R.mipmap.ic_launcher
                    ), null
                )
                .iiI1liIIlIl1111()
        }
    }
}
