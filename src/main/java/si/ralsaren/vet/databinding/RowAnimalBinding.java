/*
 * Binds the row_animal layout: a LinearLayout root with one ImageView and six TextViewWithTitle
 * children. bind searches for the seven children by id, in the order the fields are declared. It
 * either returns a binding holding them all or throws NullPointerException naming the first id it
 * could not find. Both inflate overloads end in bind, so a layout missing any child fails when the
 * row is built rather than when a field is first used.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.TextViewWithTitle;

public final class RowAnimalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoToAnimal;

  /**
   * This and the other five TextViewWithTitle fields require the view under each id in the layout
   * to be that custom widget class.
   */
  @NonNull
  public final TextViewWithTitle textTitleAnimalBreed;

  @NonNull
  public final TextViewWithTitle textTitleAnimalCategory;

  @NonNull
  public final TextViewWithTitle textTitleAnimalId;

  @NonNull
  public final TextViewWithTitle textTitleAnimalName;

  @NonNull
  public final TextViewWithTitle textTitleAnimalType;

  @NonNull
  public final TextViewWithTitle textTitleGender;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private RowAnimalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoToAnimal,
      @NonNull TextViewWithTitle textTitleAnimalBreed,
      @NonNull TextViewWithTitle textTitleAnimalCategory,
      @NonNull TextViewWithTitle textTitleAnimalId,
      @NonNull TextViewWithTitle textTitleAnimalName,
      @NonNull TextViewWithTitle textTitleAnimalType,
      @NonNull TextViewWithTitle textTitleGender) {
    this.rootView = rootView;
    this.ivGoToAnimal = ivGoToAnimal;
    this.textTitleAnimalBreed = textTitleAnimalBreed;
    this.textTitleAnimalCategory = textTitleAnimalCategory;
    this.textTitleAnimalId = textTitleAnimalId;
    this.textTitleAnimalName = textTitleAnimalName;
    this.textTitleAnimalType = textTitleAnimalType;
    this.textTitleGender = textTitleGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is created detached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching happens in the next step and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.row_animal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAnimalBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_go_to_animal;
      ImageView ivGoToAnimal = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToAnimal == null) {
        break missingId;
      }

      id = R.id.text_title_animal_breed;
      // The match is cast to TextViewWithTitle on assignment, so a view with this id of another
      // class throws ClassCastException here instead of being reported as missing.
      TextViewWithTitle textTitleAnimalBreed = ViewBindings.findChildViewById(rootView, id);
      if (textTitleAnimalBreed == null) {
        break missingId;
      }

      id = R.id.text_title_animal_category;
      TextViewWithTitle textTitleAnimalCategory = ViewBindings.findChildViewById(rootView, id);
      if (textTitleAnimalCategory == null) {
        break missingId;
      }

      id = R.id.text_title_animal_id;
      TextViewWithTitle textTitleAnimalId = ViewBindings.findChildViewById(rootView, id);
      if (textTitleAnimalId == null) {
        break missingId;
      }

      id = R.id.text_title_animal_name;
      TextViewWithTitle textTitleAnimalName = ViewBindings.findChildViewById(rootView, id);
      if (textTitleAnimalName == null) {
        break missingId;
      }

      id = R.id.text_title_animal_type;
      TextViewWithTitle textTitleAnimalType = ViewBindings.findChildViewById(rootView, id);
      if (textTitleAnimalType == null) {
        break missingId;
      }

      id = R.id.text_title_gender;
      TextViewWithTitle textTitleGender = ViewBindings.findChildViewById(rootView, id);
      if (textTitleGender == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the root must be a LinearLayout.
      return new RowAnimalBinding((LinearLayout) rootView, ivGoToAnimal, textTitleAnimalBreed,
          textTitleAnimalCategory, textTitleAnimalId, textTitleAnimalName, textTitleAnimalType,
          textTitleGender);
    }
    // For example, a row layout lacking text_title_gender passes the first six lookups, breaks at
    // the seventh, and fails here with that id's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
