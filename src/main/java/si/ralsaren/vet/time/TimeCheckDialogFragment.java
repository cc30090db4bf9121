/*
 * Shows a dialog with an OK and a Cancel button and reports the choice to the hosting activity.
 * onAttach keeps the activity as the listener only when it implements IDialogYesNoListenerCompat,
 * and onCreateView inflates the layout and wires both buttons. OK passes the context to the
 * controller's openSettings, then notifies the listener, then cancels the dialog.
 */
package si.ralsaren.vet.time;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import si.ralsaren.vet.R;

public class TimeCheckDialogFragment extends DialogFragment {

    private TimeCheckController controller = new TimeCheckController();

    private IDialogYesNoListenerCompat mListener;

    public static TimeCheckDialogFragment getInstance() {
        return new TimeCheckDialogFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // When the host does not implement the interface, mListener stays null and both buttons
        // still close the dialog, just without any callback.
        if (activity instanceof IDialogYesNoListenerCompat) {
            this.mListener = (IDialogYesNoListenerCompat) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(R.string.label_date_time_check);

        View rootView = inflater.inflate(R.layout.fragment_time_check_dialog, container);

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        Button btnOk = (Button) rootView.findViewById(R.id.buttonOk);
        btnOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                controller.openSettings(getContext());
                if (mListener != null) {
                    mListener.onDialogPositiveClick(TimeCheckDialogFragment.this);
                }
                if (getDialog() != null) {
                    getDialog().cancel();
                }
            }
        });

        Button btnCancel = (Button) rootView.findViewById(R.id.buttonCancel);
        // Unlike OK, Cancel closes the dialog before the listener runs, so onDialogCancel is
        // called after the dialog has already been cancelled.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (getDialog() != null) {
                    getDialog().cancel();
                }
                if (mListener != null) {
                    mListener.onDialogCancel(TimeCheckDialogFragment.this);
                }
            }
        });

        return rootView;
    }
}
