/*
 * Bottom popup for choosing a gender, which reports it to a listener when start is clicked.
 * lIiIll1I1li binds the layout, wires the male, female, cancel and start buttons, stores the
 * binding and then syncs the selected state. Clicking a gender updates the field and both views.
 * lIliI11iili drops the listener and cancels the start animation.
 */
package com.elvivan.scan.toolbox.dialog

import android.animation.AnimatorSet
import android.content.Context
import anim.AnimationUtils
import com.elvivan.scan.R
import com.elvivan.scan.databinding.XpopupGenderSelectBinding
import com.lxj.xpopup.core.BottomPopupView

class GenderSelectXPopup(context: Context) : BottomPopupView(context) {

    var binding: XpopupGenderSelectBinding? = null
    private var startAnimator: AnimatorSet? = null

    /**
     * The click handlers set 1 for male and 0 for female, so male is preselected.
     */
    private var gender = 1
    private var onStartChangeClickListener: ((Int) -> Unit)? = null


    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_gender_select
    }

    override fun lIiIll1I1li() {
        super.lIiIll1I1li()
        val binding = XpopupGenderSelectBinding.bind(popupImplView)
        binding.cancel.setOnClickListener {
            i1I1lIIIlliili1()
        }
        binding.male.setOnClickListener {
            gender = 1
            updateGenderSelection()
        }
        binding.female.setOnClickListener {
            gender = 0
            updateGenderSelection()
        }
        binding.startChange.post { startChangeAnimation(binding) }
        binding.startChange.setOnClickListener {
            iIIIl11i1ii {
                notifyGenderSelected()
            }
        }
        this.binding = binding

        // Runs after the binding field is set, because updateGenderSelection reads that field and
        // does nothing while it is null.
        updateGenderSelection()
    }

    /**
     * Both views are set every time, so exactly one shows as selected.
     */
    private fun updateGenderSelection() {
        binding?.male?.isSelected = gender == 1
        binding?.female?.isSelected = gender == 0
    }

    private fun startChangeAnimation(binding: XpopupGenderSelectBinding) {
        startAnimator = AnimationUtils.createChangeAnimation(binding.startChange)
    }

    private fun notifyGenderSelected() {
        onStartChangeClickListener?.invoke(gender)
    }

    override fun lIliI11iili() {
        super.lIliI11iili()
        setOnStartChangeClickListener(null)
        // The listener is cleared first, so no gender is reported after this point.
        startAnimator?.cancel()
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    fun setOnStartChangeClickListener(listener: ((Int) -> Unit)? = null) {
        onStartChangeClickListener = listener
    }
}
