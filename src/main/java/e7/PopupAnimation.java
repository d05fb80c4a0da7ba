package e7;

/**
 * How a popup's content slides in.
 */
public enum PopupAnimation {
    TranslateFromBottom, TranslateFromTop
}
