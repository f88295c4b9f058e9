package app.ui.util

import com.dortalor.android.sdk.data.dto.pub.IKError
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue

/**
 * The app's callback for the user-property re-fetch: the remote config values once loaded, or
 * the fetch error.
 */
interface UserPropertiesCallback {
    fun onSuccess(data: HashMap<String, IKRemoteConfigValue>)

    fun onFail(error: IKError?)
}
