/*
 * Binds the animal event list screen: two LinearLayout action areas, a RecyclerView, a nested
 * toolbar and an empty-list text, all found under a LinearLayout root. Only bind is offered, so
 * the caller must obtain the inflated root view first. Lookups run in a fixed order, and the first
 * missing id ends the walk with a NullPointerException that names it. Ids after that one are never
 * checked.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class AnimalEventListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout eventContinue;

  @NonNull
  public final LinearLayout eventSave;

  @NonNull
  public final RecyclerView animalList;

  /**
   * Holds the binding built from the toolbar_holder view rather than the raw view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarHolder;

  @NonNull
  public final TextView emptyListText;

  private AnimalEventListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout eventContinue, @NonNull LinearLayout eventSave,
      @NonNull RecyclerView animalList, @NonNull ToolbarBinding toolbarHolder,
      @NonNull TextView emptyListText) {
    this.rootView = rootView;
    this.eventContinue = eventContinue;
    this.eventSave = eventSave;
    this.animalList = animalList;
    this.toolbarHolder = toolbarHolder;
    this.emptyListText = emptyListText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimalEventListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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
      RecyclerView animalList = ViewBindings.findChildViewById(rootView, id);
      if (animalList == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs at this point in the walk, before tv_empty_list is looked up, so
      // anything it throws surfaces first.
      ToolbarBinding toolbarHolderBinding = ToolbarBinding.bind(toolbarHolder);

      id = R.id.tv_empty_list;
      TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      return new AnimalEventListBinding((LinearLayout) rootView, eventContinue, eventSave,
          animalList, toolbarHolderBinding, emptyListText);
    }
    // getResourceName turns the int id into its full resource name, so the message names the
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
