package core;

import enums.Alignment;

/**
 * Settings of a popup: its placement, and whether confirming dismisses it.
 */
public class ViewParams {
    public Alignment alignment = Alignment.Center;
    public boolean autoDismiss = true;
}
