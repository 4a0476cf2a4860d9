/*
 * Lets the user pick one identity from a three-column grid and keeps the current pick in
 * mIdentifyBean. ARouter fills the list and the preselected bean through @Autowired. initView
 * binds the adapter, wires clicks and then highlights that bean by id. Only clicks notify the
 * listener; selectIdentify changes just the highlight and the stored bean.
 */
package com.elvivan.module.common.widget.dialog.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.common.bean.IdentifyBean
import com.elvivan.module.common.databinding.FragmentCountSelectBinding
import com.elvivan.module.common.widget.dialog.adapter.SelectIdentifyObjAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import me.charity.core.frame.decoration.GridSpaceItemDecoration

@Route(path = "/commonex/IdentifySelectFragment")
@AndroidEntryPoint
class IdentifySelectFragment : BaseDialogFragment<FragmentCountSelectBinding>() {

    @Autowired(name = "data")
    @JvmField
    var mDatas: ArrayList<IdentifyBean>? = null

    @Autowired(name = "identify")
    @JvmField
    var mIdentifyBean: IdentifyBean? = null

    private var listener: OnIdentifySelectListener? = null
    val adapter: SelectIdentifyObjAdapter by lazy {
        SelectIdentifyObjAdapter()
    }
    override fun initView() {
        binding.apply {
            recyclerView.run {
                adapter = this@IdentifySelectFragment.adapter.apply {
                    setDatas(mDatas)
                    setOnItemClickListener { _, _, position ->
                        this.setSelected(position)
                        val countNumItemBean = this.getItem(position)
                        if (countNumItemBean != null) {
                            mIdentifyBean = countNumItemBean
                            listener?.onIdentifySelected(countNumItemBean)
                        }
                    }
                }
                layoutManager = GridLayoutManager(this@IdentifySelectFragment.context, 3)
                addItemDecoration(
                    GridSpaceItemDecoration(
                        requireContext(),
                        me.charity.core.R.dimen.dp_12
                    )
                )
            }
            // Runs synchronously once the adapter is attached, so the preselection is highlighted
            // without any listener call.
            selectIdentify(mIdentifyBean)
        }
    }

    fun setListener(listener: OnIdentifySelectListener?){
        this.listener = listener
    }

    // Marks the entry whose id matches the given bean as selected
    fun selectIdentify(identifyBean: IdentifyBean?) {
        LogUtils.d("这边没有进来吗", "1111111", "=======")
        // Stored even when nothing matches, so mIdentifyBean can hold a bean that is not
        // highlighted.
        mIdentifyBean = identifyBean
        mDatas?.forEachIndexed { index, identify ->
            LogUtils.d("这边没有进来吗", "22222", mIdentifyBean?.id, identify.id, mIdentifyBean?.id == identify.id)
            // Matching is by id only. With a null bean the left side is null, so it matches the
            // first entry whose id is null.
            if (mIdentifyBean?.id == identify.id) {
                adapter.setSelected(index)
                // forEachIndexed is inline, so this leaves selectIdentify and only the first match
                // is selected. With no match, the previous highlight stays.
                return
            }
        }
    }

    interface OnIdentifySelectListener{
        fun onIdentifySelected(identifyBean: IdentifyBean?)
    }

}
