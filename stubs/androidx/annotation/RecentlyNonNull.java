/*
 * Stand-in for androidx.annotation.RecentlyNonNull, an annotation that only the Android SDK's
 * android.jar carries (no androidx.annotation release on a registry has it).
 */
package androidx.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
