/*
 * Shows a title-less error dialog whose message comes from the "errorMessage" argument and is
 * rendered as HTML in legacy mode. Its OK and cancel views both just dismiss the dialog and report
 * nothing back to the caller.
 */
package ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import si.ralsaren.vet.R;

/**
 * Dialogue fragment for error message presentation.
 *
 */
public class ErrorDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requested before the view is inflated, because the title feature must be set before the
        // window receives content.
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        String errorMessage = null;

        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("errorMessage")) {
                errorMessage = bundle.getString("errorMessage");
            }
        }

        View rootView = inflater.inflate(R.layout.dialog_error, container, false);
        // A missing or empty message leaves whatever text the layout defines.
        if (errorMessage != null && !errorMessage.isEmpty()) {
            TextView tvMessage = rootView.findViewById(R.id.tv_message);
            tvMessage.setText(Html.fromHtml(errorMessage, Html.FROM_HTML_MODE_LEGACY));
        }
        TextView tvOk = rootView.findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ErrorDialogFragment.this.dismiss();
            }
        });
        TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ErrorDialogFragment.this.dismiss();
            }
        });
        return rootView;
    }

}
