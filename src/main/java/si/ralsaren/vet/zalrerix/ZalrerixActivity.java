/*
 * Shows a ZalrerixFragment in the content_frame container of the activity_animals_list layout
 * under the tag ListOfAnimals. The fragment receives the launching intent's extras as its
 * arguments.
 */
package si.ralsaren.vet.zalrerix;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import app.zalrerix.ZalrerixFragment;

import si.ralsaren.vet.R;
import si.ralsaren.vet.activities.BaseActivity;

public final class ZalrerixActivity extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_animals_list);

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one.
        if (savedInstanceState == null) {
            ZalrerixFragment zalrerixFragment = new ZalrerixFragment();
            zalrerixFragment.setArguments(getIntent().getExtras());
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if(ft == null)
                return;
            // replace removes any fragment already in content_frame before it adds this one.
            ft = ft.replace(R.id.content_frame, zalrerixFragment, "ListOfAnimals");
            if(ft == null)
                return;
            ft.commit();
        }
    }
}
