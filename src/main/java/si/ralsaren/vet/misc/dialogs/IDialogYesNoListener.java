package si.ralsaren.vet.misc.dialogs;

import androidx.fragment.app.DialogFragment;

/**
 * Each callback receives the dialog itself, so the listener can read its state, such as
 * SingleSelectDialog.getSelected().
 */
public interface IDialogYesNoListener {
	
	/**
	 * Called when the user selects the positive/yes/ok button.
	 */
	public void onDialogPositiveClick(DialogFragment dialog);

	/**
	 * Called when the user selects the negative/no button.
	 */
	public void onDialogNegativeClick(DialogFragment dialog);

	/**
	 * Called when the user cancels the dialog either by clicking outside or by clicking the cancel button.
	 */
	public void onDialogCancel(DialogFragment dialog);
}
