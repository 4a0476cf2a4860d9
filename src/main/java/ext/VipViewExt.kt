package ext

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import event.MessageEvent
import org.greenrobot.eventbus.EventBus

/** A colour resource, resolved for this view. */
fun View.getViewColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

/** A dimension resource in whole pixels. */
fun Context.getViewDimenPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

fun View.getViewDimension(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

/** Posts [event] on the app's event bus. */
fun postEvent(event: MessageEvent) = EventBus.getDefault().post(event)
