package app.runtime.core;

/**
 * Screen width in pixels and display density.
 */
public final class SizeInfo {
    public final Object widthPx;
    public final Object density;

    public SizeInfo(Object widthPx, Object density) {
        this.widthPx = widthPx;
        this.density = density;
    }
}
