/*
 * Shows a bottom popup presenting one FirstExperienceBean: its image, title and subtitle, plus
 * next, secondary and skip buttons. setData stores the bean and rebinds, while lIiIll1I1li creates
 * the binding, wires the buttons and binds whatever bean is already stored, so the two can be
 * called in either order. The confirmed flag links the buttons to IIiI1i1Iiii: the next and
 * secondary buttons set it before onNext, and IIiI1i1Iiii sends onDismiss only while it is false.
 * Listener gives camera pages defaults that turn such a dismissal into onConfirm.
 */
package com.elvivan.implement_module_camera.dialog

import android.content.Context
import android.view.View
import imageloader.ImageLoader
import app.util.AppSettings
import com.elvivan.export_module_camera.bean.FirstExperienceBean
import com.elvivan.implement_module_camera.R
import com.elvivan.implement_module_camera.databinding.XpopupFirstuseLayoutBinding
import com.lxj.xpopup.core.BottomPopupView

class FirstExperienceXpopup(context: Context) : BottomPopupView(context) {

    private var bean:FirstExperienceBean? = null
    private var binding: XpopupFirstuseLayoutBinding? = null
    private var confirmed = false  // 标记是否已确认/执行操作
    /**
     * A single listener, replaced by each setListener call; until one is set, every callback is
     * skipped.
     */
    private var listener:FirstExperienceListener? = null

    interface FirstExperienceListener {
        fun onSkip()
        fun onNext(bean:FirstExperienceBean?)
        fun onDismiss()  // 未确认操作时弹窗关闭
        fun onShow()     // 弹窗显示时调用
    }

    /**
     * The camera page's listener: skipping or closing the popup goes on with its mode's flow
     * (onConfirm); the page answers onNext itself by starting the sample.
     */
    interface Listener : FirstExperienceListener {
        fun onConfirm()
        override fun onSkip() {}  // skipping closes the popup, and onDismiss goes on with the flow
        override fun onDismiss() = onConfirm()
        override fun onShow() {}
    }

    /**
     * 弹窗被销毁/关闭时调用
     */
    override fun IIiI1i1Iiii() {
        // 调用用户取消回调（仅在用户未确认操作的情况下）
        if (!confirmed) {
            // The skip button never sets confirmed, so if this runs after a skip, a Listener
            // reaches onConfirm through its default onDismiss.
            listener?.onDismiss()
        }
        super.IIiI1i1Iiii()
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_firstuse_layout
    }

    override fun iI1iI1I1iiIl() {
        super.iI1iI1I1iiIl()
        // Runs after super.iI1iI1I1iiIl, so onShow follows the base class's own work in that
        // method.
        listener?.onShow()
    }

    override fun lIiIll1I1li() {
        super.lIiIll1I1li()
        // binding is null until this line, so setData calls made earlier only store the bean; the
        // bindData call at the end of this method applies it.
        binding = XpopupFirstuseLayoutBinding.bind(popupImplView)
        binding?.let {
            ImageLoader.loadResource(it.nextStep, R.mipmap.tiyan_btn)
            it.nextStep.setOnClickListener {
                // Set before i1I1lIIIlliili1 so that onDismiss is suppressed if IIiI1i1Iiii runs
                // during that call. onNext is sent last, with the current bean, which may be null.
                confirmed = true  // 标记为已确认
                i1I1lIIIlliili1()
                listener?.onNext(bean)
            }
            it.secondaryButton.setOnClickListener {
                confirmed = true  // 标记为已确认（次要按钮也算确认）
                i1I1lIIIlliili1()
                listener?.onNext(bean)
            }
            it.skipButton.setOnClickListener {
                // confirmed stays false here, so unlike the other two buttons this path still
                // allows onDismiss.
                i1I1lIIIlliili1()
                listener?.onSkip()
            }
        }
        bindData()
    }

    fun bindData(){
        binding?.let {
            // The first bindData that sees the flag clears it, so nextStep is hidden only that
            // once. Every later call shows it, including a second call on the same popup through
            // setData.
            if (AppSettings.isFirstUse()){
                AppSettings.setFirstUse(false)
                it.nextStep.visibility = View.GONE
            }
            else {
                it.nextStep.visibility = View.VISIBLE
            }
            // With a null bean, the image and texts keep whatever they showed before.
            bean?.let { bean->
                // 根据 textin_route 选择对应的占位图，没有对应类型时不使用占位图
                var placeholderRes: Int = 0
                if (bean.textin_route == "document_scan") {
                    placeholderRes = R.mipmap.ic_scandoc
                } else if (bean.textin_route == "unhandwriting") {
                    placeholderRes = R.mipmap.ic_dehand
                } else if (bean.textin_route == "recognize") {
                    placeholderRes = R.mipmap.ic_ocr
                }
                if(placeholderRes != 0){
                    ImageLoader.loadUrlWithPlaceholder(it.image,bean.popup_image,placeholderRes)
                }
                else{
                    ImageLoader.loadUrl(it.image,bean.popup_image)
                }
                it.title.text = bean.popup_title
                it.subtitle.text = bean.popup_subtitle
            }
        }
    }

    fun setData(bean: FirstExperienceBean?) {
        this.bean = bean
        // Resetting confirmed lets a reused popup report onDismiss again after an earlier onNext.
        this.confirmed = false  // 重置确认状态
        bindData()
    }

    fun setListener(lisenter: FirstExperienceListener) {
        listener = lisenter
    }

    override fun getMaxHeight(): Int {
        return 0
    }

}
