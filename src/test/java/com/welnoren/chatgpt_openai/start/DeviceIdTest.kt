/*
 * Shadows MediaDrm so every instance returns the 16 bytes 1 to 16 for any byte-array property. It
 * checks that both AppUtils.getDeviceUniqueHash and AppUtils.deviceId equal the upper-case hex
 * SHA-256 of those bytes.
 */
package com.welnoren.chatgpt_openai.start

import android.media.MediaDrm
import app.ui.util.AppUtils
import java.security.MessageDigest
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The host's Widevine DRM (Robolectric has none): a device whose unique id is the bytes 1..16. */
@Implements(MediaDrm::class)
class WidevineHost {
    @Implementation
    protected fun __constructor__(uuid: UUID) = Unit

    @Implementation
    protected fun getPropertyByteArray(name: String): ByteArray = ByteArray(16) { (it + 1).toByte() }

    @Implementation
    protected fun close() = Unit
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WidevineHost::class])
class DeviceIdTest {
    @Test
    fun deviceIdIsTheHashOfTheWidevineId() {
        // %02X writes each byte as two upper-case hex digits, so the 32-byte digest becomes a
        // 64-character string.
        val expected = MessageDigest.getInstance("SHA-256").digest(ByteArray(16) { (it + 1).toByte() })
            .joinToString("") { "%02X".format(it) }
        assertEquals(expected, AppUtils.getDeviceUniqueHash())
        assertEquals(expected, AppUtils.deviceId)
    }
}
