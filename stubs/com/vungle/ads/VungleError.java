// Stand-in for the Vungle SDK's com.vungle.ads.VungleError (an SDK error that can be logged to the
// SDK's error log); logging here writes to logcat only.
package com.vungle.ads;

import android.util.Log;

public class VungleError extends Exception {
    private Object logEntry;

    public VungleError(String errorMessage) {
        super(errorMessage);
    }

    public VungleError setLogEntry(Object logEntry) {
        this.logEntry = logEntry;
        return this;
    }

    public void logErrorNoReturnValue() {
        Log.w("VungleError", getMessage() + (logEntry != null ? " " + logEntry : ""));
    }
}
