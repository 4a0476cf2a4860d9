package com.elvivan.picedit.patch_work

import android.graphics.BitmapFactory
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.module.common.bean.RealmFileBean
import com.elvivan.module.common.bean.RealmFoldBean
import com.elvivan.picedit.databinding.ActivityLicenseResultBinding
import com.elvivan.picedit.patch_work.contract.PatchWorkViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import java.util.UUID
import realmhelper.RealmTitleHelper
import realmhelper.TitleQueryCallback
import storage.BitmapSaver
import storage.FileConfig
import utils.FileUtils

@AndroidEntryPoint
@Route(path = "/picedit/PatchWorkActivity")
class LicenseResultActivity :
    BaseActivity<ActivityLicenseResultBinding, PatchWorkViewModel, PatchWorkPresenter>(), PatchWorkViewModel {

    /**
     * ARouter injects into the field directly, so it must be a public JVM field rather than a
     * Kotlin property.
     */
    @JvmField
    @Autowired(name = "currentId")
    var mCurrentId: String? = null

    companion object {
        fun cardTypeIdList(): List<Int> = getCardTypeIds()

        // Copies every edited image into the app's storage and records it in the current fold.
        fun saveEditedImages(
            instance: LicenseResultActivity,
            mFinalList: List<PicEditCropBean>,
            realm: Realm
        ) {
            // The fold is looked up by the injected mCurrentId. When no fold matches, the ?. calls
            // skip the timestamp, list, cover and title updates.
            val mFold = realm!!.where(RealmFoldBean::class.java).equalTo("id", instance.mCurrentId)
                .findFirst()
            mFold?.updateTime = System.currentTimeMillis()
            mFinalList!!.forEachIndexed { index, picEditCropBean ->
                var file = realm!!.where(RealmFileBean::class.java)
                    .equalTo("id", picEditCropBean.id).findFirst()
                // An existing bean is updated in place. Only fields whose source path is non-empty
                // are replaced, and a null or empty path keeps the stored copy.
                if (file != null) {
                    // Every file takes the raw title text, including any "(n)". Only the fold
                    // title below is de-duplicated.
                    file.title = instance.binding.title.text.toString()
                    if (!picEditCropBean.sourcePath.isNullOrEmpty()) {
                        // The new name always carries a fresh timestamp and never reuses the old
                        // one. The previous copy is deleted first so it is not left on disk.
                        FileUtils.deleteFile(file?.originalImage)
                        // Each copy name joins the save dir, the list index, a tag, the current
                        // millis and the source's suffix, for example dir + "2copySourceTemp-" +
                        // millis + suffix. The index keeps names distinct when two items are saved
                        // in the same millisecond.
                        file.originalImage =
                            FileConfig.getImageSaveDir() + index + "copySourceTemp-${System.currentTimeMillis()}${
                                FileConfig.getSuffix(
                                    picEditCropBean.sourcePath
                                )
                            }"
                        BitmapSaver.save(
                            BitmapFactory.decodeFile(picEditCropBean.sourcePath),
                            file.originalImage
                        )
                    }
                    if (!picEditCropBean.sourceFilterPath.isNullOrEmpty()) {
                        FileUtils.deleteFile(file?.sourceFilterPath)
                        file.sourceFilterPath =
                            FileConfig.getImageSaveDir() + index + "copySourceFilterTemp-${System.currentTimeMillis()}${
                                FileConfig.getSuffix(
                                    picEditCropBean.sourceFilterPath
                                )
                            }"
                        BitmapSaver.save(
                            BitmapFactory.decodeFile(picEditCropBean.sourceFilterPath),
                            file.sourceFilterPath
                        )
                    }
                    if (!picEditCropBean.gaoqingPath.isNullOrEmpty()) {
                        FileUtils.deleteFile(file?.cutOriginalImage)
                        file.cutOriginalImage =
                            FileConfig.getImageSaveDir() + index + "copyGaoqingTemp-${System.currentTimeMillis()}${
                                FileConfig.getSuffix(
                                    picEditCropBean.gaoqingPath
                                )
                            }"
                        BitmapSaver.save(
                            BitmapFactory.decodeFile(picEditCropBean.gaoqingPath),
                            file.cutOriginalImage
                        )
                    }
                    if (!picEditCropBean.sourceTwo.isNullOrEmpty()) {
                        FileUtils.deleteFile(file?.sourceTwo)
                        file.sourceTwo =
                            FileConfig.getImageSaveDir() + index + "copySourceTwoTemp-${System.currentTimeMillis()}${
                                FileConfig.getSuffix(
                                    picEditCropBean.sourceTwo
                                )
                            }"
                        BitmapSaver.save(
                            BitmapFactory.decodeFile(picEditCropBean.sourceTwo),
                            file.sourceTwo
                        )
                    }
                    if (!picEditCropBean.sourceTwoFilterPath.isNullOrEmpty()) {
                        FileUtils.deleteFile(file?.sourceTwoFilterPath)
                        file.sourceTwoFilterPath =
                            FileConfig.getImageSaveDir() + index + "copySourceTwoFilterTemp-${System.currentTimeMillis()}${
                                FileConfig.getSuffix(
                                    picEditCropBean.sourceTwoFilterPath
                                )
                            }"
                        BitmapSaver.save(
                            BitmapFactory.decodeFile(picEditCropBean.sourceTwoFilterPath),
                            file.sourceTwoFilterPath
                        )
                    }
                    if (!picEditCropBean.gaoqingTwoPath.isNullOrEmpty()) {
                        FileUtils.deleteFile(file?.cutOriginalTwoImage)
                        file.cutOriginalTwoImage =
                            FileConfig.getImageSaveDir() + index + "copyGaoqingTwoTemp-${System.currentTimeMillis()}${
                                FileConfig.getSuffix(
                                    picEditCropBean.gaoqingTwoPath
                                )
                            }"
                        BitmapSaver.save(
                            BitmapFactory.decodeFile(picEditCropBean.gaoqingTwoPath),
                            file.cutOriginalTwoImage
                        )
                    }
                    if (!picEditCropBean.filterPath.isNullOrEmpty()) {
                        FileUtils.deleteFile(file?.image)
                        file.image =
                            FileConfig.getImageSaveDir() + index + "copyImgTemp-${System.currentTimeMillis()}${
                                FileConfig.getSuffix(
                                    picEditCropBean.filterPath
                                )
                            }"
                        // After the loop this holds the image path of the last item that had a
                        // filterPath. Items without one leave it unchanged.
                        instance.autoSourcePath = file.image
                        BitmapSaver.save(
                            BitmapFactory.decodeFile(picEditCropBean.filterPath),
                            file.image
                        )
                    }
                    file.type = picEditCropBean.picEditFilterBean.type
                    // Writes the edited fields of the existing bean back to the realm.
                    realm!!.insertOrUpdate(file)
                } else {
                    var file = RealmFileBean()
                    file.id = UUID.randomUUID().toString()
                    file.title = instance.binding.title.text.toString()
                    if (!picEditCropBean.sourcePath.isNullOrEmpty()) {
                        FileUtils.deleteFile(file?.originalImage)
                        file.originalImage =
                            FileConfig.getImageSaveDir() + index + "copySourceTemp-${System.currentTimeMillis()}${
                                FileConfig.getSuffix(
                                    picEditCropBean.sourcePath
                                )
                            }"
                        BitmapSaver.save(
                            BitmapFactory.decodeFile(picEditCropBean.sourcePath),
                            file.originalImage
                        )
                    }
                    if (!picEditCropBean.sourceFilterPath.isNullOrEmpty()) {
                        FileUtils.deleteFile(file?.sourceFilterPath)
                        file.sourceFilterPath =
                            FileConfig.getImageSaveDir() + index + "copySourceFilterTemp-${System.currentTimeMillis()}${
                                FileConfig.getSuffix(
                                    picEditCropBean.sourceFilterPath
                                )
                            }"
                        BitmapSaver.save(
                            BitmapFactory.decodeFile(picEditCropBean.sourceFilterPath),
                            file.sourceFilterPath
                        )
                    }
                    if (!picEditCropBean.gaoqingPath.isNullOrEmpty()) {
                        FileUtils.deleteFile(file?.cutOriginalImage)
                        file.cutOriginalImage =
                            FileConfig.getImageSaveDir() + index + "copyGaoqingTemp-${System.currentTimeMillis()}${
                                FileConfig.getSuffix(
                                    picEditCropBean.gaoqingPath
                                )
                            }"
                        BitmapSaver.save(
                            BitmapFactory.decodeFile(picEditCropBean.gaoqingPath),
                            file.cutOriginalImage
                        )
                    }
                    if (!picEditCropBean.sourceTwo.isNullOrEmpty()) {
                        FileUtils.deleteFile(file?.sourceTwo)
                        file.sourceTwo =
                            FileConfig.getImageSaveDir() + index + "copySourceTwoTemp-${System.currentTimeMillis()}${
                                FileConfig.getSuffix(
                                    picEditCropBean.sourceTwo
                                )
                            }"
                        BitmapSaver.save(
                            BitmapFactory.decodeFile(picEditCropBean.sourceTwo),
                            file.sourceTwo
                        )
                    }
                    if (!picEditCropBean.sourceTwoFilterPath.isNullOrEmpty()) {
                        FileUtils.deleteFile(file?.sourceTwoFilterPath)
                        file.sourceTwoFilterPath =
                            FileConfig.getImageSaveDir() + index + "copySourceTwoFilterTemp-${System.currentTimeMillis()}${
                                FileConfig.getSuffix(
                                    picEditCropBean.sourceTwoFilterPath
                                )
                            }"
                        BitmapSaver.save(
                            BitmapFactory.decodeFile(picEditCropBean.sourceTwoFilterPath),
                            file.sourceTwoFilterPath
                        )
                    }
                    if (!picEditCropBean.gaoqingTwoPath.isNullOrEmpty()) {
                        FileUtils.deleteFile(file?.cutOriginalTwoImage)
                        file.cutOriginalTwoImage =
                            FileConfig.getImageSaveDir() + index + "copyGaoqingTwoTemp-${System.currentTimeMillis()}${
                                FileConfig.getSuffix(
                                    picEditCropBean.gaoqingTwoPath
                                )
                            }"
                        BitmapSaver.save(
                            BitmapFactory.decodeFile(picEditCropBean.gaoqingTwoPath),
                            file.cutOriginalTwoImage
                        )
                    }
                    if (!picEditCropBean.filterPath.isNullOrEmpty()) {
                        FileUtils.deleteFile(file?.image)
                        file.image =
                            FileConfig.getImageSaveDir() + index + "copyImgTemp-${System.currentTimeMillis()}${
                                FileConfig.getSuffix(
                                    picEditCropBean.filterPath
                                )
                            }"
                        instance.autoSourcePath = file.image
                        BitmapSaver.save(
                            BitmapFactory.decodeFile(picEditCropBean.filterPath),
                            file.image
                        )
                    }
                    file.type = picEditCropBean.picEditFilterBean.type
                    // A new bean is stored only through the fold's images list, which the final
                    // copyToRealmOrUpdate writes. No insert is made for it directly.
                    mFold?.images?.add(file)
                }
            }
            if (mFold != null) {
                // The cover is whatever entry is last in the fold's list, and last() throws if
                // that list is empty.
                mFold?.coverImage = mFold.images.last()?.image
            }
            // Cuts the title at its first "(" so a previous "(n)" suffix is not stacked:
            // "Photo(3)" becomes "Photo", and "A(b)(2)" becomes "A". A title with no "(" is used
            // whole.
            var title = instance.binding.title.text.toString().indexOf("(")
            var finalTitle = if (title == -1) {
                instance.binding.title.text.toString()
            } else {
                instance.binding.title.text.toString().substring(0, title)
            }
            RealmTitleHelper.findSimilarTitles(
                "title",
                finalTitle,
                realm!!,
                object : TitleQueryCallback {
                    override fun onTitles(titles: List<String>) {
                        // Appends "(n)" until the title no longer clashes with an existing one
                        var index = ""
                        // The counter starts at 2, so the bare title counts as the first copy.
                        // With titles ["Photo", "Photo(2)"] the fold gets "Photo(3)". If "Photo"
                        // is free, no suffix is added.
                        var i = 2
                        while (true) {
                            if (titles.contains(finalTitle + index).not()) break
                            index = "(${i++})"
                        }
                        mFold?.title = finalTitle + index
                    }
                })
            realm!!.copyToRealmOrUpdate(mFold)
        }
    }

    val tag = ""

    /**
     * Filled by saveEditedImages with the path of the last saved filtered image. It stays empty if
     * none was saved.
     */
    var autoSourcePath = ""

}
