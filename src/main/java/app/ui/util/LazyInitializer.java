package app.ui.util;

import com.dortalor.sdk.ik_sdk.session.EuropeanCountries;

import kotlin.jvm.functions.Function0;

/**
 * The initializer of a lazy value; kind 5 builds the European country list.
 */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return EuropeanCountries.getEuropeanCountries();
    }
}
