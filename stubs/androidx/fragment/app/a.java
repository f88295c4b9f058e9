// Stand-in for androidx.fragment.app.BackStackRecord under its R8 name "a", as the first commit's
// LoadingDialogFragment calls it: d() = doAddOp, i() = commitAllowingStateLoss.
package androidx.fragment.app;

public final class a {
    private final FragmentTransaction transaction;

    public a(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    public void d(int containerViewId, Fragment fragment, String tag, int opcmd) {
        transaction.add(containerViewId, fragment, tag);
    }

    public int i() {
        return transaction.commitAllowingStateLoss();
    }
}
