package app.license

/** A tab of the homework camera (book, test paper, de-handwrite): its position, icon and title. */
data class LicenseItem(
    val index: Int,
    val resId: Int,
    val titleText: String,
    var isChecked: Boolean
)
