package app.ui.util;

/**
 * An accessor of a property (kotlin-reflect KPropertyImpl.Accessor): call hands the arguments to
 * the property implementation.
 */
public abstract class PropertyReferenceBase {
    public abstract PropertyView getProperty();

    public abstract PropertyImplView getPropertyImpl();

    public final Object call(Object... args) {
        try {
            return getPropertyImpl().call(args);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
