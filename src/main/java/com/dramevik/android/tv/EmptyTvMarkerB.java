package com.dramevik.android.tv;

/**
 * Empty placeholder class.
 */
public final class EmptyTvMarkerB {
}
