/*
 * Binds membership package rows: each row shows a tag, a name, a price built with SpanUtils, and
 * either a countdown or a discount line. Selection lives in each bean's is_check flag:
 * selectPackage moves the single checked flag and notifies with CHECK_PAYLOAD, so only the payload
 * convert reruns and restyles the row. The full convert also starts a looping tag animation on the
 * row at position 0 when is_high is 1, and a countdown when the bean asks for one. Timers are
 * stored both by position and by row view, and the host calls cancelCountDownTimers and
 * cancelTagAnimation to stop them.
 */
package com.elvivan.implement_module_function.pack_mine.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPExtendedBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.ItemMemberPackageHorizontalBinding
import com.elvivan.module.common.util.timer.CountDownTimer
import com.noober.background.drawable.DrawableCreator
import ktx.getColor
import ktx.getContextColor
import ktx.getDimension
import ext.setGone
import com.dylanc.viewbinding.brvah.getBinding

/**
 * 会员套餐
 */
class MemberPackageHorizontalAdapter :
    BaseQuickAdapter<VIPPackageBean, BaseViewHolder>(R.layout.item_member_package_horizontal) {

    /** 标签动画 */
    private var animatorSet: AnimatorSet? = null

    /** 倒计时 */
    private val countDownTimers = SparseArray<CountDownTimer>()

    /** 行视图对应的倒计时 */
    private val viewTimers = HashMap<View, CountDownTimer>()

    init {
        ii11IIIIii(R.id.package_layout)
    }

    /** 选中2级套餐 */
    fun selectGradeTwoPackage() {
        // Picks the first bean whose grade is 2; if there is none, the selection is left
        // unchanged.
        val position = data.indexOfFirst { it.grade == 2 }
        if (position != -1) {
            selectPackage(position)
        }
    }

    /** 选择套餐 */
    fun selectPackage(position: Int) {
        // Only one bean is expected to have is_check == 1, so the old one is cleared before the
        // new one is set; both rows get CHECK_PAYLOAD so the partial bind restyles them. If
        // position equals the old index, the row is cleared and then set again, so it ends up
        // checked.
        val selectPosition = data.indexOfFirst { it.is_check == 1 }
        if (selectPosition != -1) {
            data[selectPosition].is_check = 0
            notifyItemChanged(selectPosition, CHECK_PAYLOAD)
        }
        // position is not range-checked here, so it must be a valid index into data.
        data[position].is_check = 1
        notifyItemChanged(position, CHECK_PAYLOAD)
    }

    /** 重新选中2级套餐 */
    fun selectGradeTwoPackageAgain() {
        // Same lookup as selectGradeTwoPackage; selecting again also renotifies the old and new
        // rows.
        val position = data.indexOfFirst { it.grade == 2 }
        if (position != -1) {
            selectPackage(position)
        }
    }

    /** 获取选中的套餐 */
    fun getCheckedPackage(): VIPPackageBean? = data.firstOrNull { it.is_check == 1 }

    /** 获取选中下标 */
    fun getCheckedPosition(): Int = data.indexOfFirst { it.is_check == 1 }

    /** 取消倒计时 */
    fun cancelCountDownTimers() {
        // Only cancels the timers; the entries stay in countDownTimers and viewTimers.
        if (countDownTimers.size() != 0) {
            val size = countDownTimers.size()
            for (i in 0 until size) {
                countDownTimers.valueAt(i)?.cancel()
            }
        }
    }

    /** 停止标签动画 */
    fun cancelTagAnimation() {
        // Cancelling fires the listener's onAnimationCancel, so onAnimationEnd does not queue the
        // next loop.
        animatorSet?.cancel()
    }

    companion object {
        const val CHECK_PAYLOAD = 101

        /**
         * The end listener sets startDelay to 2000 for repeat loops, so it is reset to 0 here and
         * a fresh start runs at once.
         */
        private fun startAnimatorSet(adapter: MemberPackageHorizontalAdapter) {
            adapter.animatorSet?.let { set: AnimatorSet ->
                if (set.startDelay != 0L) {
                    set.startDelay = 0
                }
                set.start()
            }
        }
    }

    /**
     * Runs for partial updates such as CHECK_PAYLOAD and changes only the selection styling and
     * the price, leaving the tag text, the animation and the timers alone.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: VIPPackageBean,
        payloads: List<Any>,
    ) {
        // The body does not read the payload, so it repeats the same restyle once for each payload
        // in the list.
        payloads.forEach { payload: Any ->
            val binding = holder.getBinding(ItemMemberPackageHorizontalBinding::bind)
            val isChecked = item.is_check == 1
            binding.bgView.isSelected = item.is_check == 1
            binding.nameText.isSelected = isChecked
            binding.tagText.isSelected = isChecked
            binding.nameText.textSize = if (isChecked) 14f else 12f

            val priceColor = if (item.is_check == 1) {
                R.color.c_663221
            } else {
                R.color.c_333333
            }

            // With no extended_text the price text is not rewritten and keeps its previous
            // content.
            item.extended_text?.let { extendedTextBean: VIPExtendedBean ->

                SpanUtils.with(binding.priceText)
                    .il11iiIIl1I("¥")
                    .iiIlI1li1Ii1i(getContextColor(context, priceColor))
                    .iililIlI1IiII(context.resources.getDimensionPixelSize(me.charity.core.R.dimen.sp_12))
                    .il11iiIIl1I(extendedTextBean.salespricenew_text.toString())
                    .iiIlI1li1Ii1i(getContextColor(context, priceColor))
                    .iililIlI1IiII(context.resources.getDimensionPixelSize(me.charity.core.R.dimen.sp_30))
                    .iI1iI1I1iiIl()
                    .il11iiIIl1I(item.display_text.toString())
                    .iiIlI1li1Ii1i(getContextColor(context, priceColor))
                    .iililIlI1IiII(context.resources.getDimensionPixelSize(me.charity.core.R.dimen.sp_12))
                    .i1I1lIIIlliili1()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: VIPPackageBean) {
        val binding = holder.getBinding(ItemMemberPackageHorizontalBinding::bind)
        // INVISIBLE rather than GONE, so the row height does not change when a bean has no tag.
        binding.tagText.visibility = if (item.tag.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

        val isChecked = item.is_check == 1
        binding.tagText.text = item.tag
        binding.tagText.isSelected = isChecked

        // Only the row at layout position 0 drives the shared animatorSet; each bind of that row
        // cancels the running set before it may be restarted.
        if (holder.layoutPosition == 0) {
            animatorSet?.cancel()
            if (item.is_high == 1) {
                // The set is built only once, so it stays tied to the tagText of the view bound
                // when it was first created.
                if (animatorSet == null) {
                    // Slides the tag in from dp_102 left of its resting place back to 0.
                    val animator1 = ObjectAnimator.ofFloat(
                        binding.tagText,
                        "translationX",
                        -getDimension(this, me.charity.core.R.dimen.dp_102),
                        0f,
                    )
                    /** 摇晃 */
                    val animator2 = ObjectAnimator.ofFloat(
                        binding.tagText,
                        "rotation",
                        0f, -8f, -8f, 0f, 0f,
                        8f, 8f, 0f, 0f,
                        -6f, -6f, 0f, 0f,
                        6f, 6f, 0f, 0f,
                        -3f, -3f, 0f)
                    // A second shake with the same keyframes, delayed 1000 ms after the first one
                    // ends.
                    val animator3 = ObjectAnimator.ofFloat(
                        binding.tagText,
                        "rotation",
                        0f, -8f, -8f, 0f, 0f,
                        8f, 8f, 0f, 0f,
                        -6f, -6f, 0f, 0f,
                        6f, 6f, 0f, 0f,
                        -3f, -3f, 0f)
                    animator3.startDelay = 1000
                    // duration 500 applies to each child, so one loop is 500 ms slide, 500 ms
                    // shake, 1000 ms wait and 500 ms shake, 2500 ms in all; later loops begin
                    // after a 2000 ms startDelay.
                    animatorSet = AnimatorSet().apply {
                        interpolator = LinearInterpolator()
                        duration = 500
                        addListener(object : AnimatorListenerAdapter() {
                            // Android calls onAnimationEnd after onAnimationCancel too, so this
                            // flag stops a cancelled set from restarting itself; onAnimationStart
                            // clears it for each new run.
                            private var canceled = false

                            override fun onAnimationStart(animation: Animator) {
                                canceled = false
                            }

                            override fun onAnimationCancel(animation: Animator) {
                                canceled = true
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                if (!canceled) {
                                    animatorSet?.apply {
                                        if (startDelay != 2000L) {
                                            startDelay = 2000
                                        }
                                        start()
                                    }
                                }
                                // Runs whether or not the set was cancelled, so a cut-off slide
                                // does not leave the tag shifted.
                                binding.tagText.translationX = 0f
                            }
                        })
                        play(animator2).after(animator1).before(animator3)
                    }
                }
                // Posting waits until the tag view is attached and laid out before starting the
                // set.
                binding.tagText.post {
                    startAnimatorSet(this@MemberPackageHorizontalAdapter)
                }
            }
        }
        binding.bgView.isSelected = isChecked

        binding.nameText.text = item.name
        binding.nameText.isSelected = isChecked
        binding.nameText.textSize = if (isChecked) 14f else 12f

        // Both description views are hidden first so that a recycled row does not keep the state
        // of its previous bean.
        binding.countDownLayout.setGone(true)
        binding.discountInfo.setGone(true)
        // A custom_millisInFuture of 0 means the countdown has finished or is off; -1 means a
        // default of 10 minutes.
        if (item.is_count_down != 0 && item.extended_text != null && item.custom_millisInFuture != 0L) {
            binding.countDownLayout.setGone(false)
            // Timers are kept by layout position and by row view, so the timer left by an earlier
            // bind of this position or of this view is cancelled first; otherwise two timers would
            // write into the same views.
            val timer = countDownTimers.get(holder.layoutPosition)
            timer?.cancel()
            viewTimers[holder.itemView]?.cancel()

            val millisInFuture =
                if (item.custom_millisInFuture == -1L) (10 * 60 * 1000L) else item.custom_millisInFuture
            // Each bind starts a new timer from the time left in the bean, so rebinding resumes
            // instead of restarting.
            val timer1 = CountDownTimer(null, millisInFuture, 10L)
            timer1.setListener(object : CountDownTimer.TickListener {

                override fun onTick(millisUntilFinished: Long) {
                    // The remaining time is saved into the bean so that a later bind continues
                    // from the same point.
                    item.custom_millisInFuture = millisUntilFinished

                    /** 获取毫秒 */
                    val milliseconds = millisUntilFinished % 1000 / 10
                    /** 获取秒 */
                    val seconds = millisUntilFinished / 1000 % 60

                    /** 获取分钟 */
                    val minutes = millisUntilFinished / 1000 / 60 % 60

                    /** 获取小时 */
                    val hours = millisUntilFinished / 1000 / 60 / 60 % 24

                    /** 获取天 */
                    val day = millisUntilFinished / 1000 / 60 / 60 / 24


                    binding.minuteText.text = if (minutes < 10) "0$minutes" else "$minutes"
                    binding.secondText.text = if (seconds < 10) "0$seconds" else "$seconds"
                    binding.millisText.text =
                        if (milliseconds < 10) "0$milliseconds" else "$milliseconds"
                }

                // Setting is_count_down to 0 makes the next full bind of this row show the
                // keywords line instead; nothing here rebinds the row.
                override fun onFinish() {
                    timer1.cancel()
                    item.custom_millisInFuture = 0L
                    item.is_count_down = 0
                }
            })
            timer1.start()
            // Stored under both keys so that the next bind of this position or of this recycled
            // view can cancel it first.
            countDownTimers.put(holder.layoutPosition, timer1)
            viewTimers[holder.itemView] = timer1
        } else {
            // Reached when there is no countdown; the discount line is shown only when keywords is
            // not empty.
            binding.discountInfo.setGone(item.keywords.isNullOrEmpty())
            binding.discountInfo.text = item.keywords
        }
        // The description container collapses only when both the countdown and the discount line
        // are hidden.
        binding.descLayout.setGone(
            binding.discountInfo.visibility == View.GONE && binding.countDownLayout.visibility == View.GONE
        )

        val priceColor = if (item.is_check == 1) {
            R.color.c_663221
        } else {
            R.color.c_333333
        }

        // Appends the "¥" sign, salespricenew_text and display_text, each followed by priceColor
        // and a pixel size from the sp_12, sp_30 and sp_12 dimens in that order.
        item.extended_text?.let { extendedTextBean: VIPExtendedBean ->
            SpanUtils.with(binding.priceText)
                .il11iiIIl1I("¥")
                .iiIlI1li1Ii1i(getContextColor(context, priceColor))
                .iililIlI1IiII(context.resources.getDimensionPixelSize(me.charity.core.R.dimen.sp_12))
                .il11iiIIl1I(extendedTextBean.salespricenew_text.toString())
                .iiIlI1li1Ii1i(getContextColor(context, priceColor))
                .iililIlI1IiII(context.resources.getDimensionPixelSize(me.charity.core.R.dimen.sp_30))
                .iI1iI1I1iiIl()
                .il11iiIIl1I(item.display_text.toString())
                .iiIlI1li1Ii1i(getContextColor(context, priceColor))
                .iililIlI1IiII(context.resources.getDimensionPixelSize(me.charity.core.R.dimen.sp_12))
                .i1I1lIIIlliili1()
        }
    }

    /** 正常标签 */
    private val mNormalLabelDrawable: Drawable by lazy {
        // Built on first access: two corners are rounded by dp_8 and the rest stay square, with a
        // theme start-to-end gradient at angle 0.
        DrawableCreator.Builder()
            .setCornersRadius(
                0f,
                getDimension(this, me.charity.core.R.dimen.dp_8),
                getDimension(this, me.charity.core.R.dimen.dp_8),
                0f
            ).setGradientColor(
                getColor(this, com.elvivan.module.res.R.color.c_theme_start_color),
                getColor(this, com.elvivan.module.res.R.color.c_theme_end_color)
            ).setGradientAngle(0)
            .build()
    }

    /** 高价引导标签 */
    private val mHighPriceGuidanceLabelDrawable: Drawable by lazy {
        // Like the normal label, but it uses dp_12 radii and a c_ff50b9 to c_ff5151 gradient.
        DrawableCreator.Builder()
            .setCornersRadius(
                0f,
                getDimension(this, me.charity.core.R.dimen.dp_12),
                getDimension(this, me.charity.core.R.dimen.dp_12),
                0f
            ).setGradientColor(
                getColor(this, R.color.c_ff50b9),
                getColor(this, R.color.c_ff5151)
            ).setGradientAngle(0)
            .build()
    }
}
