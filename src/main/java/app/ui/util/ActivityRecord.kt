package app.ui.util

import android.app.Activity

/** One tracked activity of the resume-ad stack: its class name and the instance. */
class ActivityRecord(val name: String, val activity: Activity)
