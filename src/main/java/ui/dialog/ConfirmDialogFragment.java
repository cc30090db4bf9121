/*
 * Builds an AlertDialog around a custom frame layout whose title, message and up to three buttons
 * are driven entirely by the argument bundle. onCreateDialog reads the keys into fields, fills the
 * title and message views, and adds a button only when its show flag is set. Each button click
 * casts the hosting activity to ConfirmListener and passes back the firstUse string, so the caller
 * can tell which dialog was answered. onStart then dims the screen behind the dialog.
 */
package ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import si.ralsaren.vet.R;

/**
 * ConfirmDialogFragment is a DialogFragment which shows a dialog with a title and message and
 * positive button. You can implement a ConfirmListener to handle button click events.
 * This dialog can be used when you need confirmation from user.
 *
 */
public class ConfirmDialogFragment extends DialogFragment {

    private String title;
    private String message;
    private String positiveButtonText;
    private String negativeButtonText;
    /**
     * Opaque value from "dialogFirstUse" handed unchanged to every ConfirmListener callback; null
     * when the key is absent.
     */
    private String firstUse;
    private String neutralButtonText;
    /**
     * Zero means no colour was given, and the title then keeps the layout's background.
     */
    private int titleColor;
    /**
     * Read only while the dialog is built, so it must be set before onCreateDialog runs; true
     * switches the message to start gravity.
     */
    public Boolean startAligned = false;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Defaults for missing keys: the title is shown, and no button appears unless its flag is
        // set explicitly.
        boolean showTitle = true;
        boolean showPositiveButton = false;
        boolean showNegativeButton = false;
        boolean showNeutral = false;

        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("dialogFirstUse")) {
                firstUse = bundle.getString("dialogFirstUse");
            }
            if (bundle.containsKey("showTitle")) {
                showTitle = bundle.getBoolean("showTitle");
            }
            if (bundle.containsKey("dialogTitleColor")) {
                titleColor = bundle.getInt("dialogTitleColor");
            }
            if (bundle.containsKey("dialogTitle")) {
                title = bundle.getString("dialogTitle");
            }
            if (bundle.containsKey("dialogMessage")) {
                message = bundle.getString("dialogMessage");
            }
            if (bundle.containsKey("dialogPositiveButtonText")) {
                positiveButtonText = bundle.getString("dialogPositiveButtonText");
            }
            if (bundle.containsKey("dialogNegativeButtonText")) {
                negativeButtonText = bundle.getString("dialogNegativeButtonText");
            }
            if (bundle.containsKey("showPositiveButton")) {
                showPositiveButton = bundle.getBoolean("showPositiveButton");
            }
            if (bundle.containsKey("showNegativeButton")) {
                showNegativeButton = bundle.getBoolean("showNegativeButton");
            }
            // The neutral button uses differently named keys: "neutralButton" for the flag and
            // "dialogButtonText" for its label.
            if (bundle.containsKey("neutralButton")) {
                showNeutral = bundle.getBoolean("neutralButton");
            }
            if (bundle.containsKey("dialogButtonText")) {
                neutralButtonText = bundle.getString("dialogButtonText");
            }
        }

        LayoutInflater inflater = getActivity().getLayoutInflater();

        View frameView = inflater.inflate(R.layout.dialog_frame, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(frameView);

        TextView tvTitle = frameView.findViewById(R.id.dialog_text_tv_title);
        if (showTitle) {
            tvTitle.setText(title);
            if (titleColor != 0) {
                tvTitle.setBackgroundColor(titleColor);
            }
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        TextView messageTextView = frameView.findViewById(R.id.dialog_text_tv_message);
        // Lets the message scroll inside its view when the text is longer than the space it gets.
        messageTextView.setMovementMethod(new ScrollingMovementMethod());
        if (startAligned) {
            messageTextView.setGravity(Gravity.START);
        }
        if (message != null) {
            // The message is parsed as HTML, so markup such as <b> or <br> is rendered rather than
            // shown literally; a null message leaves the layout's text.
            messageTextView.setText(Html.fromHtml(message));
        }


        if (showPositiveButton) {
            // A missing label falls back to the localized ok string; the fallback is stored in the
            // field, so later rebuilds of this instance reuse it.
            if (positiveButtonText == null) {
                positiveButtonText = getString(R.string.ok);
            }
            builder.setPositiveButton(positiveButtonText,
                    new DialogInterface.OnClickListener() {
                        // The cast happens at click time, so the hosting activity must implement
                        // ConfirmListener or pressing the button fails.
                        public void onClick(DialogInterface dialog,
                                            int which) {

                            ((ConfirmListener) getActivity()).onPositiveClick(firstUse);
                        }
                    }
            );
        }
        if (showNegativeButton) {
            if (negativeButtonText == null) {
                negativeButtonText = getString(R.string.cancel);
            }
            builder.setNegativeButton(negativeButtonText,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {

                            ((ConfirmListener) getActivity()).onNegativeClick(firstUse);
                        }
                    }
            );
        }

        // Unlike the other buttons the neutral one has no default label: it is added only when the
        // flag is true and a text was supplied.
        if (showNeutral && neutralButtonText != null) {
            builder.setNeutralButton(neutralButtonText,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {

                            ((ConfirmListener) getActivity()).onNeutralClick(firstUse);
                        }
                    }
            );
        }
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart, when the dialog window exists; FLAG_DIM_BEHIND with dimAmount 0.5
        // darkens the content behind the dialog by half.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        layoutParams.dimAmount = 0.5f;
        window.setAttributes(layoutParams);
    }

    /**
     * ConfirmListener is listener for callbacks on user clicking dialog
     * present buttons
     */
    public interface ConfirmListener {
        /**
         * Each callback receives the firstUse argument, or null if none was passed.
         */
        void onPositiveClick(String firstUse);

        void onNegativeClick(String firstUse);

        void onNeutralClick(String firstUse);

    }
}
