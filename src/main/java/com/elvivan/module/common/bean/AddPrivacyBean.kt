package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A privacy-policy entry to add: image shown, path to open, gh_id the mini-program id.
 */
data class AddPrivacyBean(
    var gh_id: String? = null,
    var image: String? = null,
    var path: String? = null
) : Serializable
