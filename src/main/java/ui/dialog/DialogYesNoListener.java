package ui.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * Listener interface for the results of dialogs with Yes and No buttons
 */
public interface DialogYesNoListener {
    /**
     * The dialog itself is passed so that the listener can read its state.
     */
    void onDialogConfirmed(DialogFragment dialog);

    void onDialogCancelled(DialogFragment dialog);
}
