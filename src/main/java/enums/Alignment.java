package enums;

/**
 * Where a popup is placed.
 */
public enum Alignment {
    Center
}
