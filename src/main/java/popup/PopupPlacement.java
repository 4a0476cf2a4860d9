package popup;

/**
 * Where an attached popup sits next to its anchor; the popup builders take it by name.
 */
public enum PopupPlacement {
    Left, Right, Top, Bottom
}
