/*
 * Provides the European country codes in two ways: as a lazily built value, and through
 * getEuropeanCountries, which splits a comma-separated string and keeps the non-empty pieces.
 */
package com.dortalor.sdk.ik_sdk.session;

import app.ui.util.LazyInitializer;
import app.ui.util.PredicateFunction;
import app.ui.util.ResultHelper;

import app.ui.util.CollectionUtils;
import kotlin.Lazy;
import app.ui.util.TextChecks;

import java.util.List;

public abstract class EuropeanCountries {
    public static final Lazy europeanCountries = ResultHelper.lazy(new LazyInitializer(5));

    // Splits the country code list and drops empty entries
    public static final List getEuropeanCountries() {
        return CollectionUtils.toList(CollectionUtils.filter(TextChecks.split("at,be,bg,hr,cy,cz,dk,ee,fi,fr,de,gr,hu,is,ie,it,lv,li,lt,lu,mt,nl,no,pl,pt,ro,sk,si,es,se,gb,uk,ch",
                new String[]{","}), new PredicateFunction(5)));
    }

    /**
     * Returns true for any string of length one or more. An empty piece, such as one produced by a
     * doubled or trailing comma, gives false.
     */
    public static final boolean isNonEmpty(String it) {
        return it.length() > 0;
    }
}
