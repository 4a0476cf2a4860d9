package com.elvivan.implement_module_identification.ui.result.fragment

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import clotheslist.ClothesListPresenter
import com.elvivan.implement_module_identification.bean.ClothesBean
import com.elvivan.implement_module_identification.databinding.FragmentClothesListBinding
import event.MessageEvent
import imageloader.ImageLoader
import mvp.BaseView

/**
 * One clothing category of the ID-photo try-on: its clothes ("list" argument) as a grid of swatches.
 * A tap posts the chosen ClothesBean (event code "clothes") for the host to draw it on the photo.
 */
class ClothesListFragment :
    Hilt_ClothesListFragment<FragmentClothesListBinding, BaseView, ClothesListPresenter<BaseView>>(), BaseView {

    override fun onViewReady() {
        super.onViewReady()
        @Suppress("UNCHECKED_CAST")
        val clothes = (arguments?.getSerializable("list") as? ArrayList<ClothesBean>) ?: arrayListOf()
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        mBinding.recyclerView.adapter = ClothesAdapter(clothes)
    }

    private inner class ClothesAdapter(private val clothes: List<ClothesBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val size = parent.resources.displayMetrics.widthPixels / 4
            val image = ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(size, size)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setPadding(size / 10, size / 10, size / 10, size / 10)
            }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bean = clothes[position]
            ImageLoader.with(this@ClothesListFragment).load(bean.coverImage).into(holder.itemView as ImageView)
            holder.itemView.contentDescription = bean.name
            holder.itemView.setOnClickListener { postEvent(MessageEvent("clothes", bean)) }
        }

        override fun getItemCount(): Int = clothes.size
    }

    companion object {
        fun newInstance(clothes: ArrayList<ClothesBean>) = ClothesListFragment().apply {
            arguments = android.os.Bundle().apply { putSerializable("list", clothes) }
        }
    }
}
