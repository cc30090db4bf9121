/*
 * Dialog that collects a Zalrerix username, password and an owner picked from a database-backed
 * autocomplete, then starts ZalrerixActivity with them. `onCreateDialog` builds the view and wires
 * the listeners. It also reads arguments for a preset owner and the MainMenu flag, and restores
 * remembered credentials when "zalrerix_save_login" is set. On login, `validateInput` checks all
 * three inputs. If the remember box is checked, the credentials are stored before the activity is
 * launched with a ZalrerixLoginData extra and the dialog is dismissed. Toggling the box writes the
 * flag immediately.
 */
package app.zalrerix

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.GmidResults
import si.ralsaren.vet.misc.InstantAutoComplete
import si.ralsaren.vet.zalrerix.ZalrerixActivity
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.misc.utils.SnackBarUtil
import treatment.ui.GmidAdapter

class ZalrerixLoginDialog : DialogFragment(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private lateinit var viewModel: AnimalViewModel2

    private var username: String? = ""
    private var password: String? = ""
    private var usernameField: TextView? = null
    private var passwordField: TextView? = null
    private var ownerField: InstantAutoComplete? = null
    private var loginButton: Button? = null
    private var rememberCheckBox: CheckBox? = null

    private lateinit var preferenceManager: PreferenceManager
    /**
     * Set only from the arguments or from a dropdown pick; typing an owner's text without picking
     * it leaves this null, so validation fails.
     */
    private var selectedOwner: GmidResults? = null


    private var lastText = ""
    private var saveLogin = false
    /**
     * Forwarded unchanged to ZalrerixActivity as the "MainMenu" extra.
     */
    private var fromMainMenu = false


    /**
     * Username and password are both checked before returning, so both errors can appear together.
     * The owner check returns false immediately: for example, empty username plus no owner shows
     * two errors and returns false.
     */
    private fun validateInput(): Boolean {
        var validation = true

        if (usernameField?.text.toString().isEmpty()) {
            usernameField?.error = getString(R.string.error_empty_field)
            validation = false
        }

        if (passwordField?.text.toString().isEmpty()) {
            passwordField?.error = getString(R.string.error_empty_field)
            validation = false
        }

        // Both a picked object and non-empty text are required, so clearing the text after a pick
        // still fails.
        if (selectedOwner == null || ownerField?.text.toString().isEmpty()) {
            ownerField?.error = getString(R.string.error_empty_owner)
            return false
        }

        return validation
    }

    private fun readArguments() {
        arguments?.let {
            if (it.containsKey("ownerFragment")) {
                // The value must be a GmidResults, otherwise the cast throws; `ownerField` must
                // already be found for `setText` to show it.
                val args: Any = it.get("ownerFragment")!!
                selectedOwner = args as GmidResults
                ownerField?.setText(selectedOwner!!.acGmid)
            }
            if (it.containsKey("MainMenu")) {
                fromMainMenu = it.getBoolean("MainMenu")
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Persisted on every toggle, not only when logging in.
        preferenceManager.setBoolPrefs("zalrerix_save_login", isChecked)
        // Not remembering any more: the stored login is dropped, not only hidden.
        if (!isChecked) {
            preferenceManager.setStringPrefs("zalrerix_username", "")
            preferenceManager.setStringPrefs("zalrerix_password", "")
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            loginButton?.id -> {
                username = usernameField?.text.toString()
                password = passwordField?.text.toString()
                try {
                    // Built from the field text before validation, but only used if validation
                    // passes.
                    val loginData = ZalrerixLoginData(
                        username = username,
                        password = password,
                        owner = selectedOwner
                    )
                    if (validateInput()) {
                        // When the box is unchecked nothing is written here, and the stored values
                        // were already cleared by `onCheckedChanged`.
                        if (rememberCheckBox!!.isChecked) {
                            preferenceManager.setStringPrefs(
                                "zalrerix_username",
                                usernameField?.text.toString()
                            )
                            preferenceManager.setStringPrefs(
                                "zalrerix_password",
                                passwordField?.text.toString()
                            )
                        }
                        val intent = Intent(activity, ZalrerixActivity::class.java)
                        // Passed as a Serializable extra, so the owner object is serialized along
                        // with it.
                        intent.putExtra("ZalrerixData", loginData)
                        intent.putExtra("MainMenu", fromMainMenu)
                        startActivity(intent)
                        dismiss()
                    }
                } catch (e: NumberFormatException) {
                    SnackBarUtil.showSnackBar(loginButton, getString(R.string.error_zalrerix_gmid))
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the fragment is not attached to an activity.
        val activity = this.activity!!
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        // Inflated with a null root because the AlertDialog supplies the container.
        val dialogView = inflater.inflate(R.layout.dialog_zalrerix_login, null)

        viewModel = ViewModelProviders.of(this).get(AnimalViewModel2::class.java)
        val openPopup = dialogView.findViewById<ImageView>(R.id.iv_search_owner)
        usernameField = dialogView.findViewById(R.id.et_username)
        passwordField = dialogView.findViewById(R.id.et_password)
        loginButton = dialogView.findViewById(R.id.btn_login)
        loginButton?.setOnClickListener(this)
        rememberCheckBox = dialogView.findViewById(R.id.cb_remember_login)

        ownerField = dialogView.findViewById(R.id.autoCompleteOwner)
        val context = activity.applicationContext
        val ownerDao = AppDatabase.getDatabase(context)
        val gmidAdapter =
            GmidAdapter(activity, R.layout.simple_spinner_item, ownerDao, true)
        ownerField?.setAdapter(gmidAdapter)
        // Suggestions appear after a single typed character.
        ownerField?.threshold = 1

        // Runs after `ownerField` is looked up, so a preset owner's text can be filled in.
        readArguments()
        // The icon opens the full dropdown without any typing.
        openPopup.setOnClickListener {
            ownerField?.showDropDown()
        }

        // Must be created before the checkbox listener is attached below, because
        // `onCheckedChanged` writes through it.
        preferenceManager = PreferenceManager(context)
        ownerField?.setOnItemClickListener { adapterView, view, i, l ->
            val gmIdResults = adapterView.getItemAtPosition(i) as GmidResults
            selectedOwner = gmIdResults
        }
        saveLogin = preferenceManager.getBoolPrefs("zalrerix_save_login", false)
        rememberCheckBox?.setOnCheckedChangeListener(this)
        // The listener is already attached, so restoring the checked state can call
        // `onCheckedChanged`; if that call carries false, it also clears the stored credentials.
        rememberCheckBox?.isChecked = saveLogin
        // Stored credentials are filled into the fields only when remembering is on.
        if (saveLogin) {
            username = preferenceManager.getStringPrefs("zalrerix_username")
            password = preferenceManager.getStringPrefs("zalrerix_password")
            usernameField?.text = username
            passwordField?.text = password
        }

        builder.setView(dialogView)
        return builder.create()
    }

}
