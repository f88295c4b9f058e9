package app.ui.util;

import com.dortalor.sdk.ik_sdk.purchase.BillingFacade;
import kotlin.jvm.functions.Function1;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import java.lang.reflect.InvocationHandler;

/** Static helpers of the merged view and WebView code. */
public class AdViewUtils {
    /** Casts a WebView boundary object to the support-library interface asked for. */
    public static <T> T castBoundary(Class<T> clazz, InvocationHandler invocationHandler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(clazz, invocationHandler);
    }

    /** Restores purchases through the SDK's billing; the callback gets true when something owned was found. */
    public static void restorePurchase(BillingFacade billing, boolean force, Function1<Object, Object> callback) {
        billing.restorePurchase(force, new BillingOutcomeListener() {
            @Override
            public void onBillingSuccess() {
                callback.invoke(true);
            }

            @Override
            public void onBillingFail() {
                callback.invoke(false);
            }
        });
    }

    /** Shows the view when [visible], else hides it (gone). */
    public static void setVisible(android.view.View view, boolean visible) {
        view.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /** True while the soft keyboard shows over the fragment's window. */
    public static boolean isKeyboardShowing(androidx.fragment.app.Fragment fragment) {
        android.view.View view = fragment.getView();
        if (view == null) {
            return false;
        }
        androidx.core.view.WindowInsetsCompat insets = androidx.core.view.ViewCompat.getRootWindowInsets(view);
        return insets != null && insets.isVisible(androidx.core.view.WindowInsetsCompat.Type.ime());
    }

    /** Inflates the bound layout [layoutId] for a row of [parent]. */
    public static androidx.databinding.ViewDataBinding inflateBinding(android.view.ViewGroup parent, int layoutId) {
        return androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), layoutId, parent, false);
    }

    /** The debounced click (setDebounceClickListener) under the name the adapters use. */
    public static void setOnSingleClick(android.view.View view, Function1<android.view.View, kotlin.Unit> action) {
        DebounceClickKt.setDebounceClickListener(view, action);
    }
}
