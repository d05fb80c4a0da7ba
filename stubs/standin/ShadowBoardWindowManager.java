/*
 * Stand-in for the board's window manager at the boards' API level (targetSdk 29): there a
 * presentation's window takes the type the program sets (overlay, phone), as window contexts with
 * a fixed type came with API 30. A Robolectric shadow of WindowManagerImpl, registered for every run.
 */
package standin;

import android.view.WindowManagerImpl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@Implements(value = WindowManagerImpl.class, isInAndroidSdk = false)
public class ShadowBoardWindowManager extends ShadowWindowManagerImpl {
    @Implementation
    protected void assertWindowContextTypeMatches(int windowType) {
    }
}
