/*
 * Binds the activity_support_waiting layout, a LinearLayout holding a Chronometer and a username
 * TextView. The inflate overloads produce the root and pass it to bind, which finds both children
 * by id. It either returns the binding with both references fixed, or throws naming the missing
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class SupportWaitingBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final TextView usernameText;

    private SupportWaitingBinding(@NonNull LinearLayout rootView, @NonNull Chronometer chronometer,
            @NonNull TextView usernameText) {
        this.rootView = rootView;
        this.chronometer = chronometer;
        this.usernameText = usernameText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportWaitingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupportWaitingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned View is the layout root that bind casts to
        // LinearLayout; attaching happens below if requested.
        View root = inflater.inflate(R.layout.activity_support_waiting, parent, false);
        // When true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportWaitingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.chronometer;
            Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
            if (chronometer == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView usernameText = ViewBindings.findChildViewById(rootView, id);
            if (usernameText == null) {
                break missingId;
            }

            return new SupportWaitingBinding((LinearLayout) rootView, chronometer, usernameText);
        }
        // If only tv_username is missing, the chronometer check passes, id is left on tv_username,
        // and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
