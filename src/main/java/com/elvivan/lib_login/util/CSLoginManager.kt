/*
 * Wraps a LoginPresenter so callers can drive login, verification-code, password-reset, policy and
 * logout requests from an activity, and serves as that presenter's LoginView. Each public request
 * is forwarded unchanged to the presenter, and its callbacks come back here: results are shown as
 * toasts, loading states go to the activity's loading view, and flow events go to the optional
 * StatusBarHelper listener. The activity is held weakly. When it is a BaseBindingActivity, this
 * manager observes its lifecycle and detaches from the presenter on destroy.
 */
package com.elvivan.lib_login.util

import toast.ToastUtil
import login.LoginPresenter
import login.LoginView
import login.StatusBarHelper

import android.app.Activity
import android.content.Context

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import java.lang.ref.WeakReference

import me.charity.core.base.activity.BaseBindingActivity

/**
 * _______________________________________________________________
 *
 * 登录模块的Manager工具类
 *
 * _______________________________________________________________
 */
class CSLoginManager(activity: Activity) : LoginView,DefaultLifecycleObserver{

    private var activityRef: WeakReference<Activity>? = null// 弱引用持有 Activity

    /**
     * Resolved once, on first use. If the activity is not a BaseBindingActivity, this stays null
     * for good, so the loading calls do nothing and bindLifecycleOwner throws.
     */
    private val  baseActivity by lazy {
        activityRef?.get() as? BaseBindingActivity<*>
    }

    private var lifecycle : Lifecycle ?= null

    /**
     * The presenter is created on the first forwarded call, and this manager is attached as its
     * view at that moment. If nothing is called before destroy, onDestroy creates it only to
     * detach it.
     */
    private val  loginService by lazy {
        LoginPresenter<LoginView>().apply {
            attachView(this@CSLoginManager)
        }
    }

    init {
        activityRef = WeakReference(activity)
        // activityRef must be set before baseActivity is read, because the lazy block reads
        // activityRef and would otherwise cache null permanently.
        lifecycle = baseActivity?.lifecycle
        lifecycle?.addObserver(this)
    }

    /**
     * 重置Activity
     */
    fun attachActivity(activity: Activity){
        // Only the presenter is updated; activityRef keeps the constructor's activity, so
        // getMyActivity and getMyContext still return that one.
        loginService.attachActivity(activity)
    }

    private var listener : StatusBarHelper? = null

    /**
     * Returns this for chaining. Until a listener is set, flow callbacks are dropped and
     * getLoginType reports -1.
     */
    fun setListener(listener: StatusBarHelper): CSLoginManager {
        this.listener = listener
        return this
    }


        /**
     * 清理会话状态
     */
    fun clearSession() {
        loginService.clearSession()
    }

    fun setMode( tag : String?,mode : Int = 1){
        loginService.setMode(tag,mode)
    }

    /**
     * 退出登陆
     */
    fun logout(){
        loginService.logout()
    }

    /**
     * 获取倒计时
     * @param phone 手机号
     */
    fun startCountdown(phone : String?,type: Int = 1){
        loginService.startCountdown(phone,type)
    }
    /**
     * 设置账号
     */
   fun setAccount(account : String?){
       loginService.setAccount(account)
   }

    /**
     * 登陆
     */
    fun login(account : String?,password : String?,extra : String?=null){
        loginService.login(account , password , extra)
    }

    /**
     * 验证
     */
    fun verifyCode(phone : String?,code : String?,extra : String?=null){
        loginService.verifyCode(phone , code , extra)
    }

    fun updateInfo( key : String?, value : String?=null){
        loginService.updateInfo(key,value)
    }

    /**
     * 获取服务协议
     * @param type 协议类型
     * @param version 版本
     * @param isToast 是否需要Toast
     */
    fun loadPolicy(type: String?, version: Int = 1, isToast : Boolean=true) {
        loginService.loadPolicy(type, version, isToast)
    }

    /**
     * 重置密码
     */
    fun resetPassword(phone : String?,password : String?,extra : String?=null) {
        loginService.resetPassword(phone,password,extra)
    }

    override fun showLoading(msg: String) {
        baseActivity?.showLoadingView(msg)
    }

    override fun showSuccess(message: String) {
        ToastUtil.showToast(message)
    }

    override fun showFailed(message: String) {
        ToastUtil.showToast(message)
    }

    override fun onLoginSuccess() {
        listener?.onLoginSuccess()
    }

    override fun onLoginCancel() {
        super.onLoginCancel()

    }

    override fun onLogoutSuccess() {
        listener?.onLogoutSuccess()
    }

    override fun onCodeSent() {
        listener?.onCodeSent()
    }

    override fun onVerifySuccess() {
        listener?.onVerifySuccess()
    }

    override fun onPasswordReset() {
        listener?.onPasswordReset()
    }

    override fun onInfoUpdated() {
        listener?.onInfoUpdated()
    }

    override fun getLoginType(): Int {
        // -1 is returned when no listener is set.
        return listener?.getLoginType()?: -1
    }

    override fun getMyActivity(): Activity {
        // Throws once the weakly held activity has been collected, rather than returning null to
        // the presenter.
        if(activityRef?.get() == null) throw NullPointerException("activity can't be null")
       return activityRef?.get()!!
    }

    override fun getMyContext(): Context {
        if(activityRef?.get() == null) throw NullPointerException("activity can't be null")
        return activityRef?.get()!!
    }

    override fun bindLifecycleOwner(): LifecycleOwner {
        if(activityRef?.get() == null) throw NullPointerException("activity can't be null")
        // Throws when the activity is alive but is not a BaseBindingActivity.
        if(baseActivity == null) throw NullPointerException("baseActivity can't be null")
        return baseActivity!!


    }

    override fun showLoading(msg: String, flag: Boolean) {
        baseActivity?.showLoadingView(msg,flag)
    }

    override fun hideLoading() {
        baseActivity?.hideLoadingView()
    }

    // =============Lifecycle========================================
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Detach first so presenter callbacks stop reaching a destroyed activity, then unregister
        // so the observer is not kept by the lifecycle.
        loginService.detachView()
        lifecycle?.removeObserver(this)
        lifecycle = null
    }
}
