/*
 * Shows a title-less dialog with a spinner tinted in the app's main colour, and starts an offline
 * sync as soon as its view is built. When the preference store reports that not everything is
 * synced, an extra notice is made visible telling the user the download may take minutes.
 */
package ui.dialog;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import app.sync.OfflineSyncManager;

import si.ralsaren.vet.R;

import si.ralsaren.vet.misc.userprefs.PreferenceManager;

/**
 * ProgressDialogFragment is a DialogFragment that indicates a background process
 * in progress.
 *
 */
public class ProgressDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_download_data, container, false);

        ProgressBar progressBar = rootView.findViewById(R.id.progress_bar_download_data);
        Drawable drawable = progressBar.getIndeterminateDrawable();
        // SRC_IN replaces the drawable's colours with main_color while keeping its alpha, so only
        // the spinner's shape is tinted.
        drawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.main_color),
                PorterDuff.Mode.SRC_IN);
        PreferenceManager preferenceStore = new PreferenceManager(getActivity().getApplicationContext());
        if (preferenceStore.notAllSynced()) {
            TextView textView = rootView.findViewById(R.id.tv_download_may_take_minutes);
            textView.setVisibility(View.VISIBLE);
        }
        // starting download manager
        OfflineSyncManager downloadDataManager = new OfflineSyncManager(getActivity());
        // Runs on every onCreateView, so recreating the view, for example after a configuration
        // change, builds a new manager and starts another sync.
        downloadDataManager.startSync(false);

        return rootView;
    }
}
