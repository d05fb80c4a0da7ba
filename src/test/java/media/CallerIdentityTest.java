package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.media.session.MediaSessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallerIdentityTest {
    @Test
    public void anUnknownPidMatchesOnPackageAndUid() {
        RemoteUser known = new RemoteUser(new MediaSessionManager.RemoteUserInfo("com.a", 12, 1000));
        CallerIdentity unknownPid = new CallerIdentity("com.a", -1, 1000);
        assertEquals(known, unknownPid);
        assertEquals(known.hashCode(), unknownPid.hashCode());
        assertNotEquals(known, new CallerIdentity("com.a", 13, 1000));
        assertNotEquals(known, new CallerIdentity("com.a", -1, 1001));
    }
}
