/*
 * Acts as a no-argument function that builds a new RecognizFragment every time it is called.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize.RecognizFragment

object RecognizFactory : () -> RecognizFragment {
    override fun invoke(): RecognizFragment {
        return RecognizFragment()
    }

}
