// Stand-in for Google Sign-In (not served here): the sign-in result Intent's "displayName"/"email" extras are the account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    public static final String EXTRA_DISPLAY_NAME = "displayName";
    public static final String EXTRA_EMAIL = "email";
    /** Status code of a sign-in given up by the user. */
    public static final int SIGN_IN_CANCELLED = 12501;

    /**
     * A plain static: it lasts as long as the class does (in tests, while Robolectric keeps the
     * sandbox).
     */
    static GoogleSignInAccount lastAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        // Ignores the context and keeps the account only in memory, unlike the real one, which
        // persists it.
        return lastAccount;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        // Ignores both arguments and gives a new client on each call.
        return new GoogleSignInClient();
    }

    /**
     * Succeeds, and signs in, when the Intent has a display name or an e-mail extra; fails with
     * SIGN_IN_CANCELLED otherwise (also for a null Intent, as a cancelled screen gives).
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || !(data.hasExtra(EXTRA_DISPLAY_NAME) || data.hasExtra(EXTRA_EMAIL))) {
            Log.i("GoogleSignIn", "sign-in failed: no account in the result");
            return Task.forException(new ApiException(SIGN_IN_CANCELLED, "no account in the result"));
        }
        lastAccount = new GoogleSignInAccount(
                data.getStringExtra(EXTRA_DISPLAY_NAME), data.getStringExtra(EXTRA_EMAIL));
        Log.i("GoogleSignIn", "signed in " + lastAccount.getEmail());
        return Task.forResult(lastAccount);
    }
}
