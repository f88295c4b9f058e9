package app.ui.util;

/** Visits the arguments of one annotation (kotlin-reflect AnnotationArgumentVisitor). */
public interface ArgumentCallback {
}
