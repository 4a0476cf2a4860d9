/*
 * Single-method interface for anything that can supply an optional View.
 */
package app.ui.base

import android.view.View

interface ViewProvider {
    fun getView(): View?
}
