/*
 * Bottom popup for picking an age in steps of ten with a seek bar, which reports the age to a
 * listener when start is clicked. lIiIll1I1li binds the layout, wires cancel, the seek bar and
 * start, and keeps the binding so onProgressChanged can update the label. lIliI11iili drops the
 * listener and cancels the start animation.
 */
package com.elvivan.scan.toolbox.dialog

import android.animation.AnimatorSet
import android.content.Context
import android.widget.SeekBar
import anim.AnimationUtils
import com.elvivan.scan.R
import com.elvivan.scan.databinding.XpopupAgeSelectBinding
import com.lxj.xpopup.core.BottomPopupView

class AgeSelectXPopup(context: Context) : BottomPopupView(context), SeekBar.OnSeekBarChangeListener {

    private var binding: XpopupAgeSelectBinding? = null
    private var startAnimator: AnimatorSet? = null

    /**
     * Stays at 10 until the seek bar first reports progress.
     */
    private var age = 10
    private var onStartChangeClickListener: ((Int) -> Unit)? = null



    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_age_select
    }


    override fun lIiIll1I1li() {
        super.lIiIll1I1li()
        val binding = XpopupAgeSelectBinding.bind(popupImplView)
        binding.ageText.setText("${age}岁")
        binding.cancel.setOnClickListener {
            i1I1lIIIlliili1()
        }
        binding.seekBar.setOnSeekBarChangeListener(this)
        // Posting delays creating the animation until the UI thread handles the queued task, after
        // this binding step returns.
        binding.startChange.post { startChangeAnimation(binding) }
        binding.startChange.setOnClickListener {
            iIIIl11i1ii {
                notifyAgeSelected()
            }
        }
        this.binding = binding

    }

    private fun startChangeAnimation(binding: XpopupAgeSelectBinding) {
        startAnimator = AnimationUtils.createChangeAnimation(binding.startChange)
    }

    private fun notifyAgeSelected() {
        onStartChangeClickListener?.invoke(age)
    }

    override fun lIliI11iili() {
        super.lIliI11iili()
        // With the listener cleared, no age is delivered after this point.
        setOnStartChangeClickListener(null)
        startAnimator?.cancel()
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress 0 gives 10 and progress 3 gives 40. The top age follows from the seek bar's
        // maximum.
        age = (progress + 1) * 10
        binding?.ageText?.text = "${age}岁"
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    fun setOnStartChangeClickListener(listener: ((Int) -> Unit)? = null) {
        onStartChangeClickListener = listener
    }
}
