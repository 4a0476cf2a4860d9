/*
 * Loads a list of identification items from the JSON text in AppConfig the first time the fragment
 * becomes visible. The list feeds both a thumbnail RecyclerView and a ViewPager2 whose pages are
 * IdentTakPicFragment instances. Tapping a thumbnail selects it and moves the pager to that page,
 * and the detail button opens the selected item.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.identifyPhoto

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.google.gson.reflect.TypeToken
import com.elvivan.implement_module_identification.bean.IdentBean
import com.elvivan.implement_module_scanner.databinding.FragmentCameraIdentifyPhotoBinding
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.identifyPhoto.adapter.IdentPicAdapter
import com.smart.adapter.SmartViewPager2Adapter
import config.AppConfig
import me.charity.core.base.fragment.BaseBindingFragment
import router.openCommonDetail
import json.JsonUtils

class IdentifyPhotoFragment : BaseBindingFragment<FragmentCameraIdentifyPhotoBinding>() {
    /**
     * Stays null until the delayed load runs; if the JSON yields nothing, no adapters are attached
     * and the detail button does nothing.
     */
    private var identList: List<IdentBean>? = null
    /**
     * Set once and never reset, so customLazyInit is scheduled at most once per fragment instance.
     */
    private var listLoadScheduled = false
    private var hasBeenShown = false
    private val picAdapter by lazy {
        val adapter = IdentPicAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            adapter.updateSelection(position)
            mBinding.viewPager2Ident.setCurrentItem(position)
        }
        adapter
    }
    private val pagerAdapter: SmartViewPager2Adapter by lazy {
        // The cast requires the fragment to be attached to a FragmentActivity; being lazy, it
        // first runs inside the delayed load.
        val activity = context as FragmentActivity
        SmartViewPager2Adapter.ca0nIJB3HgPIXvkPqk3u_2<IdentBean>(activity)
            .PI03QJLXyveEFu0e3aXu()
            .yiekEMngjaHLFBLMQqC9(false)
            .ca0nIJB3HgPIXvkPqk3u(0, IdentTakPicFragment::class.java)
            .CIHnBJFYljkeJ3Vk3Paq(mBinding.viewPager2Ident)
    }

    override fun initView() {
        super.initView()
        mBinding.btnDetail.setOnClickListener {
            // Before the load, or after an empty one, the adapter has no item to pass.
            if (!identList.isNullOrEmpty()) {
                openCommonDetail(
                    "/scanner/IdentDetailActivity",
                    bundleOf("bean" to picAdapter.getItem(picAdapter.selectedPosition))
                )
            }
        }
    }

    fun customLazyInit() {
        mBinding.run {
            // Runs 100 ms later on the RecyclerView's queue; the emptiness check inside skips
            // re-parsing a list that is already loaded.
            recyclerViewIdent.postDelayed({
                if (identList.isNullOrEmpty()) {
                    val list = JsonUtils.fromJson<List<IdentBean>>(
                        AppConfig.getIdentJson(),
                        object : TypeToken<MutableList<IdentBean>>() {}.type
                    )

                    identList = list
                    if (!identList.isNullOrEmpty()) {
                        recyclerViewIdent.adapter = picAdapter
                        picAdapter.setList(identList)

                        // The non-null assertion holds because the check above just confirmed a
                        // non-empty list.
                        pagerAdapter.qQiggPCegLYeBHB3ccYF(identList!!)
                        mBinding.viewPager2Ident.adapter = pagerAdapter
                    }
                }
            }, 100)
        }
    }

    // Loads the list the first time the fragment becomes visible
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        hasBeenShown = true
        // The first show schedules the load, and later hide and show cycles skip it.
        if (!hidden && !listLoadScheduled) {
            listLoadScheduled = true
            customLazyInit()
        }
    }

    // A fragment that was never hidden or shown still gets its first load here
    override fun onResume() {
        super.onResume()
        // If onResume comes before any onHiddenChanged call, it simulates a show, so the load
        // still starts exactly once.
        if (!hasBeenShown) {
            hasBeenShown = true
            onHiddenChanged(false)
        }
    }
}
