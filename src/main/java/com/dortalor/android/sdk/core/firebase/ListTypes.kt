/*
 * Each class fixes a generic ArrayList type in a Gson TypeToken, so fromJson knows the element
 * type that erasure would hide.
 */
package com.dortalor.android.sdk.core.firebase

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKUserBillingDto
import com.google.gson.reflect.TypeToken

// Gson list types of the remote config payloads.

class DataRemoteUserBillingListType : TypeToken<ArrayList<IKUserBillingDto>>()

class UserBillingListType : TypeToken<ArrayList<IKUserBillingDto>>()

class IKRemoteDataManagerOenDataLocalType : TypeToken<ArrayList<IKSdkDataOpLocalDto>>()
