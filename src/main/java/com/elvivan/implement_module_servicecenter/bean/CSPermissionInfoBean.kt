package com.elvivan.implement_module_servicecenter.bean

/** One permission group of the permission page: its name, its permissions, whether all are granted. */
class CSPermissionInfoBean {
    var name: String = ""
    val permissions: MutableList<String> = ArrayList()
    var status: Boolean = false
    var showLine: Boolean = true
    val isShowLine: Boolean get() = showLine
}
