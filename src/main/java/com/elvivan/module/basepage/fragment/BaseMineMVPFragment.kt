/*
 * A base "mine" (account) page that wires fixed views and an optional menu list to navigation,
 * purchase, login and account actions, then shows or hides them from subscription, VIP and login
 * state. Data is loaded through a lazily created CSBaseMineApiManager, whose listener callbacks
 * route raw JSON strings into the open handle* methods. Those handlers parse with Gson, update
 * RingStatusHelper, UserSession or the unsubscribe fields, and then toggle views and menu entries.
 * Menu entries are keyed by integer type: updateMenuItems removes entries itself but delegates
 * insertion to the subclass's addMenuItem, and onPageVisible re-applies login-dependent
 * visibility.
 */
package com.elvivan.module.basepage.fragment

import app.resource.RouteNavigator
import ext.gone
import purchase.PurchaseManager
import com.lxj.xpopup.XPopup
import mvp.BasePresenter
import mvp.BaseView2
import config.ConfigFlags
import aop.ClickBehavior
import toast.ToastUtil
import ring.RingStatusHelper
import com.elvivan.module.common.bean.AppVersionBean
import com.elvivan.lib_common_new.bean.SubscribeInfo
import com.elvivan.lib_common_new.widget.dialog.AppUpdateXPopup
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.basepage.bean.BaseMineListBean
import com.elvivan.module.basepage.bean.NormalSubscribeStatusBean
import com.elvivan.module.basepage.util.CSBaseMineApiManager
import user.UserManager as UserSession
import servicecenter.ServiceCenterHolder
import customerservice.BytemeServiceCircle
import com.google.gson.Gson
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import android.view.View
import me.charity.core.base.fragment.BaseMvpFragment

abstract class BaseMineMVPFragment<VB : ViewBinding, V: BaseView2, P : BasePresenter<V>> : BaseMvpFragment<VB, V, P>() {
    /**
     * Created on first access, which can be loadData or a click. Every listener callback simply
     * forwards to the same-named open method, so subclasses customise responses by overriding
     * those methods, not the listener.
     */
    val apiManager by lazy { CSBaseMineApiManager(this).apply { setMineListener(object : CSBaseMineApiManager.MineListener {

        override fun handleAppVersion(result: String) {
            this@BaseMineMVPFragment.handleAppVersion(result)
        }

        override fun handleLoginSuccess() {
            this@BaseMineMVPFragment.handleLoginSuccess()
        }

        override fun handleSubscribeStatus(result: String) {
            this@BaseMineMVPFragment.handleSubscribeStatus(result)
        }

        override fun handleNormalSubscribeStatus(result: String?) {
            this@BaseMineMVPFragment.handleNormalSubscribeStatus(result)
        }

        override fun handleUserInfo(result: String?) {
            this@BaseMineMVPFragment.handleUserInfo(result)
        }
    }) } }
    /**
     * Both stay null and 0 until handleSubscribeStatus runs, and until then the unsubscribe page
     * receives those defaults in its bundle.
     */
    var unsubscribeUrl: String ?= null
    var goodsType: Int = 0
    /**
     * Nullable view getters let a subclass omit a control; every use below goes through ?. so a
     * null view is skipped without error.
     */
    abstract fun getContactServiceView(): View?
    open fun getHelpServiceView(): View? {
        return null
    }
    abstract fun getOrderView(): View?
    open fun getHelpServiceTitle(): String? {
        return null
    }
    abstract fun getLoginView(): View?
    abstract fun getUnsubscribeView(): View?
    abstract fun getCancelAccountView(): View?
    abstract fun getLogoutView(): View?
    abstract fun getNormalSubscribeView(): View?
    abstract fun getCommonProblemView(): View?
    abstract fun getRefreshView(): View?
    open fun getSubscribeTitle(): String? {
        return null
    }
    open fun getFilingInfoView(): View? {
        return null
    }
    open fun getTitleActionView(): View? {
        return null
    }
    /**
     * When this returns null, menu clicks are never wired and updateMenuItems does nothing, so
     * only the fixed views are driven.
     */
    open fun getMenuAdapter(): BaseQuickAdapter<BaseMineListBean, *>? {
        return null
    }
    /**
     * Called by updateMenuItems only when an entry of this type should appear and none exists; the
     * base does nothing, so insertion only happens if a subclass overrides it.
     */
    open fun addMenuItem(type: Int) {
    }
    open fun onUnknownMenuType(type: Int) {
    }

    // Menu entries are identified by their type; types not handled here go to subclasses
    @ClickBehavior
    private fun onItemListClick(position: Int) {
        val menuAdapter = getMenuAdapter() ?: return
        val item = menuAdapter.getItem(position) ?: return

        // Most types repeat an action bound to a fixed view in initListeners, so both entry points
        // behave alike. Type 12 and any unlisted value fall through to onUnknownMenuType.
        when (item.type) {
            1 -> ServiceCenterHolder.service?.startToVip(requireActivity(), bundleOf("orderFrom" to "mine"))
            2 -> ServiceCenterHolder.service?.startToRingUnSubscribePage(requireActivity(), bundleOf("unSubscribe_Url" to unsubscribeUrl, "goodsType" to goodsType))
            3 -> ServiceCenterHolder.service?.openMemberCenter(requireActivity())
            4 -> ServiceCenterHolder.service?.startToAutoLogin(requireActivity())
            5 -> showCancelAccountDialog()
            6 -> showLogoutDialog()
            7 -> RouteNavigator.navigate(this, "/servicecenter/mine/CommonProblemActivity")
            8 -> apiManager.fetchSummary()
            9 -> toContactServicePage()
            10 -> RouteNavigator.navigate(this, "/servicecenter/mine/HelpAndServiceActivity", bundleOf("title" to getHelpServiceTitle()))
            // Unlike the title action view, this opens page 6 without a title bundle.
            11 -> ServiceCenterHolder.service?.startToWebViewPage(requireActivity(), 6)
            13 -> RouteNavigator.navigate(this, "/servicecenter/mine/FilingInfoActivity")
            14 -> PurchaseManager.startPurchase(requireActivity(), 1)
            15 -> PurchaseManager.startPurchase(requireActivity(), 2)
            else -> onUnknownMenuType(item.type)
        }
    }

    override fun initListeners() {
        super.initListeners()
        // Each handler calls requireActivity() when clicked, which assumes the fragment is still
        // attached at that moment.
        getOrderView()?.setOnClickListener { ServiceCenterHolder.service?.startToVip(requireActivity(), bundleOf("orderFrom" to "mine")) }
        getLoginView()?.setOnClickListener { ServiceCenterHolder.service?.startToAutoLogin(requireActivity()) }
        getCancelAccountView()?.setOnClickListener { showCancelAccountDialog() }
        getRefreshView()?.setOnClickListener { apiManager.fetchSummary() }
        getCommonProblemView()?.setOnClickListener { RouteNavigator.navigate(this, "/servicecenter/mine/CommonProblemActivity") }
        getUnsubscribeView()?.setOnClickListener { ServiceCenterHolder.service?.startToRingUnSubscribePage(requireActivity(), bundleOf("unSubscribe_Url" to unsubscribeUrl, "goodsType" to goodsType)) }
        getNormalSubscribeView()?.let {
            // The normal-subscribe view starts from the cancel-account flag, negated, before
            // handleNormalSubscribeStatus sets it from server data.
            it.gone(!ConfigFlags.isCancelAccountHidden())
            it.setOnClickListener { ServiceCenterHolder.service?.openMemberCenter(requireActivity()) }
        }
        getLogoutView()?.setOnClickListener { showLogoutDialog() }
        getContactServiceView()?.setOnClickListener { toContactServicePage() }
        // The same help-service flag, not negated, decides below whether menu type 9 is added, so
        // the fixed view and the menu entry follow one switch.
        getContactServiceView()?.gone(!ConfigFlags.isHelpServiceHidden())
        getHelpServiceView()?.setOnClickListener { RouteNavigator.navigate(this, "/servicecenter/mine/HelpAndServiceActivity", bundleOf("title" to getHelpServiceTitle())) }
        getTitleActionView()?.setOnClickListener { ServiceCenterHolder.service?.startToWebViewPage(requireActivity(), 6, bundleOf("title" to getSubscribeTitle())) }
        getMenuAdapter()?.let {
            it.setOnItemClickListener { _, _, position -> onItemListClick(position) }
            // Runs only when a menu adapter exists. Type 3 gets its first state from the
            // cancel-account flag and is overwritten later by handleNormalSubscribeStatus.
            updateMenuItems(9, ConfigFlags.isHelpServiceHidden())
            updateMenuItems(3, ConfigFlags.isCancelAccountHidden())
        }
        getFilingInfoView()?.setOnClickListener { RouteNavigator.navigate(this, "/servicecenter/mine/FilingInfoActivity") }
    }

    /**
     * Null entries in the vararg are skipped, so callers may pass views from optional getters
     * directly.
     */
    override fun setClickListeners(listener: View.OnClickListener, vararg views: View?) {
        for (view in views) {
            view?.setOnClickListener(listener)
        }
    }

    override fun onFirstResume() {
        super.onFirstResume()
        // Loading happens once, on the first resume; later resumes only refresh visibility through
        // onPageVisible.
        loadData()
    }

    override fun onPageVisible() {
        // Re-reads login, VIP and ring state on each visible page, so changes made on other
        // screens (login, purchase) show up when the user returns.
        refreshMenuVisibility()
    }

    fun setOnClickListener(vararg views: View?) {
        setClickListeners(this, *views)
    }

    @ClickBehavior
    private fun toContactServicePage() {
        RouteNavigator.navigate(this, BytemeServiceCircle.getServiceUrl())
    }

    open fun showLogoutDialog() {
        XPopup.Builder(requireActivity()).hasShadowBg(true).asCustom(MessageXPopup(requireActivity()).apply {
            setContent("提示", "确定退出登录吗？", "取消", "退出登录")
            setOnMessageClickListener {
                if (it) {
                    // After logging out, the login page opens right away; if the service holder is
                    // null, confirming does nothing.
                    ServiceCenterHolder.service?.let { si ->
                        si.logout()
                        si.startToOnlyLogin(requireActivity()) }
                }
            }
        }).show()
    }

    open fun loadData() {
        // refreshData always runs; fetchData only when the cancel-account hidden flag is false.
        apiManager.refreshData()
        if (!ConfigFlags.isCancelAccountHidden()) {
            apiManager.fetchData()
        }
    }

    open fun showCancelAccountDialog() {
        XPopup.Builder(requireActivity()).hasShadowBg(true).asCustom(MessageXPopup(requireActivity()).apply {
            setContent("提示", "确定注销账户吗？", "取消", "注销账户")
            setOnMessageClickListener {
                if (it) {
                    // Confirming only requests fetchDetail here; nothing else in this method acts
                    // on the result.
                    apiManager.fetchDetail()
                }
            }
        }).show()
    }

    open fun handleAppVersion(result: String) {
        val gsonUtils = Gson()
        val appVersionBean = gsonUtils.fromJson(result, AppVersionBean::class.java)
        // When isNewVersion is true, a toast says the app is already up to date; otherwise an
        // update popup opens that neither Back nor an outside tap can dismiss.
        if (appVersionBean.isNewVersion) {
            ToastUtil.show("已经是最新版本")
        } else {
            XPopup.Builder(requireActivity()).dismissOnBackPressed(false).dismissOnTouchOutside(false).hasShadowBg(true).asCustom(AppUpdateXPopup(requireActivity()).apply {
                setUpdateInfo(appVersionBean)
            }).show()
        }
    }

    open fun handleLoginSuccess() {
        ServiceCenterHolder.service?.startToOnlyLogin(requireActivity())
    }

    open fun handleSubscribeStatus(result: String) {
        val gsonUtils = Gson()
        val subscribeInfo = gsonUtils.fromJson(result, SubscribeInfo::class.java)
        // The ring status is stored globally first, so refreshMenuVisibility, which reads
        // RingStatusHelper, later agrees with this result.
        RingStatusHelper.setRingStatus(subscribeInfo.userRingStatus)
        getUnsubscribeView()?.gone(!subscribeInfo.userRingStatus || !ConfigFlags.isRingFeatureEnabled())
        getOrderView()?.gone(subscribeInfo.userRingStatus || UserSession.isVip())
        unsubscribeUrl = subscribeInfo.ringUnsubscribeUrl
        goodsType = subscribeInfo.goodsType
        // Example: ring subscribed with the ring feature enabled and a non-VIP user keeps type 2
        // (unsubscribe) and removes type 1 (order); not subscribed and not VIP is the reverse.
        updateMenuItems(2, subscribeInfo.userRingStatus && ConfigFlags.isRingFeatureEnabled())
        updateMenuItems(1, !subscribeInfo.userRingStatus && !UserSession.isVip())
    }

    open fun handleNormalSubscribeStatus(result: String?) {
        val gsonUtils = Gson()
        // Gson returns null for a null input, hence the nullable bean. A null bean or show ==
        // false removes menu type 3.
        val normalSubscribeStatusBean: NormalSubscribeStatusBean? = gsonUtils.fromJson(result, NormalSubscribeStatusBean::class.java)
        getNormalSubscribeView()?.gone(normalSubscribeStatusBean == null || !normalSubscribeStatusBean.show)
        updateMenuItems(3, normalSubscribeStatusBean != null && normalSubscribeStatusBean.show)
    }

    open fun handleUserInfo(result: String?) {
        val gsonUtils = Gson()
        // The parsed bean is saved even when null. Menus are refreshed only for a non-null bean,
        // but reloadProfile is requested in both cases.
        val userInfoBean = gsonUtils.fromJson(result, UserInfoBean::class.java)
        UserSession.saveUserInfo(userInfoBean)
        if (userInfoBean != null) {
            refreshMenuVisibility()
        }
        apiManager.reloadProfile()
    }

    private fun refreshMenuVisibility() {
        // Type 1 (order) appears only for users who are neither ring-subscribed nor VIP. Type 4
        // (login) appears only when logged out, and types 5 and 6 (cancel account, logout) only
        // when logged in, so the two groups never show together.
        val isRingSubscribed = RingStatusHelper.isRingSubscribed()

        // 更新菜单显示
        updateMenuItems(1, !isRingSubscribed && !UserSession.isVip())
        updateMenuItems(4, UserSession.isNotLoggedIn())
        updateMenuItems(5, !UserSession.isNotLoggedIn())
        updateMenuItems(6, !UserSession.isNotLoggedIn())

        getOrderView()?.gone(RingStatusHelper.isRingSubscribed() || UserSession.isVip())
        getLoginView()?.gone(!UserSession.isNotLoggedIn())
        getLogoutView()?.gone(UserSession.isNotLoggedIn())//退出登录
        getCancelAccountView()?.gone(UserSession.isNotLoggedIn())//注销账号
    }

    private fun updateMenuItems(type: Int, add: Boolean) {
        if (getMenuAdapter() == null) return
        // Iterates over a snapshot but removes from the adapter's live list. The index is still
        // valid because the loop stops right after the first removal.
        val datas: MutableList<BaseMineListBean> = mutableListOf()
        datas.addAll(getMenuAdapter()!!.data)
        var hasItem = false
        var i = 0
        val datasSize = datas.size
        while (i < datasSize) {
            val item = datas[i]
            // Only the first entry of a matching type is removed. Example: types [1,4,6] with
            // (4,false) removes index 1 and notifies that row; with (4,true) it only records that
            // the entry exists.
            if (item.type == type) {
                if (add) {
                    hasItem = true
                } else {
                    getMenuAdapter()!!.data.removeAt(i)
                    getMenuAdapter()!!.notifyItemRemoved(i)
                    break
                }
            }
            i++
        }
        // Example: types [1,4,6] with (5,true) finds no type 5, so addMenuItem(5) is called;
        // repeating the call while type 5 exists adds nothing.
        if (add && !hasItem) {
            addMenuItem(type)
        }
    }

}
