/*
 * Gives typed access to the three TextViews of the dialog_go_to_business_premises layout and to
 * its LinearLayout root. A caller inflates through either inflate overload, or hands an existing
 * view to bind. bind checks tv_cancel, tv_settings and tv_warning_message in that order and stops
 * at the first absent one, so only one missing id is reported even if several are absent.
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

public final class DialogGoToBusinessPremisesBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which returns it as a LinearLayout rather
     * than a plain View.
     */
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView tvCancel;
    @NonNull public final TextView tvSettings;
    @NonNull public final TextView tvWarningMessage;

    private DialogGoToBusinessPremisesBinding(@NonNull LinearLayout rootView,
                                              @NonNull TextView tvCancel, @NonNull TextView tvSettings, @NonNull TextView tvWarningMessage) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvSettings = tvSettings;
        this.tvWarningMessage = tvWarningMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGoToBusinessPremisesBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the inflated root gets no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGoToBusinessPremisesBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_go_to_business_premises, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGoToBusinessPremisesBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_settings;
            TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvSettings == null) {
                break missingId;
            }

            id = R.id.tv_warning_message;
            TextView tvWarningMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvWarningMessage == null) {
                break missingId;
            }

            return new DialogGoToBusinessPremisesBinding((LinearLayout) rootView, tvCancel,
                    tvSettings, tvWarningMessage);
        }
        // getResourceName yields the full package:type/entry name, so the message reads like the
        // id written in the layout; an id unknown to these resources would make this call throw
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
