/*
 * Collects a support reason from the user and starts a remote-support request. The send button
 * checks that the reason is not blank and whether the remote-support app package is installed,
 * then shows either a confirmation dialog or a missing-app dialog. The dialog's positive button
 * routes back through onPositiveClick by tag. Confirming asks the server for a supporter code
 * using the prefixed reason and opens SupportWaitingActivity with that code in the "id" extra,
 * while the missing-app path opens the app's store listing.
 */
package si.ralsaren.vet.support

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import welnetro.ObvimexFailure
import app.binding.TestRemoteSupportBinding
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

class TestRemoteSupport : BaseActivity(), ConfirmDialogFragment.ConfirmListener {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { TestRemoteSupportBinding.inflate(layoutInflater) }

    /**
     * Returns true when the package manager knows the package; absence is reported only through
     * NameNotFoundException, and the GET_ACTIVITIES flag just widens the returned info, which is
     * discarded.
     */
    private fun isAppInstalled(appPackage: String): Boolean {
        val pm = packageManager
        return try {
            pm.getPackageInfo(appPackage, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun checkAppAndPrompt() {
        // The install check runs before the reason check, though its result is used only when the
        // reason is filled in.
        val appExists = isAppInstalled("com.islonline.isllight.mobile.android")
        // A blank or whitespace-only reason shows a hint snackbar and opens no dialog.
        if (binding.supportReason.text.toString().isNotBlank()) {
            if (appExists) {
                val dialogQuestionAnswerBundle = Bundle()
                // This value matches the show tag, and onPositiveClick picks its branch from that
                // tag.
                dialogQuestionAnswerBundle.putString("dialogFirstUse", "dialogTermsAndConditions")
                dialogQuestionAnswerBundle.putString(
                    "dialogTitle",
                    getString(R.string.support_notification)
                )
                dialogQuestionAnswerBundle.putString(
                    "dialogMessage",
                    getString(R.string.support_notification_message)
                )
                dialogQuestionAnswerBundle.putBoolean("showPositiveButton", true)
                // A negative button is shown, but onNegativeClick does nothing in this activity.
                dialogQuestionAnswerBundle.putBoolean("showNegativeButton", true)
                val dialogQuestionAnswerFragment = ConfirmDialogFragment()
                dialogQuestionAnswerFragment.arguments = dialogQuestionAnswerBundle
                dialogQuestionAnswerFragment.show(fragmentManager, "dialogTermsAndConditions")
            } else {
                val dialogQuestionAnswerBundle = Bundle()
                dialogQuestionAnswerBundle.putString("dialogFirstUse", "dialogMissingApplication")
                dialogQuestionAnswerBundle.putString(
                    "dialogTitle",
                    getString(R.string.missing_application)
                )
                dialogQuestionAnswerBundle.putString(
                    "dialogMessage",
                    getString(R.string.missing_application_dialog)
                )
                dialogQuestionAnswerBundle.putBoolean("showPositiveButton", true)
                dialogQuestionAnswerBundle.putBoolean("showNegativeButton", true)
                val dialogQuestionAnswerFragment = ConfirmDialogFragment()
                dialogQuestionAnswerFragment.arguments = dialogQuestionAnswerBundle
                dialogQuestionAnswerFragment.show(fragmentManager, "dialogMissingApplication")
            }
        } else {
            SnackBarUtil.showSnackBar(binding.supportReason, getString(R.string.support_remote_help))
        }
    }

    private fun startRemoteSession() {
        // The reason is checked again because the text can be edited while the dialog is open; if
        // it is blank now, no request is made and no message appears.
        if (binding.supportReason.text.toString().isNotBlank()) {
            GlobalScope.launch(DispatcherProvider.main()) {
                showProgressDialog()
                // For example, "Cannot log in" is sent as "VET Mobile: Cannot log in".
                val reason = "VET Mobile: " + binding.supportReason.text
                val remoteSupportID = RestClient.getApiService().getIslUserID(reason)
                // The progress dialog is shown on the main thread first; only the request itself
                // runs on IO.
                val networkResponse = withContext(DispatcherProvider.io()) { NetworkHelper.genericGetCallToRetrofit(remoteSupportID) }
                when (networkResponse) {
                    is Either.Left -> {
                        // Every failure type dismisses the progress dialog and shows the same
                        // snackbar.
                        when (networkResponse.value) {
                            is ObvimexFailure.Message -> {
                                dismissProgressDialog()
                                SnackBarUtil.showSnackBar(
                                    binding.supportReason,
                                    getString(R.string.error_connecting_remote)
                                )
                            }
                            else -> {
                                dismissProgressDialog()
                                SnackBarUtil.showSnackBar(
                                    binding.supportReason,
                                    getString(R.string.error_connecting_remote)
                                )
                            }
                        }
                    }
                    is Either.Right -> {
                        dismissProgressDialog()
                        val result = networkResponse.value
                        val args = Bundle()
                        // A JSON round trip maps the body onto SupporterID; if islUsrCode is null,
                        // the waiting screen receives no usable code and never polls.
                        val supporter = Gson().fromJson(Gson().toJson(result.body()), SupporterID::class.java)
                        args.putString("id", supporter?.islUsrCode)
                        val intent =
                            Intent(this@TestRemoteSupport, SupportWaitingActivity::class.java)
                        intent.putExtras(args)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    private fun init() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        val ab = supportActionBar
        ab?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        binding.sendButton.setOnClickListener { checkAppAndPrompt() }
    }

    override fun onPositiveClick(tag: String?) {

        // Tags other than these two are ignored.
        when (tag) {
            "dialogTermsAndConditions" -> {
                startRemoteSession()
            }
            "dialogMissingApplication" -> {
                // Tries the store app first and falls back to the web store page when no app
                // handles the market URI.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.islonline.isllight.mobile.android")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=com.islonline.isllight.mobile.android")
                        )
                    )
                }
            }
        }
    }

    override fun onNegativeClick(tag: String?) {//not used
    }

    override fun onNeutralClick(tag: String?) {//not used
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        init()
    }
}
