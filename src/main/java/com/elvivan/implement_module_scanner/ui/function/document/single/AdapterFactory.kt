/*
 * Supplies a new PicEditNewFilterAdapter on each call, as a no-argument function object.
 */
package com.elvivan.implement_module_scanner.ui.function.document.single

import com.elvivan.picedit.edit.adapter.PicEditNewFilterAdapter

internal object AdapterFactory : () -> PicEditNewFilterAdapter {
    override fun invoke(): PicEditNewFilterAdapter {
        return PicEditNewFilterAdapter()
    }
}
