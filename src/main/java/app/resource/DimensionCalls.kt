package app.resource

import android.content.Context
import androidx.annotation.DimenRes

/** getDimension3(context, id): a dimension in pixels, as the camera's homework mode asks for it. */
fun getDimension3(context: Context, @DimenRes id: Int): Float = context.getDimension3(id)
