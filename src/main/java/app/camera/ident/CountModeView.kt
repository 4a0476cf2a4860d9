/*
 * Drives the shared camera screen in counting mode. A count item arrives through showCountItem and
 * is kept in numberBean. Its title and icon feed the count label, the transition overlay and both
 * navigation bundles. updateTimer lays out a single-only screen and wires the example grid, which
 * showDemoList later fills; tapping an example, like selecting images, opens the count editor.
 * showGuide hides the examples each time, but checks and shows the dated first-use guide only once
 * per instance.
 */
package app.camera.ident

import androidx.core.os.bundleOf
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import date.DateUtils2
import imageloader.ImageLoader
import app.resource.RouteNavigator
import app.util.AppSettings
import camera.ui.CameraUiPresenter
import com.elvivan.implement_module_camera.R
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.adapter.CountDemoAdapter
import com.elvivan.implement_module_camera.databinding.FragmentCameraBinding
import com.elvivan.module.common.bean.CountNumDemoBean
import com.elvivan.module.common.bean.CountNumItemBean
import com.elvivan.module.common.widget.CameraGuideView
import java.util.ArrayList

class CountModeView(
    context: Context,
    binding: FragmentCameraBinding,
    private var emptyAction: (() -> Unit)? = null
) : CameraUiPresenter(context, binding) {

    /**
     * Null until showCountItem runs. Every read falls back to an empty title or icon, and
     * refreshList treats null as the cue to reset.
     */
    private var numberBean: CountNumItemBean? = null
    /**
     * Built on first access through countAdapter, so showDemoList and updateTimer share one
     * adapter whichever of them runs first.
     */
    private val adapterHolder: Lazy<CountDemoAdapter> = lazy { CountDemoAdapter() }

    private val countAdapter: CountDemoAdapter
        get() = adapterHolder.value

    /**
     * Set by the first showGuide call, so the date check and guide wiring run once; later calls
     * only restore the title layout.
     */
    private var initialized = false

    override fun getPageCount(): Int = 1

    override fun disableButtons() {
        with(getCameraConfig()) {
            setGifEnabled(false)
            setPortraitEnabled(false)
            setFlashMode(2)
            setBeautyEnabled(false)
            setCaptureMode(1)
        }
    }

    override fun showFeatureIcons() {
    }

    override fun showCountItem(numberBean: CountNumItemBean?) {
        this.numberBean = numberBean
        binding.countText.text = numberBean?.title ?: ""
    }

    override fun showDemoList(list: List<CountNumDemoBean>) {
        countAdapter.lll1lII1IIIi1lIi(list)
        // While the example grid is visible, countText2 takes the place of countText;
        // showTitleOnly and the example click reverse this swap.
        binding.countText2.visibility = View.VISIBLE
        binding.countText.visibility = View.GONE
        binding.shiliRecycler.visibility = View.VISIBLE
    }

    override fun refreshList() {
        super.refreshList()
        // Without an item there is no title to restore, so the listener is asked to reset instead.
        // If cameraUiListener is null, nothing happens.
        if (numberBean == null) {
            cameraUiListener?.reset()
        } else {
            binding.countText.text = numberBean?.title ?: ""
        }
    }

    override fun playShutter() {
        super.playShutter()
        // After the shutter, every overlay is cleared. updateTimer brings back countText and
        // consCountImport, and showDemoList brings back countText2 and the grid.
        binding.countText.visibility = View.GONE
        binding.countText2.visibility = View.GONE
        binding.shiliRecycler.visibility = View.GONE
        binding.consGuide.visibility = View.GONE
        binding.consCountImport.visibility = View.GONE
    }

    override fun resetZoom() {
        with(binding) {
            ImageLoader.with(context)
                .load(numberBean?.icon ?: "")
                .into(guochangCenterImage)
            guochangCenterTitle.text = numberBean?.title ?: ""
            guochangGroup.visibility = View.VISIBLE
            // After 500 ms the overlay hides and reverts to the generic count icon and string, the
            // same values updateTimer sets. The item's own icon therefore shows only during that
            // window.
            guochangGroup.postDelayed({
                guochangGroup.visibility = View.GONE
                guochangCenterImage.setImageResource(R.mipmap.camera_ic_count)
                guochangCenterTitle.text = context.getString(com.elvivan.module.common.R.string.take_photo_count)
            }, 500)
        }
    }

    override fun updateTimer() {
        super.updateTimer()
        with(binding) {
            signleOrMultipeGroup.visibility = View.GONE
            signle.isSelected = true
            multipe.isSelected = false
            guochangCenterImage.setImageResource(R.mipmap.camera_ic_count)
            guochangCenterTitle.text = context.getString(com.elvivan.module.common.R.string.take_photo_count)
            countText.visibility = View.VISIBLE
            consCountImport.visibility = View.VISIBLE

            // The listener reads numberBean and the adapter's data when a tap happens, so it uses
            // the item current at that moment, not the one present when it was wired.
            shiliRecycler.adapter = countAdapter.apply {
                setOnItemClickListener { v, p, pos ->
                    shiliRecycler.visibility = View.GONE
                    countText.visibility = View.VISIBLE
                    countText2.visibility = View.GONE
                    // Sends the tapped example plus the current item with isTeach true.
                    // showSelectedImages instead sends the whole path list and no demo bean.
                    val bundle = bundleOf(
                        "countNumBean" to numberBean,
                        "countNumDemoBean" to data[pos],
                        "isTeach" to true
                    )
                    RouteNavigator.navigate(this@CountModeView.context, "/autocount/PicEditCountActivity", bundle)
                }
            }
            shiliRecycler.layoutManager = GridLayoutManager(context, 3)
        }
    }

    override fun showSelectedImages(paths: ArrayList<String>) {
        super.showSelectedImages(paths)
        if (binding.signle.isSelected) {
            RouteNavigator.navigate(
                context,
                "/autocount/PicEditCountActivity",
                bundleOf(
                    "imagePaths" to getPaths(),
                    "countNumBean" to numberBean
                )
            )
            showPermissionTip()
        }
    }

    /**
     * Returns the count area to its plain state: examples hidden, item title shown. showGuide
     * calls this on every invocation, before its once-only check.
     */
    fun showTitleOnly() {
        binding.apply {
            shiliRecycler.visibility = View.GONE
            countText.visibility = View.VISIBLE
            countText2.visibility = View.GONE
        }
    }

    override fun showGuide() {
        showTitleOnly()
        if (initialized) return
        initialized = true
        val aShowGuide = DateUtils2.getNowString(DateUtils2.getFormat("yyyy-MM-dd"))
        // The camera-used flag is set on the first call whether or not the guide then appears.
        AppSettings.setCameraUsed(true)
        // 保存的日期与今天不同时显示引导
        if (AppSettings.isGuideEnabled() && AppSettings.getGuideDate() != aShowGuide) {
            val popupType = CameraGuideView.TYPE_SCAN
            binding.apply {
                consGuide.visibility = View.VISIBLE
                cameraGuideView.setPopupType(popupType)
                // Dismissing the guide hides it and runs emptyAction, unless AppSettings reports
                // the guide as skipped; a null emptyAction is simply not called.
                cameraGuideView.setOnClick {
                    consGuide.visibility = View.GONE
                    if (!AppSettings.isGuideSkipped()) emptyAction?.invoke()
                }
            }
        } else {
            binding.consGuide.visibility = View.GONE
        }
    }
}
