package com.dortalor.sdk.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.pub.IKError;

/**
 * Told when the remote config is ready to be read (loadData) or failed to fetch (onFail).
 */
public interface ConfigFailListener {
    void loadData();

    void onFail(IKError error);
}
