package order

/** The order source the VIP centre is told of, by the scan function the user is in. */
object OrderTypeMapper {
    @JvmStatic
    fun orderFrom(functionId: Int): String = when (functionId) {
        2 -> "count"
        3 -> "area"
        5 -> "scan_word"
        6 -> "scan_pdf"
        7 -> "scan_excel"
        8 -> "homework"
        9 -> "identify"
        10 -> "ocr"
        11 -> "recognize"
        12 -> "identify_photo"
        else -> "scan_document"
    }
}
