/*
 * Wraps the dialog_success layout in typed fields: a LinearLayout holding a header, a message, and
 * two text views for the cancel and OK actions. Both inflate methods build the tree and hand its
 * root to bind. bind finds the four children in order and returns a holder whose fields never
 * change, or throws for the first child that is absent.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class DialogSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDialogHeader;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvOk;

    /**
     * Only bind calls this, after it has confirmed that all four views exist.
     */
    private DialogSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvDialogHeader, @NonNull TextView tvMessage, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDialogHeader = tvDialogHeader;
        this.tvMessage = tvMessage;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching; the caller must place getRoot() wherever it is
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params. Attaching is left to the explicit addView, so
        // bind receives the inflated root and not the parent.
        View root = inflater.inflate(R.layout.dialog_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order tv_cancel, tv_dialog_header, tv_message, tv_ok. If both the
        // header and the message were absent, only the header's id would reach the exception.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_dialog_header;
            TextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogHeader == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // Throws ClassCastException when rootView is not a LinearLayout.
            return new DialogSuccessBinding((LinearLayout) rootView, tvCancel, tvDialogHeader,
                    tvMessage, tvOk);
        }
        // id still holds the last id tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
