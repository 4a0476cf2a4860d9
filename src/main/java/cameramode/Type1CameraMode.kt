package cameramode

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import app.resource.RouteNavigator
import camera.ui.CameraUiPresenter
import com.elvivan.implement_module_camera.R
import com.elvivan.implement_module_camera.databinding.FragmentCameraBinding
import com.elvivan.implement_module_camera.dialog.AllFunctionXpopup

/**
 * Mode 1, the certificate scan. Its tabs are the card types of AllFunctionXpopup's card tiles (0
 * single card ... 8 double cards, the order of PatchWorkActivity.getTypeNameIds()). The card's
 * frame and the side to shoot show on the license focus views; a two-sided card takes two shots,
 * the others one, and then the shots go on to the patchwork page, which lays them out on one page.
 */
class Type1CameraMode(context: Context, binding: FragmentCameraBinding) :
    CameraUiPresenter(context, binding) {

    /** The card being shot; the ID card until a tile or the one-card screen picks another. */
    private var cardType = 1

    override fun updateTimer() {
        super.updateTimer()
        with(binding) {
            // One shot after the other: each goes to the mode at once, without the multi-shot preview.
            signleOrMultipeGroup.visibility = View.GONE
            signle.isSelected = true
            multipe.isSelected = false
            guochangCenterImage.setImageResource(R.mipmap.camera_ic_cardleonew)
            guochangCenterTitle.text = context.getString(com.elvivan.module.common.R.string.card_scan)
        }
        showCardFrame()
    }

    /** A card tile (or the one-card screen's card type): shots of another card are dropped. */
    override fun setMode(mode: Int) {
        cardType = mode.coerceIn(0, AllFunctionXpopup.cardTypes.size - 1)
        showPermissionTip()
        showCardFrame()
    }

    /** A shot or picks: once every side of the card is there, the patchwork page takes them. */
    override fun showSelectedImages(path: ArrayList<String>) {
        super.showSelectedImages(path)
        val sides = sidesOf(cardType)
        if (paths.size >= sides) {
            RouteNavigator.navigate(context, "/picedit/PatchWorkActivity", bundleOf(
                "images" to ArrayList(paths.take(sides)),
                "type" to cardType,
                "config" to cameraConfig
            ))
            showPermissionTip()
        }
        showCardFrame()
    }

    /** The shots are dropped; the frame hides too, as the screen drops them when it leaves the mode. */
    override fun showPermissionTip() {
        super.showPermissionTip()
        binding.licenseFocusModeGroup.visibility = View.GONE
    }

    /** The album gives the sides still missing. */
    override fun getPageCount(): Int = (sidesOf(cardType) - paths.size).coerceAtLeast(1)

    /** Back in the focus view: this card's shots are dropped and it starts again at its first side. */
    override fun onRetake() {
        showPermissionTip()
        showCardFrame()
    }

    /** The frame of the card's side to shoot next, with the card's name and the side's hint. */
    private fun showCardFrame() {
        val side = paths.size
        with(binding) {
            licenseFocusModeGroup.visibility = View.VISIBLE
            licenseFocusModeImage.visibility = View.VISIBLE
            licenseFocusModeImage.setImageResource(frameOf(cardType, side))
            licenseFocusModeTitle.text = context.getString(AllFunctionXpopup.cardTitles[cardType])
            licenseFocusModeDes.text = hintOf(cardType, side)
            // The retake of a first side has nothing to drop.
            licenseFocusModeRetake.visibility = if (side == 0) View.GONE else View.VISIBLE
        }
    }

    companion object {
        /** ID card, household register's two pages, driving licence and double cards have two sides. */
        fun sidesOf(cardType: Int): Int = when (cardType) {
            1, 3, 7, 8 -> 2
            else -> 1
        }

        fun frameOf(cardType: Int, side: Int): Int = when (cardType) {
            1 -> if (side == 0) R.mipmap.camera_license_focus_ver_id_card else R.mipmap.camera_license_focus_ver_id_card_guohui
            2 -> R.mipmap.camera_license_focus_hor_reg_book
            3 -> R.mipmap.camera_license_booklet_new
            4 -> R.mipmap.camera_license_focus_hor_business
            5 -> R.mipmap.camera_license_focus_hor_pass
            6, 7 -> R.mipmap.camera_license_focus_hor_driver
            else -> R.mipmap.camera_license_focus_ver_single
        }

        fun hintOf(cardType: Int, side: Int): String = when (cardType) {
            1 -> if (side == 0) "身份证人像面" else "身份证国徽面"
            3 -> if (side == 0) "户主页" else "个人信息页"
            7 -> if (side == 0) "主页与副页" else "车辆照片页"
            8 -> if (side == 0) "请框住证件正面" else "请框住证件反面"
            else -> "请框住证件"
        }
    }
}
