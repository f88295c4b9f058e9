/*
 * Shared, stateless member scope that contains nothing. Each name set is empty, function lookup
 * yields an empty list, and variable and classifier lookups return null.
 */
package app.ui.util;

import java.util.Collection;
import java.util.Set;

public final class EmptyMemberScope implements MemberScope {
    public static final EmptyMemberScope INSTANCE = new EmptyMemberScope();

    @Override
    public final Set getFunctionNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set getVariableNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set getClassifierNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Collection getContributedFunctions(Name name) {
        // A null name is still rejected, although the result never depends on it.
        Intrinsics.checkNotNullParameter(name, "name");
        return EmptyList.INSTANCE;
    }

    @Override
    public final PropertyDescriptor getContributedVariable(Name name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return null;
    }

    @Override
    public final ClassifierDescriptor getContributedClassifier(Name name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return null;
    }
}
