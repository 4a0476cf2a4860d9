package storage

/** The folder of the single-page editor's HD results (see StoragePaths), ending in a separator. */
object ScanPathUtil {
    @JvmStatic
    fun getCertCropPath(): String = StoragePaths.getDirPath()
}
