package app.ui.util;

import java.util.Collection;
import java.util.Set;

/** The members of a class or package, looked up by name (kotlin-reflect MemberScope). */
public interface MemberScope {
    Set getFunctionNames();

    Set getVariableNames();

    Set getClassifierNames();

    Collection getContributedFunctions(Name name);

    PropertyDescriptor getContributedVariable(Name name);

    ClassifierDescriptor getContributedClassifier(Name name);
}
