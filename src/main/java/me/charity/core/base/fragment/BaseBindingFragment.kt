/*
 * Gives ViewBinding fragments a shared lifecycle. onCreateView inflates the binding from the VB
 * type argument. onViewCreated registers with EventBus when isEventBusEnabled() is true, creates
 * the ActivityLauncher and injects ARouter fields, then calls initView, initListeners, initData
 * and onViewReady in that order. onResume runs onFirstResume once, on the first resume that is not
 * hidden, and then runs the resume hooks on every resume that is not hidden; onPause runs the
 * pause hooks. startActivity navigates through ARouter behind a debounce that compares each call's
 * key and time against state kept in AspectManager.
 */
package me.charity.core.base.fragment

import aop.AspectManager
import aop.SingleClick
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.impl.LoadingPopupView
import event.MessageEvent
import com.lxj.xpopup.XPopup
import com.dylanc.viewbinding.base.ViewBindingUtil
import launcher.ActivityLauncher
import com.alibaba.android.arouter.launcher.ARouter
import me.charity.core.R
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.reflect.CodeSignature
import org.aspectj.runtime.reflect.Factory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resource.AdViewHelper

/**
 * Foundation fragment for ViewBinding-based views. Exposes shared utilities like loading indicators,
 * event-bus registration, and @SingleClick-annotated navigation helpers.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment(), View.OnClickListener {

    /** ViewBinding instance – available between [onCreateView] and [onDestroy]. */
    private var _binding: VB? = null

    /** The non-null accessor the subclasses read as `binding`; throws outside that span. */
    val binding: VB
        get() = _binding!!

    /**
     * The same binding as binding, under a second name. Both throw a NullPointerException while
     * _binding is null, that is, before onCreateView or after onDestroy.
     */
    val mBinding: VB
        get() = _binding!!

    /** Tracks whether first-resume callbacks have been dispatched. */
    private var hasLoaded = false
    /**
     * Set in onViewCreated and cleared in onDestroy, so fragmentHelper throws outside that span.
     */
    private var _fragmentHelper: ActivityLauncher? = null

    val fragmentHelper: ActivityLauncher
        get() = _fragmentHelper!!

    // 延迟创建的加载弹窗
    val loadingView: LoadingPopupView by lazy {
        // Built on first access, so requireActivity() needs the fragment to be attached at that
        // moment. Later calls reuse this same popup, including the title view and popup info that
        // showLoading edits.
        val builder = XPopup.Builder(requireActivity())
        builder.hasShadowBg(false)
        builder.isLightNavigationBar(true)
        builder.asLoading(null, R.layout.xpopup_custom_center_loading, null)
    }

    open fun onPauseHook() {
        // Default is no-op.
    }

    open fun onResumeHook() {
        // Default is no-op.
    }

    // The hooks under the names the other version's pages override: initListeners right after
    // initView, the resume ones each time the page is shown, the pause ones each time it is left.
    open fun initListeners() {}

    open fun onFragmentResume() {}

    open fun onResumeLoad() {}

    open fun onPageVisible() {}

    open fun onFragmentPause() {}

    open fun onPageHidden() {}

    /**
     * Array<View> and vararg View compile to the same JVM parameter type, so the two overloads
     * need distinct JvmNames to coexist.
     */
    @JvmName("setOnClickListenerArray")
    fun setOnClickListener(views: Array<View>) = setClickListenersVarargs(*views)

    @JvmName("setOnClickListenerViews")
    fun setOnClickListener(vararg views: View) = setClickListenersVarargs(*views)

    /**
     * Both overloads go through showLoadingView, so cancel is true unless it is passed.
     */
    open fun showLoadingDialog(msg: String) = showLoadingView(msg)

    open fun showLoadingDialog(msg: String, cancel: Boolean) = showLoadingView(msg, cancel)

    open fun hideLoadingDialog() = loadingView.dismiss()

    /**
     * Subclasses return true to be registered in onViewCreated and unregistered in onDestroy. The
     * subscriber methods below receive events only while the fragment is registered.
     */
    open fun isEventBusEnabled(): Boolean = false

    // 启动Activity
    @SingleClick
    fun startActivity(routePath: String, bundle: Bundle?) {
        // Builds the join point by hand from the static part prepared in the companion's init. It
        // carries this fragment and both arguments, so handleSingleClick can read them back
        // through getArgs.
        val joinPoint = Factory.makeJP(startActivityJoinPoint, this, this, routePath, bundle)
        val aspect = AspectManager.aspectOf()
        val proceedingJoinPoint = joinPoint as ProceedingJoinPoint
        // The SingleClick annotation is read by reflection on the first call only and then cached
        // in the companion, so all instances share one lookup.
        var annotation = startActivityAnnotation
        if (annotation == null) {
            annotation = BaseBindingFragment::class.java
                .getDeclaredMethod("startActivity", String::class.java, Bundle::class.java)
                .getAnnotation(SingleClick::class.java)
            startActivityAnnotation = annotation
        }
        handleSingleClick(this, routePath, bundle, joinPoint, aspect, proceedingJoinPoint, annotation as SingleClick)
    }

    /**
     * Carries no annotation itself but forwards to the debounced overload, so it goes through the
     * same check.
     */
    fun startActivity(routePath: String) {
        startActivity(routePath, null)
    }

    open fun onFirstResume() {
        // Subclasses bootstrap data once the fragment is visible.
    }

    open fun onViewReady() {
        // Hook for subclasses after views created.
    }

    /**
     * EventBus keeps a sticky event for subscribers that register later, such as the sticky
     * handlers below.
     */
    fun postEvent(event: MessageEvent, sticky: Boolean = false) {
        if (sticky) {
            EventBus.getDefault().postSticky(event)
        } else {
            EventBus.getDefault().post(event)
        }
    }

    /**
     * Null entries are skipped, so views that may be absent can be passed directly.
     */
    open fun setClickListeners(listener: View.OnClickListener, vararg views: View?) {
        for (view in views) {
            view?.setOnClickListener(listener)
        }
    }

    open fun setClickListeners(vararg views: View) = setClickListenersVarargs(*views)

    /**
     * Every listener points to this fragment's onClick, which does nothing unless a subclass
     * overrides it.
     */
    fun setClickListenersVarargs(vararg views: View) {
        setClickListeners(this, *views)
    }

    fun showLoadingView() {
        loadingView.i1I1lIIIlliili1()
    }

    @JvmOverloads
    fun showLoadingView(content: String?, cancel: Boolean = true) = showLoading(content, cancel)

    /**
     * Hides the title view when content is null or empty. Sets both flags on the popup info to
     * cancel, then calls the two popup methods with the content.
     */
    @JvmName("showLoadingTitle") fun showLoading(content: String?, cancel: Boolean) {
        val title = loadingView.popupImplView.findViewById<TextView>(R.id.tv_title)
        AdViewHelper.hideIf(title, content == null || content.isEmpty())
        val popupInfo = loadingView.lIIilI1iliiliI
        popupInfo.il11iiIIl1I = cancel
        popupInfo.liiilI1llIiIll = cancel

        loadingView.Ii1Ii1iIiiIii1I(content)
        loadingView.iiI1liIIlIl1111()
    }

    @JvmName("showLoadingContent") fun showLoadingMessage(content: String?) {
        showLoading(content, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ViewBindingUtil.inflateWithGeneric(
            this,
            layoutInflater,
            container,
            false
        )
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing both fields makes binding, mBinding and fragmentHelper throw from here on.
        _binding = null
        _fragmentHelper = null
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The pause hooks run on every pause, whether or not the fragment is hidden, unlike the resume
     * hooks.
     */
    override fun onPause() {
        super.onPause()
        onPauseHook()
        onFragmentPause()
        onPageHidden()
    }

    override fun onResume() {
        super.onResume()
        // Example: a fragment first resumed while hidden skips both blocks. Its next visible
        // resume runs onFirstResume and then the per-resume hooks, in that order. hasLoaded is
        // never reset, so onFirstResume runs at most once per instance.
        if (hasLoaded.not() && isHidden.not()) {
            onFirstResume()
            hasLoaded = true
        }
        if (isHidden.not()) {
            onResumeHook()
            onFragmentResume()
            onResumeLoad()
            onPageVisible()
            onLazyLoad()
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 视图可能重建，避免重复注册
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The launcher and the ARouter injection come before initView, so fragmentHelper and
        // routed fields are ready when subclasses set up views.
        _fragmentHelper = ActivityLauncher(this)
        ARouter.getInstance().inject(this)
        initView()
        initListeners()
        initData()
        onViewReady()
    }

    /**
     * Default receiver for setClickListenersVarargs; subclasses override it to handle clicks.
     */
    override fun onClick(v: View) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        onFragmentDestroyView()
    }

    open fun onFragmentDestroyView() {
    }

    /** Sets the views up (the other version's pages), just before onViewReady. */
    open fun initView() {
    }

    /** Loads the first data (the other version's pages), after initView. */
    open fun initData() {
    }

    /** Loads the page's data on each visible resume (the other version's pages), after onResumeHook. */
    open fun onLazyLoad() {
    }

    // EventBus Subscribe Methods

    /**
     * EventBus 订阅方法示例
     * 在 BACKGROUND（后台线程）中处理事件
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    open fun messageEventBusBackground(event: MessageEvent) {
        // Override in subclass for background event handling
    }

    /**
     * EventBus 订阅方法示例
     * 在 MAIN（主线程）中处理事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(NoSuchMethodException::class)
    open fun messageEventBusMain(event: MessageEvent) {
        // Override in subclass for main thread event handling
    }

    /**
     * EventBus 粘性事件订阅方法示例
     * 在 BACKGROUND（后台线程）中处理粘性事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    open fun stickyMessageEventBusBackground(event: MessageEvent) {
        // Override in subclass for sticky event handling on background thread
    }

    /**
     * EventBus 粘性事件订阅方法示例
     * 在 MAIN（主线程）中处理粘性事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun stickyMessageEventBusMain(event: MessageEvent) {
        // Override in subclass for sticky event handling on main thread
    }

    /**
     * This state is shared by every instance and subclass: one join-point static part and one
     * cached annotation.
     */
    companion object {
        // AOP 代码段
        private lateinit var startActivityJoinPoint: JoinPoint.StaticPart

        // 缓存的单击防抖注解
        private var startActivityAnnotation: Annotation? = null

        init {
            initJoinPoints()
        }

        /**
         * 初始化切点信息
         */
        @JvmStatic
        private fun initJoinPoints() {
            // Describes startActivity(String, Bundle) returning void; handleSingleClick reads the
            // declaring type and method name back from it.
            val factory = Factory("BaseBindingFragment.kt", BaseBindingFragment::class.java)
            startActivityJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "14",
                    "startActivity",
                    "me.charity.core.base.fragment.BaseBindingFragment",
                    "java.lang.String:android.os.Bundle",
                    "routePath:bundle",
                    "",
                    "void"
                ),
                0
            )
        }

        /**
         * 处理防抖逻辑
         */
        @JvmStatic
        private fun handleSingleClick(
            self: BaseBindingFragment<*>,
            routePath: String,
            bundle: Bundle?,
            jointPoint: JoinPoint,
            aspect: AspectManager,
            proceedingJoinPoint: ProceedingJoinPoint,
            singleClick: SingleClick
        ) {
            // The key is built from the type, the method name and each argument's toString. A call
            // with a null bundle gives
            // me.charity.core.base.fragment.BaseBindingFragment.startActivity(path,null).
            val signature = proceedingJoinPoint.getSignature() as CodeSignature
            val type = signature.getDeclaringType().getName()
            val name = signature.getName()
            
            // 构建方法签名
            val temp = StringBuilder("$type.$name")
            temp.append("(")
            val args = proceedingJoinPoint.getArgs()
            for (i in args.indices) {
                if (i != 0) {
                    temp.append(",")
                }
                temp.append(args[i])
            }
            temp.append(")")
            
            // 检查防抖逻辑
            val currentTimeMillis = System.currentTimeMillis()
            // Drops the call when the same key was recorded less than singleClick.value
            // milliseconds ago. With a value of 500, a repeat after 300 ms is dropped, while a
            // different path or bundle goes through at once.
            if (currentTimeMillis - AspectManager.getLastClickTime(aspect) < singleClick.value && temp.toString() == AspectManager.getLastMethod(aspect)
            ) {
                AspectManager.onCheck()
                return
            }
            
            // On a pass, the time and key are stored, so the next call is measured against this
            // one.
            AspectManager.onCheck()
            AspectManager.setLastClickTime(aspect, currentTimeMillis)
            AspectManager.setLastMethod(aspect, temp.toString())

            // 执行实际的 Activity 跳转
            navigateTo(self, routePath, bundle, jointPoint)
        }

        /**
         * 实际的 Activity 跳转方法
         */
        @JvmStatic
        private fun navigateTo(
            self: BaseBindingFragment<*>,
            routePath: String,
            bundle: Bundle?,
            jointPoint: JoinPoint
        ) {
            // with(bundle) attaches the bundle to the route before navigation.
            ARouter.getInstance().build(routePath).with(bundle).navigation()
        }
    }
}
