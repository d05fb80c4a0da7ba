/*
 * Declares an empty subclass of BaseCompat in the app.compat package.
 */
package app.compat;

import app.core.BaseCompat;

public class CompatBase extends BaseCompat {
}
