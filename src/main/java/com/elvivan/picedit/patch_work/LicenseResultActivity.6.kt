package com.elvivan.picedit.patch_work

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import annotations.ActivityTagAnnotation
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.picedit.R
import com.elvivan.picedit.databinding.ActivityLicenseResultBinding
import com.elvivan.picedit.patch_work.contract.ResultContract
import imageloader.ImageLoader
import viewext.setVisible

/**
 * Navigation must use this path string. It does not follow the class name, so routing by
 * "/picedit/LicenseResultActivity" would not reach this screen.
 */
@Route(path = "/picedit/PatchWorkActivity")
@ActivityTagAnnotation
class LicenseResultActivity :
    Hilt_LicenseResultActivity<ActivityLicenseResultBinding, ResultContract, ResultPresenter>(),
    ResultContract {

    @Autowired(name = "type")
    @JvmField
    var mCameraType = 0

    private val tag: String = "LicenseResultActivity"

    companion object {
        /**
         * Seven backgrounds: index 0 is second_edit_bg_2 and index 6 is second_edit_bg_8, so index
         * i maps to bg_(i + 2).
         */
        val indexList: List<Int> = listOf(
            R.mipmap.second_edit_bg_2,
            R.mipmap.second_edit_bg_3,
            R.mipmap.second_edit_bg_4,
            R.mipmap.second_edit_bg_5,
            R.mipmap.second_edit_bg_6,
            R.mipmap.second_edit_bg_7,
            R.mipmap.second_edit_bg_8
        )
    }

    /**
     * Shows the loading overlay on top of the card image of the current camera type.
     * A [color] of 0 targets the first image, any other value the second one.
     */
    fun setLoadingState(color: Int) {
        binding.loadingLayout.visibility = View.VISIBLE
        // The empty listener makes the overlay clickable, so it absorbs taps instead of passing
        // them to the card views underneath while loading.
        binding.loadingLayout.setOnClickListener {
        }
        // Types 1, 3, 7 and 8 have a front and a back and use color to pick the side. The other
        // types ignore color. A type outside 0..8 shows loadingLayout but no placeholder. This
        // method only shows views and never hides the overlay again.
        when (mCameraType) {
            0 -> {
                // INVISIBLE rather than GONE keeps the hidden views measured. In ConstraintLayout
                // a GONE target collapses to a point, and an overlay anchored to it would lose its
                // size.
                binding.groupSingle.visibility = View.INVISIBLE
                // This edits the overlay's existing params in place. Pinning all four edges to
                // imgSingle makes the overlay cover exactly that image.
                val layoutParams: ConstraintLayout.LayoutParams =
                    binding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.leftToLeft = binding.imgSingle.id
                layoutParams.rightToRight = binding.imgSingle.id
                layoutParams.topToTop = binding.imgSingle.id
                layoutParams.bottomToBottom = binding.imgSingle.id
                binding.loadingFirst.let {
                    it.setVisible(true)
                }
                // Single-sided types and front sides always use the first overlay slot
                // (loadingFirst / imgFirstLoading).
                ImageLoader.with(this)
                    .load(R.mipmap.card_loading_pic)
                    .into(binding.imgFirstLoading)
            }
            // color 0 targets the front image, and every other value, including negatives, targets
            // the back.
            1 -> {
                when (color) {
                    0 -> {
                        binding.groupIdCardFront.visibility = View.INVISIBLE
                        val layoutParams: ConstraintLayout.LayoutParams =
                            binding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.leftToLeft = binding.imgIdCardFront.id
                        layoutParams.rightToRight = binding.imgIdCardFront.id
                        layoutParams.topToTop = binding.imgIdCardFront.id
                        layoutParams.bottomToBottom = binding.imgIdCardFront.id
                        binding.loadingFirst.let {
                            it.setVisible(true)
                        }
                        ImageLoader.with(this)
                            .load(R.mipmap.card_loading_pic)
                            .into(binding.imgFirstLoading)
                    }
                    else -> {
                        // Back sides use the second slot, loadingSecond / imgSecondLoading. A call
                        // with color 0 followed by one with color 1 leaves both overlays showing
                        // at once instead of moving one overlay between sides.
                        binding.groupIdCardBack.visibility = View.INVISIBLE
                        val layoutParams: ConstraintLayout.LayoutParams =
                            binding.loadingSecond.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.leftToLeft = binding.imgIdCardBack.id
                        layoutParams.rightToRight = binding.imgIdCardBack.id
                        layoutParams.topToTop = binding.imgIdCardBack.id
                        layoutParams.bottomToBottom = binding.imgIdCardBack.id
                        binding.loadingSecond.let {
                            it.setVisible(true)
                        }
                        ImageLoader.with(this)
                            .load(R.mipmap.card_loading_pic)
                            .into(binding.imgSecondLoading)
                    }
                }
            }
            // A single-image type shares the first slot, just like type 0.
            2 -> {
                binding.groupBooklet.visibility = View.INVISIBLE
                val layoutParams: ConstraintLayout.LayoutParams =
                    binding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.leftToLeft = binding.imgBooklet.id
                layoutParams.rightToRight = binding.imgBooklet.id
                layoutParams.topToTop = binding.imgBooklet.id
                layoutParams.bottomToBottom = binding.imgBooklet.id
                binding.loadingFirst.let {
                    it.setVisible(true)
                }
                ImageLoader.with(this)
                    .load(R.mipmap.card_loading_pic)
                    .into(binding.imgFirstLoading)
            }
            // This two-sided type follows the same front/back split as type 1.
            3 -> {
                when (color) {
                    0 -> {
                        binding.groupBookletDoubleFront.visibility = View.INVISIBLE
                        val layoutParams: ConstraintLayout.LayoutParams =
                            binding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.leftToLeft = binding.imgBookletFront.id
                        layoutParams.rightToRight = binding.imgBookletFront.id
                        layoutParams.topToTop = binding.imgBookletFront.id
                        layoutParams.bottomToBottom = binding.imgBookletFront.id
                        binding.loadingFirst.let {
                            it.setVisible(true)
                        }
                        ImageLoader.with(this)
                            .load(R.mipmap.card_loading_pic)
                            .into(binding.imgFirstLoading)
                    }
                    else -> {
                        binding.groupBookletDoubleBack.visibility = View.INVISIBLE
                        val layoutParams: ConstraintLayout.LayoutParams =
                            binding.loadingSecond.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.leftToLeft = binding.imgBookletBack.id
                        layoutParams.rightToRight = binding.imgBookletBack.id
                        layoutParams.topToTop = binding.imgBookletBack.id
                        layoutParams.bottomToBottom = binding.imgBookletBack.id
                        binding.loadingSecond.let {
                            it.setVisible(true)
                        }
                        ImageLoader.with(this)
                            .load(R.mipmap.card_loading_pic)
                            .into(binding.imgSecondLoading)
                    }
                }
            }
            4 -> {
                binding.groupBusiness.visibility = View.INVISIBLE
                val layoutParams: ConstraintLayout.LayoutParams =
                    binding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.leftToLeft = binding.imgBusiness.id
                layoutParams.rightToRight = binding.imgBusiness.id
                layoutParams.topToTop = binding.imgBusiness.id
                layoutParams.bottomToBottom = binding.imgBusiness.id
                binding.loadingFirst.let {
                    it.setVisible(true)
                }
                ImageLoader.with(this)
                    .load(R.mipmap.card_loading_pic)
                    .into(binding.imgFirstLoading)
            }
            5 -> {
                binding.groupPassport.visibility = View.INVISIBLE
                val layoutParams: ConstraintLayout.LayoutParams =
                    binding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.leftToLeft = binding.imgPassport.id
                layoutParams.rightToRight = binding.imgPassport.id
                layoutParams.topToTop = binding.imgPassport.id
                layoutParams.bottomToBottom = binding.imgPassport.id
                binding.loadingFirst.let {
                    it.setVisible(true)
                }
                ImageLoader.with(this)
                    .load(R.mipmap.card_loading_pic)
                    .into(binding.imgFirstLoading)
            }
            6 -> {
                binding.groupDriver.visibility = View.INVISIBLE
                val layoutParams: ConstraintLayout.LayoutParams =
                    binding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.leftToLeft = binding.imgDriverCard.id
                layoutParams.rightToRight = binding.imgDriverCard.id
                layoutParams.topToTop = binding.imgDriverCard.id
                layoutParams.bottomToBottom = binding.imgDriverCard.id
                binding.loadingFirst.let {
                    it.setVisible(true)
                }
                ImageLoader.with(this)
                    .load(R.mipmap.card_loading_pic)
                    .into(binding.imgFirstLoading)
            }
            // This is two-sided: front on the first slot, back on the second.
            7 -> {
                when (color) {
                    0 -> {
                        binding.groupDrivingDoubleFront.visibility = View.INVISIBLE
                        val layoutParams: ConstraintLayout.LayoutParams =
                            binding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.leftToLeft = binding.imgDrivingFront.id
                        layoutParams.rightToRight = binding.imgDrivingFront.id
                        layoutParams.topToTop = binding.imgDrivingFront.id
                        layoutParams.bottomToBottom = binding.imgDrivingFront.id
                        binding.loadingFirst.let {
                            it.setVisible(true)
                        }
                        ImageLoader.with(this)
                            .load(R.mipmap.card_loading_pic)
                            .into(binding.imgFirstLoading)
                    }
                    else -> {
                        binding.groupDrivingDoubleBack.visibility = View.INVISIBLE
                        val layoutParams: ConstraintLayout.LayoutParams =
                            binding.loadingSecond.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.leftToLeft = binding.imgDrivingBack.id
                        layoutParams.rightToRight = binding.imgDrivingBack.id
                        layoutParams.topToTop = binding.imgDrivingBack.id
                        layoutParams.bottomToBottom = binding.imgDrivingBack.id
                        binding.loadingSecond.let {
                            it.setVisible(true)
                        }
                        ImageLoader.with(this)
                            .load(R.mipmap.card_loading_pic)
                            .into(binding.imgSecondLoading)
                    }
                }
            }
            // This is two-sided with the same slot assignment as types 1, 3 and 7.
            8 -> {
                when (color) {
                    0 -> {
                        binding.groupDoubleCardFront.visibility = View.INVISIBLE
                        val layoutParams: ConstraintLayout.LayoutParams =
                            binding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.leftToLeft = binding.imgDoubleCardFront.id
                        layoutParams.rightToRight = binding.imgDoubleCardFront.id
                        layoutParams.topToTop = binding.imgDoubleCardFront.id
                        layoutParams.bottomToBottom = binding.imgDoubleCardFront.id
                        binding.loadingFirst.let {
                            it.setVisible(true)
                        }
                        ImageLoader.with(this)
                            .load(R.mipmap.card_loading_pic)
                            .into(binding.imgFirstLoading)
                    }
                    else -> {
                        binding.groupDoubleCardBack.visibility = View.INVISIBLE
                        val layoutParams: ConstraintLayout.LayoutParams =
                            binding.loadingSecond.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.leftToLeft = binding.imgDoubleCardBack.id
                        layoutParams.rightToRight = binding.imgDoubleCardBack.id
                        layoutParams.topToTop = binding.imgDoubleCardBack.id
                        layoutParams.bottomToBottom = binding.imgDoubleCardBack.id
                        binding.loadingSecond.let {
                            it.setVisible(true)
                        }
                        ImageLoader.with(this)
                            .load(R.mipmap.card_loading_pic)
                            .into(binding.imgSecondLoading)
                    }
                }
            }
        }
    }
}
