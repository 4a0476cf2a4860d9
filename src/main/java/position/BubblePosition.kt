package position

/** Where a bubble popup opens beside its anchor view (XPopup's position names). */
enum class BubblePosition {
    Left, Right, Top, Bottom
}
