package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// From the program's start: before its first fetch completes, the SDK stores the values the remote
// config holds through the JSON loaders (ConfigPrefetcher); of these, only they store the native
// full-screen ads (sdk_data_nt_fs).
@RunWith(RobolectricTestRunner::class)
class ConfigPrefetchTest {
    @After
    fun clear() = System.clearProperty("remote.config.file").let {}

    @Test
    fun heldValuesAreStoredBeforeTheFirstFetch() {
        val config = JSONObject(File("stubs/remote_config.json").readText())
            .put("sdk_data_nt_fs", """{"idAuto": 7, "label": "nt_fs", "adapters": []}""")
        System.setProperty("remote.config.file", File.createTempFile("held_rc", ".json").apply { writeText(config.toString()) }.path)
        AppHost.launch(SplashActivity::class.java)
        val stored = { runBlocking(Dispatchers.IO) { AdDataRepository.getCommonAdsDao()?.getSDKNativeFullScreen()?.idAuto } }
        val end = System.currentTimeMillis() + 10_000
        while (stored() == null && System.currentTimeMillis() < end) AppHost.settle(1)
        assertEquals(7, stored())
    }
}
