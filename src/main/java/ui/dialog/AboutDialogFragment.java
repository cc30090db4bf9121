/*
 * Builds a title-less dialog that shows the app description followed by a version line, plus a
 * contact line taken from a string resource. The contact text goes through Linkify, so any
 * address-like text in it becomes a clickable span.
 */
package ui.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import si.ralsaren.vet.R;

/**
 * DialogFragment with general info about the app
 *
 */
public class AboutDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the window gets content, so this runs
        // before the view is inflated and returned.
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.dialog_about_us, container, false);

        String message = getResources().getString(R.string.about_vet) + "\n";
        message += getString(R.string.version) + ": 10.0.49.10 (1245)\n";

        TextView textView = rootView.findViewById(R.id.dialog_about_us_tv_message);
        textView.setText(message);

        String url = getResources().getString(R.string.vet_url);
        final SpannableString text = new SpannableString(url);
        Linkify.addLinks(text, Linkify.ALL);
        TextView contact = rootView.findViewById(R.id.dialog_about_us_tv_contact);
        contact.setText(text);
        // LinkMovementMethod makes the Linkify spans respond to taps; without it they would only
        // look like links.
        contact.setMovementMethod(LinkMovementMethod.getInstance());
        return rootView;
    }

}
