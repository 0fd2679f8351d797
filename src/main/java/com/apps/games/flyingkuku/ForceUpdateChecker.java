/*
 * Runs a version check against remote config. with makes a builder, setListener stores the
 * callback, and the builder's check creates a checker that starts a fetch. When the fetch
 * completes, the checker compares the remote version code with the installed one and calls either
 * showUpdateDialog or onNoUpdate. The listener has to be set before check, because onFetchComplete
 * calls it without a null test.
 */
package com.apps.games.flyingkuku;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Compares the version code published in remote config with the app's own and tells the listener
 * whether an update is due.
 */
public class ForceUpdateChecker {
    /**
     * Remote config keys: the newest published version code, and whether updating is mandatory.
     */
    static final String KEY_CURRENT_VERSION_CODE = "force_update_current_version_code";
    static final String KEY_UPDATE_REQUIRED = "force_update_required";

    public interface ForceUpdateListener {
        void onNoUpdate();

        void onStatus(boolean force, String message);

        void showUpdateDialog(String latestVersion, boolean forceUpdate);

        void onError(String title, String message, String defaultUrl);
    }

    private final ForceUpdateCheckerBuilder builder;
    /**
     * Assigned only in check, so onFetchComplete must not run before check.
     */
    private FirebaseRemoteConfig remoteConfig;

    ForceUpdateChecker(ForceUpdateCheckerBuilder builder) {
        this.builder = builder;
    }

    public static ForceUpdateCheckerBuilder with(Context context) {
        return new ForceUpdateCheckerBuilder(context);
    }

    void check() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.fetch()
                .addOnCompleteListener(new RemoteConfigFetchListener(builder, remoteConfig, this));
    }

    /**
     * Also runs after a failed fetch; it then reads whatever values are active.
     */
    void onFetchComplete() {
        // Missing or not a number reads as 0, which is never newer.
        long latest = remoteConfig.getLong(KEY_CURRENT_VERSION_CODE);
        // For example, a remote 12 against an installed 10 shows the dialog with "12" and the
        // required flag, while a remote 10 gives onNoUpdate.
        if (latest > appVersionCode()) {
            builder.listener.showUpdateDialog(String.valueOf(latest),
                    remoteConfig.getBoolean(KEY_UPDATE_REQUIRED));
        } else {
            builder.listener.onNoUpdate();
        }
    }

    private int appVersionCode() {
        Context context = builder.context;
        try {
            // versionCode of the running package, read with no extra flags.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }

    public static class ForceUpdateCheckerBuilder {
        private final Context context;
        private ForceUpdateListener listener;

        ForceUpdateCheckerBuilder(Context context) {
            this.context = context;
        }

        public ForceUpdateCheckerBuilder setListener(ForceUpdateListener listener) {
            this.listener = listener;
            return this;
        }

        public void check() {
            new ForceUpdateChecker(this).check();
        }
    }
}
