/*
 * Declares an empty final class with no fields or methods, so it carries no behaviour.
 */
package com.syberex.client.business.unicom.ui;

public final class UnicomPlaceholder {
}
