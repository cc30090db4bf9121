/*
 * Holds direct references to the root LinearLayout and the two TextViews of the dialog_frame
 * layout, so callers need no repeated id lookups. Both inflate overloads build the view tree and
 * hand it to bind. Because the constructor is private, bind is the only way to get an instance; it
 * finds each required child by id and throws a NullPointerException naming the first one it cannot
 * find.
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

/**
 * Binding for dialog_frame.xml.
 */
public final class DialogFrameBinding implements ViewBinding {

    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView dialogTextTvMessage;
    @NonNull public final TextView dialogTextTvTitle;

    private DialogFrameBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView dialogTextTvMessage,
            @NonNull TextView dialogTextTvTitle) {
        this.rootView = rootView;
        this.dialogTextTvMessage = dialogTextTvMessage;
        this.dialogTextTvTitle = dialogTextTvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFrameBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params; the explicit addView below does the attaching when requested.
        View root = inflater.inflate(R.layout.dialog_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFrameBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Reaching the code after this block means a lookup failed, since a full set of views
        // returns from inside it.
        missingId:
        {
            id = R.id.dialog_text_tv_message;
            TextView dialogTextTvMessage = ViewBindings.findChildViewById(rootView, id);
            if (dialogTextTvMessage == null) {
                break missingId;
            }

            id = R.id.dialog_text_tv_title;
            TextView dialogTextTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTextTvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new DialogFrameBinding((LinearLayout) rootView, dialogTextTvMessage,
                    dialogTextTvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
