/*
 * Waits for a remote supporter to take up a support request. It reads the supporter code passed in
 * the "id" extra, shows it beside a running chronometer, and polls the server with that code every
 * 10 seconds through a main-thread Handler. Each poll starts on the main dispatcher, runs the
 * network call on the IO dispatcher, and branches on the returned session value: "-1" keeps
 * waiting, "0" stops polling and shows a dialog, and any other value stops polling and hands the
 * value to the external remote-control app. The poller is posted in init and removed on each final
 * outcome, on dialog clicks and in onDestroy.
 */
package si.ralsaren.vet.support

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import androidx.appcompat.widget.Toolbar
import welnetro.ObvimexFailure
import app.binding.SupportWaitingBinding
import si.ralsaren.vet.misc.utils.SnackBarUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dispatchers.DispatcherProvider
import arrow.core.Either
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import ui.dialog.ConfirmDialogFragment
import com.google.gson.Gson

class SupportWaitingActivity : BaseActivity(), ConfirmDialogFragment.ConfirmListener {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { SupportWaitingBinding.inflate(layoutInflater) }
    /**
     * Set only from the "id" extra; while it is null or blank each poll does nothing, but the
     * runnable still reschedules itself.
     */
    private var supporterId: String? = null
    /**
     * Holds anuserid from the last successful poll; openRemoteApp builds its command line from
     * this, so it must be assigned before that call.
     */
    private var sessionId: String? = null
    private var connected: Boolean? = false
    /**
     * A Handler built without a Looper argument binds to the constructing thread, here the main
     * thread, so statusPoller runs there.
     */
    val handler = Handler()
    private var running: Boolean? = true
    /**
     * The check only launches a coroutine and returns, so the repost happens at once and the 10 s
     * interval counts from each launch, not from each response; polling continues until
     * removeCallbacks is called.
     */
    private val statusPoller = object : Runnable {
        override fun run() {
            checkSupporterStatus()
            handler.postDelayed(this, 10000)  //will rerun every 10 second
        }
    }

    private fun checkSupporterStatus() {
        if (!supporterId.isNullOrBlank()) {
            // Starting on the main dispatcher lets the result branches touch views and show
            // dialogs; only the blocking call moves to IO.
            GlobalScope.launch(DispatcherProvider.main()) {
                val remoteSupportStatus =
                    RestClient.getApiService().getIslSupporterID(supporterId)
                val networkResponse = withContext(DispatcherProvider.io()) { NetworkHelper.genericGetCallToRetrofit(remoteSupportStatus) }
                when (networkResponse) {
                    is Either.Left -> {
                        // Both branches show the same snackbar, so every failure type looks alike
                        // to the user and polling goes on.
                        when (networkResponse.value) {
                            is ObvimexFailure.Message -> {
                                SnackBarUtil.showSnackBar(
                                    binding.usernameText,
                                    getString(R.string.error_connecting_remote)
                                )
                            }
                            else -> {
                                SnackBarUtil.showSnackBar(
                                    binding.usernameText,
                                    getString(R.string.error_connecting_remote)
                                )
                            }
                        }
                    }
                    is Either.Right -> {
                        // Serialising the body back to JSON and parsing it as IslSession maps
                        // whatever object body() returns onto that class.
                        val session = Gson().fromJson(Gson().toJson(networkResponse.value.body()), IslSession::class.java)
                        sessionId = session?.anuserid
                        // For "-1" nothing happens and the next poll follows on schedule.
                        when (sessionId) {
                            "-1" -> {
                            }
                            "0" -> {
                                // Polling is removed before the dialog appears so later polls
                                // cannot show it again.
                                handler.removeCallbacks(statusPoller)
                                showCreateRecordDialog()
                            }
                            else -> {
                                connected = true
                                handler.removeCallbacks(statusPoller)
                                openRemoteApp()
                                // The chronometer stops only on handoff; on the "0" path it keeps
                                // running until the screen closes.
                                binding.chronometer.stop()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun openRemoteApp() {
        // The intent names one package explicitly, so if that app is missing startActivity throws
        // ActivityNotFoundException and the catch below takes over.
        try {
            val args = Bundle()
            var intent: Intent? = null
            args.putString("connect", "conference.vendor.example")
            args.putString("httpt_port", "7615,443,80")
            // For example, sessionId "12345" gives "--connect 12345".
            args.putString("cmdline", "--connect " + sessionId)
            intent = Intent(Intent.ACTION_VIEW)
            intent.setPackage("com.islonline.isllight.mobile.android")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtras(args)
            Log.e("IntentTest", intent.toUri(Intent.URI_INTENT_SCHEME))
            startActivity(intent)
        } catch (e1: ActivityNotFoundException) {
            // Tries the store app's market URI first and falls back to the web store page when
            // nothing handles that scheme.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.islonline.isllight.mobile.android")
                    )
                )
            } catch (e2: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.islonline.isllight.mobile.android")
                    )
                )
            }
            // The snackbar follows whichever store intent was started.
            SnackBarUtil.showSnackBar(
                binding.usernameText,
                getString(R.string.phone_does_not_contain_app)
            )
        }
    }

    private fun showCreateRecordDialog() {
        val dialogArguments = Bundle()
        // The same string is the dialog tag, and onPositiveClick matches that tag to close the
        // screen.
        dialogArguments.putString("dialogFirstUse", "dialogUserDoesntExist")
        dialogArguments.putString("dialogTitle", getString(R.string.create_record))
        dialogArguments.putString(
            "dialogMessage",
            getString(R.string.create_animal_record_message)
        )
        dialogArguments.putBoolean("showPositiveButton", true)
        val dialog = ConfirmDialogFragment()
        dialog.arguments = dialogArguments
        dialog.show(fragmentManager, "dialogUserDoesntExist")
    }

    private fun init() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        val ab = supportActionBar
        ab?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        // Without extras or without the "id" key, supporterId stays null and the polls skip the
        // network.
        if (intent.extras != null) {
            if (intent.extras!!.containsKey("id")) {
                supporterId = intent.extras!!.getString("id")
            }
        }
        // Setting the base to now makes the chronometer count the waiting time from zero.
        binding.chronometer.base = SystemClock.elapsedRealtime()
        binding.chronometer.start()
        binding.usernameText.text = supporterId
        // post, not postDelayed, so the first check runs immediately instead of after 10 seconds.
        handler.post(statusPoller)
        // Writes a fixed value under the "helpIdKey" preference each time the screen is set up.
        preferenceManager.setStringPrefs("helpIdKey", "1003696")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        init()
    }

    override fun onDestroy() {
        // Removing the runnable keeps it from reposting itself after the activity is gone;
        // coroutines already launched on GlobalScope are not cancelled by this.
        handler.removeCallbacks(statusPoller)
        super.onDestroy()
    }

    // The only dialog here offers to create the record; its button closes the wait.
    override fun onPositiveClick(tag: String?) {
        if (tag == "dialogUserDoesntExist") {
            handler.removeCallbacks(statusPoller)
            finish()
        }
    }

    /**
     * Negative and neutral clicks delegate to the positive handler, so any button on that dialog
     * closes the screen.
     */
    override fun onNegativeClick(tag: String?) = onPositiveClick(tag)

    override fun onNeutralClick(tag: String?) = onPositiveClick(tag)
}
