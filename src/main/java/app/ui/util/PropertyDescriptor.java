package app.ui.util;

/** A property a MemberScope contributes (kotlin-reflect PropertyDescriptor). */
public interface PropertyDescriptor {
}
