package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The activation expiry rule. */
public class DateUtilTest {

    @Test
    public void expiryIsPassedOnlyAfterTheTargetDay() {
        assertFalse(DateUtil.isTimeout("20261215", "20261215"));
        assertFalse(DateUtil.isTimeout("2026-12-14", "20261215"));
        assertTrue(DateUtil.isTimeout("20261216", "2026-12-15"));
    }

    @Test
    public void aTargetThatIsNoDateCountsAsExpired() {
        assertTrue(DateUtil.isTimeout("20261215", "garbage"));
        assertTrue(DateUtil.isTimeout("20261215", null));
    }
}
