/*
 * Builds the settings screen from an XML resource and reacts to three preferences: the app
 * language, deleting all data and the about entry. onCreate inflates the preferences, registers
 * this fragment as their listener and shows the stored language. Clicks open either the about
 * dialog or a confirmation dialog for deleting data. A language change is passed to
 * LocalizationUtil for the four codes the switch handles. Both listener methods return false, so
 * the framework does not treat the click as handled and does not store the changed value itself.
 */
package si.ralsaren.vet.settings;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;

import androidx.appcompat.app.AppCompatActivity;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.dialogs.AboutUsDialog;
import si.ralsaren.vet.misc.dialogs.BaseDialog;
import si.ralsaren.vet.misc.userprefs.PreferenceManager;
import si.ralsaren.vet.misc.utils.LocalizationUtil;

public class SettingsFragment extends PreferenceFragment implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {

    /**
     * Kept as a field because onPreferenceChange calls setDefaultValue on this preference.
     */
    private ListPreference preferenceUserLanguage;
    private LocalizationUtil localUtils;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
        localUtils = new LocalizationUtil(getActivity());


        // The listener must be registered here, after the XML has been inflated, or findPreference
        // would not find the entry.
        preferenceUserLanguage = (ListPreference) findPreference(getString(R.string.preference_list_language));
        preferenceUserLanguage.setOnPreferenceChangeListener(this);


        // The current language is read from the app's own preference store under the key
        // "language", not from this screen's default shared preferences.
        String language = new PreferenceManager(getActivity().getApplicationContext()).getStringPrefs("language");
        PreferenceCategory mCategory = (PreferenceCategory) findPreference(getString(R.string.user_settings_category));

        Preference preferenceDeleteData = findPreference(getString(R.string.preference_delete_data));
        preferenceDeleteData.setOnPreferenceClickListener(this);
        Preference preferenceAbout = findPreference(getString(R.string.preference_about));
        preferenceAbout.setOnPreferenceClickListener(this);

        // Summary and selection are overwritten only for a non-empty stored code; otherwise the
        // values from the XML remain.
        if (!language.isEmpty()) {
            preferenceUserLanguage.setSummary(localUtils.getLanguageName(language));
            preferenceUserLanguage.setValue(language);
        }

    }


    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Clicks are told apart by comparing the preference key with the string resources, so the
        // keys in the XML must match those strings.
        if (preference.getKey().equals(getString(R.string.preference_about))) {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            AboutUsDialog aboutUsDialog = new AboutUsDialog();
            aboutUsDialog.show(activity.getSupportFragmentManager(), "dialogAboutUs");
        } else if (preference.getKey().equals(getString(R.string.preference_delete_data))) {
            showDeleteAllDataDialog();
        }
        return false;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        if (preference.getKey().equals(getString(R.string.preference_list_language))) {
            String language = (String) newValue;
            // Only the codes en, sl, bs and hr are acted on; any other value falls through the
            // switch and nothing happens.
            switch (language) {
                case "en":
                    localUtils.setLanguage("en");
                    preferenceUserLanguage.setDefaultValue(true);
                    break;
                case "sl":
                    localUtils.setLanguage("sl");
                    preferenceUserLanguage.setDefaultValue(true);
                    break;
                case "bs":
                    localUtils.setLanguage("bs");
                    preferenceUserLanguage.setDefaultValue(true);
                    break;
                case "hr":
                    localUtils.setLanguage("hr");
                    preferenceUserLanguage.setDefaultValue(true);
                    break;
            }
        }
        // Returning false tells the framework not to persist newValue or update the list's
        // selected value, so the selection shown depends on what onCreate reads the next time the
        // screen is built.
        return false;
    }


    // Show dialog that asks if the user really wants to delete all the data
    private void showDeleteAllDataDialog() {
        // These arguments configure BaseDialog: an identifier for the dialog's purpose, a title, a
        // message and flags that ask for both the positive and the negative button.
        Bundle bundle = new Bundle();
        bundle.putString("dialogFirstUse", "dialogDeleteAllData");
        bundle.putString("dialogTitle", getString(R.string.warning));
        bundle.putString("dialogMessage", getString(R.string.dialog_delete_all_data_message));

        bundle.putBoolean("showPositiveButton", true);
        bundle.putBoolean("showNegativeButton", true);

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        BaseDialog dialogDeleteAllData = new BaseDialog();
        dialogDeleteAllData.setArguments(bundle);
        dialogDeleteAllData.setCancelable(true);
        // Shown through the activity's support fragment manager, which assumes the host activity
        // is an AppCompatActivity.
        dialogDeleteAllData.show(activity.getSupportFragmentManager(), "dialogDeleteAllData");
    }


    public void onMultipleProgrammaticClick(final Preference pref) {

    }
}
