// Stand-in for Google Sign-In (not served here): the sign-in result Intent's "displayName"/"email" extras are the account.
package com.google.android.gms.auth.api.signin;

/** Holds nothing: this stand-in signs in the same way whatever the options. */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN = new GoogleSignInOptions();

    private GoogleSignInOptions() {
    }

    public static final class Builder {
        public Builder(GoogleSignInOptions options) {
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
