/*
 * Shows a three-column grid of count options and reports the chosen one, together with the
 * injected index, to a registered listener. ARouter supplies the list and index through the
 * @Autowired fields. initView binds the lazily built adapter, wires clicks, and then posts a
 * default selection of the first entry. setListener has to be called before that posted block
 * runs, or the default is not reported.
 */
package com.elvivan.module.common.widget.dialog.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.CountNumItemBean
import com.elvivan.module.common.databinding.FragmentCountSelectBinding
import com.elvivan.module.common.widget.dialog.adapter.SelectCountObjAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import me.charity.core.frame.decoration.GridSpaceItemDecoration

@Route(path = "/commonex/CountSelectFragment")
@AndroidEntryPoint
class CountSelectFragment : BaseDialogFragment<FragmentCountSelectBinding>(){

    /**
     * Handed to the adapter in initView; when it is null or empty, the grid is blank and the
     * posted default reports null.
     */
    @Autowired(name = "data")
    @JvmField
    var mDatas: ArrayList<CountNumItemBean>? = null

    /**
     * Not used for lookup here; it is passed back unchanged with every onCountSelected call.
     */
    @Autowired(name = "index")
    @JvmField
    var index: Int = 0

    private var listener: OnCountSelectListener? = null
    val adapter: SelectCountObjAdapter by lazy {
        SelectCountObjAdapter()
    }

    override fun initView() {
        binding.apply {
            recyclerView.run {
                adapter = this@CountSelectFragment.adapter.apply {
                    setDatas(mDatas)
                    // The tapped cell is highlighted before it is reported. A position with no
                    // item is highlighted but not reported.
                    setOnItemClickListener { _, _, position ->
                        this.setSelected(position)
                        val countNumItemBean = this.getItem(position)
                        if (countNumItemBean != null) {
                            listener?.onCountSelected(countNumItemBean, this@CountSelectFragment.index)
                        }
                    }
                }
                layoutManager = GridLayoutManager(this@CountSelectFragment.context, 3)
                addItemDecoration(
                    GridSpaceItemDecoration(
                        requireContext(),
                        me.charity.core.R.dimen.dp_12
                    )
                )
            }
            // Preselect the first entry once the list has been attached
            recyclerView.post {
                this@CountSelectFragment.adapter.setSelected(0)
                // Unlike a click, this can report null. For example, an empty list gives
                // getOrNull(0) = null, and the listener still receives it.
                listener?.onCountSelected(mDatas?.getOrNull(0), this@CountSelectFragment.index)
            }
        }
    }

    fun setListener(listener: OnCountSelectListener?){
        this.listener = listener
    }

    interface OnCountSelectListener{
        fun onCountSelected(countNumItemBean: CountNumItemBean?, index: Int)
    }
}
