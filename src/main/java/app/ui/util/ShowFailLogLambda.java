/*
 * Adds no behaviour; the error and index go unchanged to AdShowFailMessage.
 */
package app.ui.util;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Another name for AdShowFailMessage.
 */
public final class ShowFailLogLambda extends AdShowFailMessage {
    public ShowFailLogLambda(IKAdError error, int index) {
        super(error, index);
    }
}
