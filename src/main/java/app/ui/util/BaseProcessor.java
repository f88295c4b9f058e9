package app.ui.util;

/** Resolves a ViewModel owner from its supplier (FragmentFactoryLambda). */
public class BaseProcessor {
    public static Object resolveOwner(OwnerSupplier owner) {
        return owner.invoke();
    }
}
