// Host support for Robolectric 4.18.1 on SDK 35: its ShadowWallpaperManager names this SDK 36 class
// in a method signature, and the SDK 35 framework jar lacks it, so WallpaperManager could not load.
// An empty class under the name lets the shadow load; nothing on SDK 35 uses it.
package android.app.wallpaper;

public final class WallpaperDescription {
    private WallpaperDescription() {
    }
}
