package guide

/** The camera's guide state: whether the identify mode's tips group is shown (IdentifyFragment). */
object Guide {
    var shown: Boolean = false
}
