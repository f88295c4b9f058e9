package app.ui.util;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.Executor;

/**
 * androidx.profileinstaller.ProfileInstaller's writeProfile under the name DelayedInitRunnable calls
 * (the four-argument form is package-private there; with forceWriteProfile false it is the public
 * three-argument one), with the library's empty diagnostics callback.
 */
public final class ProfileWriter {
    public static final ProfileInstaller.DiagnosticsCallback DEFAULT_CALLBACK = new ProfileInstaller.DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    private ProfileWriter() {
    }

    public static void writeProfile(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback callback, boolean forceWriteProfile) {
        ProfileInstaller.writeProfile(context, executor, callback);
    }
}
