package app.ui.util;

/**
 * Visits the annotations of a class (kotlin-reflect KotlinJvmBinaryClass.AnnotationVisitor):
 * intercept is called per annotation, onComplete after the last.
 */
public interface AnnotationCallback {
    ArgumentCallback intercept(ClassKey classKey, SourceRef source);

    void onComplete();
}
