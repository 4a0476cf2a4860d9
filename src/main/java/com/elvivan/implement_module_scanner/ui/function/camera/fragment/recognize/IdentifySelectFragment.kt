/*
 * Shows a three-column grid of IdentifyBean items taken from the ARouter autowired "data" list,
 * and preselects the item named by "identify". A tap highlights the item in the adapter, stores it
 * as the current bean and passes it to the registered listener. Callers can also move the
 * highlight through updateSelection, which matches items by id.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize

import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.common.databinding.FragmentCountSelectBinding
import com.elvivan.module.common.widget.dialog.adapter.SelectIdentifyObjAdapter
import com.elvivan.module.common.bean.IdentifyBean
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.R
import me.charity.core.base.fragment.BaseBindingFragment
import me.charity.core.frame.decoration.GridSpaceItemDecoration

@AndroidEntryPoint
@Route(path = "/scanner/IdentifySelectFragment")
class IdentifySelectFragment :
    BaseBindingFragment<FragmentCountSelectBinding>() {

    @JvmField
    @Autowired(name = "data")
    var mDatas : ArrayList<IdentifyBean>? = null

    @JvmField
    @Autowired(name = "identify")
    var mIdentifyBean : IdentifyBean? = null;

    interface OnIdentifySelectListener {
        fun onIdentifySelected(bean: IdentifyBean?)
    }

    private var listener: OnIdentifySelectListener? = null

    fun setListener(listener: OnIdentifySelectListener?) {
        this.listener = listener
    }

    /**
     * The adapter is built on first access through the adapter getter, so calling updateSelection
     * before initView still creates it.
     */
    private val renewPop: Lazy<SelectIdentifyObjAdapter> = lazy {
        SelectIdentifyObjAdapter()
    }
    val adapter get() = renewPop.value

    override fun initView() {
        mBinding.apply {
            recyclerView.adapter = adapter.apply {
                setList(mDatas)
                setOnItemClickListener { _, _, position ->
                    setSelected(position)
                    val countBean = getItemOrNull(position)
                    countBean?.let {
                        mIdentifyBean = it
                        listener?.onIdentifySelected(it)
                    }
                }
            }
            recyclerView.layoutManager = GridLayoutManager(context,3)
            recyclerView.addItemDecoration(
                GridSpaceItemDecoration(
                    requireContext(),
                    R.dimen.dp_12
                )
            )
        }
        // Runs after setList so that index positions in mDatas match adapter positions.
        updateSelection(mIdentifyBean)
    }

    /**
     * Stores the bean even when nothing matches, and in that case leaves the previous highlight as
     * it is. Passing null selects the first item whose id is null.
     */
    fun updateSelection(identifyBean: IdentifyBean?) {
        LogUtils.d("这边没有进来吗","1111111","=======")
        mIdentifyBean = identifyBean
        mDatas?.forEachIndexed { index, bean ->LogUtils.d("这边没有进来吗","22222",mIdentifyBean?.id,bean.id,mIdentifyBean?.id == bean.id)
            if (mIdentifyBean?.id == bean.id) {
                adapter.setSelected(index)
                // Because forEachIndexed is inline, this return leaves updateSelection itself, so
                // only the first matching id is selected.
                return
            }
        }
    }

}
