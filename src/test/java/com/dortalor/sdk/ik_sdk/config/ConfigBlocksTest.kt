package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.prefs.ReadStringPref
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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

// From the program's start: the remote config loader's blocks store the fetched values nothing else
// stores: each screen's inter format (prod_data_inter), the native-loading times (sdk_data_ncl),
// the ad cache config and the ignored purchases' orders (purchase_user_ignore).
@RunWith(RobolectricTestRunner::class)
class ConfigBlocksTest {
    @After
    fun clear() = System.clearProperty("remote.config.file").let {}

    @Test
    fun fetchStoresScreenInterFormatsNativeTimesCacheAndIgnoredOrders() {
        // The remote config holds the stand-in's values until the start's fetch brings these.
        FirebaseRemoteConfig.getInstance()
        val config = JSONObject(File("stubs/remote_config.json").readText())
            .put("prod_data_inter", """{"idAuto": 1, "data": [{"screenName": "chat", "adFormat": "native"}]}""")
            .put("sdk_data_ncl", """{"idAuto": 1, "data": [{"screenName": "ik_native_ct_it", "timeOutLoad": 2500}]}""")
            .put("cache_config", """{"cacheTime": 3600}""")
            .put("purchase_user_ignore", """[{"orderId": "GPA.1", "endDate": "2020-01-01"}]""")
        System.setProperty("remote.config.file", File.createTempFile("fetched_rc", ".json").apply { writeText(config.toString()) }.path)
        AppHost.launch(SplashActivity::class.java)
        val stored = {
            runBlocking(Dispatchers.IO) {
                val dao = AdDataRepository.getCommonAdsDao()
                listOf(dao?.getConfigInter()?.data?.firstOrNull()?.screenName, dao?.getConfigNCL()?.data?.firstOrNull()?.timeOutLoad,
                    (dao?.getAllUserBilling()?.firstOrNull() as UserBillingDetail?)?.orderId, ReadStringPref("cache_ads_dto").invoke())
            }
        }
        val expected = listOf("chat", 2500L, "GPA.1", """{"cacheTime": 3600}""")
        val end = System.currentTimeMillis() + 10_000
        while (stored() != expected && System.currentTimeMillis() < end) AppHost.settle(1)
        assertEquals(expected, stored())
    }
}
