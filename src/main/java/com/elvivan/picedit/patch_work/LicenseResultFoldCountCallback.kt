/*
 * Sets the shared fold bean's title to the prefix plus the list size in brackets, e.g. "Docs" and
 * three items give "Docs(3)"; a null or empty list changes nothing.
 */
package com.elvivan.picedit.patch_work

import com.elvivan.module.common.bean.RealmFoldBean
import kotlin.jvm.internal.Ref

class LicenseResultFoldCountCallback(

    private val foldBean: Ref.ObjectRef<RealmFoldBean>,
    private val mPreFixName: Ref.ObjectRef<String>
) : Function1<List<RealmFoldBean>?, Unit> {

	override fun invoke(it: List<RealmFoldBean>?) {
		if (!it.isNullOrEmpty()) {
			foldBean.element?.title = mPreFixName.element + "(" + it.size + ")"
		}
	}
}
