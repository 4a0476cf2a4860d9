/*
 * Shows the app's permissions in a list, grouped by permission group name, with each row marked
 * granted or not. Tapping a row opens the system app-details settings. Rows are built from the
 * config's permission list, or from PermissionUtils.getPermissions() when that list is null or
 * empty. A foreground listener is registered in initView and removed in onDestroy. It rechecks
 * every row when the app returns from Settings, and only rows whose status changed are redrawn. A
 * clipboard switch row is handled only when the config enables that switch.
 */
package com.elvivan.implement_module_servicecenter.mine.activity

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import config.ConfigFlags
import permission.PermissionRequest
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.bean.CSPermissionInfoBean
import com.elvivan.implement_module_servicecenter.databinding.CsActivityPermissionBinding
import com.elvivan.implement_module_servicecenter.mine.dapter.CSPermissionAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import permissiongroup.RealmInstance
import purchase.PurchaseManager
import servicecenter.ServiceCenterHolder
import viewext.ViewVisibilityUtils

@Route(path = "/servicecenter/mine/CSPermissionActivity")
@AndroidEntryPoint
class CSPermissionActivity : Hilt_CSPermissionActivity<CsActivityPermissionBinding>() {

    @Inject
    lateinit var mAdapter: CSPermissionAdapter


    /**
     * Position of the row last tapped before settings were opened; -1 means none. The foreground
     * refresh rechecks all rows rather than only this one.
     */
    private var selectedPosition = -1

    private val activityLifecycleCallback = object : Utils.OnAppStatusChangedListener {



        override fun onBackground(activity: Activity) {

        }

        override fun onForeground(activity: Activity) {
            checkAllItems()
        }
    }


    /**
     * A row's status is true only when all of its permissions are granted, and positions of -1 or
     * beyond itemCount are ignored. The payload is 1 for newly granted and 2 for no longer
     * granted, and rows whose status has not changed are not notified.
     */
    private fun updateItemStatus(position: Int) {
        if (position != -1 && position < mAdapter.itemCount) {
            val item = mAdapter.getItem(position)
            item.apply {
                val allGranted = PermissionUtils.isGranted(*permissions.toTypedArray())
                if (allGranted != status) {
                    status = allGranted
                    mAdapter.notifyItemChanged(position, if (allGranted) 1 else 2)
                }
            }
        }
    }

    private fun loadPermissionGroups() {
        var permissionList: List<String>? =
            ServiceCenterHolder.getServiceCenter()?.config?.getPermissionList()
        if (permissionList.isNullOrEmpty()) {
            permissionList = PermissionUtils.getPermissions()
        }
        if (permissionList == null) return
        // Keyed by group name, so two permissions that map to the same group end up in one bean
        // holding both. Rows follow the HashMap's iteration order, not the order of the permission
        // list.
        val groups = HashMap<String, CSPermissionInfoBean>()
        permissionList.forEach { permission ->
            val group = RealmInstance.getPermissionGroupName(this, permission)
            // A permission whose group name is empty is dropped and gets no row.
            if (group.isNotEmpty()) {
                if (groups.containsKey(group)) {
                    groups[group]?.permissions?.add(permission)
                } else {
                    groups[group] = CSPermissionInfoBean().apply {
                        name = group
                        permissions.add(permission)
                    }
                }
            }
        }
        // Sets each group's starting status and hides the divider on the last one. The map is not
        // changed between this loop and setList, so "last" here is also the last row the adapter
        // receives.
        val size = groups.values.size
        for (index in 0 until size) {
            val item = groups.values.toTypedArray()[index]
            item.apply {
                status = PermissionUtils.isGranted(*permissions.toTypedArray())
                if (index == groups.values.size - 1) showLine = false
            }
        }
        mAdapter.setList(groups.values)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    fun initView() {
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position -> setPosition(position) }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this@CSPermissionActivity)
        loadPermissionGroups()
        // The clipboard row is only set up when the config enables it, and the check view then
        // starts from PurchaseManager's flag.
        ServiceCenterHolder.getServiceCenter()?.config?.let { config ->
            if (config.isClipboardSwitchEnabled()) {
                ViewVisibilityUtils.setGone(mBinding.jiantiebanLayout, false)
                mBinding.checkView.isSelected = PurchaseManager.isClipboardEnabled()
            }
        }
        addOnClickListener(mBinding.back, mBinding.checkView)
        // Must be paired with the unregister call in onDestroy, or the listener would outlive this
        // activity.
        AppUtils.registerAppStatusChangedListener(activityLifecycleCallback)
    }

    /**
     * 应用回到前台时刷新各权限的授权状态
     */
    private fun checkAllItems() {
        for (i in 0 until mAdapter.itemCount) {
            updateItemStatus(i)
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.back -> {
                finish()
            }
            R.id.check_view -> {
                // Below Android 10 the switch toggles and saves directly. From Q on, it goes
                // through updateCheckViewStatus, which carries the storage PermissionRequest
                // annotation.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    mBinding.checkView.isSelected = !mBinding.checkView.isSelected
                    ConfigFlags.setClipboardEnabled(mBinding.checkView.isSelected)
                } else updateCheckViewStatus()
            }
        }
    }

    private fun setPosition(position: Int) {
        selectedPosition = position
        PermissionUtils.launchAppDetailsSettings()
    }

    @PermissionRequest(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Refreshes the first row that contains READ_EXTERNAL_STORAGE, so that its grant state is
     * current. It then flips the clipboard switch and stores the new state in ConfigFlags.
     */
    private fun updateCheckViewStatus() {
        for (position in 0 until mAdapter.itemCount) {
            if (mAdapter.getItem(position).permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                updateItemStatus(position)
                break
            }
        }

        mBinding.checkView.isSelected = !mBinding.checkView.isSelected
        ConfigFlags.setClipboardEnabled(mBinding.checkView.isSelected)
    }
    /**
     * Inverts the base class's answer about whether to create its title bar.
     */
    override fun isCreateBaseTitleBar(): Boolean {
        return !super.isCreateBaseTitleBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        AppUtils.unregisterAppStatusChangedListener(activityLifecycleCallback)
    }
}
