package app.ui.util;

/** A property's implementation side (kotlin-reflect KPropertyImpl): calls its accessor with an argument array. */
public interface PropertyImplView {
    Object call(Object[] args) throws Exception;
}
