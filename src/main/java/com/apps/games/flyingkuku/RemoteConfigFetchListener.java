/*
 * Handles the end of a remote config fetch for ForceUpdateChecker. On success it activates the
 * fetched values and logs the force_update_current_version_code entry; on failure it logs the
 * exception. Both paths then call onFetchComplete, so the checker continues with whatever values
 * are active.
 */
package com.apps.games.flyingkuku;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

class RemoteConfigFetchListener implements OnCompleteListener<Void> {
    final ForceUpdateChecker.ForceUpdateCheckerBuilder builder;
    final FirebaseRemoteConfig remoteConfig;
    final ForceUpdateChecker checker;

    RemoteConfigFetchListener(ForceUpdateChecker.ForceUpdateCheckerBuilder builder, FirebaseRemoteConfig remoteConfig, ForceUpdateChecker checker) {
        this.builder = builder;
        this.remoteConfig = remoteConfig;
        this.checker = checker;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Log.d("MainActivity", "remote config is fetched.");

            // Activation comes first so that onFetchComplete reads the newly fetched values rather
            // than the earlier ones.
            remoteConfig.activateFetched();
            Log.d("MainActivity", remoteConfig.getString("force_update_current_version_code"));
            checker.onFetchComplete();
        } else {
            Log.d("ForceUpdateChecker", task.getException().toString());
            checker.onFetchComplete();
        }
    }
}
