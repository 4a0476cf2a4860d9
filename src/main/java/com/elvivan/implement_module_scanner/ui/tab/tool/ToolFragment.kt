/*
 * Shows a list of tools in a RecyclerView and routes each tapped item to its screen. The list is
 * first filled from JSON cached in AppSettings, then replaced by the presenter's result through
 * showTools, which re-caches non-empty results. A tap passes PermissionHelper.checkPermission
 * before jumpToItem, which sends each route one of four ways: AR routes go through gotoAR, camera
 * and measure-height routes go through CAMERA-annotated methods, and other routes navigate with a
 * bundle built from the item's params. gotoAR navigates only when checkArAvailable passes;
 * otherwise a download popup can lead to an install popup, whose click calls gotoAR again with the
 * stored type.
 */
package com.elvivan.implement_module_scanner.ui.tab.tool

import aop.Permission
import aspect.SingleClick

import android.os.Bundle
import android.text.TextUtils

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.ar.core.Session
import com.google.ar.core.exceptions.UnavailableApkTooOldException
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException
import com.google.ar.core.exceptions.UnavailableSdkTooOldException
import com.huawei.hiar.AREnginesApk
import com.elvivan.implement_module_scanner.bean.ToolCommonBean
import com.elvivan.implement_module_scanner.bean.ToolsBean
import com.elvivan.implement_module_scanner.databinding.FragmentToolScannerBinding
import com.elvivan.implement_module_scanner.ui.tab.tool.adapter.ToolsAdapter
import com.elvivan.implement_module_scanner.widget.dialog.DownloadArcoreApkXPopup
import com.elvivan.module.common.widget.dialog.InstalledArcoreApkXPopup
import com.tencent.liteav.base.ContextUtils

import app.util.AppSettings
import common.RouteParamParser
import popup.PopupLauncher

import dagger.hilt.android.AndroidEntryPoint

import base.BaseMvpFragment
import json.JsonUtils

import me.charity.core.frame.decoration.SpacesItemDecoration

import navigation.navigateTo

import permission.PermissionHelper


import toast.ToastHelper

/**
 * 工具箱fragment
 */
@AndroidEntryPoint
@Route(path = "/scanner/fragment/ToolFragment")
class ToolFragment :
    BaseMvpFragment<FragmentToolScannerBinding, ToolsTabContract.ToolsListView, ToolsTabPresenter>(),
    ToolsTabContract.ToolsListView {
    /**
     * Assigned in initRecyclerView; showTools and initRecyclerView both dereference it with !!, so
     * it must be set before any list is applied.
     */
    private var toolsAdapter: ToolsAdapter? = null
    /**
     * Last AR type taken from an item's "type" param; kept as a field because the install popup's
     * listener reads it later, when it is clicked.
     */
    private var type: Int = 1
    /**
     * Lazy so the popup is built only on first use, once a context is available, and then reused
     * with its listener set once.
     */
    private val downloadPopupLazy = lazy {
        DownloadArcoreApkXPopup(requireContext()).apply {
            setOnMessageClickListener {
                dismissDownloadAndInstall()
            }
        }
    }
    private val installedPopupLazy = lazy {
        InstalledArcoreApkXPopup(requireContext()).apply {
            // Reads the type field at click time, so the most recent AR item's type is used, not
            // the type current when the popup was built.
            setOnMessageClickListener {
                gotoAR(type)
            }
        }
    }

    override fun initView() {
        super.initView()
        binding
        // The result comes back through showTools.
        presenter.loadTools()
    }

    override fun showTools(list: List<ToolsBean>?) {
        toolsAdapter!!.setList(list)
        // Only a non-empty result overwrites the cache, so a null or empty response still reaches
        // the adapter but leaves the previous cached list for the next start.
        if (!list.isNullOrEmpty() && list.size > 0) {
            AppSettings.toolsJson = JsonUtils.toJson(list)
        }
    }

    /**
     * 显示提示安装最新Arcore的弹窗...
     */
    private fun showDownloadArcorePopup() {
        PopupLauncher.launchByActivity(requireContext(), downloadPopup)
    }


    /**
     * 判断ARcore版本是否是最新的
     */
    private fun checkArVersion() {
        // The installed ARCore version is compared with the stored arcoreVersionCode, where -1
        // turns the prompt off. For example, stored 5 and installed 3 shows the download popup,
        // while stored -1 or stored 3 only shows the toast.
        val versionCode: Int = AppUtils.getAppVersionCode("com.google.ar.core")
        LogUtils.d(
            "当前AR情况",
            "2222",
            AppSettings.arcoreVersionCode != -1,
            AppSettings.arcoreVersionCode > versionCode,
            versionCode
        )

        // 存在更新的版本，提示下载
        if (AppSettings.arcoreVersionCode != -1 && AppSettings.arcoreVersionCode > versionCode) {
            showDownloadArcorePopup()
        } else {
            ToastUtils.showLong("AR版本太低或设备不支持AR")
        }


    }


    override fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Clicks go through the permission check, so jumpToItem runs only from its callback.
        toolsAdapter = ToolsAdapter(context) { bean ->
            PermissionHelper.checkPermission(requireActivity()) {
                jumpToItem(bean)
            }
        }
        binding.recyclerView.addItemDecoration(
            SpacesItemDecoration(
                requireContext(),
                1
            ).apply {
                setColorAndSpace(me.charity.core.R.color.transparent, me.charity.core.R.dimen.dp_16)
            })
        binding.recyclerView.adapter = toolsAdapter

        // Shows the last cached list right away, before loadTools answers; an empty string skips
        // parsing.
        val locToolsJsonStr = AppSettings.toolsJson
        if (!TextUtils.isEmpty(locToolsJsonStr)) {
            val locToolsList = JsonUtils.fromJson<List<ToolsBean>>(
                locToolsJsonStr,
                JsonUtils.getListType(ToolsBean::class.java)
            )
            toolsAdapter!!.setList(locToolsList)
        }
    }


    /**
     * The getters defer building each popup until it is first shown.
     */
    private val downloadPopup: DownloadArcoreApkXPopup
        get() = downloadPopupLazy.value

    private val installedPopup: InstalledArcoreApkXPopup
        get() = installedPopupLazy.value


    // 下载弹窗确认后关闭，并弹起AR app安装指引
    private fun dismissDownloadAndInstall() {
        // Closes the download prompt before opening the install guide, which forms the chain
        // download, then install, then gotoAR.
        downloadPopup.dismiss()
        PopupLauncher.launchByActivity(requireContext(), installedPopup)
    }

    /**
     * 检查ar的工作情况
     */
    private fun checkArAvailable(): Boolean {
        // AREngine是否可用
        val arEngineApkReady = AREnginesApk.isAREngineApkReady(ContextUtils.getApplicationContext())
        LogUtils.d("当前AR情况", "0000", arEngineApkReady)
        // A ready AR Engine APK skips every ARCore check and counts as available.
        if (arEngineApkReady) {
            return true
        }
        //1.先检测设备的ARcore版本是否支持
        try {
            // 创建Session，不可用时会抛异常
            Session(context).close()


        } catch (e: UnavailableArcoreNotInstalledException) {
            LogUtils.d(
                "当前AR情况",
                "0000",
                "0000",
                "UnavailableArcoreNotInstalledException"
            )
            e.printStackTrace()
            // A missing ARCore goes straight to the download prompt, while the other three
            // failures go through checkArVersion, which shows either the prompt or a toast.
            showDownloadArcorePopup()
            return false

        } catch (e: UnavailableApkTooOldException) {
            LogUtils.d(
                "当前AR情况",
                "0000",
                "1111",
                "UnavailableApkTooOldException"
            )
            e.printStackTrace()
            checkArVersion()
            return false
        } catch (e: UnavailableSdkTooOldException) {
            LogUtils.d(
                "当前AR情况",
                "0000",
                "2222",
                "UnavailableSdkTooOldException"
            )
            e.printStackTrace()
            checkArVersion()
            return false
        } catch (e: UnavailableDeviceNotCompatibleException) {
            LogUtils.d(
                "当前AR情况",
                "0000",
                "3333",
                "UnavailableDeviceNotCompatibleException"
            )
            e.printStackTrace()

            checkArVersion()
            return false
        }
        //2.如果版本支持  检查版本是否最新
        val versionCode: Int = AppUtils.getAppVersionCode("com.google.ar.core")
        LogUtils.d(
            "当前AR情况", "1111",
            AppSettings.arcoreVersionCode, versionCode
        )
        // 存在更新的版本，提示下载
        if (AppSettings.arcoreVersionCode != -1 && AppSettings.arcoreVersionCode > versionCode) {

            // Same rule as checkArVersion, but here a working session with no newer stored version
            // returns true.
            showDownloadArcorePopup()
            return false
        }
        //版本是最新的
        return true
    }


    /**
     * Matches the item by routePath prefix, so any path beginning with a known prefix takes that
     * branch.
     */
    @SingleClick
    fun jumpToItem(commonItemBean: ToolCommonBean) {
        LogUtils.d(
            "工具箱数据", "0000",
            JsonUtils.toJson(commonItemBean)
        )
        var url = commonItemBean.routePath

        val params = commonItemBean.routeParamId.run {
            RouteParamParser.parse(this)
        }
        // AR routes without VIP open the pay page tagged with orderFrom "Ar" and stop there.
        if (url.startsWith("/ar/activity/ARActivity") && !PermissionHelper.hasVipPermission()) {
            ToastHelper.openPayPage(bundleOf("orderFrom" to "Ar"))
            return
        }

        if (url.startsWith("/ar/activity/ARActivity")) {
            if (!TextUtils.isEmpty(params["type"])) {
                // A non-empty type must be numeric, because toInt throws otherwise; a missing or
                // empty type keeps the previous value.
                type = params["type"]!!.toInt()
            }
            gotoAR(type)
            return
        }
        val bundle = Bundle();
        // Values are typed by route. For DocumentChangeActivity every value becomes an Int. For
        // CameraExActivity only mFunctionId does, so {mFunctionId: "3", title: "x"} gives putInt 3
        // and putString "x". Other routes get strings only.
        for (entry in params.entries) {
            LogUtils.d(
                "工具箱数据",
                "1111",
                "paramMap---key: ${entry.key} value：${entry.value}"
            )

            if (url.startsWith("/scanner/DocumentChangeActivity")) {
                bundle.putInt(entry.key, entry.value!!.toInt())
            } else if (url.startsWith("/scanner/activity/CameraExActivity") && entry.key == "mFunctionId") {
                bundle.putInt(entry.key, entry.value!!.toInt())
            } else {
                bundle.putString(entry.key, entry.value)
            }
        }
        if (url.startsWith("/scanner/activity/CameraExActivity")) {
            goCamera(url, bundle)


        } else if (url.startsWith("/measure/activity/CameraMeasureHeightActivity")) {
            // The measure-height screen gets no bundle, so the parsed params are dropped.
            jumpToMeasureHeight()
        } else {

            navigateTo(url, bundle)
        }
    }

    @Permission("android.permission.CAMERA")
    fun jumpToMeasureHeight() {
        navigateTo("/measure/activity/CameraMeasureHeightActivity")
    }

    @Permission("android.permission.CAMERA")
    private fun goCamera(url: String, bundle: Bundle) {
        navigateTo(url, bundle)
    }

    @Permission("android.permission.CAMERA")
    private fun gotoAR(type: Int) {
        //跳转AR
        if (checkArAvailable()) {
            //ar支持
            val bundle = Bundle()
            // The type reaches ARActivity as an Int extra, and only after checkArAvailable returns
            // true.
            bundle.putInt("type", type)
            navigateTo("/ar/activity/ARActivity", bundle)
        }
    }
}
