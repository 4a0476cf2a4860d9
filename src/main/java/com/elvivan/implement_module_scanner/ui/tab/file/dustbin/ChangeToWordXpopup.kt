package com.elvivan.implement_module_scanner.ui.tab.file.dustbin

import toast.ToastUtil
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.XpopupChangewordLayoutBinding
import com.elvivan.module.common.bean.ChangeToWordImageBean
import com.lxj.xpopup.core.BottomPopupView

/**
 * Bottom sheet for choosing at most 10 images to convert; the chosen paths go to mListener on
 * confirm.
 */
class ChangeToWordXpopup(context: Context): BottomPopupView(context) {
    private var binding: XpopupChangewordLayoutBinding?=null
    private val images= ArrayList<ChangeToWordImageBean>()
    private val mChangeToWordSelectImageAdapter: ChangeToWordSelectImageAdapter
    by lazy{
        ChangeToWordSelectImageAdapter()
    }
    var mListener:OnConvertListener? = null
    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_changeword_layout
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupChangewordLayoutBinding.bind(popupImplView)
        binding?.let { binding ->
            binding.recyclerView.apply {
                mChangeToWordSelectImageAdapter.setOnItemClickListener { adapter, view, position ->
                    onItemClick(mChangeToWordSelectImageAdapter, binding, adapter, view, position)
                }
                adapter = mChangeToWordSelectImageAdapter
            }.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            binding.btnClose.setOnClickListener { view -> dismissOnClick(view) }

            binding.tvSelectAll.setOnClickListener { view ->
                toggleSelectAll(binding, view)
            }
            binding.btnConfirm.setOnClickListener { view ->
                onConfirmClick(view)
            }
        }
        // Runs after binding is set, so images passed to setData before the popup was created are
        // shown here.
        updateUI()
    }

    private fun onItemClick(
        selectAdapter: ChangeToWordSelectImageAdapter,
        binding: XpopupChangewordLayoutBinding,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val selectPaths = ArrayList<String>()
        mChangeToWordSelectImageAdapter.data.forEach {
            if (it.isSelected) {
                selectPaths.add(it.imagePath)
            }
        }
        // The count is taken before the toggle. Below 10 any tap toggles; at 10 only a selected
        // item may be tapped off, so the limit can't be passed one tap at a time.
        if (selectPaths.size < 10) {
            selectAdapter.toggleSelect(position)
            val data = selectAdapter.data
            var n = 0
            data.forEach {
                if (it.isSelected) {
                    n++
                }
            }
            binding.tvSelectTip.text = "每次最多将10张图片转换为Word文档，\n当前已经选择${n}张"
            if (n == data.size) {
                binding.tvSelectAll.isSelected = true
                binding.tvSelectAll.text = "取消全选"
            } else {
                binding.tvSelectAll.isSelected = false
                binding.tvSelectAll.text = "全选"
            }
        } else {
            val item = selectAdapter.data.getOrNull(position)
            if (item != null && item.isSelected) {
                selectAdapter.toggleSelect(position)
                val data = selectAdapter.data
                var n = 0
                data.forEach {
                    if (it.isSelected) {
                        n++
                    }
                }
                binding.tvSelectTip.text = "每次最多将10张图片转换为Word文档，\n当前已经选择${n}张"
                if (n == data.size) {
                    binding.tvSelectAll.isSelected = true
                    binding.tvSelectAll.text = "取消全选"
                } else {
                    binding.tvSelectAll.isSelected = false
                    binding.tvSelectAll.text = "全选"
                }
            } else {
                ToastUtil.show("最多选择10张图片")
            }
        }
    }

    private fun onConfirmClick(view: View) {
        val selectPaths = ArrayList<String>()
        mChangeToWordSelectImageAdapter.data.forEach {
            if (it.isSelected) {
                selectPaths.add(it.imagePath)
            }
        }
        if (selectPaths.isEmpty()) {
            ToastUtil.show("请选择要转换的图片")
            return
        }
        // Select-all and the item tap both cap at 10, so this check only matters for flags that
        // were already set on the data before it was passed in.
        if (selectPaths.size > 10) {
            ToastUtil.show("最多选择10张图片")
            return
        }
        // A null listener still dismisses; the paths keep adapter order, not tap order.
        mListener?.onConvert(selectPaths)
        dismiss()
    }

    private fun toggleSelectAll(binding: XpopupChangewordLayoutBinding, view: View?) {
        if (binding.tvSelectAll.isSelected) {
            binding.tvSelectAll.isSelected = false
            binding.tvSelectAll.text = "全选"
        } else {
            binding.tvSelectAll.isSelected = true
            binding.tvSelectAll.text = "取消全选"
        }
        setAllDataState(binding.tvSelectAll.isSelected)
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    /**
     * Clears every item first, then selects in list order until 10 are chosen. With 15 images the
     * first 10 are selected and the tip reads 10.
     */
    fun setAllDataState(isSelectAll: Boolean) {
        mChangeToWordSelectImageAdapter.data.forEach {
            it.isSelected = false
        }
        var n = 0
        if (isSelectAll){
            // select at most the first 10 images
            mChangeToWordSelectImageAdapter.data.forEach {
                if (n<10){
                    it.isSelected = true
                    n++
                }
            }
        }
        binding?.tvSelectTip?.text = "每次最多将10张图片转换为Word文档，\n当前已经选择${n}张"
        mChangeToWordSelectImageAdapter.notifyDataSetChanged()
    }

    /**
     * Copies the list, so later changes to the caller's list are not shown until setData is called
     * again.
     */
    fun setData(data: List<ChangeToWordImageBean>){
        if (images.size > 0) images.clear()
        images.addAll(data)
        updateUI()
    }

    /**
     * Does nothing until onCreate has bound the view, so data given to setData earlier shows only
     * through the updateUI call at the end of onCreate.
     */
    fun updateUI(){
        binding?.let {
            mChangeToWordSelectImageAdapter.setList(images)
            var n = 0
            images.forEach {
                if (it.isSelected) {
                    n++
                }
            }
            binding?.tvSelectTip?.text = "每次最多将10张图片转换为Word文档，\n当前已经选择${n}张"
        }
    }

    interface OnConvertListener{
        fun onConvert(paths: List<String>)
    }
}
