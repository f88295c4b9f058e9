package app.ui.util;

import android.graphics.Bitmap;

/** An animated GIF: its state holds the frame loader with the first frame (Glide GifDrawable). */
public class GifDrawable {
    public final State state;

    public GifDrawable(State state) {
        this.state = state;
    }

    /** The state shared by the drawables of one GIF. */
    public static class State {
        public final FrameLoader frameLoader;

        public State(FrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }

    /** Loads the frames; every frame is transformed as the first one was. */
    public static class FrameLoader {
        public Bitmap firstFrame;
        public Transformation transformation;

        public void setFrameTransformation(Transformation transformation, Bitmap firstFrame) {
            this.transformation = transformation;
            this.firstFrame = firstFrame;
        }
    }
}
