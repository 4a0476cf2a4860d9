package com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan

import ext.gone
import ext.visible
import ext.visibleOrGone
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.FragmentCameraHomeworkBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.camera.adapter.LicenseAdapter
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.SmartCountFragment
import com.elvivan.implement_module_scanner.widget.CameraGuideView
import com.elvivan.module.bean.LicenseBean
import me.charity.core.base.fragment.BaseBindingFragment

/**
 * 拍作业/纸质书/手写中文
 */
class HomeWorkFragment(var selectedType: Int = CameraExActivity.HOMEWORK_TYPE_NORMAL, var isSingleMode: Boolean = false): BaseBindingFragment<FragmentCameraHomeworkBinding>() {

    /**
     * Set through setLicenseSelectListener; while null, a selection is not reported outward.
     */
    private var selectListener: LicenseSelectListener? = null
    /**
     * Makes sure the list is built only on the first time the fragment is shown.
     */
    private var initialized = false
    /**
     * Set by onHiddenChanged as well as onResume, so onResume only simulates a show when no hidden
     * change has happened yet.
     */
    private var hasResumed = false

    /**
     * Parallel to titleResIds and iconResIds: index 0 is book, 1 is normal homework and 2 is
     * handwriting, and all three lists are read with the same position.
     */
    val modeIds = listOf(CameraExActivity.HOMEWORK_TYPE_BOOK, CameraExActivity.HOMEWORK_TYPE_NORMAL, CameraExActivity.HOMEWORK_TYPE_WRITE)
    val titleResIds = listOf(
        R.string.take_photo_book,
        R.string.take_photo_home_work,
        R.string.de_hand_write
    )
    val iconResIds = listOf(
        com.elvivan.module.res.R.mipmap.camera_homework_take_book,
        com.elvivan.module.res.R.mipmap.camera_homework_take_homework,
        com.elvivan.module.res.R.mipmap.camera_homework_de_handwrite
    )

    private val licenseAdapter by lazy { LicenseAdapter() }

    /**
     * 当前引导样式
     */
    private var guideStyle: Int = CameraGuideView.TYPE_HOMEWORK

    /** 显示/隐藏 "请横置手机" 整体布局 */
    fun setHomeworkLayoutVisible(visible: Boolean) {
        // licenseFocusModeTitle is shared with setFocusTitleVisible, so the text from the last
        // call wins.
        mBinding.let {
            it.homeworkLayout.visibleOrGone(visible)
            it.licenseFocusModeTitle.visibleOrGone(visible)
            it.licenseFocusModeTitle.text = "请横置手机"
        }
    }

    /** 显示/隐藏 全部内容（引导、遮罩、列表） */
    fun setContentVisible(visible: Boolean) {
        mBinding.let {
            it.guideView.visibleOrGone(visible)             // 引导
            it.viewCoverBlack.visibleOrGone(visible)
            it.licenseRecyclerView.visibleOrGone(visible)   // recycler
            it.recyclerViewBg.visibleOrGone(visible)
        }
    }

    /**
     * 对外暴露：根据类型选中对应项（确保和index一致）
     */
    fun selectType(type: Int) {
        // An unknown type falls back to index 0 (book); for example, HOMEWORK_TYPE_WRITE resolves
        // to index 2.
        val targetIndex = modeIds.indexOfFirst { it == type }.takeIf { it >= 0 } ?: 0
        selectPosition(targetIndex)
    }

    /**
     * 选中指定索引的条目
     */
    private fun selectPosition(position: Int) {
        // 同步当前业务类型
        selectedType = modeIds[position]

        // 更新引导样式
        guideStyle = when (modeIds[position]) {
            // Every type other than book or normal gets the handwriting guide style.
            CameraExActivity.HOMEWORK_TYPE_BOOK -> CameraGuideView.TYPE_BOOK
            CameraExActivity.HOMEWORK_TYPE_NORMAL -> CameraGuideView.TYPE_HOMEWORK
            else -> CameraGuideView.TYPE_HANDWRITE
        }

        mBinding.let { binding ->
            // 更新 RecyclerView 选中状态
            binding.licenseRecyclerView.post {
                licenseAdapter.setSelectedPosition(position)
            }

            if (!isSingleMode) {
                // 显示引导界面
                binding.guideView.apply {
                    visible()
                    binding.viewCoverBlack.visible()
                    setGuideType(guideStyle)
                    startGuide()
                }
            }
            // Replaced on each selection, even in single mode, so the callback uses the latest
            // position and its title.
            binding.guideView.setIknowListener(object : CameraGuideView.IknowListener {
                override fun onIknow() {
                    setContentVisible(false)
                    // 如果是纸质书，显示"请横置手机"
                    if (selectedType == CameraExActivity.HOMEWORK_TYPE_BOOK) {
                        // The book mode asks for landscape; the other two modes ask for portrait.
                        setHomeworkLayoutVisible(true)
                    } else if (selectedType == CameraExActivity.HOMEWORK_TYPE_NORMAL || selectedType == CameraExActivity.HOMEWORK_TYPE_WRITE) {
                        setFocusTitleVisible(true)
                    }
                    // 通知外层当前选中的类型和名称
                    selectListener?.onLicenseSelected(selectedType, getString(titleResIds[position]))
                }
            })
        }
    }

    /** 显示/隐藏 "请竖直手机" 提示 */
    fun setFocusTitleVisible(visible: Boolean) {
        mBinding.let {
            it.licenseFocusModeTitle.visibleOrGone(visible)
            it.licenseFocusModeTitle.text = "请竖直手机，拍摄效果更佳"
        }
    }

     /**
      * Simply forwards to scheduleListSetup.
      */
     fun initLicenseList() {
        scheduleListSetup()
    }

    /**
     * 初始化证件列表
     */
    fun scheduleListSetup() {
        mBinding.let {
            // The list is filled after 100 ms. Beans start unselected, and the highlight comes
            // from the final selectPosition call; with the default NORMAL type that is position 1.
            it.licenseRecyclerView.postDelayed({
                val licenses = mutableListOf<LicenseBean>()
                var selectedPositionTemp = 0
                // Loops over iconResIds, so modeIds and titleResIds must be at least as long.
                iconResIds.forEachIndexed { index, drawableRes ->
                    // 记录当前选中的索引
                    if (modeIds[index] == selectedType) {
                        selectedPositionTemp = index
                    }
                    licenses.add(
                        LicenseBean(modeIds[index], drawableRes, getString(titleResIds[index]), false)
                    )
                }

                it.licenseRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                licenseAdapter.setList(licenses)
                // A click runs the same path as the initial selection.
                licenseAdapter.setOnItemClickListener { _, _, position ->
                    selectPosition(position)
                }
                it.licenseRecyclerView.adapter = licenseAdapter

                // 执行与点击一致的流程
                selectPosition(selectedPositionTemp)
            }, 100)

            // Runs right away, before the delayed block.
            LogUtils.d("这边不触发吗","====")
        }
    }

    /** 提供给外层监听用户在该fragment内点击的证件类型 */
    fun setLicenseSelectListener(listener: LicenseSelectListener) {
        this.selectListener = listener
    }

    interface LicenseSelectListener {
        fun onLicenseSelected(type: Int, title: String)
    }

    override fun initView() {
        super.initView()
        mBinding.let {
            // This group is always hidden here, whatever the mode.
            it.signleOrMultipeGourp.gone()
            if (isSingleMode) {
                it.guideView.gone()
                it.viewCoverBlack.gone()
                it.recyclerViewBg.gone()
                it.licenseRecyclerView.gone()
            }
        }
    }

    /**
     * 可外部调用，重新显示引导内容并隐藏拍摄提示
     */
    fun resetGuide() {
        // Undoes what onIknow showed and hid, bringing back the guide, cover and list.
        setContentVisible(true)
        setHomeworkLayoutVisible(false)
        setFocusTitleVisible(false)
    }

    override fun onDestroyView() {
        mBinding.let {
            // The guide is released while the binding is still reachable, before the base class
            // tears down the view.
            it.guideView.releaseGuide()
        }
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)


        // Any hidden change marks the fragment as handled, so a later first onResume does not
        // trigger a second show.
        hasResumed = true
        LogUtils.d("怎么没有数据","0000",SmartCountFragment.selectedMaterial?.name)
        if (!hidden) {
            // The first show builds the list; its delayed selectPosition also starts the guide
            // with the mode's style.
            if (!initialized) {
                initialized = true
                initLicenseList()
            }

            if (isSingleMode) {
                return
            }
            mBinding.let { binding ->
               binding.guideView.setGuideType(guideStyle)
               binding.guideView.startGuide()
            }
        } else {
            // Hiding pauses the guide rather than releasing it; release happens in onDestroyView.
            mBinding.guideView.pauseGuide()
        }
    }

    override fun onResume() {
        super.onResume()
        // This covers a fragment that becomes visible without ever getting onHiddenChanged, such
        // as one added already shown.
        if (!hasResumed) {
            hasResumed = true
            onHiddenChanged(false)
        }
    }

}
