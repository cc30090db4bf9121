package si.ralsaren.vet.invoice

import android.content.Intent

/**
 * Callback - result returned to target fragment
 */
internal fun IdentEditDialog.closeWithResult() {

    val intent = Intent()
    targetFragment?.onActivityResult(targetRequestCode, 0, intent)

    // The edited-price flag is reset before the dialog goes away.
    isPriceEdited = false

    dismiss()

}
