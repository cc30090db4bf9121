/*
 * Binds the four text views of an owner row, whose root is a LinearLayout, into typed fields, and
 * can inflate that row into a parent. inflate builds the tree and passes it to bind. bind resolves
 * each text view by ID and throws a NullPointerException naming the first ID not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

/**
 * ViewBinding for {@code layout/row_owner_with_info.xml}.
 */
public final class OwnerInfoRowBinding implements ViewBinding {
    @NonNull private final LinearLayout root;

    /** {@code R.id.tv_acSubject} */
    @NonNull public final AppCompatTextView subjectText;

    /** {@code R.id.tv_address} */
    @NonNull public final AppCompatTextView addressText;

    /** {@code R.id.tv_gmid} */
    @NonNull public final AppCompatTextView gmidText;

    /** {@code R.id.tv_owner_status} */
    @NonNull public final AppCompatTextView ownerStatusText;

    /**
     * Stores the resolved views only; bind is its sole caller.
     */
    private OwnerInfoRowBinding(@NonNull LinearLayout root,
            @NonNull AppCompatTextView subjectText, @NonNull AppCompatTextView addressText,
            @NonNull AppCompatTextView gmidText, @NonNull AppCompatTextView ownerStatusText) {
        this.root = root;
        this.subjectText = subjectText;
        this.addressText = addressText;
        this.gmidText = gmidText;
        this.ownerStatusText = ownerStatusText;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static OwnerInfoRowBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a break occurs it identifies the absent view.
        int viewId;
        missingId: {
            viewId = R.id.tv_acSubject;
            AppCompatTextView subjectText = ViewBindings.findChildViewById(rootView, viewId);
            if (subjectText == null) break missingId;

            viewId = R.id.tv_address;
            AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, viewId);
            if (addressText == null) break missingId;

            viewId = R.id.tv_gmid;
            AppCompatTextView gmidText = ViewBindings.findChildViewById(rootView, viewId);
            if (gmidText == null) break missingId;

            viewId = R.id.tv_owner_status;
            AppCompatTextView ownerStatusText = ViewBindings.findChildViewById(rootView, viewId);
            if (ownerStatusText == null) break missingId;

            // Runs only if all four text views exist. The root must itself be a LinearLayout, or
            // the cast throws ClassCastException.
            return new OwnerInfoRowBinding(((LinearLayout) rootView), subjectText, addressText, gmidText, ownerStatusText);
        }
        @SuppressWarnings("ResourceType")
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static OwnerInfoRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so bind always receives the row's
        // own root. A given parent still shapes the row's layout params.
        View root = inflater.inflate(R.layout.row_owner_with_info, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true. The row is added before bind
            // runs, so a bind failure leaves it attached.
            parent.addView(root);
        }
        return bind(root);
    }
}
