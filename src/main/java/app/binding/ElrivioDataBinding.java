/*
 * Holds typed references to a form of eight TextInputEditText views and eight TextInputLayout
 * views, rooted at a ScrollView. bind looks up all sixteen views below the given root in a fixed
 * order, edit texts first and layouts second, and builds the instance only when every one is
 * present. The first absent view ends the search, and its ID is turned into a resource name for
 * the exception message, so each call reports only one missing view.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import si.ralsaren.vet.R;

/**
 * Typed references to the elrivio data form, whose root is a ScrollView. Only bind is
 * offered: the caller inflates the layout or gets it from an include, then passes that root.
 */
public final class ElrivioDataBinding implements ViewBinding {
  /**
   * Set once from the root passed to bind; getRoot returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This field and the seven edit-text fields after it are filled from the IDs of the same names
   * in snake case, for example R.id.et_elrivio_destiny_dead, and are non-null once bind returns.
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

  /**
   * The eight layout fields follow the same naming rule with a til prefix; bind looks them up only
   * after every edit text has been found.
   */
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
   * Private, so bind is the only way to get an instance; arguments must come in field order, edit
   * texts then layouts, because neighbouring parameters share a type and a swap would still
   * compile.
   */
  private ElrivioDataBinding(@NonNull ScrollView rootView,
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

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Takes a view inflated elsewhere, which must contain all sixteen IDs below it, since each
   * lookup searches the root's children rather than the root itself.
   */
  @NonNull
  public static ElrivioDataBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves id on the view that was not found; the checks
    // run one after another and none run after the first miss.
    missingId: {
      id = R.id.et_elrivio_destiny_dead;
      TextInputEditText etElrivioDestinyDead = ViewBindings.findChildViewById(rootView, id);
      // A null result means the ID is not present below the root; the break skips every later
      // lookup and goes straight to the error path.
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

      // Layout lookups start only after all eight edit texts are found, so a missing edit text is
      // the one reported even when layouts are missing too.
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

      // The ScrollView cast runs after all lookups; a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new ElrivioDataBinding((ScrollView) rootView, etElrivioDestinyDead,
          etElrivioDestinyFreak, etElrivioDestinyNormal, etElrivioDestinyWeek,
          etElrivioNumFemale, etElrivioNumMale, etElrivioNumUnknown,
          etElrivioTotalNumberCalves, tilElrivioDestinyDead, tilElrivioDestinyFreak,
          tilElrivioDestinyNormal, tilElrivioDestinyWeek, tilElrivioNumFemale,
          tilElrivioNumMale, tilElrivioNumUnknown, tilElrivioTotalNumberCalves);
    }
    // Example: if et_elrivio_num_male is absent, the five edit texts before it are found, id ends
    // as R.id.et_elrivio_num_male, and getResourceName gives a string of the form
    // package:id/et_elrivio_num_male for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
