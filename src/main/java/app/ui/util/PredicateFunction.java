package app.ui.util;

import com.dortalor.sdk.ik_sdk.session.EuropeanCountries;

import kotlin.jvm.functions.Function1;

/**
 * A filter predicate; kind 5 keeps the non-empty country codes.
 */
public final class PredicateFunction implements Function1<Object, Boolean> {
    public final int kind;

    public PredicateFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object value) {
        return EuropeanCountries.isNonEmpty((String) value);
    }
}
