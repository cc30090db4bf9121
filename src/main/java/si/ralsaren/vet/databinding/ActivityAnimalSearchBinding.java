/*
 * Wraps the activity_animal_search layout in a holder whose public final fields give typed access
 * to its search field, scanner icon, empty-list panel, list, empty text and an included toolbar.
 * inflate builds the view tree from the layout and hands the root to bind, or a caller can pass an
 * existing root to bind directly. bind looks up each required child by id in a fixed order and
 * builds the holder only once every lookup succeeds. The first id that is missing becomes a
 * NullPointerException naming that resource.
 */
package si.ralsaren.vet.databinding;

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
import app.binding.ToolbarBinding;

public final class ActivityAnimalSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etSearchAnimals;

  @NonNull
  public final AppCompatImageView ivStartScanner;

  @NonNull
  public final LinearLayout llEmptyAnimalsList;

  @NonNull
  public final RecyclerView rvAllAnimals;

  /**
   * Holds a nested binding for the included toolbar layout rather than a raw View; bind builds it
   * from the holder view.
   */
  @NonNull
  public final ToolbarBinding toolbarHolder;

  @NonNull
  public final AppCompatTextView tvAllAnimalsEmptyText;

  private ActivityAnimalSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etSearchAnimals, @NonNull AppCompatImageView ivStartScanner,
      @NonNull LinearLayout llEmptyAnimalsList, @NonNull RecyclerView rvAllAnimals,
      @NonNull ToolbarBinding toolbarHolder, @NonNull AppCompatTextView tvAllAnimalsEmptyText) {
    this.rootView = rootView;
    this.etSearchAnimals = etSearchAnimals;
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
  public static ActivityAnimalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done by hand below, so the
    // inflater returns the inflated root rather than the parent, which is what bind needs. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_animal_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimalSearchBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.et_search_animals;
      TextInputEditText etSearchAnimals = ViewBindings.findChildViewById(rootView, id);
      if (etSearchAnimals == null) {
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
      // Only the holder's presence is checked here; ToolbarBinding.bind resolves the included
      // layout's own children.
      ToolbarBinding binding_toolbarHolder = ToolbarBinding.bind(toolbarHolder);

      id = R.id.tv_all_animals_empty_text;
      AppCompatTextView tvAllAnimalsEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAnimalsEmptyText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityAnimalSearchBinding((LinearLayout) rootView, etSearchAnimals,
          ivStartScanner, llEmptyAnimalsList, rvAllAnimals, binding_toolbarHolder,
          tvAllAnimalsEmptyText);
    }
    // id still holds the id that failed. For example, if only the scanner icon is absent, the
    // message ends in id/iv_start_scanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
