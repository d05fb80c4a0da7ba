/*
 * Callback pair that receives an Activity and a count on enter and exit.
 */
package app.lifecycle;

import android.app.Activity;

public interface ActivityListener {

    void onEnter(Activity activity, int count);

    void onExit(Activity activity, int count);
}
