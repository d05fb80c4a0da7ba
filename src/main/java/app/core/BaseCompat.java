package app.core;

/**
 * Base of the compatibility helpers (app.compat.CompatBase).
 */
public abstract class BaseCompat {
}
