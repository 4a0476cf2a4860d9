package ad

/** The infographic album's top ad place, as the main screen found it at start. */
object StatusBarHelper {
    var spaceId: String? = null
    var status: Int = 0
    var isVip: Boolean = false
}
