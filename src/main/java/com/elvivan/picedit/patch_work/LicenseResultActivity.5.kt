package com.elvivan.picedit.patch_work

import android.graphics.BitmapFactory
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.picedit.databinding.ActivityLicenseResultBinding
import com.elvivan.picedit.edit.dialog.CardFilterXpopup
import dagger.hilt.android.AndroidEntryPoint
import db.NavigationHelper
import util.BitmapFileUtils
import util.FileConfig

@AndroidEntryPoint
@Route(path = "/picedit/PatchWorkActivity")
class LicenseResultActivity :
    BaseActivity<ActivityLicenseResultBinding, LicenseResultContract.View, LicenseResultPresenter>(),
    LicenseResultContract.View {
    val tag = "PatchWorkActivity"
    /**
     * Lazy, so getIndexList is called on first use of the popup, not when the activity is built.
     */
    val filterPopup by lazy { CardFilterXpopup(this, getIndexList()) }
    var currentFoldId: String? = null

    @Autowired(name = "data")
    @JvmField
    var mEditCropBeans: ArrayList<PicEditCropBean>? = null

    override fun isSwipeBackDisabled(): Boolean {
        // Returns the inverse of the base class, so swipe-back is disabled exactly when the base
        // would allow it.
        return !super.isSwipeBackDisabled()
    }

    fun createFolderAndSave(editCropBeans: List<PicEditCropBean>, sortNum: Int) {
        NavigationHelper.execute2Tasks(
            { realm ->
                saveFolderWithImages(editCropBeans, realm)
            },
            {
                onPageRefresh(sortNum)
            }
        )
    }

    // Copies every image of each crop bean into the cache directory and points the bean at the copy.
    private final fun copyTempFiles() {

        // Throws if mEditCropBeans is null. An empty list copies nothing and fires no callbacks.
        mEditCropBeans!!.forEachIndexed { index, it ->
            com.blankj.utilcode.util.iliIilIil1i_2.l111llii1lI("复制临时文件", "1-- 原图", it.sourcePath)
            // A null or empty path is skipped and the field is left unchanged. The same rule holds
            // for every field below.
            if (!it.sourcePath.isNullOrEmpty()) {
                val source = it.sourcePath!!
                // The name is the cache dir, then the bean index, a per-field label, the current
                // millis and the source extension. For index 2 this gives
                // "<cache>2copySourceTemp-<millis><ext>". Index and label keep names apart within
                // one pass even when millis repeat.
                val tempPathName = FileConfig.getCacheFileDirPath() +
                        index + "copySourceTemp-" + System.currentTimeMillis() +
                        FileConfig.getExtensionName(source)
                // The copy goes through a decoded Bitmap, not a byte copy, so each image is held
                // in memory whole and re-encoded.
                BitmapFileUtils.saveToFile(BitmapFactory.decodeFile(it.sourcePath), tempPathName)
                // The bean is changed in place, so later reads of mEditCropBeans get the cache
                // copy, not the original path.
                it.sourcePath = tempPathName
            }

            com.blankj.utilcode.util.iliIilIil1i_2.l111llii1lI("复制临时文件", "1 -- 滤镜图", it.sourceFilterPath)
            if (!it.sourceFilterPath.isNullOrEmpty()) {
                val source = it.sourceFilterPath!!
                val tempPathName = FileConfig.getCacheFileDirPath() +
                        index + "copySourceFilterTemp-" + System.currentTimeMillis() +
                        FileConfig.getExtensionName(source)
                BitmapFileUtils.saveToFile(BitmapFactory.decodeFile(it.sourceFilterPath), tempPathName)
                it.sourceFilterPath = tempPathName
            }


            com.blankj.utilcode.util.iliIilIil1i_2.l111llii1lI("复制临时文件", "1 -- 智能高清", it.gaoqingPath)
            if (!it.gaoqingPath.isNullOrEmpty()) {
                val source = it.gaoqingPath!!
                val tempPathName = FileConfig.getCacheFileDirPath() +
                        index + "copyGaoqingFilterTemp-" + System.currentTimeMillis() +
                        FileConfig.getExtensionName(source)
                BitmapFileUtils.saveToFile(BitmapFactory.decodeFile(it.gaoqingPath), tempPathName)
                it.gaoqingPath = tempPathName
            }

            com.blankj.utilcode.util.iliIilIil1i_2.l111llii1lI("复制临时文件", "2 == 原图", it.sourceTwo)
            if (!it.sourceTwo.isNullOrEmpty()) {
                val source = it.sourceTwo!!
                val tempPathName = FileConfig.getCacheFileDirPath() +
                        index + "copySourceTwoTemp-" + System.currentTimeMillis() +
                        FileConfig.getExtensionName(source)
                BitmapFileUtils.saveToFile(BitmapFactory.decodeFile(it.sourceTwo), tempPathName)
                it.sourceTwo = tempPathName
            }
            com.blankj.utilcode.util.iliIilIil1i_2.l111llii1lI("复制临时文件", "2 == 滤镜图", it.sourceTwoFilterPath)
            if (!it.sourceTwoFilterPath.isNullOrEmpty()) {
                val source = it.sourceTwoFilterPath!!
                val tempPathName = FileConfig.getCacheFileDirPath() +
                        index + "copySourceTwoFilterTemp-" + System.currentTimeMillis() +
                        FileConfig.getExtensionName(source)
                BitmapFileUtils.saveToFile(BitmapFactory.decodeFile(it.sourceTwoFilterPath), tempPathName)
                it.sourceTwoFilterPath = tempPathName
            }
            com.blankj.utilcode.util.iliIilIil1i_2.l111llii1lI("复制临时文件", "2 == 智能高清", it.gaoqingTwoPath)
            if (!it.gaoqingTwoPath.isNullOrEmpty()) {
                val source = it.gaoqingTwoPath!!
                val tempPathName = FileConfig.getCacheFileDirPath() +
                        index + "copyGaoqingTwoFilterTemp-" + System.currentTimeMillis() +
                        FileConfig.getExtensionName(source)
                BitmapFileUtils.saveToFile(BitmapFactory.decodeFile(it.gaoqingTwoPath), tempPathName)
                it.gaoqingTwoPath = tempPathName
            }

            com.blankj.utilcode.util.iliIilIil1i_2.l111llii1lI("复制临时文件", "3 +++ 结果图", it.filterPath)
            if (!it.filterPath.isNullOrEmpty()) {
                val source = it.filterPath!!
                val targetPath = FileConfig.getCacheFileDirPath() +
                        index + "copyFilterTemp-" + System.currentTimeMillis() +
                        FileConfig.getExtensionName(source)
                BitmapFileUtils.saveToFile(BitmapFactory.decodeFile(it.filterPath), targetPath)
                it.filterPath = targetPath
            }
            // This runs once per bean with its list position, after all seven of its fields are
            // handled.
            com.blankj.utilcode.util.lIIil1iIIIilI1l1_2.Iii1I1lIliIiI {
                onImageProcessed(index)
            }
        }
    }

    companion object {
        fun getIndexList(): List<Int> {
            return getCardTypeIds()
        }
    }
}
