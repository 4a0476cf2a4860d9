/*
 * Screen for editing a count drawn over a photo, opened by route with a title, image path,
 * existing results and optional new rectangles. onCreate scales the image into a fixed box, gives
 * the same size and scale to the CountView overlay, loads both lists and turns editing on. Undo,
 * redo and clear act on the overlay, and each change refreshes the total label and the undo/redo
 * buttons. Confirming returns the overlay's newList as RESULT_OK under "list". Back and the finish
 * button ask for confirmation before leaving.
 */
package com.elvivan.implement_module_scanner.ui.function.count

import aop.ClickIntercept

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ActivityCountEditBinding
import com.elvivan.implement_module_scanner.widget.CountView
import com.elvivan.implement_module_scanner.widget.dialog.SmartMsgXPopup
import com.elvivan.module.bean.CountResult

import dagger.hilt.android.AndroidEntryPoint

import popup.PopupLauncher

import toast.ToastUtils

import base.BaseActivity
import resources.ResourceUtils

@AndroidEntryPoint
@Route(path = "/scanner/activity/CountEditActivity")
class CountEditActivity : BaseActivity<ActivityCountEditBinding>() {

    /**
     * The base title bar is skipped because the layout has its own titleText and titleBar.
     */
    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    @JvmField
    @Autowired(name = "title")
    var mTitle: String? = null

    @JvmField
    @Autowired(name = "imagePath")
    var mImagePath: String? = null

    /**
     * Required: onCreate dereferences it with !!, so opening the screen without "list" throws.
     */
    @JvmField
    @Autowired(name = "list")
    var mList : ArrayList<CountResult>? = null

    /**
     * Optional: when present these are drawn as new rectangles on top of mList.
     */
    @JvmField
    @Autowired(name = "newList")
    var newList : ArrayList<CountResult>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clicks on these six views are handled in onClick.
        addOnClickListener(
            mBinding.cancel,
            mBinding.resume,
            mBinding.revert,
            mBinding.countResultText,
            mBinding.finish,
            mBinding.complite
        )
        // 沉浸式状态栏设置
        ImmersionBar.VcyQJF3LEvQei3XkqyFa(this, false).apply {
            ji9ga9M9kLvXlkYC9Ce0(true)
            iy9PgBVFYQPcViJyjuJH(mBinding.titleBar)
        }.eH90lnLXEYvYPVyBiYec()
        mBinding.titleText.text = mTitle
        // Runs before the lists are loaded, so the overlay's size and scale already match the
        // shown bitmap.
        adjustImageSize()
        mBinding.goodsBeanList.setList(mList!!)
        if (newList != null) {
            mBinding.goodsBeanList.buildNewRects(newList!!)
        }
        mBinding.goodsBeanList.canEdit = true
        // The view reports its own count changes, which refresh the label and buttons like the
        // toolbar actions do.
        mBinding.goodsBeanList.setOnCountListener(object : CountView.OnCountListener {
            override fun onCountChanged() {
                updateCountText()
            }
        })
        updateCountText()
    }


    /**
     * 获取退出确认弹窗。
     */
    private val exitPopup by lazy {
        SmartMsgXPopup(this).apply {
            setMessage("提示", "退出后，会使当前统计结果丢失，是否确认退出", "取消", "确定")
            setOnMessageClickListener(object : SmartMsgXPopup.OnMessageClickListener {
                override fun onLeftButtonClick() {
                    dismiss()
                }

                override fun onRightButtonClick() {
                    dismiss()
                    finish()
                }
            })
        }
    }


    /**
     * super is not called, so the screen can only close through the popup's confirm button.
     */
    override fun onBackPressed() {
        PopupLauncher.launchByActivity(this, exitPopup)
    }

    @ClickIntercept
    override fun onClick(v: View) {
        when (v.id) {
            R.id.finish -> onBackPressed()
            R.id.cancel -> {
                mBinding.goodsBeanList.undo()
                updateCountText()
            }
            R.id.resume -> {
                mBinding.goodsBeanList.redo()
                updateCountText()
            }
            R.id.revert -> {
                mBinding.goodsBeanList.clearAll()
                updateCountText()
            }
            R.id.count_result_text -> {
                // Shows the same total as the label.
                ToastUtils.show((mBinding.goodsBeanList.mList!!.size + mBinding.goodsBeanList.newRectList.size).toString())
            }
            R.id.complite -> {
                //将计数后的结果返回
                val intent = Intent()
                val list = mBinding.goodsBeanList.newList as ArrayList<CountResult>
                // The result uses the same "list" key as the incoming extra; the screen closes
                // without the exit prompt.
                setResult(RESULT_OK, intent.putParcelableArrayListExtra("list", list))
                finish()
                overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * mImagePath must decode to a bitmap. A 2000x1000 image takes the landscape branch: width W =
     * dp_375 in px, height = W*1000/2000 = W/2, scale = W/2000. Integer division truncates the
     * computed side.
     */
    private fun adjustImageSize() {
        val bitmap = BitmapFactory.decodeFile(mImagePath)
        val width = ResourceUtils.getDimensionPixelSize(this, me.charity.core.R.dimen.dp_375)
        val height = ResourceUtils.getDimensionPixelSize(this, me.charity.core.R.dimen.dp_500)
        com.blankj.utilcode.util.LogUtils.d("看看这个东西", bitmap.width, bitmap.height)
        // Square images fall to the else branch and are fitted by height.
        if (bitmap.width > bitmap.height) {
            val params = mBinding.imageView.layoutParams
            params?.let {
                it.width = width
                it.height = width * bitmap.height / bitmap.width
            }
            mBinding.imageView.layoutParams = params
            // The overlay gets the same params object, so it matches the image's size exactly.
            mBinding.goodsBeanList.layoutParams = params
            // Scale converts bitmap pixel coordinates to view pixels.
            mBinding.goodsBeanList.scale = width.toFloat() / bitmap.width
        } else {
            val params = mBinding.imageView.layoutParams
            params?.let {
                it.height = height
                it.width = height * bitmap.width / bitmap.height
            }
            mBinding.imageView.layoutParams = params
            mBinding.goodsBeanList.layoutParams = params
            mBinding.goodsBeanList.scale = height.toFloat() / bitmap.height
        }
        mBinding.imageView.setImageBitmap(bitmap)
    }

    private fun updateCountText(){
        // The total is the existing results plus the new rectangles. Undo is enabled only while
        // new rectangles exist, and redo only while recoverRectList holds some.
        mBinding.countResultText.text = "总计数："+(mBinding.goodsBeanList.mList!!.size + mBinding.goodsBeanList.newRectList.size).toString()
        mBinding.cancel.isEnabled = mBinding.goodsBeanList.newRectList.size > 0
        mBinding.resume.isEnabled = mBinding.goodsBeanList.recoverRectList.size > 0
    }
}
