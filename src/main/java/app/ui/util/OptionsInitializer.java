/*
 * Provides a shared single-argument function that casts its argument to OptionsBuilder, passes it
 * to a null check, calls configure on it and returns the Unit result.
 */
package app.ui.util;

/** {@code withOptions} receiver lambda: configures the given {@link OptionsBuilder}. */
public final class OptionsInitializer extends LambdaBase implements SingleArgFunction {
    /**
     * The class holds no state, so one instance can serve every caller.
     */
    public static final OptionsInitializer INSTANCE = new OptionsInitializer();

    public OptionsInitializer() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        OptionsBuilder b = (OptionsBuilder) o;
        NullChecks.checkParameterNotNull(b, "$this$withOptions");
        b.configure();
        return UnitResult.INSTANCE;
    }
}
