package app.model;

/**
 * Marker for the small model values (Token, Triplet).
 */
public interface Item {
}
