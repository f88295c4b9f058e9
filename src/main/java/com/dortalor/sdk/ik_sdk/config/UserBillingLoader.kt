/*
 * Takes purchase_user_ignore from the shared remote config rather than from a JSON object. It
 * parses the value with DataRemoteUserBillingListType into IKUserBillingDto entries and inserts
 * them through UserBillingInserter on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.config

import com.google.gson.Gson
import com.dortalor.android.sdk.core.firebase.DataRemoteUserBillingListType
import com.dortalor.android.sdk.data.dto.sdk.data.IKUserBillingDto
import com.dortalor.sdk.ik_sdk.cache.UserBillingInserter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UserBillingLoader {

    suspend operator fun invoke(): Result<Unit> = runCatching {
        val config = RemoteDataManager.remoteConfig?.getString("purchase_user_ignore") ?: ""

        // Data remote user billing
        val listString: String = config
        // Parse failures and a null result both fall back to an empty list, so the insert runs
        // only when at least one entry was parsed.
        var dataRemoteUserBillings = try {
            val type = DataRemoteUserBillingListType().type
            val data = Gson().fromJson<ArrayList<IKUserBillingDto>>(listString, type)
            data ?: ArrayList()
        } catch (e: Exception) {
            ArrayList<IKUserBillingDto>()
        }
        if (dataRemoteUserBillings.isNotEmpty()) {
            // An absent repository skips the insert but still returns success.
            RemoteDataManager.adDataRepository ?: return@runCatching
            withContext(Dispatchers.IO) {
                UserBillingInserter(dataRemoteUserBillings).invoke()
            }
        }
    }
}
