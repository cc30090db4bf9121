/*
 * Hosts the user settings preference fragment and handles the confirmations it raises. Positive
 * answers from either dialog interface end in onPositiveClick, which acts on the dialog id.
 * Deleting all data clears login and offline storage, resets the REST client and restarts at the
 * login screen in a fresh task. Switching market language does the same clearing and then changes
 * the language. Negative and neutral answers do nothing.
 */
package si.ralsaren.vet.settings

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import ui.dialog.ConfirmDialogFragment
import si.ralsaren.vet.help.HelpType
import app.serials.LanguageManager
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.login.LoginActivity
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.misc.dialogs.BaseDialog
import java.util.Locale

class SettingsActivity : BaseActivity(), ConfirmDialogFragment.ConfirmListener, BaseDialog.DialogYesNoListener {


   override fun onCreate(bundle: Bundle?) {
      super.onCreate(bundle)

      setContentView(R.layout.activity_settings) //Set content view

      val toolbar: Toolbar = findViewById(R.id.toolbar)
      setSupportActionBar(toolbar)

      supportActionBar?.setDisplayHomeAsUpEnabled(true)
      supportActionBar?.setTitle(getString(R.string.user_settings).uppercase(Locale.getDefault()))

      //Set settings preference fragment
      getFragmentManager().beginTransaction().replace(R.id.content_frame, SettingsFragment()).commit()

      setHelpId(HelpType.USER_SETTINGS)
   }

   override fun onCreateOptionsMenu(menu: Menu): Boolean {
      val inflater = menuInflater
      inflater.inflate(R.menu.option_menu_help, menu)
      return true
   }

   override fun onOptionsItemSelected(item: MenuItem): Boolean {
      return super.onOptionsItemSelected(item)
   }

   override fun onNegativeClick(dialogId: String) {

   }

   override fun onNeutralClick(dialogId: String) {
   }

   // SettingsFragment asks through BaseDialog, whose buttons call these.
   override fun onDialogPositiveButton(id: String?) = onPositiveClick(id)

   /**
    * Null ids become empty strings because the ConfirmListener callbacks take non-null ids.
    */
   override fun onDialogNegativeButton(id: String?) = onNegativeClick(id.orEmpty())

   override fun onDialogNeutralButton(id: String?) = onNeutralClick(id.orEmpty())

   override fun onPositiveClick(dialogId: String?) {
      if (dialogId != null) {
         when (dialogId) {
            "dialogDeleteAllData" -> {
               // Login and offline data and the cached API service are cleared before navigating.
               // CLEAR_TASK with NEW_TASK drops the back stack, so Back cannot return to these
               // settings.
               PreferenceManager(applicationContext).deleteLoginPrefs()
               PreferenceManager(applicationContext).deleteOfflinePrefsAndDatabase()
               RestClient.clearApiService()
               val dashboardIntent = Intent(this, LoginActivity::class.java)
               dashboardIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
               startActivity(dashboardIntent)
            }

            "dialogSwitchMarketLanguage" -> {
               // The pending language is read from the arguments of the dialog fragment tagged
               // with the same id; if that fragment is gone or the value is blank, nothing is
               // cleared or changed.
               val newLang = supportFragmentManager
                  .findFragmentByTag("dialogSwitchMarketLanguage")
                  ?.arguments?.getString("pendingLanguage")

               if (!newLang.isNullOrBlank()) {
                  PreferenceManager(applicationContext).deleteLoginPrefs()
                  PreferenceManager(applicationContext).deleteOfflinePrefsAndDatabase()
                  RestClient.clearApiService()

                  // Runs only after the same clearing as the delete-all path, with the language
                  // read from the dialog.
                  LanguageManager(this).changeLanguage(newLang)

               }
            }
         }
      }
   }
}
