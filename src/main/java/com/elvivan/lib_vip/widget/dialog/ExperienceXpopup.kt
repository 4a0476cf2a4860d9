/*
 * A centered popup shows an image loaded from imageUrl and reports user choices through
 * startPayClickBolck. The binding exists only after onCreate, so setting imageUrl earlier loads
 * nothing until onCreate calls updateUI again. Clicking the image keeps the popup open, while
 * closing reports first and then dismisses.
 */
package com.elvivan.lib_vip.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.lib_vip.R
import com.elvivan.lib_vip.databinding.CsvipXpopupExperienceBinding
import com.lxj.xpopup.core.CenterPopupView
import imageloader.setImage

class ExperienceXpopup(context: Context) : CenterPopupView(context) {

    private var binding: CsvipXpopupExperienceBinding? = null

    // Invoked with true when the image is clicked, with false when the popup is closed
    var startPayClickBolck: ((Boolean) -> Unit)? = null
    /**
     * Each assignment reloads the image at once if the views are bound.
     */
    var imageUrl: String? = null
        set(value) {
            field = value
            updateUI()
        }

    override fun onCreate() {
        super.onCreate()
        binding = CsvipXpopupExperienceBinding.bind(popupImplView).apply {
            image.setOnClickListener(::onConfirmClick)
            close.setOnClickListener(::onCloseClick)
        }
        updateUI()
    }

    fun updateUI() {
        // Does nothing before onCreate, because binding is still null.
        binding?.image?.setImage(imageUrl)
    }

    private fun onCloseClick(view: View) {
        startPayClickBolck?.invoke(false)
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // Unlike closing, this leaves dismissal to the callback's owner.
        startPayClickBolck?.invoke(true)
    }

    override fun getImplLayoutId(): Int = R.layout.csvip_xpopup_experience
}
