package com.elvivan.picedit.patch_work

import android.text.TextUtils
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.module.common.bean.RealmFileBean
import com.elvivan.module.common.bean.RealmFoldBean
import com.elvivan.picedit.databinding.ActivityLicenseResultBinding
import com.elvivan.picedit.patch_work.contract.LicenseResultView
import dagger.hilt.android.AndroidEntryPoint
import helper.RealmNameHelper
import io.realm.Realm
import java.util.UUID
import kotlin.jvm.internal.Ref
import router.ServiceRouter

@AndroidEntryPoint
@Route(path = "/picedit/PatchWorkActivity")
class LicenseResultActivity : Hilt_LicenseResultActivity<ActivityLicenseResultBinding, LicenseResultView, LicenseResultPresenter>(),
    LicenseResultView {
    private var currentIndex = 0

    @JvmField
    @Autowired(name = "type")
    var mCameraType = -1

    @JvmField
    @Autowired(name = "currentId")
    var mCurrentId: String? = null

    val tag: String = ""

    @JvmField
    @Autowired(name = "data")
    var mEditCropBeans: ArrayList<PicEditCropBean>? = null

    private var autoSourcePath = ""

    private var currentFoldId: String? = null

    companion object {
        private val cameraTypeIds =
            listOf(
                0,
                1,
                3,
                4,
                9,
                6,
                15,
                8,
            )

        val cardTypeIds
            get() = cameraTypeIds
    }

    private fun saveFolderWithImages(listOf: MutableList<PicEditCropBean>, realm: Realm) {
        // Held in a Ref so the anonymous callback below can replace the folder's title.
        val realmFoldBean = Ref.ObjectRef<RealmFoldBean?>()
        if (mCurrentId.isNullOrEmpty()) {
            val fold = RealmFoldBean()
            fold.id = UUID.randomUUID().toString()
            fold.title = binding.title.text.toString()
            fold.folderType = 9
            fold.cardType = mCameraType  // 使用当前传入的证件类型
            // Kept so later saves and menu actions 3 and 4 reuse this folder instead of creating
            // another.
            mCurrentId = fold.id
            realmFoldBean.element = fold
        } else {
            val folder =
                realm.where(RealmFoldBean::class.java)
                    .equalTo("id", mCurrentId)
                    .findFirst()

            realmFoldBean.element =
                if (folder == null) {
                    // An id with no stored folder still gets a new folder under that same id.
                    RealmFoldBean().apply {
                        id = mCurrentId
                        title = binding.title.text.toString()
                        folderType = 9
                        cardType = mCameraType  // 使用当前传入的证件类型
                    }
                } else {
                    folder.title = binding.title.text.toString()
                    // The images and title set below go on this unmanaged copy and are written
                    // back in one call at the end.
                    realm.copyFromRealm(folder)
                }
        }

        for (v in listOf) {
            if (TextUtils.isEmpty(v.sourcePath)) {
                // Stops at the first bean with an empty source path, so any beans after it are not
                // saved even if they have paths.
                break
            }
            val fileBean = RealmFileBean()
            fileBean.id = UUID.randomUUID().toString()
            fileBean.title = binding.title.text.toString()

            fileBean.originalImage = v.sourcePath
            fileBean.cutOriginalImage = v.gaoqingPath
            fileBean.sourceFilterPath = v.sourceFilterPath

            fileBean.sourceTwo = v.sourceTwo
            fileBean.cutOriginalTwoImage = v.gaoqingTwoPath
            fileBean.sourceTwoFilterPath = v.sourceTwoFilterPath

            fileBean.image = v.filterPath
            // Ends up holding the filter path of the last saved bean, which action 3 passes on as
            // "auto_source".
            autoSourcePath = v.filterPath
            fileBean.type = v.picEditFilterBean.type
            realmFoldBean.element?.images?.add(fileBean)
        }

        realmFoldBean.element?.let {
            // The cover is the image of the last file added.
            val lastImage = it.images.last()
            it.coverImage = lastImage?.image
        }

        // Drops an existing "(n)" suffix so the duplicate index is counted from the base name,
        // e.g. "ID(2)" becomes "ID".
        val indexOf = binding.title.text.toString().indexOf("(")
        val name = Ref.ObjectRef<String?>()
        if (indexOf == -1) {
            name.element = binding.title.text.toString()
        } else {
            name.element = binding.title.text.toString().substring(0, indexOf)
        }

        RealmNameHelper.queryRepeatIndex(
            "title",
            name.element,
            realm,
            object : RealmNameHelper.CallBack {
                override fun messageIndex(i: Int) {
                    if (i > 0) {
                        // With base "ID" and index 2, the title becomes "ID(2)".
                        name.element = name.element + "($i)"
                    }
                    if (!TextUtils.isEmpty(name.element) &&
                        !TextUtils.equals(realmFoldBean.element?.title, name.element)
                    ) {
                        realmFoldBean.element?.title = name.element
                    }
                }

                override fun messageTitle(title: String?) {
                    title?.let {
                        name.element = it
                    }
                }
            },
        )
        realm.copyToRealmOrUpdate(realmFoldBean.element)
    }

    fun onImageProcessed(index: Int) {
        // The index is zero-based, so loading ends only when the last bean is processed.
        if (mEditCropBeans!!.size == index + 1) {
            hideLoading()
            initView()
        }
    }

    fun onPageRefresh(index: Int) {
        refreshView(index)
    }

    private fun handleMenuAction(
        refreshImag: Boolean,
        index: Int,
    ) {
        hideLoading()
        // Temp files are cleared only when the image was refreshed.
        if (refreshImag) {
            clearTempFiles()
        }
        when (index) {
            1, 2 -> {
                com.blankj.utilcode.util.iliIilIil1i_2.l111llii1lI("我真有点看不太懂了", currentFoldId.isNullOrEmpty())
                // With no folder id this returns to the main screen with the goDocResult flag,
                // otherwise to the document results.
                if (currentFoldId.isNullOrEmpty()) {
                    ServiceRouter.navigate(this@LicenseResultActivity, "/app/entrance/MainActivity", bundleOf(
                        "goDocResult" to 1,
                    ), true)
                } else {
                    ServiceRouter.navigate(this@LicenseResultActivity, "/common/DocumentResultsActivity", null, true)
                }
            }

            3 -> {
                ServiceRouter.navigate(this@LicenseResultActivity, "/app/entrance/MainActivity", bundleOf(
                    "currentId" to mCurrentId,
                    "type" to 3,
                    "auto_source" to autoSourcePath,
                ), true)
            }

            4 -> {
                ServiceRouter.navigate(this@LicenseResultActivity, "/app/entrance/MainActivity", bundleOf(
                    "currentId" to mCurrentId,
                ), true)
            }

            else -> {
            }
        }
    }
}
