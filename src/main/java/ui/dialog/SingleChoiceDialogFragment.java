/*
 * Wraps a single-choice AlertDialog list whose title, labels and preselected item travel in the
 * arguments. The chosen index is kept in the fragment, and the listener reads it through
 * getSelectedIndex. isExtraNote hands back a flag that the caller stored through newInstance.
 * Results go to a DialogYesNoListener resolved in onAttach.
 */
package ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

public class SingleChoiceDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    private int selectedIndex;
    private boolean extraNote;
    private DialogYesNoListener listener;

    public static SingleChoiceDialogFragment newInstance(String title,
                                                         ArrayList names,
                                                         Object selected,
                                                         boolean extraNote) {
        SingleChoiceDialogFragment f = new SingleChoiceDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putStringArray("names", toStringArray(names));
        // indexOf compares with equals against the original list; a selected object not in it
        // gives -1, which shows the list with no item checked.
        bundle.putInt("selected", names.indexOf(selected));
        bundle.putBoolean("extraNote", extraNote);

        f.setArguments(bundle);

        return f;
    }

    private static String[] toStringArray(ArrayList names) {
        int length = names.size();
        String[] stringNames = new String[length];
        for (int i = 0; i < length; i++) {
            // Every element must be non-null, because toString is called on each one.
            stringNames[i] = names.get(i).toString();
        }
        return stringNames;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The target fragment takes precedence over the activity; if neither implements
        // DialogYesNoListener, attaching fails with ClassCastException.
        if (getTargetFragment() != null &&
                getTargetFragment() instanceof DialogYesNoListener) {
            listener = (DialogYesNoListener) getTargetFragment();
        } else if (activity instanceof DialogYesNoListener) {
            listener = (DialogYesNoListener) activity;
        } else {
            throw new ClassCastException(activity.toString()
                    + " must implement IDialogYesNoListener");
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        if (listener != null) {
            listener.onDialogCancelled(this);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped position, so one tap both selects and confirms. The dialog is
        // dismissed before the listener is told, and the listener can still read getSelectedIndex
        // on this fragment.
        selectedIndex = which;

        dismiss();

        if (listener != null) {
            listener.onDialogConfirmed(this);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = getArguments().getString("title");
        String[] names = getArguments().getStringArray("names");
        // Re-read from the arguments each time the dialog is built, so a recreated dialog starts
        // from the initial selection rather than the last tap.
        selectedIndex = getArguments().getInt("selected");
        extraNote = getArguments().getBoolean("extraNote");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setSingleChoiceItems(names, selectedIndex, this)
                .setTitle(title);

        return builder.create();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared so that a cancel or click arriving after detach reaches no listener.
        listener = null;
    }

    public boolean isExtraNote() {
        return extraNote;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
