/*
 * Shows the true_image of a CountNumDemoBean received under the key "bean". When the next-step
 * button is tapped, it shows a loading view, waits two seconds, then routes to the result screen,
 * passing the same bean along. If bean is null, loadImage receives null.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.falsemake

import app.resource.RouteNavigator
import ext.loadImage

import dagger.hilt.android.AndroidEntryPoint

import aspect.ItemClickListener

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_scanner.R
import com.elvivan.module.common.bean.CountNumDemoBean
import com.elvivan.implement_module_scanner.databinding.ActivityFmCountPreviewBinding

@AndroidEntryPoint
@Route(path = "/scanner/activity/CountFalseMakePreviewActivity")
class CountFalseMakePreviewActivity :
    Hilt_CountFalseMakePreviewActivity<ActivityFmCountPreviewBinding>() {

    /**
     * JvmField exposes a plain field, so the injector can assign bean directly by its Autowired
     * name.
     */
    @JvmField
    @Autowired(name = "bean")
    var bean: CountNumDemoBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.cropImage.loadImage(bean?.true_image)

        addOnClickListener(mBinding.nextStep)
    }

    @ItemClickListener
    override fun onClick(v: View) {
        onNextStepClick(v)

    }

    private fun onNextStepClick(v: View) {
        when (v.id) {
            R.id.next_step -> {
                showLoadingView("", false)
                // The delayed navigation is posted on the image view and runs after 2000 ms.
                mBinding.cropImage.postDelayed({
                    navigateToResult()
                }, 2000)
            }
        }

    }

    private fun navigateToResult() {
        RouteNavigator.navigate(
            this,
            "/scanner/activity/CountFalseMakeResultActivity",
            bundleOf(
                "bean" to bean
            ),
            true
        )
    }

}
