package app.ui.util;

/** A type a class value refers to. */
public interface TypeInfo {
}
