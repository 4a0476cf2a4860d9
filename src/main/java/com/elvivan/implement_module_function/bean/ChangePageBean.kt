package com.elvivan.implement_module_function.bean

import app.viewpager.base.SmartPagerItem

/**
 * One page of the document conversion screen: which page it is (fragmentType), the conversion
 * chosen (file_chang_type: 1 to PDF, 2 to Word, 3 to Excel, 4 to PPT) and, when a file was handed
 * in from outside, its name and path.
 */
class ChangePageBean(
    override val fragmentType: Int,
    @JvmField var file_chang_type: Int,
    @JvmField var fileName: String? = null,
    @JvmField var path: String? = null
) : SmartPagerItem()
