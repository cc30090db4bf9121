/*
 * Holds typed references to the two child views of the dialog_download_data layout, a ProgressBar
 * and a TextView, under a LinearLayout root. The inflate overloads inflate the layout and pass its
 * root to bind, which finds both children by id and then calls the private constructor. If either
 * child is missing, bind throws a NullPointerException naming its id.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class DialogDownloadDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarDownloadData;

  @NonNull
  public final TextView tvDownloadMayTakeMinutes;

  /**
   * Called only by bind once both lookups returned views, so neither field is null.
   */
  private DialogDownloadDataBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBarDownloadData, @NonNull TextView tvDownloadMayTakeMinutes) {
    this.rootView = rootView;
    this.progressBarDownloadData = progressBarDownloadData;
    this.tvDownloadMayTakeMinutes = tvDownloadMayTakeMinutes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from its layout_ attributes and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only affects layout params; attachToParent true adds the root afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_download_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The progress bar is checked first, so if both children are missing the exception names
    // progress_bar_download_data.
    missingId: {
      id = R.id.progress_bar_download_data;
      ProgressBar progressBarDownloadData = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDownloadData == null) {
        break missingId;
      }

      id = R.id.tv_download_may_take_minutes;
      TextView tvDownloadMayTakeMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadMayTakeMinutes == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogDownloadDataBinding((LinearLayout) rootView, progressBarDownloadData,
          tvDownloadMayTakeMinutes);
    }
    // Resolves the id of the failed lookup to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
