/*
 * Shows a VaccinationFragment in the fl_vaccination_activity container under the tag
 * AnimalVaccination. The fragment receives the launching intent's extras as its arguments.
 */
package si.ralsaren.vet.vaccination;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import si.ralsaren.vet.vaccination.VaccinationFragment;

import si.ralsaren.vet.R;
import si.ralsaren.vet.activities.BaseActivity;

/**
 * Activity for vaccination
 */
public final class VaccinationActivity extends BaseActivity {
    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vaccination);

        // The fragment is added only on first creation. When state is restored, the fragment
        // manager recreates the saved fragment itself, and a replace here would throw that
        // restored fragment away.
        if (savedInstanceState == null) {
            final VaccinationFragment vacFragment = new VaccinationFragment();
            // getExtras returns null when the intent carries no extras, and the fragment then has
            // no arguments.
            vacFragment.setArguments(getIntent().getExtras());
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if(ft == null)
                return;
            ft = ft.replace(R.id.fl_vaccination_activity,vacFragment,"AnimalVaccination");
            if(ft == null)
                return;
            ft.commit();
        }
    }


}
