/*
 * Raises a shared ResultFlag when an intercepted class key matches KnownClassIds.tracked.
 */
package app.ui.util;

public final class FlagOnMatchCallback implements AnnotationCallback {
    public final ResultFlag target;

    public FlagOnMatchCallback(ResultFlag target) {
        this.target = target;
    }

    @Override
    public final ArgumentCallback intercept(ClassKey classKey, SourceRef source) {
        if (RuntimeChecks.areEqual(classKey, KnownClassIds.tracked)) {
            this.target.flag = true;
        }
        return null;
    }

    @Override
    public final void onComplete() {
    }
}
