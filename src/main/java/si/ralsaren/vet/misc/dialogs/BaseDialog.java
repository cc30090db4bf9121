/*
 * A general yes/no/neutral dialog configured entirely by its arguments Bundle. onCreateDialog
 * reads title, colour, message and button settings from the Bundle, fills the dialog_frame layout,
 * and builds an AlertDialog with only the buttons that were asked for. Each button reports back to
 * the host activity through DialogYesNoListener, passing the id stored under "dialogFirstUse" so
 * one activity can tell its dialogs apart. onStart then dims the screen behind the dialog.
 */
package si.ralsaren.vet.misc.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import si.ralsaren.vet.R;

/**
 * Dialog for asking user for choice.
 */
public class BaseDialog extends DialogFragment {

	/**
	 * Passed to every listener call; it stays null when the "dialogFirstUse" key is absent.
	 */
	private String mDialogId;
	/**
	 * Zero means no colour was given, and the title background is then left as the layout sets it.
	 */
	private int mDialogTitleColor;
	private String mDialogTitle;
	private String mDialogMessage;
	private String mNeutralButtonText;
	private String mPositiveButtonText;
	private String mNegativeButtonText;
	/**
	 * Read in onCreateDialog, so it must be set before the dialog is created; it is not kept in
	 * the arguments, so a recreated fragment starts with false again.
	 */
	public Boolean alignLeft = false;

	@Override
	public void onStart() {
		super.onStart();

		// dim the background behind the dialog
		Window window = getDialog().getWindow();
		WindowManager.LayoutParams windowParams = window.getAttributes();
		window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// 0.5 dims the content behind the dialog halfway between fully visible and fully dark.
		windowParams.dimAmount = 0.5f;
		window.setAttributes(windowParams);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Defaults when keys are missing: the title is shown and no button is added.
		boolean mShowTitle = true;
		boolean mShowPositiveButton = false;
		boolean mShowNegativeButton = false;
		boolean mShowNeutralButton = false;

		Bundle bundle = getArguments();
		if (bundle != null) {
			if (bundle.containsKey("dialogFirstUse")) {
				mDialogId = bundle.getString("dialogFirstUse");
			}

			if (bundle.containsKey("showTitle")) {
				mShowTitle = bundle.getBoolean("showTitle");
			}

			if(bundle.containsKey("dialogTitleColor")){
				mDialogTitleColor=bundle.getInt("dialogTitleColor");
			}

			if (bundle.containsKey("dialogTitle")) {
				mDialogTitle = bundle.getString("dialogTitle");
			}

			if (bundle.containsKey("dialogMessage")) {
				mDialogMessage = bundle.getString("dialogMessage");
			}

			if (bundle.containsKey("dialogPositiveButtonText")) {
				mPositiveButtonText = bundle.getString("dialogPositiveButtonText");
			}

			if (bundle.containsKey("dialogNegativeButtonText")) {
				mNegativeButtonText = bundle.getString("dialogNegativeButtonText");
			}

			if (bundle.containsKey("showPositiveButton")) {
				mShowPositiveButton = bundle.getBoolean("showPositiveButton");
			}

			if (bundle.containsKey("showNegativeButton")) {
				mShowNegativeButton = bundle.getBoolean("showNegativeButton");
			}
			// The neutral button's flag and text use their own keys, "neutralButton" and
			// "dialogButtonText".
			if (bundle.containsKey("neutralButton")) {
				mShowNeutralButton = bundle.getBoolean("neutralButton");
			}

			if (bundle.containsKey("dialogButtonText")) {
				mNeutralButtonText = bundle.getString("dialogButtonText");
			}
		}

		View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_frame, null);

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setView(view);

		TextView textViewTitle = view.findViewById(R.id.dialog_text_tv_title);
		if (mShowTitle) {
			textViewTitle.setText(mDialogTitle);
			// The value is used directly as a colour int, unlike the resource ids used elsewhere.
			if(mDialogTitleColor!=0){
				textViewTitle.setBackgroundColor(mDialogTitleColor);
			}
		} else {
			textViewTitle.setVisibility(View.GONE);
		}

		TextView textViewMessage = view.findViewById(R.id.dialog_text_tv_message);
		textViewMessage.setMovementMethod(new ScrollingMovementMethod());

		if (alignLeft) {
			textViewMessage.setGravity(Gravity.START);
		}
		if (mDialogMessage != null) {
			// The message is parsed as HTML, so markup such as bold tags is rendered and a literal
			// "<" must be escaped.
			textViewMessage.setText(Html.fromHtml(mDialogMessage));
		}

		if (mShowPositiveButton) {
			if (mPositiveButtonText == null) {
				// Falls back to the OK string only when the button is requested but no text was
				// given.
				mPositiveButtonText = getString(R.string.ok);
			}

			// The host activity must implement DialogYesNoListener, since the click handler casts
			// getActivity() to it.
			builder.setPositiveButton(mPositiveButtonText, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					((DialogYesNoListener) getActivity()).onDialogPositiveButton(mDialogId);
				}
			});
		}

		if (mShowNegativeButton) {
			if (mNegativeButtonText == null) {
				mNegativeButtonText = getString(R.string.cancel);
			}

			builder.setNegativeButton(mNegativeButtonText, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					((DialogYesNoListener) getActivity()).onDialogNegativeButton(mDialogId);
				}
			});
		}
		if (mShowNeutralButton) {
			// Unlike the other two buttons there is no default text: the neutral button appears
			// only when both its flag and its text are given.
			if (mNeutralButtonText != null) {
				builder.setNeutralButton(mNeutralButtonText, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						((DialogYesNoListener) getActivity()).onDialogNeutralButton(mDialogId);
					}
				});
			}

		}

		return builder.create();
	}

	/**
	 * Implemented by the host activity; each method receives the dialog id so the activity can
	 * tell which dialog was answered.
	 */
	public interface DialogYesNoListener {

		public void onDialogNegativeButton(String id);

		public void onDialogPositiveButton(String id);

		public void onDialogNeutralButton(String id);
	}
}
