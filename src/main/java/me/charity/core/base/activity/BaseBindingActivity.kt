/*
 * Base screen that inflates its view binding from the generic type argument, can place it under a
 * generated title bar, and gives subclasses loading-dialog, routing and EventBus helpers. onCreate
 * runs its steps in a fixed order: EventBus registration, status-bar styling, ServiceLocator
 * injection, launcher creation, binding inflation, then setContentView. The binding must exist
 * before buildContentView reads it. Whether a title bar is built comes from a chain of open
 * predicates ending in isStatusBarEnabled, which defaults to true, so a title bar is built unless
 * a page overrides one of them. Many methods only forward to one implementation, so overriding
 * that target changes every name that forwards to it.
 */
package me.charity.core.base.activity

import aop.SingleClick
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.lxj.xpopup.impl.LoadingPopupView
import event.MessageEvent
import app.resource.getColor
import ext.getDimension
import ext.getDimensionPixelSize
import ext.gone
import launcher.ActivityLauncher
import me.charity.core.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popup.Popup
import router.ServiceLocator
import titlebar.TitleBarListener
import com.dylanc.viewbinding.base.ViewBindingUtil

abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity(), View.OnClickListener, TitleBarListener {
    /**
     * Read only through isRegisterEventBus. When that returns true, onCreate registers this
     * activity and onDestroy unregisters it.
     */
    protected open fun isEventBusEnabled(): Boolean = false

    // isEventBusEnabled under the name the other version's pages override
    open fun isRegisterEventBus(): Boolean = isEventBusEnabled()

    // Whether the warm-start splash may show over this page (the splash pages answer no)
    open fun isCanShowHotSplash(): Boolean = true

    /**
     * Assigned in onCreate just before the binding is inflated, and startActivityLauncher holds
     * the same object. Reading either earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mStartActivityLauncher: ActivityLauncher

    // true: the binding's root is placed below a generated title bar
    protected open fun isTitleBarLayout(): Boolean = isCreateBaseTitleBar()

    // isTitleBarLayout under the name the other version's pages override
    open fun isCreateBaseTitleBar(): Boolean = isImmersiveDisabled()

    // false: the page draws its own title bar under a see-through status bar (no generated title bar)
    open fun isImmersiveDisabled(): Boolean = isStatusBarEnabled()

    // false: the page can't be closed by a swipe from the edge
    protected open fun isSwipeBackEnabled(): Boolean = true

    /**
     * Set in onCreate, and binding and getViewBinding expose the same instance.
     */
    protected lateinit var mBinding: VB
    // The same binding and launcher under the names the screens read (field and getter).
    lateinit var binding: VB
        protected set
    lateinit var startActivityLauncher: ActivityLauncher
        protected set
    fun getViewBinding(): VB = mBinding
    /**
     * Stays null unless isTitleBarLayout returned true during onCreate. It is set as a side effect
     * of createTitleBar.
     */
    var titleBar: TitleBar? = null
        private set

    /**
     * The popup is built on the first show or dismiss call and reused afterwards. showLoadingTitle
     * overwrites the builder's touch-outside setting on every show.
     */
    protected val mLoadingView: LoadingPopupView by lazy {
        Popup.PopupBuilder(this)
            .setBackgroundColor(Color.parseColor("#000000"))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(true)
            .asCustom(
                null,
                R.layout.xpopup_custom_center_loading,
                null
            )
    }


    protected fun setOnClickListeners(vararg views: View) = setClickListeners(this, *views)
    protected fun setClickViews(vararg views: View) = setClickListeners(this, *views)
    protected fun setOnClickListener(vararg views: View) = setClickListeners(this, *views)
    protected fun setClickListeners(vararg views: View) = setClickListeners(this, *views)
    fun bindViews(vararg views: View) = setClickListeners(this, *views)
    open fun addOnClickListener(vararg views: View) = setClickListeners(this, *views)
    /**
     * Every click-binding helper ends here with this activity as the listener, so the clicks reach
     * onClick, which subclasses override.
     */
    private fun setClickListeners(listener: View.OnClickListener, vararg views: View) {
        views.forEach { it.setOnClickListener(listener) }
    }

    /** The title bar above the content (made while isTitleBarLayout is true). */
    fun getBaseTitleBar(): TitleBar = titleBar!!

    protected fun setTitleName(titleName: String) {
        // Does nothing when no title bar was built.
        titleBar?.setTitle(titleName)
    }

    protected fun setBaseTitleName(titleName: String) = setTitleName(titleName)

    protected fun initTitle(titleName: CharSequence?) {
        titleBar?.setTitle(titleName)
    }

    /**
     * 隐藏 等待的弹窗
     */
    fun dismissLoadingView() {
        mLoadingView.dismiss()
    }

    @JvmOverloads
    fun showLoadingView(msg: String?, cancelable: Boolean = true) = showLoadingTitle(msg, cancelable)

    fun hideLoadingView() = dismissLoadingView()

    open fun hideLoading() = dismissLoadingView()

    open fun dismissLoading() = dismissLoadingView()

    /** The loading dialog with msg, and its end, under the names the preview screen calls. */
    fun onLoading(msg: String) = showLoading(msg)

    fun onLoadingDone() = dismissLoading()

    /** True to swallow the back key on this page; false (the default) lets it close the page. */
    open fun shouldInterceptBack(): Boolean = false

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!shouldInterceptBack()) super.onBackPressed()
    }

    open fun showLoading(text: String) {
        showLoadingTitle(text, true)
    }

    /**
     * cancelable is written into both dismiss flags on every call, so the latest call decides. For
     * example, showLoadingTitle("Saving", false) blocks outside touches and the back key until
     * dismissLoadingView runs.
     */
    protected fun showLoadingTitle(showTitle: String?, cancelable: Boolean) {
        mLoadingView.apply {
            val titleView = popupImplView.findViewById<AppCompatTextView>(R.id.tv_title)
            titleView.gone(showTitle.isNullOrEmpty())
            popupInfo.isDismissOnTouchOutside = cancelable
            popupInfo.isDismissOnBackPressed = cancelable
            setTitle(showTitle)
            show()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // At registration EventBus delivers any pending sticky MessageEvent to the sticky handlers
        // straight away.
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this)
        }
        // isStatusBarDarkFont sets the text colour here, but buildContentView applies dark text
        // again when it generates a title bar.
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(isStatusBarDarkFont())
            init()
        }.init()
        ServiceLocator.getInstance().inject(this)
        mStartActivityLauncher = ActivityLauncher(this)
        startActivityLauncher = mStartActivityLauncher
        // inflateWithGeneric reads VB from the subclass's generic supertype by reflection, so a
        // subclass must fix VB to a concrete binding class.
        mBinding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        binding = mBinding
        // isTitleBarLayout is asked only here, so a different answer after onCreate does not
        // change the layout.
        super.setContentView(if (isTitleBarLayout()) buildContentView() else mBinding.root)
    }


    /**
     * getDimension returns pixels, so the title size is passed with unit 0,
     * TypedValue.COMPLEX_UNIT_PX. The listener sends a tap on the left icon to onLeftClick.
     */
    private fun createTitleBar(): TitleBar = TitleBar(this).apply {
        setBackgroundColor(this.getColor(R.color.white))
        setLeftIcon(R.mipmap.ic_black_finish)
        setLeftIconSize(this.getDimensionPixelSize(R.dimen.dp_26), this.getDimensionPixelSize(R.dimen.dp_26))
        setTitleColor(this.getColor(R.color.c_333333))
        setTitleSize(0, this.getDimension(R.dimen.sp_18))
        setTitleStyle(1)
        setLineVisible(false)
        setOnTitleBarListener(this@BaseBindingActivity)
    }.also { titleBar = it }

    /**
     * Vertical stack with the title bar at dp_48 on top and the binding root filling the rest. -1
     * is MATCH_PARENT.
     */
    private fun buildContentView(): View = LinearLayoutCompat(this).apply {
        layoutParams = LinearLayoutCompat.LayoutParams(-1, -1)
        orientation = LinearLayoutCompat.VERTICAL
        addView(createTitleBar(), -1, this.getDimensionPixelSize(R.dimen.dp_48))
        // Must run after createTitleBar has set titleBar, so that ImmersionBar can fit that bar
        // below the status bar.
        ImmersionBar.setTitleBar(this@BaseBindingActivity, titleBar)
        ImmersionBar.with(this@BaseBindingActivity, false).apply {
            statusBarDarkFont(true)
        }.init()
        addView(mBinding.root, -1, -1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the title bar's reference to this activity.
        titleBar?.setOnTitleBarListener(null)
        // isRegisterEventBus must give the same answer as in onCreate so that register and
        // unregister pair up.
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }


    @SingleClick
    protected fun startActivity(routePath: String, bundle: Bundle?) {
        ServiceLocator.getInstance().build(routePath).with(bundle).navigation()
    }

    fun startActivity(routePath: String) {
        startActivity(routePath, null)
    }

    override fun onClick(v: View) {

    }

    /**
     * A tap on the generated bar's left icon closes the page.
     */
    override fun onLeftClick(titleBar: TitleBar?) {
        finish()
    }

    // Pages that lay out their own title bar answer !super, and get no generated title bar
    open fun isStatusBarEnabled(): Boolean = true

    /** Dark status-bar text, unless a screen over a dark picture says otherwise. */
    open fun isStatusBarDarkFont(): Boolean = true

    override fun onTitleClick(titleBar: TitleBar?) {

    }

    override fun onRightClick(titleBar: TitleBar?) {

    }

    override fun attachBaseContext(context: Context) {
        val resources = context.resources
        val newConfig = resources.configuration
        // 字体大小不跟随系统改变，也等于不以sp为单位
        newConfig.fontScale = 1.0f
        super.attachBaseContext(context.createConfigurationContext(newConfig))
    }


    @SingleClick
    protected fun startActivityWithFinish(routePath: String, bundle: Bundle?) {
        ServiceLocator.getInstance().build(routePath).with(bundle).navigation()
        // finish runs right after navigation is requested, so back on the new page does not return
        // here.
        finish()
    }

    fun startActivityWithFinish(routePath: String) {
        startActivityWithFinish(routePath, null)
    }

    protected fun openPage(routePath: String) = startActivityWithFinish(routePath, null)

    fun startRouteWithFinish(routePath: String) = startActivityWithFinish(routePath, null)


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(NoSuchMethodException::class)
    open fun messageEventBusMain(messageEvent: MessageEvent) {

    }

    /**
     * BACKGROUND runs on a background thread, or on the posting thread when that is not the main
     * thread, so no view work belongs here.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    open fun messageEventBusBackground(messageEvent: MessageEvent) {

    }


    /**
     * Besides normal posts, this handler also gets the last sticky MessageEvent at registration
     * time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun stickyMessageEventBusMain(messageEvent: MessageEvent) {

    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    open fun stickyMessageEventBusBackground(messageEvent: MessageEvent) {

    }

    /**
     * A single post reaches all four handlers of each registered subscriber, because the sticky
     * flag only adds delivery at registration. A sticky event stays held by EventBus after
     * delivery, so activities registered later still receive it.
     */
    protected fun postEventBus(messageEvent: MessageEvent, isSticky: Boolean = false) {
        if (isSticky) {
            EventBus.getDefault().postSticky(messageEvent)
        } else {
            EventBus.getDefault().post(messageEvent)
        }
    }
}
