/*
 * Shows a UsersFragment inside the fl_owners_activity container of this activity's layout, and
 * passes the launching intent's extras to it as the fragment's arguments.
 */
package si.ralsaren.vet.owners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import treatment.ui.UsersFragment;

import si.ralsaren.vet.R;
import si.ralsaren.vet.activities.BaseActivity;

public final class OwnersActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owners);

        // The fragment is added only on first creation. After a configuration change the fragment
        // manager restores the existing fragment, and a second replace would discard it.
        if (savedInstanceState == null) {
            Fragment usersFragment = new UsersFragment();
            usersFragment.setArguments(getIntent().getExtras());
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if(ft == null)
                return;
            ft = ft.replace(R.id.fl_owners_activity, usersFragment, "usersFragment");
            if(ft == null)
                return;
            ft.commit();
        }

    }



}
