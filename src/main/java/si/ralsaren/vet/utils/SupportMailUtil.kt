/*
 * Builds and launches a support email that carries device details, fixed app build details and one
 * of three bodies: a single failed request, a whole request list serialized to JSON, or only a
 * greeting. composeEmail chooses the body from its two optional arguments, and getDeviceAndAppData
 * and getAllRequests supply text for it. The email is handed to whatever app handles mailto:, and
 * a toast is shown when no app can.
 */
package si.ralsaren.vet.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.widget.Toast
import si.ralsaren.vet.R
import si.ralsaren.vet.toJson2
import si.ralsaren.vet.db_room.model.OfflineRequestWithDependetLinksWrapper
import si.ralsaren.vet.misc.userprefs.PreferenceManager

class SupportMailUtil {

    companion object {

        /**
         * The single-request body wins when both arguments are given, because allRequests is read
         * only when errorWrapper is null; with neither argument, the subject is just the app
         * label.
         */
        fun composeEmail(context: Context, errorWrapper: OfflineRequestWithDependetLinksWrapper? = null, allRequests: List<OfflineRequestWithDependetLinksWrapper>? = null ) {
            val intent = Intent(Intent.ACTION_SENDTO)
            // ACTION_SENDTO with a bare mailto: URI narrows the choice to email apps, while the
            // recipients travel in EXTRA_EMAIL rather than in the URI.
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@vetapp.example",
                    "dev1@vetapp.example", "dev2@vetapp.example",
                    "dev3@vetapp.example", "dev4@vetapp.example", "dev5@partner.example"))

            context.run {
                // The label is looked up through the app's own package name, so getApplicationInfo
                // finds an installed package here.
                val appName: CharSequence = packageManager.getApplicationLabel(packageManager.getApplicationInfo(applicationInfo.packageName, PackageManager.GET_META_DATA))
                if (errorWrapper != null) {
                    intent.putExtra(Intent.EXTRA_SUBJECT, "${getString(R.string.error)} - $appName")
                    val supportText = getString(R.string.email_support_text)
                    val deviceAndAppData = getDeviceAndAppData(context)
                    // If request is null, the operation title and the JSON both appear in the body
                    // as the text null.
                    intent.putExtra(Intent.EXTRA_TEXT,
                            "$supportText$deviceAndAppData\n\nError at operation ${errorWrapper.request?.requestTitle}\n" +
                                    "\nJson:\n${errorWrapper.request?.json}" +
                                    "\n\nList of errors ${errorWrapper.errors}\n" +
                                    "\n${getString(R.string.goodbye)}")
                } else if (allRequests != null) {
                    intent.putExtra(Intent.EXTRA_SUBJECT, "${getString(R.string.error)} - $appName")
                    intent.putExtra(Intent.EXTRA_TEXT,
                            "${getString(R.string.email_support_text)}${getDeviceAndAppData(context)}\n\n " +
                                    getAllRequests(allRequests))
                } else {
                    intent.putExtra(Intent.EXTRA_SUBJECT, appName)
                    intent.putExtra(Intent.EXTRA_TEXT,
                            "${getString(R.string.email_support_text)}${getDeviceAndAppData(context)}\n\n${getString(R.string.goodbye)}")
                }
                // startActivity throws ActivityNotFoundException when no app handles mailto:, and
                // catching it turns that case into a toast instead of a crash.
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_LONG).show()
                }

            }

        }

        /**
         * Device fields are read from Build at call time, while the app version lines are fixed
         * text; the server block and the database name line are added only when the preferences
         * return non-null values, so without saved details only the device and app sections
         * appear.
         */
        fun getDeviceAndAppData(context: Context): String {
            return StringBuilder().apply {
                append("Device:\n")
                append("OS version: ${Build.VERSION.RELEASE}\n")
                append("API level: ${Build.VERSION.SDK_INT}\n\n")
                append("Manufacturer: ${Build.MANUFACTURER}\n")
                append("Model: ${Build.MODEL}\n")
                append("Product: ${Build.PRODUCT}\n\n")
                append("Application data:\n")
                append("Version code: 3008\n")
                append("Version name: 10.0.25.00 AT\n")
                append("Version Local DB: 73\n\n")
                PreferenceManager(context).getSavedDatabaseDetails()?.let {
                    append("Server DB data:\n")
                    append("Server version: ${it.acServerVersion}\n")
                    append("Version server DB: ${it.anBuildNo}\n")
                }
                PreferenceManager(context).getSavedDatabase()?.let {
                    append("Name server DB: $it\n\n")
                }
            }.toString()
        }

        /**
         * The whole list goes into one string through toJson2, so a long request history makes a
         * long email body.
         */
        fun getAllRequests(requests: List<OfflineRequestWithDependetLinksWrapper>): String {
                return requests.toJson2()
        }

    }
}
