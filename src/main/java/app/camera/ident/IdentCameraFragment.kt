/*
 * Adds an identification-photo mode to the shared camera presenter. When refreshList runs, it
 * hides the input and shutter views and shows a panel with a thumbnail list and a pager, both fed
 * the same list of ident beans parsed from stored JSON. Tapping a thumbnail selects it and moves
 * the pager to the same index, so the two stay in step. playShutter hides the panel and restores
 * the input-image visibility that refreshList saved. updateTimer sets the center text and image
 * and wires the confirm button to open the detail screen with the selected bean.
 */
package app.camera.ident

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import camera.ui.CameraUiPresenter
import com.elvivan.implement_module_camera.R
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.identifyPhoto.adapter.IdentPicAdapter
import com.elvivan.implement_module_camera.databinding.FragmentCameraBinding
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.identifyPhoto.IdentTakPicFragment
import com.elvivan.implement_module_identification.bean.IdentBean
import com.smart.adapter.SmartViewPager2Adapter
import app.resource.RouteNavigator
import app.util.AppSettings
import json.JsonUtils
import com.google.gson.reflect.TypeToken

class IdentCameraFragment(context: Context, binding: FragmentCameraBinding) :
    CameraUiPresenter(context, binding) {

    private var identBeans: List<IdentBean>? = null
    /**
     * Input-image visibility saved by refreshList for playShutter to restore; the initial 0 equals
     * View.VISIBLE, so a playShutter before any refreshList shows the input image.
     */
    private var listVisibility = 0
    private var placeholderVisibility = 0

    private val picAdapter by lazy {
        IdentPicAdapter().apply {
            // The clicked position indexes the same list the pager holds, because both adapters
            // are given identBeans, so the page jump lands on the matching bean.
            setOnItemClickListener { adapter, view, position ->
                updateSelection(position)
                this@IdentCameraFragment.binding.viewPager2Ident.setCurrentItem(position)
            }
        }
    }

    private val pagerAdapter by lazy {
        SmartViewPager2Adapter((context as FragmentActivity), this.binding.viewPager2Ident)
            .II11illlIIiIl()
            .lii1iliiIiI11i1(false)
            .liiliiliI1ilill1(0, IdentTakPicFragment::class.java)
    }

    override fun refreshList() {
        super.refreshList()
        with(binding) {
            listVisibility = inputImage.visibility
            inputImage.visibility = View.GONE
            takePhoto.visibility = View.GONE
            // Parsing happens only while nothing is loaded; if the stored JSON yields null or an
            // empty list, the panel's visibility is left unchanged and the parse is retried on the
            // next call.
            if (identBeans.isNullOrEmpty()) {
                // The ident beans are loaded once from the stored JSON
                identBeans = JsonUtils.fromJson(
                    AppSettings.identBeansJson(),
                    object : TypeToken<List<IdentBean>>() {}.type
                )
                if (!identBeans.isNullOrEmpty()) {
                    recyclerViewIdentTakepic.adapter = picAdapter
                    // The non-null assertion holds because the emptiness check just above passed
                    // and identBeans is not reassigned in between.
                    picAdapter.setNewData(identBeans!!)
                    pagerAdapter.li111illilii1i(identBeans!!)
                    viewPager2Ident.adapter = pagerAdapter
                    constraintIdentTakepic.visibility = View.VISIBLE
                }
            } else {
                // The adapters were attached on the first successful load, so only the panel needs
                // showing again.
                constraintIdentTakepic.visibility = View.VISIBLE
            }
        }
    }

    override fun playShutter() {
        super.playShutter()
        with(binding) {
            inputImage.visibility = listVisibility
            constraintIdentTakepic.visibility = View.GONE
            takePhoto.visibility = View.VISIBLE
        }

    }

    /**
     * Left empty without calling super, so the inherited behaviour does not run in this mode.
     */
    override fun showLoadingDialog() {
    }

    override fun updateTimer() {
        super.updateTimer()
        with(binding) {
            guochangCenterImage.setImageResource(R.mipmap.camera_input_images)
            guochangCenterTitle.text = context.getString(com.elvivan.module.common.R.string.take_photo_ident)
            btnIdentTakepic.setOnClickListener {
                // Guarded because picAdapter only has data after a non-empty load; the bean sent
                // is the one at picAdapter.selectedPosition.
                if (!identBeans.isNullOrEmpty()) {
                    RouteNavigator.navigate(context, "/ident/IdentDetailActivity", bundleOf(
                        "bean" to picAdapter.getItem(picAdapter.selectedPosition)
                    ))
                }
            }
            placeholderVisibility = takePhoto.visibility
        }
    }

}
