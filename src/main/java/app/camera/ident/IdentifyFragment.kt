/*
 * Adapts the shared camera UI for identification. It keeps the received image path and the latest
 * IdentifyBean and shows a category badge. It routes captured photos either to the result page or
 * to the VIP center. The image path turns on auto mode and picks the FirstExperienceBean whose
 * popup_number limits uses for logged-out users. Logged-out users are also limited by a stored
 * identify count against true_identify_number.
 */
package app.camera.ident

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import app.resource.RouteNavigator
import app.util.AppSettings
import camera.ui.CameraUiPresenter
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_camera.bean.FirstExperienceBean
import com.elvivan.implement_module_camera.R
import com.elvivan.implement_module_camera.databinding.FragmentCameraBinding
import com.elvivan.module.common.bean.IdentifyBean
import guide.Guide
import imageloader.ImageLoader

class IdentifyFragment(context: Context, binding: FragmentCameraBinding) : CameraUiPresenter(context, binding) {

    /**
     * Set by showTitle. It is matched against textin_route and is the key for per-path counts.
     */
    var imagePath : String? = null

    /**
     * Null until showIdentifyResult runs. Its route, or null, is passed to the result page.
     */
    var identifyBean : IdentifyBean? = null


    override fun showLoadingDialog() {

    }

    override fun showTitle(path: String?) {
        imagePath = path
        LogUtils.d("假制作获取参数",imagePath )
    }



    override fun getPageCount(): Int {
        return 1
    }

    override fun refreshList() {
        super.refreshList()

        // With no result yet, it asks the listener, if there is one, to show loading.
        if(identifyBean == null ){
            cameraUiListener?.showLoading()
        } else {
            renderIdentifyResult()
        }

        binding.apply {
            moreText.visibility = View.GONE
        }
    }

    override fun startCountdown() {
        super.startCountdown()
        Guide.shown = false
    }

    override fun playShutter() {
        super.playShutter()

        binding.apply {
            cameraTipsGroup.visibility = View.GONE
            constraintIdentifyCategory.visibility = View.GONE
            moreText.visibility = View.VISIBLE
            imageIdentifyCircle.visibility = View.GONE
        }

    }

    override fun dismissDialog() {
        // Passes the bean that pickFirstExperience chose, which may be null, under "falseMake".
        RouteNavigator.navigate(context,"/identify/IdentifyResultActivity", bundleOf("falseMake" to firstExperienceBean))
    }

    /**
     * 显示识别结果
     */
    fun renderIdentifyResult(){
        binding.apply {
            constraintIdentifyCategory.visibility = View.VISIBLE
            txtIdentify.text = identifyBean?.title ?: ""
            ImageLoader.with(context)
                .load(identifyBean?.logo)
                .into(binding.imgIdentify)
            imageIdentifyCircle.visibility = View.VISIBLE
            // A title containing 动物 picks the cat icon and one containing 植物 picks the flower
            // icon. Anything else, including an empty title, gets the default icon.
            if (txtIdentify.text.contains("动物")) {
                imageIdentifyCircle.setImageResource(R.mipmap.identify_cat)
            } else if (txtIdentify.text.contains("植物")) {
                imageIdentifyCircle.setImageResource(R.mipmap.identify_flower)
            } else {
                imageIdentifyCircle.setImageResource(R.mipmap.identify_normal)
            }
        }
    }

    override fun updateTimer() {
        super.updateTimer()
        binding.apply {
            signle.isSelected = true
            guochangCenterImage.setImageResource(R.mipmap.identify_ic_file)
            guochangCenterTitle.text = context.getString(com.elvivan.module.common.R.string.every_identify)
            cameraTips.text = context.getString(com.elvivan.module.common.R.string.camera_identify_tips)

        }
    }


    override fun pickFirstExperience(all: List<FirstExperienceBean>?): FirstExperienceBean? {
        // Takes the first bean whose textin_route equals imagePath. If nothing matches, or all is
        // null, the earlier firstExperienceBean is returned unchanged.
        all?.let {
            for (bean in it) {
                if (bean.textin_route == imagePath) {
                    firstExperienceBean = bean
                    break
                }
            }
        }
        return firstExperienceBean
    }

    override fun showSelectedImages(photos: ArrayList<String>) {
        super.showSelectedImages(photos)

        routeImagePaths(photos)
    }


    override fun isAutoMode(): Boolean {

        // True only after showTitle has received a non-empty path.
        return !imagePath.isNullOrEmpty()
    }

    override fun hasCameraPermission(): Boolean {
        var isCamera = false
        // Only logged-out users with a matched bean can pass. Each pass raises the per-path count,
        // so a popup_number of 3 allows three passes and then returns false.
        if (!AppSettings.isLoggedIn() && firstExperienceBean!= null){
            val count = AppSettings.identifyTypeCode(imagePath)
            if (count < firstExperienceBean!!.popup_number) {
                AppSettings.incrementIdentifyCount(imagePath)
                isCamera = true
            }
        }

        return isCamera
    }

    override fun hideBanner() {
        super.hideBanner()

        LogUtils.d("fragment可见状态","onInVisible")
    }

    override fun showGuide() {
        super.showGuide()
        binding.apply {
            cameraTipsGroup.apply {
                visibility = if (Guide.shown) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * 根据权限状态与剩余次数路由到不同界面处理
     *
     * @param photos 路由所携带的图像集合
     *
     */
    fun routeImagePaths(photos: ArrayList<String>) {

        // Logged-in users always go to the result page with the first photo. photos must not be
        // empty.
        if (AppSettings.isLoggedIn()) {
            // 路由到识别结果页
            RouteNavigator.navigate(
                context,
                "/identify/IdentifyResultActivity",
                bundleOf(
                    "filePath" to photos[0],
                    "route" to identifyBean?.route
                )
            )
            showPermissionTip()

            return
        } else{
        
            // With true_identify_number 2, counts 0 and 1 navigate and raise the count, and count
            // 2 opens the VIP center with orderFrom "recognize".
            val count = AppSettings.true_identify_number
            if (count > AppSettings.identifyCount()) {
                // 路由到识别结果页
                RouteNavigator.navigate(
                    context,
                    "/identify/IdentifyResultActivity",
                    bundleOf(
                        "filePath" to photos[0],
                        "route" to identifyBean?.route
                    )
                )
                AppSettings.setIdentifyCount(AppSettings.identifyCount() + 1)
                showPermissionTip()

            } else {
                // 路由到会员中心
                RouteNavigator.navigate(context, "/common/mine/VipCenterActivity", bundleOf("orderFrom" to "recognize"))
            }

        }
    }

    override fun showResult() {
        super.showResult()

        LogUtils.d("fragment可见状态","onVisible")

        // Routes the stored paths again only for a logged-in user who has some. Otherwise it just
        // shows the tip.
        if (!paths.isNullOrEmpty() && AppSettings.isLoggedIn()) {
            routeImagePaths(paths)
        } else{
            showPermissionTip()
        }

    }

    override fun showIdentifyResult(bean: IdentifyBean?) {
        // Stored first because renderIdentifyResult reads the field. A null bean renders an empty
        // title and the default icon.
        identifyBean = bean

        renderIdentifyResult()

        LogUtils.d("万物识别bean","0000",identifyBean?.title,identifyBean?.logo)

    }

}
