// Stand-in for androidx.fragment.app.BackStackRecord under its R8 name "a", as the first commit's
// LoadingDialogFragment calls it: d() = doAddOp, i() = commitAllowingStateLoss; and under its own name
// (app.ui.util.BackStackRecord) as SwitchLambda calls it: e() = add with a tag, g() = commit.
package androidx.fragment.app;

public final class a {
    private final FragmentTransaction transaction;

    public a(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    public void d(int containerViewId, Fragment fragment, String tag, int opcmd) {
        transaction.add(containerViewId, fragment, tag);
    }

    public void e(Fragment fragment, String tag, int containerViewId) {
        transaction.add(containerViewId, fragment, tag);
    }

    public int g() {
        return transaction.commit();
    }

    public int i() {
        return transaction.commitAllowingStateLoss();
    }
}
