/*
 * Dialog that shows a single-choice list of Database entries and reports the tapped entry to the
 * hosting activity. onCreateDialog reads the list from the "DBChoice" argument, inflates a list
 * layout and binds an ArrayAdapter to it. A tap passes the item to the activity, cast to
 * OnDatabaseSelectedListener, and then dismisses the dialog. onCreateView lets a touch outside the
 * window cancel it.
 */
package si.ralsaren.vet.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import si.ralsaren.vet.R;
import si.ralsaren.vet.network.model.Database;

public class DatabaseChoiceDialog extends DialogFragment {

    /**
     * @see Database
     */
    private ArrayList databases = new ArrayList();
    /**
     * The hosting activity must implement this; the click handler casts getActivity() to it, and
     * that cast throws ClassCastException when the activity does not implement it.
     */
    public interface OnDatabaseSelectedListener {

        /**
         * Called whenever user has chosen a database from the list.
         *
         * @param database chosen database
         * @see Database
         * @see DatabaseChoiceDialog#onCreateDialog(Bundle)
         *
         */
        void onDatabaseSelected(Database database);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle b = getArguments();
        // Without this key the list stays as the empty list from the field initializer, and the
        // dialog shows no rows.
        if (b != null && b.containsKey("DBChoice")) {
            databases = (ArrayList) b.getSerializable("DBChoice");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_multi_choice, null);
        ArrayAdapter<Database> databaseArrayAdapter = new ArrayAdapter<>(
                getActivity(), R.layout.row_single_choice, databases);
        ListView lvDatabases = view.findViewById(R.id.dialog_multi_choice_listview);
        lvDatabases.setAdapter(databaseArrayAdapter);
        lvDatabases.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvDatabases.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter was built on, so it maps directly to
                // the tapped Database.
                Database database = (Database) databases.get(position);
                OnDatabaseSelectedListener listener = (OnDatabaseSelectedListener) getActivity();
                if (listener != null) {
                    listener.onDatabaseSelected(database);
                }
                // Dismisses after notifying, whether or not a listener was found, so every tap
                // closes the dialog.
                DatabaseChoiceDialog.this.dismiss();

            }
        });
        builder.setView(view);
        return builder.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lets a tap outside the window cancel the dialog; this relies on getDialog() already
        // holding the dialog built by onCreateDialog.
        getDialog().setCanceledOnTouchOutside(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
