/*
 * Saves the pages under a user-typed title. The title first loses any trailing "(n)" counter, and
 * the activity is told of a folder change. Inside a Realm transaction, a RealmHelper call on the
 * title field with key 1 hands back a list that decides whether the name gets numbered. The final
 * name goes to the activity's file-name prompt, then to MemberManager.savePdf with mode 5, and
 * last to page export with the stored list and click type.
 */
package com.elvivan.picedit.patch_work

import database.NavigationHelper
import database.RealmHelper
import member.MemberManager
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.module.common.bean.RealmWordBean
import kotlin.jvm.internal.Ref

class TitleInputCallback(private val activity: LicenseResultActivity, private val arraylist: List<PicEditCropBean>, private val clickType: Int) : Function1<String, Unit> {

    override fun invoke(value: String) {
        saveTitle(value)
    }

    fun saveTitle(value: String) {
        var value = value
        // drop a previous "(n)" counter suffix
        val index = Regex("\\(\\d+\\)$").find(value)?.range?.first ?: -1
        if (index != -1) {
            // Cuts at a trailing "(n)", so "Doc(2)" becomes "Doc", and "A(b)c" stays "A(b)c".
            value = value.substring(0, index)
        }
        // Held in a Ref so the lambdas below can append the counter to the same name.
        val mPreFixName: Ref.ObjectRef<String> = Ref.ObjectRef()
        mPreFixName.element = value
        LicenseResultActivity.dispatchFolderChange(activity, "", false)

        NavigationHelper.instance.realm.executeTransaction { realm ->
            val value = mPreFixName.element
            RealmHelper.updateField(1, "title", value, realm, object : Function1<List<RealmWordBean>?, Unit> {

                override fun invoke(items: List<RealmWordBean>?) {
                    // entries with this title already exist: number the new one
                    if (items != null && items.isNotEmpty()) {
                        // For example, "Doc" with two items in the list becomes "Doc(2)".
                        mPreFixName.element += "(${items.size})"
                    }

                    // Each later step reads mPreFixName.element, so the numbered name reaches both
                    // the prompt and savePdf.
                    LicenseResultActivity.promptFileNameFor(activity, LicenseResultActivity.getSourcePath(activity), mPreFixName.element) {
                        MemberManager.savePdf(it, mPreFixName.element, 5) {
                            LicenseResultActivity.invokeExportPages(activity, arraylist, clickType)
                        }
                    }
                }
            })
        }
    }
}
