// Stand-in for PictureSelector's SelectMimeType (com.luck.picture.lib.config) under the obfuscated
// name the one-function camera calls.
package CHvFX9jaIieM0CeJnMLv

import com.luck.picture.lib.config.SelectMimeType

object qQiggPCegLYeBHB3ccYF_2 {
    /** ofImage */
    @JvmStatic
    fun QCCYEen0FluCyuIgV3L3(): Int = SelectMimeType.ofImage()
}
