/*
 * Wraps a row_offline_request view tree, a LinearLayout holding one ImageView and three
 * AppCompatTextViews, in a binding with a typed field for each. The inflate overloads create the
 * tree and delegate to bind. Bind looks up the four ids in sequence and builds the binding only
 * when all of them are present. Otherwise it throws, naming the first absent id.
 */
package si.ralsaren.vet.databinding;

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

/**
 * Instances come only from bind, so the four public view fields are never null.
 */
public final class RowOfflineRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageOfflineRequestStatus;

  @NonNull
  public final AppCompatTextView tvOfflineRequestDate;

  @NonNull
  public final AppCompatTextView tvOfflineRequestSubtitle;

  @NonNull
  public final AppCompatTextView tvOfflineRequestTitle;

  private RowOfflineRequestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageOfflineRequestStatus, @NonNull AppCompatTextView tvOfflineRequestDate,
      @NonNull AppCompatTextView tvOfflineRequestSubtitle,
      @NonNull AppCompatTextView tvOfflineRequestTitle) {
    this.rootView = rootView;
    this.imageOfflineRequestStatus = imageOfflineRequestStatus;
    this.tvOfflineRequestDate = tvOfflineRequestDate;
    this.tvOfflineRequestSubtitle = tvOfflineRequestSubtitle;
    this.tvOfflineRequestTitle = tvOfflineRequestTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOfflineRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOfflineRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the row root that bind needs. A
    // given parent only sets the root's layout params before the optional addView.
    View root = inflater.inflate(R.layout.row_offline_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOfflineRequestBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the error path below with id still set. For example, if
    // only tv_offline_request_subtitle is absent, the first two lookups pass and the third stops
    // the method.
    missingId: {
      id = R.id.image_offline_request_status;
      ImageView imageOfflineRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageOfflineRequestStatus == null) {
        break missingId;
      }

      id = R.id.tv_offline_request_date;
      AppCompatTextView tvOfflineRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineRequestDate == null) {
        break missingId;
      }

      id = R.id.tv_offline_request_subtitle;
      AppCompatTextView tvOfflineRequestSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineRequestSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_offline_request_title;
      AppCompatTextView tvOfflineRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineRequestTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the supplied root is not a LinearLayout.
      return new RowOfflineRequestBinding((LinearLayout) rootView, imageOfflineRequestStatus,
          tvOfflineRequestDate, tvOfflineRequestSubtitle, tvOfflineRequestTitle);
    }
    // Reports the resource name of the missing view rather than its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
