package e7;

/**
 * How a popup's content slides in.
 */
public enum b_2 {
    TranslateFromBottom, TranslateFromTop
}
