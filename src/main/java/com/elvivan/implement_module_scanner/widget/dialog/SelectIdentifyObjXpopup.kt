/*
 * A centered popup for picking one IdentifyBean. In onCreate it binds the layout and reads the
 * saved selection and the saved list as JSON from AppConfig. It then passes the list through
 * setIdentifyList into updateUI, which builds one IdentifySelectFragment inside the ViewPager. A
 * pick in that fragment updates identifyBean and the select button label. Pressing select
 * dismisses the popup and hands identifyBean to the listener, so setListener must run before then
 * or the choice goes nowhere.
 */
package com.elvivan.implement_module_scanner.widget.dialog

import android.content.Context

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

import app.resource.RouteNavigator

import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.implement_module_scanner.R
import com.elvivan.module.common.databinding.XpopupSelectIdentifyObjBinding
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize.IdentifySelectFragment
import com.elvivan.module.common.bean.IdentifyBean
import com.lxj.xpopup.core.CenterPopupView

import config.AppConfig

import me.charity.core.adapter.InnerPagerState2Adapter

import json.JsonUtils

class SelectIdentifyObjXpopup(context: Context) : CenterPopupView(context) {

    private var listener: OnIdentifySelectListener? = null

    /**
     * Stays null until onCreate binds popupImplView, which is why every use goes through a safe
     * call.
     */
    var binding: XpopupSelectIdentifyObjBinding? = null

    private var identifyBean: IdentifyBean? = null

    /**
     * Once this holds any items, setIdentifyList ignores later lists, so the fragment only ever
     * sees the first list it was given.
     */
    var beans: MutableList<IdentifyBean> = mutableListOf()
    /**
     * Each updateUI run appends one fragment here and hands the whole list to a fresh adapter.
     */
    val fragmentList by lazy { mutableListOf<IdentifySelectFragment>() }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_select_identify_obj
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupSelectIdentifyObjBinding.bind(popupImplView)
        // Restore the previously selected item from the stored JSON
        identifyBean =
            JsonUtils.fromJson(AppConfig.identifyJson(), IdentifyBean::class.java)
        binding?.apply {
            this.btnClose.setOnClickListener {
                dismiss()
            }
            this.tvSelect.setOnClickListener {
                dismiss()
                listener?.onSelected(identifyBean)
            }
        }

        // A missing or empty stored list skips parsing. If the JSON decodes to an empty list,
        // beans stays empty and updateUI returns at once.
        if (!AppConfig.identifyListJson().isNullOrEmpty()) {
            @Suppress("UNCHECKED_CAST")
            setIdentifyList(
                JsonUtils.fromJson(
                    AppConfig.identifyListJson(),
                    object : TypeToken<List<IdentifyBean>>() {}.type
                ) as List<IdentifyBean>
            )
        }
    }

    fun setListener(listener: OnIdentifySelectListener?) {
        this.listener = listener
    }

    fun updateUI() {

        // With no beans there is nothing to show, so no fragment or adapter is created.
        if(this.beans.size == 0) {
            return
        }
        LogUtils.d("这边没有进来吗", "000000", identifyBean == null)
        this.binding?.apply {
            // The fragment gets the list under "data" and the current selection under "identify".
            // If the route returns any other type, the cast throws.
            val navigate =
                RouteNavigator.navigate(
                    this@SelectIdentifyObjXpopup,
                    "/scanner/IdentifySelectFragment",
                    bundleOf("data" to beans, "identify" to identifyBean)
                ) as IdentifySelectFragment
            // The label shows the saved choice straight away: a name of Cat gives 选择【Cat】.
            identifyBean?.let {
                this.tvSelect?.text = "选择【${it.name}】"
            }
            navigate.setListener(object : IdentifySelectFragment.OnIdentifySelectListener {
                override fun onIdentifySelected(bean: IdentifyBean?) {
                    identifyBean = bean
                    // A null pick clears identifyBean but leaves the old label, so a later press
                    // on select sends null to the listener.
                    if (identifyBean != null) {
                        this@apply.tvSelect.text = "选择【${bean!!.name}】"
                    }
                }

            })
            fragmentList.add(navigate)
            // The pager adapter needs the hosting FragmentActivity to manage the fragments.
            val adapter = InnerPagerState2Adapter(activity as FragmentActivity)
            adapter.submitFragments(fragmentList)
            this.viewPager.also {
                it.adapter = adapter
                // Setting the limit to the item count keeps every page alive; with one fragment
                // the limit is 1.
                it.offscreenPageLimit = adapter.itemCount
            }
        }
    }

    fun setIdentifyList(x: List<IdentifyBean>) {
        // Only the first non-empty list is taken
        if(beans.size > 0) {
            return
        }
        this.beans.clear()
        this.beans.addAll(x)
        updateUI()
    }


    interface OnIdentifySelectListener {
        fun onSelected(bean: IdentifyBean?)
    }
}
