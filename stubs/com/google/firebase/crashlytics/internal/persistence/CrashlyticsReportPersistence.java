// Stand-in for Firebase Crashlytics' com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
// (not served here): a() and c() are its (obfuscated) report-file comparators, newest name first and
// oldest name first.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public class CrashlyticsReportPersistence {
    public static int a(File first, File second) {
        return second.getName().compareTo(first.getName());
    }

    public static int c(File first, File second) {
        return first.getName().compareTo(second.getName());
    }
}
