/*
 * Declares an empty final class with no fields or methods.
 */
package com.talrarex.eywa.input;

public final class InputSrcPlaceholder {
}
