/*
 * Shows a centered popup with one tab and ViewPager2 page per CountNumBean, each page a
 * CountSelectFragment fetched through RouteNavigator, and keeps one chosen CountNumItemBean per
 * page. setData and onCreate can run in either order, and setupViewPager builds the pages only
 * once both the data and the binding exist. Fragments write picks into selectedItems by page
 * index, and page changes move currentIndex. The button label and the value given to
 * OnCountSelectListener both read selectedItems[currentIndex].
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.CountNumBean
import com.elvivan.module.common.bean.CountNumItemBean
import com.elvivan.module.common.databinding.XpopupSelectCountObjBinding
import com.elvivan.module.common.widget.dialog.fragment.CountSelectFragment
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.adapter.InnerPagerState2Adapter
import app.resource.RouteNavigator
import app.resource.getString4

class SelectCountObjXpopup(context: Context) : CenterPopupView(context) {
    /**
     * Null until onCreate binds the popup view; setupViewPager returns early while it is null, and
     * setIndexTab needs it set.
     */
    private var binding: XpopupSelectCountObjBinding? = null
    private var listener: OnCountSelectListener? = null
    /**
     * One slot per page, indexed by page position; init adds three null slots and setData adds
     * more when there are more pages.
     */
    private val selectedItems = mutableListOf<CountNumItemBean?>()
    /**
     * Being non-empty also marks that setData was accepted, so later calls are ignored until reset
     * empties it.
     */
    private val countList = mutableListOf<CountNumBean>()

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_select_count_obj
    }

    init {
        // 初始化选择数据结构
        selectedItems.add(null)
        selectedItems.add(null)
        selectedItems.add(null)
    }

    /**
     * Changed only by onPageSelected; it picks the selectedItems slot that the label and the
     * listener read.
     */
    private var currentIndex = 0 // 当前选中的索引

    private fun setupViewPager() {
        if (countList.size == 0) {
            return
        }
        // 弹窗视图尚未创建时，等 onCreate 再构建
        val binding = this.binding ?: return
        val analysisReportFragments = ArrayList<CountSelectFragment>()
        val fragmentTabTitles = ArrayList<String>()
        for (index in countList.indices) {
            val countNumBean: CountNumBean = countList.get(index)
            val countSelectFragment =
                RouteNavigator.getFragment(
                    this, "/commonex/CountSelectFragment", bundleOf(
                        "data" to countNumBean.list.toMutableList(),
                        "index" to index
                    )
                ) as CountSelectFragment
            countSelectFragment.setListener(object : CountSelectFragment.OnCountSelectListener {
                override fun onCountSelected(countNumItemBean: CountNumItemBean?, index: Int) {
                    // The reported index must be below selectedItems.size, which is why setData
                    // grows the list to the page count.
                    selectedItems[index] = countNumItemBean
                    // Only the shown page's choice updates the label, so a pick reported for
                    // another page, or a null pick, leaves the old text.
                    val bean = selectedItems[currentIndex]
                    if (bean != null) {
                        binding.tvSelect.text = "${getString4(R.string.select)}【${bean.title}】"
                    }
                }
            })
            analysisReportFragments.add(countSelectFragment)
            fragmentTabTitles.add(countNumBean.name)
        }
        // The popup's activity must be a FragmentActivity, or this cast throws.
        val innerPagerAdapter = InnerPagerState2Adapter(activity as FragmentActivity)
        innerPagerAdapter.submitFragments(analysisReportFragments)
        binding.viewPager2.apply {
            // 通过registerOnPageChangeCallback设置页面滑动监听
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // If the newly shown page has no choice yet, the label keeps its previous
                    // text.
                    currentIndex = position
                    val bean = selectedItems[currentIndex]
                    if (bean != null) {
                        binding.tvSelect.text = "${getString4(R.string.select)}【${bean.title}】"
                    }
                }
            })
            adapter = innerPagerAdapter
            // Keeps every page's fragment alive while swiping; with 4 pages the limit is 4.
            offscreenPageLimit = innerPagerAdapter.itemCount
            binding.tabLayout.setViewPager(this, fragmentTabTitles)
        }
    }

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupSelectCountObjBinding.bind(getPopupImplView())
        this.binding = binding
        binding.btnClose.setOnClickListener { dismiss() }
        binding.tvSelect.setOnClickListener {
            dismiss()
            // Null when nothing was picked on the current page.
            listener?.onItemSelected(selectedItems[currentIndex])
        }
        binding.btnFeedback.setOnClickListener {
            dismiss()
            RouteNavigator.navigate(
                this, "/commonex/FeedbackActivity", bundleOf(
                    "tabType" to 2
                )
            )
        }

        // Builds the pages here when setData ran before the view existed; otherwise countList is
        // still empty and this returns.
        setupViewPager()
    }

    fun setData(datas: List<CountNumBean>) {
        if (countList.size > 0) {
            return
        }
        countList.clear()
        countList.addAll(datas)
        // Example: init leaves three slots, so five pages add two more and indices 0..4 are valid;
        // fewer pages leave extra slots unused.
        while (selectedItems.size < countList.size) selectedItems.add(null)
        setupViewPager()
    }

    fun setIndexTab(i: Int) {
        binding!!.tabLayout.currentTab = i
        binding!!.viewPager2.setCurrentItem(i)
    }

    /** Before reopening with fresh data: the choices and the pages are dropped. */
    fun reset() {
        countList.clear()
        for (i in selectedItems.indices) selectedItems[i] = null
        currentIndex = 0
    }

    interface OnCountSelectListener {
        fun onItemSelected(item: CountNumItemBean?)
    }

    // 设置选择监听器
    fun setListener(listener: OnCountSelectListener?) {
        this.listener = listener
    }
}
