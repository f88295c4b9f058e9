/*
 * Keeps an ordered deque of live activities and decides, when the app returns to the foreground,
 * whether to show a resume ad on the newest one. trackActivity appends each activity at the back,
 * so getLatestActivity reads from that end. onAppForeground passes through gates
 * (AdSwitch.enableShowAds, skipResume, a found activity, a listed class) before showResumeAd,
 * which sets isShowingResumeAd and hands the activity to AdLoadRegistry.showAd under "inapp".
 * checkAdsReady asks AdLoadRegistry to load when no full screen ad is loaded, ads are eligible and
 * the newest activity is listed. Log text is passed as lambdas to handleFuncWithName.
 */
package com.dortalor.sdk.ik_sdk.session

import android.app.Activity
import android.os.Build
import android.view.Display
import app.ui.util.ActivityRecord
import app.ui.util.AdLoader
import app.ui.util.AdManager
import app.ui.util.AdSwitch
import app.ui.util.TaskFunc
import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType
import com.dortalor.sdk.ik_sdk.adflow2.AdLoadRegistry
import com.dortalor.sdk.ik_sdk.controller.AdSdkConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

object ResumeAdManager {

    /**
     * Ordered oldest to newest; each class name appears at most once, because trackActivity
     * removes records with the same name before appending.
     */
    private val activityStack = ConcurrentLinkedDeque<ActivityRecord>()

    /**
     * Chỉ các Activity nằm trong danh sách này mới hiển thị Resume Ad khi app foreground
     */
    private val excludedActivityClasses =
        java.util.concurrent.CopyOnWriteArrayList<Class<out Activity>>()

    /** The app names the activities on which the resume ad may show. */
    fun addResumeAdActivities(vararg activities: Class<out Activity>) {
        // addAllAbsent skips classes already present, so calling this again with the same classes
        // adds no duplicates.
        excludedActivityClasses.addAllAbsent(activities.toList())
    }

    /**
     * While true, showResumeAd returns at once without starting another ad.
     */
    internal var isShowingResumeAd = false
    private var networkType: SDKNetworkType = SDKNetworkType.TypeOther
    @JvmField
    var canShowOnResume = true

    /**
     * Scans from the oldest record and skips only activities that are both finishing and
     * destroyed; one that is merely finishing is still returned.
     */
    fun getCurrentActivity(): Activity? {
        return activityStack.firstOrNull {
            !(it.activity.isFinishing && it.activity.isDestroyed)
        }?.activity
    }

    /**
     * Same filter as getCurrentActivity but from the newest end; with records [A, B] where B is
     * finishing and destroyed, A is returned.
     */
    @JvmStatic
    fun getLatestActivity(): Activity? {
        return activityStack.lastOrNull {
            !(it.activity.isFinishing && it.activity.isDestroyed)
        }?.activity
    }

    private var resumeAdJob: TaskFunc? = null

    internal var adLoader: AdLoader? = null

    private var resumeFlag = true

    fun getStartRunLog(): String {
        return "start run"
    }

    fun getRunStartLog(): String {
        return "start run"
    }

    fun getShowAdsStatusLog(): String {
        return "enableShowAds=${AdSwitch.enableShowAds}"
    }

    fun getFirstAdRunningLog1(): String {
        return "onHandleFirstAd running1"
    }

    fun getStartCheckLog(): String {
        return "start check"
    }

    fun getFirstAdRunningLog2(): String {
        return "onHandleFirstAd running2"
    }

    fun getNoActivityLog(): String {
        return "no activity found"
    }

    fun getLoadingBlockLog(): String {
        return "is loading ads -> block show"
    }

    fun getStartShowingLog(): String {
        return "start showing"
    }

    fun getInvalidActivityMessage(activity: Activity): String {
        return "activity show resume ads not valid:${activity}"
    }

    private val pendingTasks = ArrayList<Any>()
    private val pendingCallbacks = ArrayList<Any>()
    private val isLoadingAd = AtomicBoolean(false)

    /**
     * Kiểm tra xem resume ad có được bật không
     */
    fun isResumeAdEnabled(): Boolean {
        // True only when AdSdkConfig.enableResumeAd and resumeFlag are both true.
        return if (AdSdkConfig.enableResumeAd) resumeFlag else false
    }

    fun removeActivity(activity: Activity) {
        val activityName = activity::class.java.name
        // Matching is by class name, so this drops the record whatever instance of that class it
        // holds.
        activityStack.removeIf { it.name == activityName }
    }

    fun getDisplay(context: Activity): Display? {
        // Activity.display exists from API 30; older versions fall back to the window manager's
        // default display.
        return if (Build.VERSION.SDK_INT >= 30) {
            context.display
        } else {
            context.windowManager?.defaultDisplay
        }
    }

    // Lưu Activity vào stack
    internal fun trackActivity(activity: Activity) {
        try {
            val activityName = activity::class.java.name

            // Remove duplicates
            activityStack.removeAll { it.name == activityName }

            // Add to stack
            activityStack.addLast(ActivityRecord(activityName, activity))

            // Xóa Activity đã bị hủy hoặc đang kết thúc
            activityStack.removeIf {
                // Pruning runs after the append, so an activity that is already finishing when
                // tracked is dropped straight away and never becomes the latest.
                it.activity.isDestroyed || it.activity.isFinishing
            }
        } catch (e: Throwable) {
            // Errors are printed and swallowed; the deque keeps whatever steps completed before
            // the failure.
            e.printStackTrace()
        }
    }

    internal suspend fun onAppForeground() {
        handleFuncWithName("onAppForeground") {
            getShowAdsStatusLog()
        }

        // When ads are switched off nothing else runs, not even the activity lookup.
        if (!AdSwitch.enableShowAds) {
            handleFuncWithName("onAppForeground") {
                getStartRunLog()
            }
            return
        }

        if (FullScreenActivityNames.skipResume) {
            handleFuncWithName("onAppForeground") {
                getFirstAdRunningLog1()
            }
            return
        }

        handleFuncWithName("onAppForeground") {
            getStartCheckLog()
        }

        val activity = withContext(Dispatchers.Default) {
            getLatestActivity()
        }

        // skipResume is read again after the suspension above, so a value set while the lookup ran
        // still stops the ad.
        if (FullScreenActivityNames.skipResume) {
            handleFuncWithName("onAppForeground") {
                getFirstAdRunningLog2()
            }
            return
        }

        if (activity == null) {
            handleFuncWithName("sdkLifecycle") {
                getNoActivityLog()
            }
            return
        }

        // Class equality is exact: a subclass of a listed activity does not qualify.
        val isExcluded = excludedActivityClasses.any { it == activity::class.java }

        if (!isExcluded) {
            handleFuncWithName("onAppForeground") {
                getInvalidActivityMessage(activity)
            }
            return
        }

        showResumeAd(activity)
    }

    internal suspend fun checkAdsReady() {
        // With no tracked activity, nothing is checked or loaded.
        if (activityStack.isEmpty()) return

        val isLoaded = withContext(Dispatchers.Default) {
            // The checker gets a logger lambda that ignores its message.
            FullScreenAdChecker { _: String -> }.check()
        }

        // Nothing is done when a full screen ad is already loaded, when ads are off or removed by a
        // purchase (AdEligibilityCheck), or when the current activity is not listed.
        if (isLoaded) return

        if (!AdEligibilityCheck().check()) return

        val currentActivity = getLatestActivity()
        val isCurrentExcluded = excludedActivityClasses.any {
            // When there is no latest activity, this compares against null, nothing matches, and
            // checkAll is skipped.
            it == currentActivity?.javaClass
        }

        if (isCurrentExcluded){
            AdLoadRegistry.checkAll()
        }
    }

    private suspend fun showResumeAd(activity: Activity) {
        handleFuncWithName("showResumeAd") {
            getRunStartLog()
        }

        // A second foreground event while an ad is showing only logs, through handleFuncLater.
        if (isShowingResumeAd) {
            handleFuncLater("showResumeAd") {
                getLoadingBlockLog()
            }
            return
        }

        isShowingResumeAd = true

        handleFuncWithName("showResumeAd") {
            getStartShowingLog()
        }

        AdManager.getAmType("inapp")

        // ResumeAdCallback receives the outcome of showing the ad on this activity.
        AdLoadRegistry.showAd(activity, "inapp", ResumeAdCallback())
    }

}
