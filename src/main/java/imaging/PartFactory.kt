package imaging

import java.io.File

/** Turns a stored path into the file the decoders read. */
object PartFactory {

    @JvmStatic
    fun fileOf(path: String?): File? = if (path.isNullOrEmpty()) null else File(path)
}
