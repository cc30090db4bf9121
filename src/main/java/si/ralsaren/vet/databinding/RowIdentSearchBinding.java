/*
 * Binds the row_ident_search layout, a LinearLayout root with two TextViews, following the same
 * inflate-then-bind path: both inflate overloads end in bind, and bind throws for the first absent
 * ID instead of returning a partial binding.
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

public final class RowIdentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIdent;

  @NonNull
  public final TextView tvIdentName;

  private RowIdentSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIdent,
      @NonNull TextView tvIdentName) {
    this.rootView = rootView;
    this.tvIdent = tvIdent;
    this.tvIdentName = tvIdentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowIdentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowIdentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater; when attachToParent is true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.row_ident_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowIdentSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // A lookup that returns null breaks here with id set to the ID searched for. If tv_ident is
    // missing, tv_ident_name is never checked.
    missingId: {
      id = R.id.tv_ident;
      TextView tvIdent = ViewBindings.findChildViewById(rootView, id);
      if (tvIdent == null) {
        break missingId;
      }

      id = R.id.tv_ident_name;
      TextView tvIdentName = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentName == null) {
        break missingId;
      }

      // Reached only when both views were found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new RowIdentSearchBinding((LinearLayout) rootView, tvIdent, tvIdentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
