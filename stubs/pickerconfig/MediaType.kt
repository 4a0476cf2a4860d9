// Stand-in for PictureSelector's SelectMimeType under the renamed name the other version's camera
// calls: the kinds of media the album shows.
package pickerconfig

import com.luck.picture.lib.config.SelectMimeType

object MediaType {
    @JvmStatic
    fun ofImage(): Int = SelectMimeType.ofImage()
}
