package app.ui.util;

/** Rewinds data so it can be read again from its start (Glide DataRewinder). */
public interface BufferRewinder {
    Object rewindBuffer();

    void clearState();
}
