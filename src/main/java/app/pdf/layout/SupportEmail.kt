/*
 * Opens the user's email app with a prefilled support message. sendSupportEmail builds a mailto
 * SENDTO intent and picks the recipients by whether failedRecords is given. It then picks the
 * subject and body by which argument is non-null, with failedRecord taking precedence. Every body
 * starts with the support text plus buildDeviceInfo, and the failed-list variant appends the
 * formatRequests output. If no app handles the intent, a toast is shown instead.
 */
package app.pdf.layout

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.widget.Toast
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.OfflineRequestWithDependetLinksWrapper
import si.ralsaren.vet.toJson2

abstract class SupportEmail {
    companion object {

        fun sendSupportEmail(
            context: Context,
            failedRecord: OfflineRequestWithDependetLinksWrapper? = null,
            failedRecords: List<Any>? = null,
        ) {
            // SENDTO with a bare mailto: URI lets only email apps respond; the recipients travel
            // in EXTRA_EMAIL rather than in the URI.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
            }

            // Recipients depend only on failedRecords, so a call that passes both arguments gets
            // the longer list but the failedRecord body.
            if (failedRecords != null) intent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf(
                    "support.team@vendor.example",
                    "developer.one@vendor.example",
                    "developer.two@vendor.example",
                    "developer.three@vendor.example",
                    "contact@partner.example"
                )
            )
            else intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("help@vendor.example"))

            val applicationInfo: ApplicationInfo = context.packageManager.getApplicationInfo(
                context.applicationInfo.packageName,
                PackageManager.GET_META_DATA
            )
            val applicationName =
                context.packageManager.getApplicationLabel(applicationInfo)

            // Branch order sets precedence: failedRecord wins over failedRecords, and the last
            // branch covers both being null.
            when {
                failedRecord != null -> {
                    intent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        "${context.getString(R.string.error)} - $applicationName"
                    )
                    val supportText =
                        context.getString(R.string.email_support_text) + buildDeviceInfo(context)
                    // A null request is interpolated as the text null in the body, so the email is
                    // still built.
                    val operationName = failedRecord.request?.requestTitle
                    val errorDetails = failedRecord.request?.json
                    val errors = failedRecord.errors
                    val goodbye = context.getString(R.string.goodbye)

                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        "$supportText\n\nError at operation $operationName\n\nJson:\n$errorDetails\n\nList of errors $errors\n\n$goodbye"
                    )
                }

                failedRecords != null -> {

                    intent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        "${context.getString(R.string.error)} - $applicationName"
                    )

                    // The trailing blank lines separate the device block from the serialized
                    // request list.
                    val supportText =
                        context.getString(R.string.email_support_text) + buildDeviceInfo(context) + "\n\n "
                    val offlineRequests = formatRequests(failedRecords)

                    intent.putExtra(Intent.EXTRA_TEXT, "$supportText${offlineRequests}")
                }

                else -> {
                    intent.putExtra(Intent.EXTRA_SUBJECT, applicationName)
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        context.getString(R.string.email_support_text) + buildDeviceInfo(context) + "\n\n" + context.getString(
                            R.string.goodbye
                        )
                    )
                }
            }
            // ActivityNotFoundException means no app accepts the mailto intent; the user is told
            // with a long toast, and nothing else happens.
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    "There are no email clients installed.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        /**
         * Returns toJson2 applied to the whole list; an empty list goes through the same call.
         */
        fun formatRequests(
            failedRequests: List<Any>
        ): String {
            return failedRequests.toJson2()
        }

        /**
         * Builds a plain-text block: device fields from Build, then fixed application version
         * lines, then server database lines only when the preferences hold them. Blank lines
         * separate the sections.
         */
        fun buildDeviceInfo(context: Context): String {
            val deviceInfo = StringBuilder()

            deviceInfo.append("Device:\n")
            deviceInfo.append("OS version: ${Build.VERSION.RELEASE}\n")
            deviceInfo.append("API level: ${Build.VERSION.SDK_INT}\n\n")
            deviceInfo.append("Manufacturer: ${Build.MANUFACTURER}\n")
            deviceInfo.append("Model: ${Build.MODEL}\n")
            deviceInfo.append("Product: ${Build.PRODUCT}\n\n")

            deviceInfo.append("Application data:\n")
            deviceInfo.append("Version code: 1245\n")
            deviceInfo.append("Version name: 10.0.49.10\n")
            deviceInfo.append("Version Local DB: 98\n\n")


            // The server section appears only when the saved details are non-null; otherwise the
            // text goes straight to the database name, or ends.
            PreferenceManager(context).savedDatabaseDetails
                ?.also {
                    deviceInfo.append("Server DB data:\n")
                    deviceInfo.append("Server version: ${it.acServerVersion}\n")
                    deviceInfo.append("Version server DB: ${it.anBuildNo}\n")
                }

            // A separate PreferenceManager is created for this read; when savedDatabase is null,
            // the block ends after the previous section with no name line.
            PreferenceManager(context).savedDatabase
                ?.also {
                    deviceInfo.append("Name server DB: $it\n\n")
                }



            return deviceInfo.toString()
        }
    }
}
