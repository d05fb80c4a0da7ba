/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.solvalix.touchsdk;

public class TouchInterface {
}
