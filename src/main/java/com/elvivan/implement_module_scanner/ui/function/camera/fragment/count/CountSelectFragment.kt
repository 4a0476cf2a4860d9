/*
 * Shows a list of materials in a three-column grid and reports the chosen one, together with
 * countType, through OnMaterialSelectedListener. After the view is set up, the first material is
 * selected by default, and onResume reports the current selection again. The materials, listener
 * and countType fields are read during setup and callbacks, so set them before the view is
 * created.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.count

import com.elvivan.module.common.databinding.FragmentCountSelectBinding
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.adapter.SelectCountObjAdapter
import com.elvivan.module.bean.Material
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.charity.core.R
import me.charity.core.base.fragment.BaseBindingFragment
import me.charity.core.frame.decoration.GridSpaceItemDecoration

class CountSelectFragment : BaseBindingFragment<FragmentCountSelectBinding>() {
    // 加载数据
    var materials :List<Material>? =null
    var listener: OnMaterialSelectedListener? = null
    /**
     * Passed back unchanged in every onMaterialSelected call.
     */
    var countType:Int = 0

    interface OnMaterialSelectedListener {
        fun onMaterialSelected(material: Material?,type:Int)
    }
    override fun initView() {
        mBinding.run {
            with(rvSelectCountObj){
                // the RecyclerView's own adapter/context would shadow the fragment's here
                val selectAdapter = this@CountSelectFragment.adapter
                selectAdapter.setList(materials)
                // A click first moves the adapter's highlight, then reports the item only if the
                // position still maps to one.
                selectAdapter.setOnItemClickListener { _, _, position ->
                    selectAdapter.updateSelection(position)
                    selectAdapter.getItemOrNull(position)?.let {
                        listener?.onMaterialSelected(it,countType)
                    }
                }
                setAdapter(selectAdapter)
                layoutManager = GridLayoutManager(this@CountSelectFragment.context, 3)
                addItemDecoration(GridSpaceItemDecoration(requireContext(), R.dimen.dp_12))
            }
            // Posted so that the default selection runs after this view setup has finished.
            rvSelectCountObj.post {
                selectFirstMaterial()
            }
        }
    }
    val adapter by lazy { SelectCountObjAdapter() }
    /** choose the first item for default*/
    private fun selectFirstMaterial() {
        adapter.updateSelection(0)
        listener?.onMaterialSelected(materials?.get(0),countType)
    }

    override fun onResume() {
        super.onResume()
        // Reports the current choice again on every resume; this is skipped while selectedPosition
        // is NO_POSITION (-1).
        if (adapter.selectedPosition != RecyclerView.NO_POSITION){
            listener?.onMaterialSelected(materials?.get(adapter.selectedPosition),countType)
        }
    }
}
