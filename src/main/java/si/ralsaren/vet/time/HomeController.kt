/*
 * Runs device-clock checks for an activity and, when one fails, shows a time-check dialog under
 * TAG_TIME_CHECK, returning false; true means the caller may proceed. Each check builds a fresh
 * TimeCheckController. The two prompt methods share one throttle timestamp, so a pass in either
 * skips both for ten minutes.
 */
package si.ralsaren.vet.time

import android.content.Context
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import offline.network.OfflineRequestsDownload

class HomeController(private val appCompatActivity: AppCompatActivity) {

    /**
     * Elapsed-realtime of the last passing check; it is set only on success, so a failing check
     * runs again on the next call.
     */
    private var lastTimeCheck: Long = 0
    private val TEN_MINUTES_IN_MILLISECONDS = 10 * 60 * 1000L
    private val TIME_CHECK_MINIMUM_PERIOD = TEN_MINUTES_IN_MILLISECONDS

    companion object {
        val TAG_TIME_CHECK = "tag_time_check"
    }

    fun downloadServerTimeToConfig() {
        // GlobalScope ties the request to no lifecycle, so it keeps running if the activity
        // finishes.
        GlobalScope.launch {
            OfflineRequestsDownload(appCompatActivity as Context).getServerDateTime()
        }
    }

    fun checkDeviceTimeAndShowPrompt(): Boolean {
        // elapsedRealtime counts from boot and ignores wall-clock changes, so resetting the date
        // cannot skip the throttle.
        val timeNow = SystemClock.elapsedRealtime()
        if (lastTimeCheck + TIME_CHECK_MINIMUM_PERIOD < timeNow) {
            val timeCheck = TimeCheckController()
            if (!timeCheck.checkTime()) {
                TimeCheckDialogFragment.getInstance().show(appCompatActivity.supportFragmentManager, TAG_TIME_CHECK)
                return false
            }
            lastTimeCheck = timeNow
        }
        return true
    }

    fun checkSyncYear(): Boolean {
        val timeCheck = TimeCheckController()
        // checkYear returns true on a mismatch, so true here means show the prompt and return
        // false.
        if (timeCheck.checkYear()) {
            TimeCheckDialogFragment.getInstance().show(appCompatActivity.supportFragmentManager, TAG_TIME_CHECK)
            return false
        } else {
            return true
        }

    }
    fun checkLastBillDateAndShowPrompt(): Boolean {
        val timeNow = SystemClock.elapsedRealtime()
        if (lastTimeCheck + TIME_CHECK_MINIMUM_PERIOD < timeNow) {
            val timeCheck = TimeCheckController()
            if(!timeCheck.checkLastInvoiceTime()){
                TimeCheckDialogFragment.getInstance().show(appCompatActivity.supportFragmentManager, TAG_TIME_CHECK)
                return false
            }
            lastTimeCheck = timeNow
        }
        return true
        }

}
