/*
 * Binds the fragment_elrivio_sex_destiny layout to typed fields. inflate builds the view tree from
 * the layout resource, may add it to a parent, and passes the root to bind. bind finds each
 * required child by id, then either returns a binding or throws, naming the first child it could
 * not find. Callers that inflated the layout themselves can call bind directly on that view. bind
 * casts the root, so the root element must be a ScrollView.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import si.ralsaren.vet.R;

/**
 * Holds direct references to the sixteen views of the fragment_elrivio_sex_destiny layout, so
 * callers need no lookups by id. Every field is final and non-null, because an instance is built
 * only after all views are found.
 */
public final class FragmentElrivioSexDestinyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ScrollView, so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The eight edit-text fields and the eight layout fields after them are declared, passed to the
   * constructor and looked up in bind in one shared order; keeping those three orders in step is
   * what keeps each field on its own view.
   */
  @NonNull
  public final TextInputEditText etElrivioDestinyDead;

  @NonNull
  public final TextInputEditText etElrivioDestinyFreak;

  @NonNull
  public final TextInputEditText etElrivioDestinyNormal;

  @NonNull
  public final TextInputEditText etElrivioDestinyWeek;

  @NonNull
  public final TextInputEditText etElrivioNumFemale;

  @NonNull
  public final TextInputEditText etElrivioNumMale;

  @NonNull
  public final TextInputEditText etElrivioNumUnknown;

  @NonNull
  public final TextInputEditText etElrivioTotalNumberCalves;

  @NonNull
  public final TextInputLayout tilElrivioDestinyDead;

  @NonNull
  public final TextInputLayout tilElrivioDestinyFreak;

  @NonNull
  public final TextInputLayout tilElrivioDestinyNormal;

  @NonNull
  public final TextInputLayout tilElrivioDestinyWeek;

  @NonNull
  public final TextInputLayout tilElrivioNumFemale;

  @NonNull
  public final TextInputLayout tilElrivioNumMale;

  @NonNull
  public final TextInputLayout tilElrivioNumUnknown;

  @NonNull
  public final TextInputLayout tilElrivioTotalNumberCalves;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * succeeded. Eight parameters share TextInputEditText and eight share TextInputLayout, so
   * swapping two arguments of the same type still compiles and silently ties a field to the wrong
   * view.
   */
  private FragmentElrivioSexDestinyBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText etElrivioDestinyDead,
      @NonNull TextInputEditText etElrivioDestinyFreak,
      @NonNull TextInputEditText etElrivioDestinyNormal,
      @NonNull TextInputEditText etElrivioDestinyWeek,
      @NonNull TextInputEditText etElrivioNumFemale,
      @NonNull TextInputEditText etElrivioNumMale,
      @NonNull TextInputEditText etElrivioNumUnknown,
      @NonNull TextInputEditText etElrivioTotalNumberCalves,
      @NonNull TextInputLayout tilElrivioDestinyDead,
      @NonNull TextInputLayout tilElrivioDestinyFreak,
      @NonNull TextInputLayout tilElrivioDestinyNormal,
      @NonNull TextInputLayout tilElrivioDestinyWeek,
      @NonNull TextInputLayout tilElrivioNumFemale,
      @NonNull TextInputLayout tilElrivioNumMale,
      @NonNull TextInputLayout tilElrivioNumUnknown,
      @NonNull TextInputLayout tilElrivioTotalNumberCalves) {
    this.rootView = rootView;
    this.etElrivioDestinyDead = etElrivioDestinyDead;
    this.etElrivioDestinyFreak = etElrivioDestinyFreak;
    this.etElrivioDestinyNormal = etElrivioDestinyNormal;
    this.etElrivioDestinyWeek = etElrivioDestinyWeek;
    this.etElrivioNumFemale = etElrivioNumFemale;
    this.etElrivioNumMale = etElrivioNumMale;
    this.etElrivioNumUnknown = etElrivioNumUnknown;
    this.etElrivioTotalNumberCalves = etElrivioTotalNumberCalves;
    this.tilElrivioDestinyDead = tilElrivioDestinyDead;
    this.tilElrivioDestinyFreak = tilElrivioDestinyFreak;
    this.tilElrivioDestinyNormal = tilElrivioDestinyNormal;
    this.tilElrivioDestinyWeek = tilElrivioDestinyWeek;
    this.tilElrivioNumFemale = tilElrivioNumFemale;
    this.tilElrivioNumMale = tilElrivioNumMale;
    this.tilElrivioNumUnknown = tilElrivioNumUnknown;
    this.tilElrivioTotalNumberCalves = tilElrivioTotalNumberCalves;
  }

  /**
   * Returns the root stored at construction, the same object on every call, narrowing the
   * interface's View return type.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no parent is available to turn the root
   * element's layout attributes into layout params.
   */
  @NonNull
  public static FragmentElrivioSexDestinyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentElrivioSexDestinyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // left to the next step.
    View root = inflater.inflate(R.layout.fragment_elrivio_sex_destiny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so if a view is missing the exception leaves
    // the root inside parent with no binding returned.
    return bind(root);
  }

  /**
   * Lookups stop at the first view not found below rootView, so only one missing view is ever
   * reported. For example, with both til_elrivio_destiny_week and et_elrivio_num_female absent,
   * the message names et_elrivio_num_female, because every edit text is checked before any layout.
   */
  @NonNull
  public static FragmentElrivioSexDestinyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_elrivio_destiny_dead;
      // The declared type of the variable decides the cast. A view with this id but another class
      // throws ClassCastException here, not the missing-view message, and the same holds for each
      // lookup below.
      TextInputEditText etElrivioDestinyDead = ViewBindings.findChildViewById(rootView, id);
      if (etElrivioDestinyDead == null) {
        break missingId;
      }

      id = R.id.et_elrivio_destiny_freak;
      TextInputEditText etElrivioDestinyFreak = ViewBindings.findChildViewById(rootView, id);
      if (etElrivioDestinyFreak == null) {
        break missingId;
      }

      id = R.id.et_elrivio_destiny_normal;
      TextInputEditText etElrivioDestinyNormal = ViewBindings.findChildViewById(rootView, id);
      if (etElrivioDestinyNormal == null) {
        break missingId;
      }

      id = R.id.et_elrivio_destiny_week;
      TextInputEditText etElrivioDestinyWeek = ViewBindings.findChildViewById(rootView, id);
      if (etElrivioDestinyWeek == null) {
        break missingId;
      }

      id = R.id.et_elrivio_num_female;
      TextInputEditText etElrivioNumFemale = ViewBindings.findChildViewById(rootView, id);
      if (etElrivioNumFemale == null) {
        break missingId;
      }

      id = R.id.et_elrivio_num_male;
      TextInputEditText etElrivioNumMale = ViewBindings.findChildViewById(rootView, id);
      if (etElrivioNumMale == null) {
        break missingId;
      }

      id = R.id.et_elrivio_num_unknown;
      TextInputEditText etElrivioNumUnknown = ViewBindings.findChildViewById(rootView, id);
      if (etElrivioNumUnknown == null) {
        break missingId;
      }

      id = R.id.et_elrivio_total_number_calves;
      TextInputEditText etElrivioTotalNumberCalves = ViewBindings.findChildViewById(rootView, id);
      if (etElrivioTotalNumberCalves == null) {
        break missingId;
      }

      id = R.id.til_elrivio_destiny_dead;
      TextInputLayout tilElrivioDestinyDead = ViewBindings.findChildViewById(rootView, id);
      if (tilElrivioDestinyDead == null) {
        break missingId;
      }

      id = R.id.til_elrivio_destiny_freak;
      TextInputLayout tilElrivioDestinyFreak = ViewBindings.findChildViewById(rootView, id);
      if (tilElrivioDestinyFreak == null) {
        break missingId;
      }

      id = R.id.til_elrivio_destiny_normal;
      TextInputLayout tilElrivioDestinyNormal = ViewBindings.findChildViewById(rootView, id);
      if (tilElrivioDestinyNormal == null) {
        break missingId;
      }

      id = R.id.til_elrivio_destiny_week;
      TextInputLayout tilElrivioDestinyWeek = ViewBindings.findChildViewById(rootView, id);
      if (tilElrivioDestinyWeek == null) {
        break missingId;
      }

      id = R.id.til_elrivio_num_female;
      TextInputLayout tilElrivioNumFemale = ViewBindings.findChildViewById(rootView, id);
      if (tilElrivioNumFemale == null) {
        break missingId;
      }

      id = R.id.til_elrivio_num_male;
      TextInputLayout tilElrivioNumMale = ViewBindings.findChildViewById(rootView, id);
      if (tilElrivioNumMale == null) {
        break missingId;
      }

      id = R.id.til_elrivio_num_unknown;
      TextInputLayout tilElrivioNumUnknown = ViewBindings.findChildViewById(rootView, id);
      if (tilElrivioNumUnknown == null) {
        break missingId;
      }

      id = R.id.til_elrivio_total_number_calves;
      TextInputLayout tilElrivioTotalNumberCalves = ViewBindings.findChildViewById(rootView, id);
      if (tilElrivioTotalNumberCalves == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded, which is why each field can be non-null.
      // The cast throws ClassCastException if the layout's root element is not a ScrollView.
      return new FragmentElrivioSexDestinyBinding((ScrollView) rootView,
          etElrivioDestinyDead, etElrivioDestinyFreak, etElrivioDestinyNormal,
          etElrivioDestinyWeek, etElrivioNumFemale, etElrivioNumMale,
          etElrivioNumUnknown, etElrivioTotalNumberCalves, tilElrivioDestinyDead,
          tilElrivioDestinyFreak, tilElrivioDestinyNormal, tilElrivioDestinyWeek,
          tilElrivioNumFemale, tilElrivioNumMale, tilElrivioNumUnknown,
          tilElrivioTotalNumberCalves);
    }
    // Turns the numeric id into its full resource name, such as
    // si.ralsaren.vet:id/et_elrivio_num_male, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before the constructor runs, so no binding exists for a caller that catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
