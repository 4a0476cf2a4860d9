package utils

import android.content.Context
import android.graphics.Bitmap
import app.util.BitmapFileUtils
import dimens.DensityUtils
import util.BitmapCompressor

/** A size in dp as whole pixels of this screen. */
fun dp2px(dp: Int): Int = DensityUtils.dp2px(dp.toFloat())

/** Writes the bitmap to [path] (JPEG for .jpg names, PNG otherwise); false when it can't be written. */
fun Bitmap.writeBitmap(path: String): Boolean = BitmapFileUtils.saveBitmap(this, path)

/** A copy of the image at [path] scaled down to fit [maxWidth] x [maxHeight]; its path. */
fun imageCompress(context: Context, path: String, maxWidth: Int, maxHeight: Int): String =
    BitmapCompressor.compress(context, path, maxWidth, maxHeight)
