/*
 * A single-choice list dialog over any list of items, shown by their toString text. The
 * getInstance factories store the title, the item names, the index of the preselected item and an
 * extra-note flag in the arguments. onAttach picks a listener, preferring a target fragment that
 * implements IDialogYesNoListener, then the activity, and otherwise throws. Tapping an item
 * records its index, dismisses the dialog and reports a positive click, after which the listener
 * reads getSelected(); cancelling reports onDialogCancel instead.
 */
package si.ralsaren.vet.misc.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

public class SingleSelectDialog extends DialogFragment implements DialogInterface.OnClickListener {

	private static final String STATE_SELECTED = "selected";
	private static final String STATE_TITLE = "title";
	private static final String STATE_NAMES = "names";
	private static final String STATE_EXTRA = "extraNote";

	private int mSelected;
	private boolean mExtraNote;

	private IDialogYesNoListener mListener;

	/**
	 * Same as the four-argument factory with extraNote false.
	 */
	public static <T> SingleSelectDialog getInstance(String title, ArrayList<T> items, T selected) {
		SingleSelectDialog f = new SingleSelectDialog();
		Bundle b = new Bundle();
		b.putString(STATE_TITLE, title);
		b.putStringArray(STATE_NAMES, parseItemNames(items));
		// indexOf compares with equals; when selected is not in the list it stores -1, and the
		// list then opens with no item checked.
		b.putInt(STATE_SELECTED, items.indexOf(selected));
		b.putBoolean(STATE_EXTRA, false);
		f.setArguments(b);
		return f;
	}

	/**
	 * Dialog that also carries an extra note flag.
	 */
	public static <T> SingleSelectDialog getInstance(String title, ArrayList<T> items, T selected, boolean extraNote) {
		SingleSelectDialog f = new SingleSelectDialog();
		Bundle b = new Bundle();
		b.putString(STATE_TITLE, title);
		b.putStringArray(STATE_NAMES, parseItemNames(items));
		b.putInt(STATE_SELECTED, items.indexOf(selected));
		b.putBoolean(STATE_EXTRA, extraNote);
		f.setArguments(b);
		return f;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// Try to use targetFragment as dialog caller - fragment only
		if (getTargetFragment() != null && getTargetFragment() instanceof IDialogYesNoListener) {
			mListener = (IDialogYesNoListener) getTargetFragment();
		} else if (activity instanceof IDialogYesNoListener) {
			// If called by activity implements interface
			mListener = (IDialogYesNoListener) activity;
		} else {
			// The activity doesn't implement the interface, throw exception
			throw new ClassCastException(activity.toString() + " must implement IDialogYesNoListener");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();

		// Remove the mListener: this is needed if the fragment goes away temporary (i.e. it is detached and later reattached).
		mListener = null;

	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		String title = getArguments().getString(STATE_TITLE);
		String[] names = getArguments().getStringArray(STATE_NAMES);
		// Until an item is tapped, getSelected returns this initial index, which may be -1, for
		// example after a cancel.
		mSelected = getArguments().getInt(STATE_SELECTED);
		mExtraNote = getArguments().getBoolean(STATE_EXTRA);

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setSingleChoiceItems(names, mSelected, this).setTitle(title);
		return builder.create();
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);

		if (mListener != null) {
			mListener.onDialogCancel(this);
		}
	}

	/**
	 * Parses the items into an array of their names.
	 */
	private static <T> String[] parseItemNames(ArrayList<T> items) {
		String[] result = new String[items.size()];
		for (int i = 0; i < result.length; i++) {
			// Items must not be null, since toString is called on each; names keep the list's
			// order, so indexes match the original list.
			result[i] = items.get(i).toString();
		}
		return result;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is the tapped row's index, equal to the item's index in the list given to
		// getInstance; it is stored before the listener is called so getSelected already returns
		// it.
		mSelected = which;
		dismiss();

		if (mListener != null) {
			mListener.onDialogPositiveClick(this);
		}
	}

	/**
	 * Array index of the selected item
	 */
	public int getSelected() {
		return mSelected;
	}
	
	/**
	 * Returns the flag passed to getInstance unchanged; the dialog itself does nothing with it.
	 */
	public boolean getExtraNote() {
		return mExtraNote;
	}
}
