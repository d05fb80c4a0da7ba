/*
 * Stand-in for the native library jnitouch (the touch-frame controller behind TouchSwitchManager):
 * a Robolectric shadow of TouchSwitchManager's native methods. The controller is a plain model:
 * until InitSDK nothing is accepted; then the USB2 pass-through state reads back and
 * non-through regions are kept by direction.
 */
package standin.jni;

import com.main.service.touch.TouchSwitchManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.HashMap;
import java.util.Map;

@Implements(value = TouchSwitchManager.class, isInAndroidSdk = false)
public class JniTouch {
    private static boolean sInit;
    private static boolean sUsb2;
    /** Non-through regions by direction: width, height, state, base. */
    public static final Map<Integer, int[]> regions = new HashMap<>();

    @Implementation
    protected boolean InitSDK() {
        sInit = true;
        return true;
    }

    @Implementation
    protected boolean SetUsb2Enable(boolean enable) {
        if (sInit) {
            sUsb2 = enable;
        }
        return sInit;
    }

    @Implementation
    protected boolean GetUsb2Status() {
        return sInit && sUsb2;
    }

    @Implementation
    protected int SetNonThroughRegion(int direct, int widthP, int heightP, int state, int base) {
        if (!sInit) {
            return -1;
        }
        regions.put(direct, new int[] {widthP, heightP, state, base});
        return 0;
    }

    @Implementation
    protected int DeleteNonThroughRegion(int direct) {
        return sInit && regions.remove(direct) != null ? 0 : -1;
    }

    @Resetter
    public static void reset() {
        sInit = false;
        sUsb2 = false;
        regions.clear();
    }
}
