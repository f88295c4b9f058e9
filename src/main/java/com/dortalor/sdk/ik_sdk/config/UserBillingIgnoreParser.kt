/*
 * Reads the purchase_user_ignore list from the given JSON and parses it into IKUserBillingDto
 * entries. It logs whether any were found and inserts a non-empty list through UserBillingInserter
 * on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.config

import com.google.gson.Gson
import com.dortalor.android.sdk.core.firebase.UserBillingListType
import com.dortalor.android.sdk.data.dto.sdk.data.IKUserBillingDto
import com.dortalor.sdk.ik_sdk.cache.UserBillingInserter
import com.dortalor.sdk.ik_sdk.session.ValueFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class UserBillingIgnoreParser(private val jsonObject: JSONObject?) {

    suspend operator fun invoke(): Result<Unit> = runCatching {
        val puIgnore = jsonObject?.getString("purchase_user_ignore") ?: ""
        // Malformed JSON and a null Gson result both become an empty list, so bad input ends as
        // success with nothing inserted.
        var userBilling = try {
            val type = UserBillingListType().type
            val data = Gson().fromJson<ArrayList<IKUserBillingDto>>(puIgnore, type)
            data ?: ArrayList()
        } catch (e: Exception) {
            ArrayList<IKUserBillingDto>()
        }
        RemoteDataManager.log("getDefaultXml") { describeUserBilling(userBilling) }
        if (userBilling.isNotEmpty()) {
            // Without a repository the list is dropped and the call still succeeds.
            RemoteDataManager.adDataRepository ?: return@runCatching
            withContext(Dispatchers.IO) {
                UserBillingInserter(userBilling).invoke()
            }
        }
    }

    private companion object {
        fun describeUserBilling(list: List<IKUserBillingDto>): String =
            "getUserBilling=" + list.isNotEmpty().let { ValueFormatter.format(it) }
    }
}
