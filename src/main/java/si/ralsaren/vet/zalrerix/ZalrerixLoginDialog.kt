/*
 * Shows a login dialog that collects a username, a password and an owner chosen from an
 * autocomplete list, then opens ZalrerixActivity with them. onCreateDialog inflates the layout,
 * reads the fragment arguments, asks the owner view model for the owner list, and fills the fields
 * from saved preferences when remembering is on. onClick checks all three inputs, stores the
 * credentials if the checkbox is ticked, and passes the login data and the MainMenu flag to the
 * activity before closing. The checkbox listener keeps the remember flag in preferences in step
 * with the checkbox.
 */
package si.ralsaren.vet.zalrerix

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import java.io.Serializable

import si.ralsaren.vet.FragmentOwnerGmidViewModel
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.GmidResults
import si.ralsaren.vet.misc.InstantAutoComplete
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.owners.GmidResultsAdapter

class ZalrerixLoginDialog : DialogFragment(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private var tvUsername: TextView? = null
    private var tvPassword: TextView? = null
    private var btnLogin: Button? = null
    private var cbRemember: CheckBox? = null
    private var zalrerixLoginViewModel: ZalrerixViewModel? = null
    private var autoCompleteOwner: InstantAutoComplete? = null
    private lateinit var animalOwnerGmidViewModel: FragmentOwnerGmidViewModel
    private var owner: GmidResults? = null
    private var isFromMainMenu = false
    private var username = ""
    private var password = ""
    private var gmid = ""
    private lateinit var preferenceManager: PreferenceManager
    private var isSavedLogin = false


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)
        val inflater: LayoutInflater = activity!!.layoutInflater
        val view: View = inflater.inflate(R.layout.dialog_zalrerix_login, null)
        zalrerixLoginViewModel = ViewModelProviders.of(this)[ZalrerixViewModel::class.java]
        animalOwnerGmidViewModel =
            ViewModelProviders.of(this)[FragmentOwnerGmidViewModel::class.java]
        val ivSearchOwner: ImageView = view.findViewById(R.id.iv_search_owner)
        tvUsername = view.findViewById(R.id.et_username)
        tvPassword = view.findViewById(R.id.et_password)
        btnLogin = view.findViewById(R.id.btn_login)

        btnLogin?.setOnClickListener(this)

        cbRemember = view.findViewById(R.id.cb_remember_login)

        // At this point autoCompleteOwner is still null, so only owner and isFromMainMenu are set.
        // That lets the next call pass owner?.acSubject.
        getBundle()

        autoCompleteOwner = view.findViewById(R.id.autoCompleteOwner)
        animalOwnerGmidViewModel.getAnimalOwnersZalrerixLogin(owner?.acSubject)
        animalOwnerGmidViewModel.ownerListZalrerix.observe(this, Observer { result ->
            val arrayListAnimalOwner = result as ArrayList<GmidResults>
            val adapterOwner =
                GmidResultsAdapter(activity!!, R.layout.simple_spinner_item, arrayListAnimalOwner, true, true)
            autoCompleteOwner?.setAdapter(adapterOwner)
            // The arguments are read again once the adapter is attached and the view exists, so
            // the owner's acGmid now appears in the text field.
            getBundle()
        })
        ivSearchOwner.setOnClickListener {
            autoCompleteOwner?.showDropDown()
        }
        preferenceManager = PreferenceManager(activity!!.applicationContext)
        // Picking an item replaces any owner taken from the arguments. Typing text without picking
        // leaves owner unchanged.
        autoCompleteOwner?.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                owner = parent.getItemAtPosition(position) as GmidResults
            }

        //Save login data
        isSavedLogin = preferenceManager.getBoolPrefs("zalrerix_save_login", false)
        // The listener is attached before isChecked is set, so restoring a true flag may call
        // onCheckedChanged. That works only because preferenceManager was assigned above.
        cbRemember?.setOnCheckedChangeListener(this)
        cbRemember?.isChecked = isSavedLogin
        if (isSavedLogin){
            username = preferenceManager.getStringPrefs("zalrerix_username")
            password = preferenceManager.getStringPrefs("zalrerix_password")
            tvUsername?.text = username
            tvPassword?.text = password
        }

        builder.setView(view)


        return builder.create()
    }

    /**
     * Reads the optional ownerFragment and MainMenu arguments. If a key is missing, the current
     * value stays as it is.
     */
    private fun getBundle() {
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey("ownerFragment")) {
                owner = bundle["ownerFragment"] as GmidResults
                autoCompleteOwner?.setText(owner!!.acGmid)
            }
            if (bundle.containsKey("MainMenu")) {
                isFromMainMenu = bundle.getBoolean("MainMenu")
            }
        }
    }

    /**
     * The dialog only starts the activity when validate passes. If a NumberFormatException is
     * raised inside the try block, a red snackbar shows the gmid error and the dialog stays open.
     */
    override fun onClick(v: View) {
        if (btnLogin!=null && v.id == btnLogin!!.id) {
            username = tvUsername?.text.toString()
            password = tvPassword?.text.toString()
            try {
                val loginData = ZalrerixLoginData(username, password, owner)
                if (validate()) {
                    // Credentials are written only on a successful validated login with the box
                    // ticked. Unticking removes them through onCheckedChanged.
                    if (cbRemember!!.isChecked) {
                        preferenceManager.setStringPrefs("zalrerix_username",tvUsername?.text.toString())
                        preferenceManager.setStringPrefs("zalrerix_password",tvPassword?.text.toString())
                    }
                    val intent = Intent(activity, ZalrerixActivity::class.java)
                    intent.putExtra("ZalrerixData", loginData as Serializable)
                    intent.putExtra("MainMenu", isFromMainMenu)
                    startActivity(intent)
                    dismiss()
                }
            }catch (e: NumberFormatException){
                SnackBarUtil.showSnackBarRed(btnLogin!!, getString(R.string.error_zalrerix_gmid))
            }

        }
    }

    private fun validate(): Boolean {
        var isOk = true
        // Each check runs on its own and none returns early, so every empty field shows its error
        // at the same time.
        if (tvUsername?.text.toString().length == 0) {
            tvUsername?.error = getString(R.string.error_empty_field)
            isOk = false
        }
        if (tvPassword?.text.toString().length == 0) {
            tvPassword?.error = getString(R.string.error_empty_field)
            isOk = false
        }
        // Both a selected owner and a non-empty text are required. Clearing the text fails the
        // check even when owner is set, and typed text fails it when no owner was selected.
        if (owner == null || autoCompleteOwner?.text.toString().length == 0) {
            autoCompleteOwner?.error = getString(R.string.error_empty_owner)
            isOk = false
        }
        return isOk
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        preferenceManager.setBoolPrefs("zalrerix_save_login", isChecked)
        // Not remembering any more: the stored login is dropped, not only hidden.
        if (!isChecked) {
            preferenceManager.setStringPrefs("zalrerix_username", "")
            preferenceManager.setStringPrefs("zalrerix_password", "")
        }
    }

}
