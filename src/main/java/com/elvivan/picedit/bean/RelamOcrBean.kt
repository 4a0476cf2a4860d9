package com.elvivan.picedit.bean

import java.io.Serializable

/**
 * The OCR result kept with a stored file (as JSON in RealmFileBean.newRecognizeText), with the
 * handwriting flag it was made with.
 */
data class RelamOcrBean(
    var write: Boolean = false,
    var ocrBean: OcrResultBean? = null
) : Serializable
