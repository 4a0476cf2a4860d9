package util

import java.io.File

/** The file at a path, as the body of an upload part. */
object FileBodyFactory {

    @JvmStatic
    fun create(path: String): File = File(path)
}
