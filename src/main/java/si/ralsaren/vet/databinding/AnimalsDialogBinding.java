/*
 * Binds the animals_dialog layout to typed references: its LinearLayout root, an empty-state
 * LinearLayout, a RecyclerView and a title TextView. Both inflate overloads end in bind, which
 * looks up each child by id and builds the binding only when all three are found. The fields are
 * final and set once in the private constructor, so a binding always refers to the view tree it
 * was bound to.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class AnimalsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutEmptyAnimals;

  @NonNull
  public final RecyclerView recyclerviewAnimalsDialog;

  @NonNull
  public final TextView tvWorkersTitle;

  private AnimalsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutEmptyAnimals,
      @NonNull RecyclerView recyclerviewAnimalsDialog, @NonNull TextView tvWorkersTitle) {
    this.rootView = rootView;
    this.linearLayoutEmptyAnimals = linearLayoutEmptyAnimals;
    this.recyclerviewAnimalsDialog = recyclerviewAnimalsDialog;
    this.tvWorkersTitle = tvWorkersTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimalsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimalsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params here. A true
    // attachToParent requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.animals_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimalsDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.linear_layout_empty_animals;
      LinearLayout linearLayoutEmptyAnimals = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEmptyAnimals == null) {
        break missingId;
      }

      id = R.id.recyclerview_animals_dialog;
      RecyclerView recyclerviewAnimalsDialog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAnimalsDialog == null) {
        break missingId;
      }

      id = R.id.tv_workers_title;
      TextView tvWorkersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkersTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AnimalsDialogBinding((LinearLayout) rootView, linearLayoutEmptyAnimals,
          recyclerviewAnimalsDialog, tvWorkersTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
