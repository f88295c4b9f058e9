/*
 * Supplies a ViewModelProvider.Factory on demand through Kotlin's Function0, so a holder of this
 * object produces the factory only when it calls invoke. invoke hands off to
 * createViewModelFactory. That method resolves the owner from the stored supplier and uses the
 * owner's default factory if the owner implements HasDefaultViewModelProviderFactory and returns
 * one; otherwise it uses the stored fragment's default factory. kind picks a branch in both
 * methods, but every branch runs the same steps, so the result never depends on kind. Nothing is
 * cached, so each invoke repeats the whole lookup.
 */
package app.ui.util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * The fields are final and set once, so one instance can be invoked any number of times and each
 * call sees the same fragment, supplier and kind.
 */
public final class FragmentFactoryLambda extends LambdaBase implements Function0 {
    /**
     * This is the fallback source: its getDefaultViewModelProviderFactory result is returned
     * whenever the resolved owner yields no factory.
     */
    public final Fragment fragment;
    /**
     * Selects the branch in both switches; any int is accepted, and values outside 0 to 13,
     * including negatives, go to the default branch, which behaves the same as the numbered ones.
     */
    public final int kind;
    /**
     * Not resolved at construction; BaseProcessor.resolveOwner is applied to it on every
     * createViewModelFactory call, so the owner is looked up when the factory is requested.
     */
    public final OwnerSupplier owner;

    /**
     * Arguments are stored without null checks; a null fragment only fails later, when the owner
     * path yields no factory and the fallback calls into the fragment.
     */
    public FragmentFactoryLambda(Fragment fragment, OwnerSupplier ownerSupplier, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
        this.owner = ownerSupplier;
    }

    // Uses the owner's default factory when it has one, else the fragment's.
    public final ViewModelProvider.Factory createViewModelFactory() {
        // All fourteen numbered cases and the default run identical code, so kind 3 and kind 99
        // return the same factory; changing one branch alone would make that kind behave
        // differently from the rest.
        switch (this.kind) {
            case 0: {
                // Starts as null so that an owner which does not implement the interface leaves
                // nothing to query, and the fallback is used.
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
                // Resolved again on every call rather than once, so the owner used is whatever
                // resolveOwner returns at the time the factory is requested.
                Object resolvedOwner = BaseProcessor.resolveOwner(this.owner);
                // instanceof is false for null, so a null resolved owner takes the same path as an
                // owner that lacks the interface.
                if (resolvedOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) resolvedOwner;
                }
                // The null test guards the call when no usable owner was found; an owner that
                // implements the interface but returns null from
                // getDefaultViewModelProviderFactory also leaves this variable null.
                ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                // Covers both ways the owner can fail to supply a factory, for example a plain
                // object as owner, or an owner that implements the interface and returns null; in
                // either case the fragment's own default factory is taken.
                if (defaultViewModelProviderFactory == null) {
                    // Reached only when the owner path produced nothing; it asks the fragment
                    // itself, so the fragment's own defaults apply rather than anything from the
                    // owner.
                    defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                }
                // The check runs on the final value after the fallback, so only a null coming from
                // the fragment itself can reach it; the string is the label given to that check.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            // Kind 1 repeats kind 0 step for step, and the same holds for every numbered case
            // below.
            case 1: {
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
                Object resolvedOwner = BaseProcessor.resolveOwner(this.owner);
                if (resolvedOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) resolvedOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            // Kind 2 also resolves the owner anew; no value is shared between branches or between
            // calls.
            case 2: {
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
                Object resolvedOwner = BaseProcessor.resolveOwner(this.owner);
                if (resolvedOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) resolvedOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 3: {
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
                Object resolvedOwner = BaseProcessor.resolveOwner(this.owner);
                if (resolvedOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) resolvedOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 4: {
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
                Object resolvedOwner = BaseProcessor.resolveOwner(this.owner);
                if (resolvedOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) resolvedOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 5: {
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
                Object resolvedOwner = BaseProcessor.resolveOwner(this.owner);
                if (resolvedOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) resolvedOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 6: {
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
                Object resolvedOwner = BaseProcessor.resolveOwner(this.owner);
                if (resolvedOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) resolvedOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 7: {
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
                Object resolvedOwner = BaseProcessor.resolveOwner(this.owner);
                if (resolvedOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) resolvedOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 8: {
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
                Object resolvedOwner = BaseProcessor.resolveOwner(this.owner);
                if (resolvedOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) resolvedOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 9: {
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
                Object resolvedOwner = BaseProcessor.resolveOwner(this.owner);
                if (resolvedOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) resolvedOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 10: {
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
                Object resolvedOwner = BaseProcessor.resolveOwner(this.owner);
                if (resolvedOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) resolvedOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 11: {
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
                Object resolvedOwner = BaseProcessor.resolveOwner(this.owner);
                if (resolvedOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) resolvedOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 12: {
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
                Object resolvedOwner = BaseProcessor.resolveOwner(this.owner);
                if (resolvedOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) resolvedOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 13: {
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
                Object resolvedOwner = BaseProcessor.resolveOwner(this.owner);
                if (resolvedOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) resolvedOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            // Reached for any kind other than 0 to 13, such as -1 or 14; it runs the same
            // owner-then-fragment lookup, so the switch itself throws for no kind value.
            default: {
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
                Object resolvedOwner = BaseProcessor.resolveOwner(this.owner);
                if (resolvedOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) resolvedOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                }
                // This is the same post-fallback check as in every numbered branch; a null is only
                // possible here if the fragment returned one.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        }
    }

    /**
     * This is the Function0 entry point; because the interface is used raw, the factory comes back
     * typed as Object and the caller has to cast it to ViewModelProvider.Factory.
     */
    @Override
    public final Object invoke() {
        // Every case, including default, delegates to createViewModelFactory, which switches on
        // kind a second time; the two switches give one result only because all their branches are
        // identical.
        switch (this.kind) {
            case 0:
                return createViewModelFactory();
            case 1:
                return createViewModelFactory();
            case 2:
                return createViewModelFactory();
            case 3:
                return createViewModelFactory();
            case 4:
                return createViewModelFactory();
            case 5:
                return createViewModelFactory();
            case 6:
                return createViewModelFactory();
            case 7:
                return createViewModelFactory();
            case 8:
                return createViewModelFactory();
            case 9:
                return createViewModelFactory();
            case 10:
                return createViewModelFactory();
            case 11:
                return createViewModelFactory();
            case 12:
                return createViewModelFactory();
            case 13:
                return createViewModelFactory();
            // Out-of-range kinds land here and still produce a factory, matching the default
            // branch of createViewModelFactory.
            default:
                return createViewModelFactory();
        }
    }
}
