package e7;

/**
 * Side of the anchor a popup is shown on.
 */
public enum PopupPosition {
    Top, Bottom
}
