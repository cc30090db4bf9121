/*
 * Gives typed, final references to the views of the animal search layout, whose root is a
 * LinearLayout. inflate creates the layout and hands its root to bind, which resolves each
 * required child by ID in a fixed order and throws on the first one that is absent. The toolbar
 * area is not kept as a plain view. The found view is passed to ToolbarBinding.bind and that
 * nested binding is stored, so toolbar children are reached through toolbarHolder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import si.ralsaren.vet.R;

public final class AnimalSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etSearchAnimal;

  @NonNull
  public final AppCompatImageView ivStartScanner;

  @NonNull
  public final LinearLayout llEmptyAnimalsList;

  @NonNull
  public final RecyclerView rvAllAnimals;

  /**
   * Nested binding built from the view with ID toolbar_holder; the view itself is not kept as a
   * field.
   */
  @NonNull
  public final ToolbarBinding toolbarHolder;

  @NonNull
  public final AppCompatTextView tvAllAnimalsEmptyText;

  private AnimalSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etSearchAnimal, @NonNull AppCompatImageView ivStartScanner,
      @NonNull LinearLayout llEmptyAnimalsList, @NonNull RecyclerView rvAllAnimals,
      @NonNull ToolbarBinding toolbarHolder, @NonNull AppCompatTextView tvAllAnimalsEmptyText) {
    this.rootView = rootView;
    this.etSearchAnimal = etSearchAnimal;
    this.ivStartScanner = ivStartScanner;
    this.llEmptyAnimalsList = llEmptyAnimalsList;
    this.rvAllAnimals = rvAllAnimals;
    this.toolbarHolder = toolbarHolder;
    this.tvAllAnimalsEmptyText = tvAllAnimalsEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root gets no container layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given, so the return value is the
    // layout root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_animal_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimalSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field etSearchAnimal is filled from the view with ID et_search_animals.
      id = R.id.et_search_animals;
      TextInputEditText etSearchAnimal = ViewBindings.findChildViewById(rootView, id);
      if (etSearchAnimal == null) {
        break missingId;
      }

      id = R.id.iv_start_scanner;
      AppCompatImageView ivStartScanner = ViewBindings.findChildViewById(rootView, id);
      if (ivStartScanner == null) {
        break missingId;
      }

      id = R.id.ll_empty_animals_list;
      LinearLayout llEmptyAnimalsList = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyAnimalsList == null) {
        break missingId;
      }

      id = R.id.rv_all_animals;
      RecyclerView rvAllAnimals = ViewBindings.findChildViewById(rootView, id);
      if (rvAllAnimals == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      // Any exception thrown inside ToolbarBinding.bind propagates from here, before the last
      // lookup runs.
      ToolbarBinding binding_toolbarHolder = ToolbarBinding.bind(toolbarHolder);

      id = R.id.tv_all_animals_empty_text;
      AppCompatTextView tvAllAnimalsEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAnimalsEmptyText == null) {
        break missingId;
      }

      // Casting the root succeeds only for a LinearLayout root; otherwise it throws
      // ClassCastException.
      return new AnimalSearchBinding((LinearLayout) rootView, etSearchAnimal, ivStartScanner,
          llEmptyAnimalsList, rvAllAnimals, binding_toolbarHolder, tvAllAnimalsEmptyText);
    }
    // id holds the last ID tried, so the message names the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
