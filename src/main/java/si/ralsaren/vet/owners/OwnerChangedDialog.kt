/*
 * Warns that the owner has changed, naming the currently stored selectedCustomer, and offers three
 * choices. OK clears the temporary data in the background, stores the acSubject argument as the
 * new selectedCustomer, and opens the animal list. Finish starts TreatmentSwipeActivity for a
 * result. Cancel dismisses the dialog. The acSubject field is filled in onCreateDialog before any
 * button can use it.
 */
package si.ralsaren.vet.owners

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import si.ralsaren.vet.R
import si.ralsaren.vet.animals.list.AnimalsListFragment
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.invoice.TreatmentSwipeActivity
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.misc.constants.Constants

class OwnerChangedDialog : DialogFragment() {

    private var acSubject: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.let { bundle ->
            if (bundle.containsKey("acSubject"))
                // If the key is absent, acSubject stays null and OK passes null to setStringPrefs.
                acSubject = bundle.getString("acSubject")
        }

        val preferenceManager = PreferenceManager(requireActivity().applicationContext)
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(resources.getString(R.string.warning))
        builder.setIcon(R.drawable.ic_pantheon_snyc)
        builder.setMessage(getString(R.string.owner_changed, preferenceManager.getStringPrefs("selectedCustomer")))
            .setPositiveButton(R.string.ok) { _, _ ->
                GlobalScope.launch {
                    TempDatabase.clearTempData()
                }
                // The message was built from the previous customer, and only this click replaces
                // it with acSubject.
                PreferenceManager(context).setStringPrefs("selectedCustomer", acSubject)
                val manager = activity?.supportFragmentManager
                val trans = manager?.beginTransaction()
                val animalsListFragment = AnimalsListFragment()
                // This uses add rather than replace, so the list is layered over the current
                // content_frame content and is popped via the ListOfAnimals back-stack entry. If
                // activity is null, the safe calls skip the transaction.
                trans?.add(R.id.content_frame, animalsListFragment, "ListOfAnimals")
                    ?.addToBackStack("ListOfAnimals")
                    ?.commit()
            }
            .setNeutralButton(R.string.finish)
            { _, _ ->
                val intent = Intent(activity, TreatmentSwipeActivity::class.java)
                // Started from the fragment, so the result comes back to this fragment tagged with
                // REQUEST_CODE_TREATMENT_EDIT.
                startActivityForResult(intent, Constants.REQUEST_CODE_TREATMENT_EDIT)
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
              dismiss()
            }

        return builder.create()
    }
}
