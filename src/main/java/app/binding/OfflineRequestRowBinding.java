/*
 * Binds the row_offline_request layout, a LinearLayout with a status image and title, subtitle and
 * date texts. inflate creates the root from that layout and passes it to bind, which looks up the
 * four children by id. It either builds the binding, whose fields stay fixed from construction on,
 * or throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class OfflineRequestRowBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView dateText;

    /**
     * The only non-text view here and the first one looked up; the checks in bind follow the
     * alphabetical order of id names, not the field order.
     */
    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    private OfflineRequestRowBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView dateText, @NonNull ImageView statusImage,
            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.statusImage = statusImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfflineRequestRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the row's own root, which bind then casts
        // to LinearLayout.
        View root = inflater.inflate(R.layout.row_offline_request, parent, false);
        // A true attachToParent with a null parent fails here with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfflineRequestRowBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so the failure path can report it.
        int id;
        missingId: {
            id = R.id.image_offline_request_status;
            ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
            if (statusImage == null) {
                break missingId;
            }

            id = R.id.tv_offline_request_date;
            AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.tv_offline_request_subtitle;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tv_offline_request_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new OfflineRequestRowBinding((LinearLayout) rootView, dateText, statusImage,
                    subtitleText, titleText);
        }
        // For example, a row layout without tv_offline_request_title passes three checks and the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
