package com.dortalor.sdk.ik_sdk.session

import com.dortalor.sdk.ik_sdk.listener.AdsListener

/** Hears the resume ad's events; nothing further follows them. */
class ResumeAdCallback : AdsListener
