/*
 * Shows a centered popup with a single IdentifySelectFragment page that lists IdentifyBean entries
 * and keeps one chosen entry in selectedBean. The list comes from setIdentifyList or, in onCreate,
 * from JSON read out of AppSettings.userToken, and only the first non-empty list is kept.
 * setupFragments builds the page once both the list and the binding exist, passing the list and
 * the current selectedBean in the fragment's bundle. Fragment picks and setSelectItem both update
 * selectedBean and the label, and the select button hands selectedBean to
 * OnIdentifySelectListener.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.IdentifyBean
import com.elvivan.module.common.databinding.XpopupSelectIdentifyObjBinding
import com.elvivan.module.common.widget.dialog.fragment.IdentifySelectFragment
import com.lxj.xpopup.core.CenterPopupView
import com.google.gson.reflect.TypeToken
import json.JsonUtils
import me.charity.core.adapter.InnerPagerState2Adapter
import app.resource.RouteNavigator
import app.resource.getString4
import app.util.AppSettings

class SelectIdentifyObjXpopup(context: Context) : CenterPopupView(context) {

    private var binding: XpopupSelectIdentifyObjBinding? = null
    private var listener: OnIdentifySelectListener? = null

    // 数据源
    private val identifyList = mutableListOf<IdentifyBean>()

    /**
     * Gains one fragment each time setupFragments gets past its checks; setSelectItem forwards the
     * choice to every fragment in it.
     */
    val fragmentList by lazy { mutableListOf<IdentifySelectFragment>() }

    /**
     * Shared by the fragment callback, setSelectItem and the select button; null means nothing
     * chosen yet.
     */
    private var selectedBean: IdentifyBean? = null

    fun setIdentifyList(list: List<IdentifyBean>) {
        // reset leaves identifyList filled, so once a list is kept, later calls return here.
        if (identifyList.size > 0) {
            return
        }
        identifyList.clear()
        identifyList.addAll(list)
        setupFragments()
    }

    fun setupFragments() {
        if (identifyList.size == 0) {
            return
        }
        LogUtils.d("这边没有进来吗", "000000", selectedBean == null)
        // Does nothing before onCreate sets the binding; onCreate calls this method again.
        binding?.apply {
            // Passing selectedBean lets a choice set by setSelectItem before the page existed
            // reach the new fragment.
            val countSelectFragment =
                RouteNavigator.getFragment(
                    this@SelectIdentifyObjXpopup, "/commonex/IdentifySelectFragment",
                    bundleOf(
                        "data" to identifyList,
                        "identify" to selectedBean
                    )
                ) as IdentifySelectFragment
            if (selectedBean != null) {
                tvSelect?.text = "${getString4(R.string.select)}【${selectedBean!!.title}】"
            }
            countSelectFragment.setListener(object : IdentifySelectFragment.OnIdentifySelectListener {
                override fun onIdentifySelected(identifyBean: IdentifyBean?) {
                    selectedBean = identifyBean
                    if (selectedBean != null) {
                        tvSelect.text = "${getString4(R.string.select)}【${selectedBean!!.title}】"
                    }
                }
            })
            fragmentList.add(countSelectFragment)
            val innerPagerAdapter = InnerPagerState2Adapter(this@SelectIdentifyObjXpopup.activity as FragmentActivity)
            innerPagerAdapter.submitFragments(fragmentList)
            viewPager.apply {
                adapter = innerPagerAdapter
                offscreenPageLimit = innerPagerAdapter.itemCount
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_select_identify_obj
    }

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupSelectIdentifyObjBinding.bind(getPopupImplView())
        this.binding = binding
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.tvSelect.setOnClickListener {
            dismiss()
            listener?.onItemSelected(selectedBean)
        }
        setupFragments()
        // With nothing stored, the page is built only from a list given through setIdentifyList.
        if (AppSettings.userToken.isNullOrEmpty()) {
            return
        }
        // The stored string is parsed as a JSON array of IdentifyBean; setIdentifyList drops it if
        // a list was already kept.
        val list: List<IdentifyBean> = JsonUtils.fromJson(AppSettings.userToken, object : TypeToken<List<IdentifyBean?>?>() { /* 完成匿名子类的创建 */ }.type)
        setIdentifyList(list)
    }

    fun setSelectItem(mSelectBean: IdentifyBean) {
        // Stored first so that a fragment built later still receives it through its bundle.
        selectedBean = mSelectBean

        for (identifySelectFragment in fragmentList) {
            LogUtils.d("这边没有进来吗", "3333", mSelectBean == null)
            identifySelectFragment.selectIdentify(mSelectBean)
        }
        binding?.tvSelect?.text = "${getString4(R.string.select)}【${mSelectBean.title}】"
    }

    /** Before reopening: the earlier choice is dropped. */
    fun reset() {
        // Only the choice is cleared; the list, the fragments and the label text stay as they are.
        selectedBean = null
    }

    interface OnIdentifySelectListener {

        fun onItemSelected(item: IdentifyBean?)
    }

    // 设置选择监听器
    fun setListener(listener: OnIdentifySelectListener?) {
        this.listener = listener
    }
}
