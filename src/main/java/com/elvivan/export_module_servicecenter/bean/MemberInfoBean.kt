package com.elvivan.export_module_servicecenter.bean

import java.io.Serializable

/**
 * The member level a goods package belongs to.
 */
data class MemberInfoBean(
    var memberId: String? = null,
    var memberName: String? = null
) : Serializable
