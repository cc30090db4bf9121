package fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import si.ralsaren.vet.R

/**
 * Shown by LoginActivity when the device has no room left for the downloaded data: the download
 * stopped and the stored data was cleared.
 */
class NoStorageDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.warning)
            .setMessage(R.string.no_storage)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()
    }
}
