/*
 * Callback that renames a fold to the shared prefix plus the size of the list it receives.
 */
package com.elvivan.picedit.patch_work

import com.elvivan.module.common.bean.RealmFoldBean
import kotlin.jvm.internal.Ref

class FoldTitleUpdater(private val foldBean: RealmFoldBean?, private val mPreFixName: Ref.ObjectRef<String>) : Function1<List<RealmFoldBean>?, Unit> {

    override fun invoke(items: List<RealmFoldBean>?) {
        updateFoldTitle(items)
    }

    fun updateFoldTitle(items: List<RealmFoldBean>?) {
        // Null or empty lists keep the title; three items with prefix "Doc" give "Doc(3)".
        if (items != null && items.isNotEmpty() && foldBean != null) {
            foldBean.title = "${mPreFixName.element}(${items.size})"
        }
    }
}
