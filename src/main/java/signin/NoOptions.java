/*
 * Option type for the internal sign-in API with no fields; each of its methods throws
 * NoSuchMethodError when called.
 */
package signin;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;

public final class NoOptions implements Api.ApiOptions {
    public static Bundle getDefault() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean equals(Object other) {
        throw new NoSuchMethodError();

    }

    @Override
    public final int hashCode() {
        throw new NoSuchMethodError();
    }
}
