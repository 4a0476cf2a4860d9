/*
 * Loads each picture path from the launching intent into a crop bean framed on the whole bitmap,
 * shows the beans in a pager, and hands the same list to the result route. The click handler
 * changes the bean of the page in view in that same list before it posts its event, so the list
 * must stay in pager order.
 */
package com.elvivan.picedit.editocr.edit

import android.graphics.Point
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.resource.RouteNavigator
import app.util.BitmapFileUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.picedit.R
import com.elvivan.picedit.databinding.ActivityOcrEditNewBinding
import com.smart.adapter.SmartViewPager2Adapter
import event.MessageEvent
import me.charity.core.base.activity.BaseBindingActivity
import toast.ToastUtils2

/**
 * The OCR camera's crop step (/picedit/OcrEditNewActivity): one OcrBitFragment page per captured
 * picture ("imagePaths"), framed on the whole picture. Turn (event 19) and whole-picture (event 18)
 * act on the page in view; "识别" hands the pages on to the result screen as "cropBeans".
 */
@Route(path = "/picedit/OcrEditNewActivity")
class OcrEditNewActivity : BaseBindingActivity<ActivityOcrEditNewBinding>() {

    /**
     * Paths whose bitmap fails to load are skipped, so positions follow the loaded pictures: with
     * paths a, b and c, and b failing, page 1 is c.
     */
    private val cropBeans = ArrayList<PicEditCropBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringArrayListExtra("imagePaths")?.forEach { path ->
            val bitmap = BitmapFileUtils.loadBitmap(this, path) ?: return@forEach
            cropBeans.add(PicEditCropBean().apply {
                sourcePath = path
                sourceBitmap = bitmap
                // Corners run clockwise from the top-left; an 800×600 bitmap gives (0,0), (800,0),
                // (800,600) and (0,600).
                cropPoints = arrayOf(Point(0, 0), Point(bitmap.width, 0), Point(bitmap.width, bitmap.height), Point(0, bitmap.height))
            })
        }
        // Reached when the extra is absent or no path loads; returning here also keeps onClick
        // from indexing an empty list.
        if (cropBeans.isEmpty()) {
            ToastUtils2.show("图片读取失败")
            finish()
            return
        }
        mBinding.viewPager2.adapter = SmartViewPager2Adapter(this, mBinding.viewPager2)
            .lii1iliiIiI11i1(false)
            .liiliiliI1ilill1(0, OcrBitFragment::class.java)
            .li111illilii1i(cropBeans)
        setOnClickListeners(mBinding.btnRotate, mBinding.btnAllPart, mBinding.btnNext)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.btn_rotate -> postEventBus(MessageEvent(19, 90))
            R.id.btn_all_part -> {
                val bean = cropBeans[mBinding.viewPager2.currentItem]
                bean.isAllPart = !bean.isAllPart
                postEventBus(MessageEvent(18))
            }
            R.id.btn_next -> {
                // Finishing after navigating means that going back from the result screen does not
                // return here.
                RouteNavigator.navigate(this, "/picedit/OcrResultActivity", bundleOf("cropBeans" to cropBeans))
                finish()
            }
        }
    }
}
