/*
 * Binds the custom_empty_view layout: a CardView root with one title TextView. Both inflate
 * overloads call bind, which looks up the title and either returns a complete binding or throws.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class CustomEmptyViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the title view found under the card; it is set once in the constructor and never
   * replaced.
   */
  @NonNull
  public final TextView emptyRecyclerViewTitle;

  private CustomEmptyViewBinding(@NonNull CardView rootView,
      @NonNull TextView emptyRecyclerViewTitle) {
    this.rootView = rootView;
    this.emptyRecyclerViewTitle = emptyRecyclerViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the card keeps default layout params until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only parent's layout params are used here; attaching happens below, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEmptyViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.empty_recycler_view_title;
      TextView emptyRecyclerViewTitle = ViewBindings.findChildViewById(rootView, id);
      // A missing title throws NullPointerException naming the id, e.g.
      // "si.ralsaren.vet:id/empty_recycler_view_title". A partial binding is never returned.
      if (emptyRecyclerViewTitle == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new CustomEmptyViewBinding((CardView) rootView, emptyRecyclerViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
