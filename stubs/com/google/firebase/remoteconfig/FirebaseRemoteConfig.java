// Stand-in for Firebase Remote Config (not served here): fetch completes at once with the system properties remoteconfig.<key> as the server's values, and fails instead while remoteconfig.fail is set.
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final String PREFIX = "remoteconfig.";

    /** One per process, as the real one is per app; its active values last as long as it does. */
    private static FirebaseRemoteConfig instance;

    private Map<String, String> fetched;
    private Map<String, String> active = new HashMap<String, String>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> fetch() {
        if (System.getProperty(PREFIX + "fail") != null) {
            Log.i("FirebaseRemoteConfig", "fetch failed");
            return Task.forException(new Exception("remote config fetch failed (" + PREFIX + "fail is set)"));
        }
        // Reads the properties anew on every fetch, ignoring the cache window that the real client
        // keeps.
        fetched = new HashMap<String, String>();
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith(PREFIX)) {
                fetched.put(name.substring(PREFIX.length()), System.getProperty(name));
            }
        }
        Log.i("FirebaseRemoteConfig", "fetched " + fetched);
        return Task.forResult(null);
    }

    /** Makes the last fetched values the active ones; nothing happens when none are pending. */
    public void activateFetched() {
        if (fetched != null) {
            // Returns void, where the real method returns whether values were activated.
            active = fetched;
            fetched = null;
        }
    }

    public String getString(String key) {
        String value = active.get(key);
        return value != null ? value : "";
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(active.get(key));
    }

    /** 0 when missing or not a whole number. */
    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
