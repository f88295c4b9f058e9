/*
 * Resolves a typeface by name, first from a 16-entry cache and otherwise by fetching font entries
 * from a font provider and building a typeface from them. The result holds either the typeface or
 * a status code: -1 when the provider package is missing, -2 when the fetch status is 1, -3 for
 * other fetch failures, negative entry codes or a build failure, and 1 when there are no entries.
 * A positive entry code is passed through unchanged. Only typefaces that were built successfully
 * are cached.
 */
package app.ui.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class TypefaceLoader {

    public static final LruTypefaceCache typefaceCache = new LruTypefaceCache(16);
    public static final Object lock;
    public static final LoadingRequests loadingRequests;
    public static final ThreadPoolExecutor executor;

    static {
        ThreadFactoryWrapper factory = new ThreadFactoryWrapper();

        // With zero core threads, at most one thread and an unbounded queue, tasks run one at a
        // time in order; an idle thread ends after 10 seconds.
        ThreadPoolExecutor poolExec = new ThreadPoolExecutor(
                0,
                1,
                10000L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque(),
                factory
        );

        poolExec.allowCoreThreadTimeOut(true);
        executor = poolExec;

        lock = new Object();
        loadingRequests = new LoadingRequests();
    }

    public static TypefaceResult loadTypeface(final String name, final Context context, 
            final FontProviderRequest providerInfo, final int weight) {

        final LruTypefaceCache cache = TypefaceLoader.typefaceCache;
        // A cache hit returns at once, without contacting the provider.
        final Typeface typeface = (Typeface) cache.get(name);

        if (typeface != null) {
            return new TypefaceResult(typeface);
        }

        int resultCode;
        FontEntry[] fontEntries;
        AlertDialogBuilderHolder fetchResult;

        try {
            fetchResult = AdShowHelper.fetchFonts(context, providerInfo);
        } catch (PackageManager.NameNotFoundException e) {
            return new TypefaceResult(-1);
        }

        int status = fetchResult.value;
        if (status != 0) {
            if (status != 1) {
                resultCode = -3;
            } else {
                resultCode = -2;
            }
            fontEntries = null;
        } else {
            fontEntries = (FontEntry[]) fetchResult.target;
            if (fontEntries == null || fontEntries.length == 0) {
                resultCode = 1;
            } else {
                resultCode = 0;
                // The first entry with a nonzero code decides the result: codes [0, 3, -1] give 3,
                // and [0, -5] give -3.
                for (FontEntry entry : fontEntries) {
                    int code = entry.resultCode;
                    if (code != 0) {
                        if (code < 0) {
                            resultCode = -3;
                        } else {
                            resultCode = code;
                        }
                        break;
                    }
                }
            }
        }

        if (resultCode != 0) {
            return new TypefaceResult(resultCode);
        }

        // Built at the requested weight; a null result here becomes -3 and is not cached.
        Typeface loadedFont = TypefaceFactory.impl.createFromFontInfo(context, fontEntries, weight);
        if (loadedFont != null) {
            cache.put(name, loadedFont);
            return new TypefaceResult(loadedFont);
        }

        return new TypefaceResult(-3);
    }
}
