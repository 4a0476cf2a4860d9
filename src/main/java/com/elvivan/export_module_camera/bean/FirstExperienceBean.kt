package com.elvivan.export_module_camera.bean

import java.io.Serializable

/**
 * A first-use experience entry: the sample picture the camera pretends to take (camera_image) and
 * the results shown for it, the guide popup's texts and how often it may pop up. textin_route names
 * the function ("document_scan", "unhandwriting", "recognize", ...). The *_path fields hold local
 * copies once downloaded; json carries a cached result list.
 */
data class FirstExperienceBean(
    var id: Int = 0,
    var textin_route: String? = null,
    var camera_image: String = "",
    var camera_image_path: String? = null,
    var result_original_image: String = "",
    var result_original_image_path: String? = null,
    var result_original_image_dehand_path: String? = null,
    var result_plus_sharpening_image: String = "",
    var result_plus_sharpening_image_path: String? = null,
    var popup_image: String? = null,
    var popup_title: String? = null,
    var popup_subtitle: String? = null,
    var popup_number: Int = 0,
    var json: String? = null
) : Serializable
