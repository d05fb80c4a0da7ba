/*
 * Holds sign-in settings as an immutable value: all nine fields are final and set once by the
 * constructor. equals and hashCode cover the same nine fields, so instances compare by content.
 * DEFAULT, built in the static block, has every flag false and every reference null.
 */
package signin;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

/**
 * Configuration options for sign-in.
 */
public final class SignInOptions implements Api.ApiOptions {
    @RecentlyNonNull
    public static final SignInOptions DEFAULT;

    public final boolean forceCodeForRefreshToken;
    public final boolean serverAuthRequested;
    public final String accountName;
    public final boolean idTokenRequested;
    public final boolean hostedDomainRequested;
    public final String serverClientId;
    public final String applicationName;
    /**
     * Boxed so that "not set" (null) is distinct from zero; equals and hashCode handle the nulls.
     */
    public final Long expirationTime;
    public final Long timeoutMillis;

    static {
        new SignInOptions.Builder();
        DEFAULT = new SignInOptions(false, false, null, false, null, null, false, null, null);
    }

    /**
     * Parameter order differs from field order: hostedDomainRequested comes seventh, after
     * serverClientId and applicationName, so DEFAULT's seventh argument false lands there.
     */
    public SignInOptions(boolean forceCodeForRefreshToken, boolean serverAuthRequested, String accountName, boolean idTokenRequested, String serverClientId, String applicationName, boolean hostedDomainRequested, Long expirationTime, Long timeoutMillis) {
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.serverAuthRequested = serverAuthRequested;
        this.accountName = accountName;
        this.idTokenRequested = idTokenRequested;
        this.hostedDomainRequested = hostedDomainRequested;
        this.serverClientId = serverClientId;
        this.applicationName = applicationName;
        this.expirationTime = expirationTime;
        this.timeoutMillis = timeoutMillis;
    }

    public static final class Builder {
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SignInOptions)) {
            return false;
        } else {
            SignInOptions options = (SignInOptions) other;
            // Booleans compare with ==; strings and Longs use Objects.equal, which treats two
            // nulls as equal and otherwise calls equals.
            return this.forceCodeForRefreshToken == options.forceCodeForRefreshToken && this.serverAuthRequested == options.serverAuthRequested && Objects.equal(this.accountName, options.accountName) && this.idTokenRequested == options.idTokenRequested && this.hostedDomainRequested == options.hostedDomainRequested && Objects.equal(this.serverClientId, options.serverClientId) && Objects.equal(this.applicationName, options.applicationName) && Objects.equal(this.expirationTime, options.expirationTime) && Objects.equal(this.timeoutMillis, options.timeoutMillis);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields compared in equals, so equal options always produce equal
        // hash codes.
        return Objects.hashCode(new Object[]{Boolean.valueOf(this.forceCodeForRefreshToken), Boolean.valueOf(this.serverAuthRequested), this.accountName, Boolean.valueOf(this.idTokenRequested), Boolean.valueOf(this.hostedDomainRequested), this.serverClientId, this.applicationName, this.expirationTime, this.timeoutMillis});
    }

}
