package app.ui.util;

/** A class or type alias a MemberScope contributes (kotlin-reflect ClassifierDescriptor). */
public interface ClassifierDescriptor {
}
