package com.elvivan.picedit.editocr.edit

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.resource.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Entry of the OCR camera's batch (/picedit/OcrEditNewActivity): hands the captured pictures
 * ("imagePaths") on to the text recognition screen and closes.
 */
@Route(path = "/picedit/OcrEditNewActivity")
class OcrEditNewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val paths = intent.getStringArrayListExtra("imagePaths")
        if (!paths.isNullOrEmpty()) {
            RouteNavigator.navigate(this, "/ocr/OCRActivity", bundleOf("imagePaths" to paths))
        }
        finish()
    }
}
