/*
 * Opens the SDK's Room database under the application context and parses the remote config's
 * sdk_data_inter string into an interstitial DTO. It writes the DTO through the DAO, reads it back
 * and checks its label and first adapter's network. Main-thread queries are allowed so the DAO can
 * be called straight from the test thread.
 */
package com.dortalor.sdk.ik_sdk.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import com.dortalor.android.sdk.core.SDKDataHolder;
import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.db.IKSdkRoomDB;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The SDK database opens through Room and a remote config value parsed into its DTO is stored
// and read back through the DAO.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SdkDatabaseTest {
    @Test
    public void remoteConfigInterIsStoredAndReadBack() {
        IKSdkRoomDB db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), IKSdkRoomDB.class, "ikm_sdk_database.db")
                .allowMainThreadQueries().build();
        IKSdkDbDAO dao = db.commonAdsDao();
        String json = FirebaseRemoteConfig.getInstance().getString("sdk_data_inter");
        IKSdkInterDto dto = SDKDataHolder.getObjectSdk(json, IKSdkInterDto.class);
        assertNotNull(dto);
        dao.insertSDKInter(dto);
        IKSdkInterDto stored = dao.getSDKInter();
        assertNotNull(stored);
        // The expected values come from the remote config's JSON, so they hold only while that
        // value has label inter and admob as its first adapter's network.
        assertEquals("inter", stored.getLabel());
        assertEquals("admob", stored.getAdapters().get(0).getAdNetwork());
        db.close();
    }
}
