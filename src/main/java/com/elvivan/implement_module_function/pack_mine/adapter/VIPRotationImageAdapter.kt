/*
 * Feeds a RecyclerView with image cells. It reports Int.MAX_VALUE items and maps each position
 * back onto the list with a modulo, so the same pictures come round again as the row scrolls.
 */
package com.elvivan.implement_module_function.pack_mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elvivan.implement_module_function.R
import com.elvivan.implement_module_function.bean.CarouselTextImageBean

/**
 * 轮播图片: the VIP centre's picture row. The pictures repeat without end so the row can keep
 * scrolling by itself.
 */
class VIPRotationImageAdapter(private val images: MutableList<CarouselTextImageBean>) :
    RecyclerView.Adapter<VIPRotationImageAdapter.ImageHolder>() {

    /**
     * The holder's view is the ImageView itself.
     */
    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_vip_rotation_image, parent, false)
        /**
         * The layout's root must be an ImageView, or this cast throws.
         */
        return ImageHolder(view as ImageView)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        // Example: with 3 images, position 7 shows images[1], since 7 % 3 is 1.
        val item = images[position % images.size]
        Glide.with(holder.imageView).load(item.image).into(holder.imageView)
    }

    /**
     * An empty list reports 0 items, so onBindViewHolder never runs and the modulo never divides
     * by zero.
     */
    override fun getItemCount(): Int = if (images.isEmpty()) 0 else Int.MAX_VALUE
}
