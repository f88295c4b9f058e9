package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config (firebase-config is not served here). The values come from a
 * plain JSON object file: the system property "remote.config.file", else stubs/remote_config.json
 * under the working directory. fetch and activate complete at once, reading the file again.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, FirebaseRemoteConfigValue> values = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
            instance.load();
        }
        return instance;
    }

    private synchronized void load() {
        values.clear();
        String path = System.getProperty("remote.config.file", "stubs/remote_config.json");
        try {
            File file = new File(path);
            if (!file.isFile()) {
                return;
            }
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = json.get(key);
                values.put(key, new FirebaseRemoteConfigValue(String.valueOf(value)));
            }
        } catch (Exception e) {
            values.clear();
        }
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        return new HashMap<>(values);
    }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        FirebaseRemoteConfigValue value = values.get(key);
        return value != null ? value : new FirebaseRemoteConfigValue("");
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    public long getLong(String key) {
        return getValue(key).asLong();
    }

    public double getDouble(String key) {
        return getValue(key).asDouble();
    }

    /**
     * The settings are ignored here, so the minimum fetch interval has no effect on anything.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        load();
        return Tasks.forResult(true);
    }

    /**
     * fetch reads nothing here. Only activate and fetchAndActivate reread the file, whereas the
     * real activate applies only what an earlier fetch brought.
     */
    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    public Task<Boolean> activate() {
        load();
        return Tasks.forResult(true);
    }
}
