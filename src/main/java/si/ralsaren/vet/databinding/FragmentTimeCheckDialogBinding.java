/*
 * Gives typed access to the two buttons and the header of the fragment_time_check_dialog layout,
 * whose root must be a RelativeLayout. Both inflate methods build the tree and pass it to bind,
 * which looks up the three views and builds the binding only when all are present, otherwise
 * throwing with the missing ID.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

/**
 * This 1's UI Binding for fragment_time_check_dialog layout
 */
public final class FragmentTimeCheckDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button buttonCancel;

    @NonNull
    public final Button buttonOk;

    @NonNull
    public final LinearLayout header;

    private FragmentTimeCheckDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonCancel,
            @NonNull Button buttonOk, @NonNull LinearLayout header) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonOk = buttonOk;
        this.header = header;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTimeCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTimeCheckDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so the layout's own root comes back for bind, not the
        // parent.
        View root = inflater.inflate(R.layout.fragment_time_check_dialog, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTimeCheckDialogBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its ID.
        int id;
        missingId: {
            // Order sets which ID is reported: if both buttons are missing, the error names
            // buttonCancel because its check runs first.
            id = R.id.buttonCancel;
            Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.buttonOk;
            Button buttonOk = ViewBindings.findChildViewById(rootView, id);
            if (buttonOk == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException.
            return new FragmentTimeCheckDialogBinding((RelativeLayout) rootView, buttonCancel, buttonOk, header);
        }
        // The id still holds the ID whose lookup failed, which is turned back into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
