package app.ui.util;

/** A font entry's italic flag and weight. */
public class MessageFlags {
    public boolean flagged;
    public int size;
}
