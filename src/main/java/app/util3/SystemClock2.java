/*
 * Provides the Clock interface backed by System.currentTimeMillis, through one shared, eagerly
 * created instance that getInstance returns.
 */
package app.util3;

import androidx.annotation.RecentlyNonNull;

public class SystemClock2
        implements Clock
{
    public static final SystemClock2 INSTANCE = new SystemClock2();

    @RecentlyNonNull
    public static Clock getInstance() {
        return INSTANCE;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
