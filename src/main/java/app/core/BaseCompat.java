package app.core;

/**
 * Superclass of CompatBase; it declares no members.
 */
public class BaseCompat {
}
