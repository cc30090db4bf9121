/*
 * Collects the data screen's views, under a LinearLayout root, into one object with typed,
 * non-null fields: continue and save controls, a RecyclerView, an empty-list text and a toolbar.
 * Both inflate overloads end in bind, which checks five IDs in order. Callers get either every
 * view or an exception for the first absent one.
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
import app.binding.ToolbarBinding;

public final class FragmentDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout eventContinue;

  @NonNull
  public final LinearLayout eventSave;

  @NonNull
  public final RecyclerView listViewAnimalData;

  /**
   * Holds the toolbar's own binding, built from the holder view in bind, so the toolbar's parts
   * are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarHolder;

  @NonNull
  public final TextView tvEmptyList;

  private FragmentDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout eventContinue,
      @NonNull LinearLayout eventSave, @NonNull RecyclerView listViewAnimalData,
      @NonNull ToolbarBinding toolbarHolder, @NonNull TextView tvEmptyList) {
    this.rootView = rootView;
    this.eventContinue = eventContinue;
    this.eventSave = eventSave;
    this.listViewAnimalData = listViewAnimalData;
    this.toolbarHolder = toolbarHolder;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout parameters, and attaching is done by hand below,
    // so bind always receives the layout's root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw below, with id still set to the ID of the view that
    // was missing.
    missingId: {
      id = R.id.event_continue;
      LinearLayout eventContinue = ViewBindings.findChildViewById(rootView, id);
      if (eventContinue == null) {
        break missingId;
      }

      id = R.id.event_save;
      LinearLayout eventSave = ViewBindings.findChildViewById(rootView, id);
      if (eventSave == null) {
        break missingId;
      }

      id = R.id.listViewAnimalData;
      RecyclerView listViewAnimalData = ViewBindings.findChildViewById(rootView, id);
      if (listViewAnimalData == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarHolder = ToolbarBinding.bind(toolbarHolder);

      id = R.id.tv_empty_list;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      // No field reuses the root here. This is the only place rootView is cast, and a root of any
      // other type makes the cast throw ClassCastException.
      return new FragmentDataBinding((LinearLayout) rootView, eventContinue, eventSave,
          listViewAnimalData, binding_toolbarHolder, tvEmptyList);
    }
    // The message names the first missing view in lookup order, for example
    // si.ralsaren.vet:id/event_save when only the save control is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
