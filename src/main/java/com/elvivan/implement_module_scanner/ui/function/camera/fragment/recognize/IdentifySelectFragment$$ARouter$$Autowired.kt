/*
 * Fills IdentifySelectFragment's category list and chosen category from the fragment's arguments
 * when ARouter injects it.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize

import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.common.bean.IdentifyBean

/** ARouter's injector of IdentifySelectFragment's arguments: the categories and the one chosen. */
class `IdentifySelectFragment$$ARouter$$Autowired` : ISyringe {
    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any) {
        val t = target as IdentifySelectFragment
        // The casts are nullable, so absent arguments or a missing key leave the field null
        // instead of throwing.
        t.mDatas = t.arguments?.getSerializable("data") as ArrayList<IdentifyBean>?
        t.mIdentifyBean = t.arguments?.getSerializable("identify") as IdentifyBean?
    }
}
