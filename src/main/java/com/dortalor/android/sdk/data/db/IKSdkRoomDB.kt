package com.dortalor.android.sdk.data.db

import androidx.room.RoomDatabase

/**
 * The SDK's Room database ("ikm_sdk_database.db"), opened once per process by
 * cache/AdDataRepository; Room builds it through the generated IKSdkRoomDB_Impl.
 */
abstract class IKSdkRoomDB : RoomDatabase() {

    abstract fun commonAdsDao(): IKSdkDbDAO

    companion object {
        @Volatile
        var instance: IKSdkRoomDB? = null
    }
}
