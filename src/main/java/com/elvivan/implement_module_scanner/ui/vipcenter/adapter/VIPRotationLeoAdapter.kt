/*
 * Feeds a RecyclerView square 80 dp image cells that seem endless: the count is Int.MAX_VALUE, and
 * each position maps back onto the list by remainder.
 */
package com.elvivan.implement_module_scanner.ui.vipcenter.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ext.loadImage

/** The VIP centre's picture row: the served pictures, round and round. */
class VIPRotationLeoAdapter(private val images: MutableList<String>) : RecyclerView.Adapter<VIPRotationLeoAdapter.Holder>() {

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val size = (parent.resources.displayMetrics.density * 80).toInt()
        return Holder(ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(size, size)
            scaleType = ImageView.ScaleType.CENTER_CROP
        })
    }

    /**
     * With three images, position 7 loads images[1]; an empty list never binds, since the count is
     * then 0.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) = holder.image.loadImage(images[position % images.size])

    override fun getItemCount(): Int = if (images.isEmpty()) 0 else Int.MAX_VALUE
}
