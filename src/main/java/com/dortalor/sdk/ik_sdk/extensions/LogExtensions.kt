package com.dortalor.sdk.ik_sdk.extensions

import com.dortalor.sdk.ik_sdk.session.ValueFormatter

/** A flag as the config loaders print it in their log lines. */
fun Boolean.log(): String = ValueFormatter.format(this)
