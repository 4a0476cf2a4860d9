package coldstart

/**
 * Whether the cold-start offer popup of the first VIP centre was shown in this run: 0 not yet,
 * 1 shown (or nothing to show).
 */
object ColdStartState {
    @JvmStatic
    var popupState: Int = 0
}
