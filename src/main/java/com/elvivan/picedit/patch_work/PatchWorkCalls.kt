package com.elvivan.picedit.patch_work

import android.content.Context
import android.graphics.Point
import app.util.BitmapFileUtils
import app.util.CommonToolUtils
import com.elvivan.picedit.edit.dialog.PicEditNewFilterXpopup
import com.intsig.scanner.ScannerSDK
import launcher.ActivityLauncher
import me.charity.core.base.activity.BaseBindingActivity

// The helpers' calls as the patchwork page makes them.

/** A page's starting corners: the whole picture (the scanner context is not needed for that). */
fun CommonToolUtils.getDefaultCorners(context: Context, path: String, scannerSdk: ScannerSDK, threadContext: Int): Array<Point> =
    getDefaultCorners(context, path)

/** The document's corners found in the picture at [path]. */
fun CommonToolUtils.detectDocumentCorners(context: Context, path: String): Array<Point> =
    detectDocumentCorners(BitmapFileUtils.loadBitmap(context, path))

/** Preselects the filter [type]; [checked] shows the apply-to-all check. */
fun PicEditNewFilterXpopup.setSelectedType(type: Int, checked: Boolean) = setSelection(type, checked)

/** The page's result launcher, made in the base's onCreate. */
internal val BaseBindingActivity<*>.activityLauncher: ActivityLauncher
    get() = startActivityLauncher
