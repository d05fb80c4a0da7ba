package g7;

/**
 * Called on a click outside a popup's content.
 */
public interface OnClickOutsideListener {
    void onClickOutside();
}
