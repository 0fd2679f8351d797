package com.apps.games.flyingkuku;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Receives the remote config fetch result for ForceUpdateChecker.
 */
class RemoteConfigFetchListener implements OnCompleteListener<Void> {
    final ForceUpdateChecker.ForceUpdateCheckerBuilder checker;
    final FirebaseRemoteConfig remoteConfig;
    final ForceUpdateChecker updater;

    RemoteConfigFetchListener(ForceUpdateChecker.ForceUpdateCheckerBuilder checker, FirebaseRemoteConfig remoteConfig, ForceUpdateChecker updater) {
        this.checker = checker;
        this.remoteConfig = remoteConfig;
        this.updater = updater;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Log.d("MainActivity", "remote config is fetched.");

            // Activation makes the fetched values visible to getString, so it must run before
            // onFetchComplete reads them.
            remoteConfig.activateFetched();
            Log.d("MainActivity", remoteConfig.getString("force_update_current_version_code"));
            updater.onFetchComplete();
        } else {
            Log.d("ForceUpdateChecker", task.getException().toString());
            // onFetchComplete is called on failure too, so the update check always continues.
            updater.onFetchComplete();
        }
    }
}
