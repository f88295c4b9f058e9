package app.ui.util;

import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;

/**
 * Another name for AdLoadListener2: the caller's answer to a load it asked for.
 */
public interface AdLoadCallback extends AdLoadListener2 {
}
