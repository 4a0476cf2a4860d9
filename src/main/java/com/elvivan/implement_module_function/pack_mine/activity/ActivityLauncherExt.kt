package com.elvivan.implement_module_function.pack_mine.activity

import android.content.Intent
import android.os.Bundle
import launcher.ActivityLauncher

/** Starts the activity [clazz] with [extras] for a result; [callback] gets the result code and data. */
fun ActivityLauncher.launch(clazz: Class<*>, extras: Bundle, callback: (resultCode: Int, data: Intent?) -> Unit) {
    launch(Intent(context, clazz).putExtras(extras), callback)
}
