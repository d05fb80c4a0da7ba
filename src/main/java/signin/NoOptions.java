package signin;

import android.os.Bundle;

import api.ServiceApi;

/**
 * Options type for INTERNAL_API, which is built without SignInOptions.
 */
public final class NoOptions implements ServiceApi.Options {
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
