/*
 * Callback that receives a change in signal status as one int value.
 */
package com.dramevik.android.tv.listener;

public interface OnTvEventListener {
	/* Signal event */
	public abstract void onSignalStatus(int value);
}
