package app.ui.util;

/** Resolves a ViewModel owner from its supplier (FragmentFactoryLambda). */
public class BaseProcessor {
    public static Object resolveOwner(OwnerSupplier owner) {
        return owner.invoke();
    }

    /** Opens the URL in the browser (or the Play Store); nothing without a context. */
    public static void openUrl(android.content.Context context, String url) {
        if (context == null) {
            return;
        }
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
