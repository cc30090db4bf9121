/*
 * Screen that hosts ElrivioRepetitionFragment: on first creation it sets the layout, hands the
 * launching Intent's extras to a new fragment as its arguments, and puts that fragment in the
 * layout's container under the tag "ElrivioRpt".
 */
package si.ralsaren.vet.elrivio;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import si.ralsaren.vet.elrivio.ElrivioRepetitionFragment;

import si.ralsaren.vet.R;
import si.ralsaren.vet.activities.BaseActivity;

public final class ElrivioRepetitionActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_elrivio_repetition);
        // Runs only without saved state; after a recreation the fragment manager restores the
        // existing fragment, and adding another here would stack a second copy.
        if (bundle == null) {
            ElrivioRepetitionFragment elrivioRepetitionFragment = new ElrivioRepetitionFragment();
            elrivioRepetitionFragment.setArguments(getIntent().getExtras());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (transaction != null) {
                // Replace removes any fragment already in the container, and the tag lets the
                // fragment be found later with findFragmentByTag.
                FragmentTransaction updatedTransaction = transaction.replace(R.id.fl_elrivio_repetition_activity, elrivioRepetitionFragment, "ElrivioRpt");
                if (updatedTransaction != null) {
                    updatedTransaction.commit();
                }
            }
        }
    }
}
