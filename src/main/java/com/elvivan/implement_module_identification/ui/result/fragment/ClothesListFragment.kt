package com.elvivan.implement_module_identification.ui.result.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import clotheslist.ClothesListPresenter
import com.elvivan.implement_module_identification.bean.ClothesBean
import com.elvivan.implement_module_identification.databinding.FragmentClothesListBinding
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.adapter.ClothesListAdapter
import event.MessageEvent
import mvp.BaseView

/**
 * One clothing category of the ID-photo try-on: its clothes ("list" argument) in a row. A tap marks
 * the piece and posts it (event code "clothes") for the result page to put it on.
 */
class ClothesListFragment :
    Hilt_ClothesListFragment<FragmentClothesListBinding, BaseView, ClothesListPresenter<BaseView>>(), BaseView {

    override fun onViewReady() {
        super.onViewReady()
        @Suppress("UNCHECKED_CAST")
        val clothes = (arguments?.getSerializable("list") as? ArrayList<ClothesBean>) ?: arrayListOf()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerView.adapter = ClothesListAdapter().apply {
            setList(clothes)
            setOnItemClickListener { _, _, position ->
                setSelectedPosition(position)
                postEvent(MessageEvent("clothes", getItem(position)))
            }
        }
    }

    companion object {
        fun newInstance(clothes: ArrayList<ClothesBean>) = ClothesListFragment().apply {
            arguments = android.os.Bundle().apply { putSerializable("list", clothes) }
        }
    }
}
