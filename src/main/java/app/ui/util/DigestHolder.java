package app.ui.util;

import java.security.MessageDigest;

/** Holds one message digest for a caller's own use. */
public class DigestHolder {
    public final MessageDigest digest;

    public DigestHolder(MessageDigest digest) {
        this.digest = digest;
    }
}
