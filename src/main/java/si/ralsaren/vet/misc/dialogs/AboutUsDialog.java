/*
 * A title-less dialog showing an about message and a contact line. The message joins the about
 * text, a version label with a fixed version string, and the application's package name. The
 * contact text is scanned for links so that web addresses and similar text can be tapped.
 */
package si.ralsaren.vet.misc.dialogs;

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

public class AboutUsDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set, which is why this
        // runs at the start of onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_about_us, container, false);

        String pack = "Package: " + getContext().getApplicationContext().getPackageName();

        // Built as three lines: the about text, then the version label followed by the fixed
        // version string, then the package line.
        String aboutUsMessage = getResources().getString(R.string.about_vet) + "\n" + getString(R.string.version) + ": 10.0.25.00 AT (3008)\n" + pack;
        TextView textViewMessage = (TextView) view.findViewById(R.id.dialog_about_us_tv_message);
        textViewMessage.setText(aboutUsMessage);

        String mailAndWebPage = getResources().getString(R.string.vet_url);
        SpannableString spannableStringMailAndWebPage = new SpannableString(mailAndWebPage);
        // Linkify.ALL marks web addresses, email addresses, phone numbers and map addresses inside
        // the string as clickable spans.
        Linkify.addLinks(spannableStringMailAndWebPage, Linkify.ALL);

        TextView textViewContact = (TextView) view.findViewById(R.id.dialog_about_us_tv_contact);
        textViewContact.setText(spannableStringMailAndWebPage);
        // Without LinkMovementMethod the spans are drawn as links but taps on them are not
        // handled.
        textViewContact.setMovementMethod(LinkMovementMethod.getInstance());

        return view;
    }
}
