package app.ui.util;

/** The registry a loader factory builds against (Glide MultiModelLoaderFactory). */
public class LoaderRegistry {
}
