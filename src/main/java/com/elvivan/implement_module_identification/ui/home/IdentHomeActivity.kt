/*
 * Reads a JSON list of IdentBean from settings. It shows either an empty hint or a vertical list
 * of plain text rows, and a tapped row opens the detail route with its bean in the bundle. A null
 * parse result and a parse exception both lead to the empty state.
 */
package com.elvivan.implement_module_identification.ui.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resource.RouteNavigator
import app.util.AppSettings
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_identification.bean.IdentBean
import com.elvivan.implement_module_identification.databinding.ActivityIdentHomeBinding
import com.google.gson.reflect.TypeToken
import identhome.IdentHomePresenter
import mvp.BaseView
import json.JsonUtils
/**
 * ID-photo home: the specifications the app stores (AppSettings.identBeansJson) as a list; a tap
 * opens the specification's detail (/ident/IdentDetailActivity).
 */
@Route(path = "/ident/IdentHomeActivity")
class IdentHomeActivity :
    Hilt_IdentHomeActivity<ActivityIdentHomeBinding, BaseView, IdentHomePresenter<BaseView>>(), BaseView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("证件照")
        // The anonymous TypeToken subclass keeps the generic List<IdentBean> type for Gson, which
        // a plain class literal would erase.
        val beans: List<IdentBean> = try {
            JsonUtils.fromJson<List<IdentBean>>(AppSettings.identBeansJson(), object : TypeToken<List<IdentBean>>() {}.type)
                ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
        // Only the hint's visibility depends on the list; the RecyclerView's visibility is not
        // touched.
        mBinding.tvEmpty.visibility = if (beans.isEmpty()) View.VISIBLE else View.GONE
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = SpecAdapter(beans)
    }

    private inner class SpecAdapter(private val beans: List<IdentBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // setPadding takes raw pixels, so 48 and 36 appear smaller on denser screens,
                // while textSize 16f is in sp.
                setPadding(48, 36, 48, 36)
                textSize = 16f
            }
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bean = beans[position]
            (holder.itemView as TextView).text = bean.name ?: bean.content ?: ""
            // The listener is replaced on every bind, so a recycled row always navigates with the
            // bean at its current position.
            holder.itemView.setOnClickListener {
                RouteNavigator.navigate(this@IdentHomeActivity, "/ident/IdentDetailActivity", bundleOf("bean" to bean))
            }
        }

        override fun getItemCount(): Int = beans.size
    }
}
