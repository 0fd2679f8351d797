// Stand-in for Google Sign-In (not served here): the sign-in result Intent's "displayName"/"email" extras are the account.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.SIGN_IN";

    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }

    /**
     * Returns void, where the real one returns a Task.
     */
    public void signOut() {
        GoogleSignIn.lastAccount = null;
    }
}
