package util

import java.io.File

/**
 * An upload part made from a file body: the request sends a File value as a multipart file
 * (app.http.Request.add).
 */
object PartFactory {

    @JvmStatic
    fun createPart(body: File): File = body
}
