package com.elvivan.implement_module_function.pack_document.activity

import android.os.Bundle
import app.resource.RouteNavigator

/**
 * Opens the page at [path] with [bundle]; with [finish] the page it was opened from is finished
 * too (RouteNavigator.startAndFinish).
 */
fun RouteNavigator.navigate(owner: Any?, path: String, bundle: Bundle?, finish: Boolean) {
    if (finish) startAndFinish(owner, path, bundle) else navigate(owner, path, bundle)
}
