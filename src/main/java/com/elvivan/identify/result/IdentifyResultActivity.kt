/*
 * Shows the identification screen for one picture. It loads the image, runs a progress bar, then
 * fills a ViewPager2 with result pages. When a FirstExperienceBean arrives through routing, the
 * results come from its cached JSON after a short animation. Otherwise the file is uploaded
 * through the presenter, which calls back showImageUrl and then showResult. Both paths end with
 * animateProgress running down to 0, and that run's update listener shows the list. The animation
 * and the presenter callbacks share currentProgress, result and scoreAnimator.
 */
package com.elvivan.identify.result

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_camera.bean.FirstExperienceBean
import com.elvivan.identify.R
import com.elvivan.implement_module_scanner.databinding.ActivityIdentifyResultBinding
import com.elvivan.identify.result.adapter.ResultViewPager2Adapter
import com.elvivan.implement_module_scanner.utils.vpabout.TransAlphScaleFormer
import com.elvivan.module.common.bean.IdentifyResultBean
import com.elvivan.module.common.bean.IdentifyResultSonBean
import aspect.ClickAdvice
import app.entrypoint.KeepAnnotation
import app.identify.IdentifyContract
import app.identify.IdentifyPresenter
import com.google.gson.reflect.TypeToken
import imageloader.ImageLoader
import app.resource.AdViewHelper
import json.JsonUtils
import screen.ScreenSizes
import app.util.ViewPagerTweaks
import java.io.File
import java.util.Random

@KeepAnnotation
@Route(path = "/identify/IdentifyResultActivity")
class IdentifyResultActivity : Hilt_IdentifyResultActivity<ActivityIdentifyResultBinding,
        IdentifyContract.View2, IdentifyPresenter>(),
    IdentifyContract.View2 {

    @JvmField
    @Autowired(name = "filePath")
    var filePath: String? = null
    @JvmField
    @Autowired(name = "falseMake")
    var firstExperienceBean: FirstExperienceBean? = null

    @JvmField
    @Autowired(name = "route")
    var route: String? = null

    /**
     * Built on first use with the picture of whichever flow is active. In the upload flow filePath
     * must be non-null by then.
     */
    private val resultAdapter: ResultViewPager2Adapter by lazy {
        if (firstExperienceBean != null) ResultViewPager2Adapter(this, firstExperienceBean!!.camera_image) else ResultViewPager2Adapter(this, filePath!!)
    }
    private var result: IdentifyResultBean? = null
    /**
     * Kept so that a new run can cancel the running one and so that onDestroy can stop it.
     */
    private var scoreAnimator: ValueAnimator? = null
    /**
     * Fraction of the screen width that the progress view covers. 1 is shown as 0% and 0 as 100%.
     */
    private var currentProgress = 0f

    private val random: Random by lazy { Random() }

    override fun usesDefaultPageSetup(): Boolean = false

    @ClickAdvice
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.img_close -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()

        if (firstExperienceBean != null) {
            startFalseMakeFlow()
        } else {
            startRecognition()
        }
    }
 override fun onDestroy() {
        super.onDestroy()
        // Stops further update callbacks from touching the binding after the screen is destroyed.
        scoreAnimator?.cancel()
    }
    private fun initView() {
        setOnClickListeners(mBinding.imgClose)

    }

    /**
     * Stores the result and runs the bar from where the slow animation reached down to 0 in 500
     * ms. The list appears only when that run ends. A null bean closes the screen.
     */
    override fun showResult(bean: IdentifyResultBean?) {
        if (bean == null) {
            //识别失败
            finish()
            return
        }
        result = bean
        LogUtils.d("识别成功","0000",currentProgress)
        animateProgress(currentProgress, 0.0f, 500)
    }

    /**
     * The second step of the upload flow sends the uploaded image's URL for identification, and
     * route must be set.
     */
    override fun showImageUrl(url: String) {
        presenter.requestIdentify(route!!, url)
    }

    private fun startRecognition() {
        ImageLoader.with(this).load(filePath).into(mBinding.imgPicture)

        // For example, nextInt values of 2500 and 7 give a 7.5 s run ending at 0.17, which the
        // label shows as 83%. The target always lies in 0.10–0.24, so the label waits between 76%
        // and 90% for showResult.
        val durationInMs = (5000 + random.nextInt(5000)).toLong()
        val targetProgress = 0.1f + (random.nextInt(15).toFloat() / 100f)

        animateProgress(1f, targetProgress, durationInMs)

        presenter.uploadImage(File(filePath))
    }


    private fun animateProgress(current: Float, target: Float, duration: Long) {
        LogUtils.d("识别成功","11111","------$current")

        // Cancelling first keeps the slow upload animation from overwriting currentProgress once
        // the final run starts.
        scoreAnimator?.cancel()



        scoreAnimator = ValueAnimator.ofFloat(current, target).apply {
            interpolator = LinearInterpolator()
            this.duration = duration
            addUpdateListener { animation ->
                currentProgress = animation.animatedValue as Float

                val newWidth = ScreenSizes.getScreenWidth() * currentProgress

                val params = mBinding.viewProgress.layoutParams as ConstraintLayout.LayoutParams
                params.width = newWidth.toInt()
                mBinding.viewProgress.layoutParams = params

                mBinding.tvProgress.text = "努力鉴定中 ${100 - (100 * currentProgress).toInt()}%"
                // An animation that runs down to 0 ends by showing the results
                if (target == 0.0f && currentProgress == target) {


                    // In the cached flow result is never set, so the list is parsed from the
                    // bean's JSON instead.
                    if (firstExperienceBean != null) {
                        showCachedResults(firstExperienceBean?.json!!)

                    } else {
                        LogUtils.d("识别成功","2222","=====")

                        showResult2(result)

                    }
                }

            }
            start()
        }
    }



    /**
     * The JSON must hold a list of IdentifyResultSonBean, and showResultList needs at least one
     * item.
     */
    private fun showCachedResults(json: String) {
        AdViewHelper.setVisible(mBinding.layerLoading, true)
        val result =
            JsonUtils.fromJson<List<IdentifyResultSonBean>>(json, object : TypeToken<List<IdentifyResultSonBean>>() {}.type)
        LogUtils.d("假制作","成功",result.size)


        showResultList(result)
    }
    private fun showResult2(bean: IdentifyResultBean?) {
        AdViewHelper.setVisible(mBinding.layerLoading, true)
        bean?.result?.let {  showResultList(it) }
    }

    private fun showResultList(finalResult: List<IdentifyResultSonBean>) {

            // At least one item is needed, because the first one is read without a check.
            val firstResult = finalResult[0]

            LogUtils.d("识别成功","3333",firstResult.score)
            // A low score shows only the first result, marked as not successful
            if (firstResult.score > 0.6f) {
                resultAdapter.addResults(finalResult)
            } else {
                // The flag is set on the shared item before it reaches the adapter, so the single
                // page shows it as not successful.
                firstResult.success = false
                resultAdapter.addResult(finalResult[0])
            }


            setupViewPager()


    }

    /**
     * Runs only after results exist, so the pager stays empty while the bar is moving.
     */
    private fun setupViewPager() {
        mBinding.viewpager2.apply {
            ViewPagerTweaks.disableOverScroll(this)
            adapter = resultAdapter
            // Keeps up to five pages on each side of the current one created.
            offscreenPageLimit = 5
            setPageTransformer(TransAlphScaleFormer())
        }
    }

    private fun startFalseMakeFlow() {
        LogUtils.d("走的假制作","======",firstExperienceBean?.camera_image,firstExperienceBean?.id)

        ImageLoader.with(this).load(firstExperienceBean?.camera_image).into(mBinding.imgPicture)

        // The cached flow goes from 0% to 100% in 2000–2999 ms, because it waits for no network
        // result.
        val durationInMs = (2000 + random.nextInt(1000)).toLong()
        animateProgress(1f, 0f, durationInMs)
    }

}
