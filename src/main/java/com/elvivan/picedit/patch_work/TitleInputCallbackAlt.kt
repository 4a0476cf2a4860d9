/*
 * Saves the pages under a typed title much like TitleInputCallback, but passes key 2 and save mode
 * 6 and uses a confirm dialog in place of the file-name prompt. The title is stripped of a
 * trailing "(n)" and the activity is told of a folder change. Inside a Realm transaction, a
 * RealmHelper call on the title field may number the name. The result then flows through savePdf
 * to page export.
 */
package com.elvivan.picedit.patch_work

import database.NavigationHelper
import database.RealmHelper
import member.MemberManager
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.module.common.bean.RealmWordBean
import kotlin.jvm.internal.Ref

class TitleInputCallbackAlt(private val activity: LicenseResultActivity, private val arraylist: List<PicEditCropBean>, private val clickType: Int) : Function1<String, Unit> {

    override fun invoke(value: String) {
        saveTitle(value)
    }

    fun saveTitle(value: String) {
        var value = value
        // drop a previous "(n)" counter suffix
        val index = value.lastIndexOf("(")
        // Only the text after the last "(" is tested, so "A(b)(3)" becomes "A(b)", while "Doc(x"
        // and "Doc(2)x" stay whole.
        if (index != -1 && Regex("\\(\\d+\\)").matches(value.substring(index))) {
            // Cuts off a trailing "(n)" counter, so "Doc(2)" becomes "Doc".
            value = value.substring(0, index)
        }
        // A Ref lets the callback below extend the name that the dialog and savePdf then read.
        val mPreFixName: Ref.ObjectRef<String> = Ref.ObjectRef()
        mPreFixName.element = value
        LicenseResultActivity.dispatchFolderChange(activity, "", false)

        NavigationHelper.instance.realm.executeTransaction { realm ->
            val value = mPreFixName.element
            RealmHelper.updateField(2, "title", value, realm, object : Function1<List<RealmWordBean>?, Unit> {

                override fun invoke(items: List<RealmWordBean>?) {
                    // entries with this title already exist: number the new one
                    if (items != null && items.isNotEmpty()) {
                        mPreFixName.element += "(${items.size})"
                    }

                    LicenseResultActivity.invokeShowConfirmDialog(activity, LicenseResultActivity.getSourcePath(activity), mPreFixName.element) {
                        MemberManager.savePdf(it, mPreFixName.element, 6) {
                            LicenseResultActivity.invokeExportPages(activity, arraylist, clickType)
                        }
                    }
                }
            })
        }
    }
}
