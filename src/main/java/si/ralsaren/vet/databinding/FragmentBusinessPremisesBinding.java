/*
 * Wraps the views of the fragment_business_premises layout so callers reach each one through a
 * typed field instead of repeated lookups. Both inflate overloads build the view tree and end in
 * bind, the single place that finds the required views under the root. The private constructor is
 * called only when all thirteen are found. A missing view stops binding with a
 * NullPointerException naming that view's id, so a returned binding holds non-null references that
 * stay fixed for its life.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import si.ralsaren.vet.R;

/**
 * Viewbinding za fragment_business_premises
 */
@SuppressWarnings("unused")
public final class FragmentBusinessPremisesBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind casts the passed view to
   * ScrollView, so the layout's root must be one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound from the id bt_register_business_premises. Several fields here have a camel-case name
   * whose id is spelled differently, such as tvBusinessPremiseName from tvBusiness_premise_name,
   * so find a view in the layout by the id used in bind, not by the field name.
   */
  @NonNull
  public final AppCompatButton btRegisterBusinessPremises;

  @NonNull
  public final TextInputEditText etBusinessPremiseDescription;

  @NonNull
  public final TextInputEditText etBusinessPremiseName;

  @NonNull
  public final TextInputEditText etBusinessPremiseNote;

  @NonNull
  public final TextInputEditText etBusinessPremisePostCity;

  @NonNull
  public final TextInputEditText etBusinessPremiseStreetHouseNo;

  @NonNull
  public final TextInputEditText etSpecialPurpose;

  @NonNull
  public final LinearLayout linearLayoutBusinessPremise;

  /**
   * The tv-prefixed fields are typed as TextInputLayout, except tvBusinessPremiseStatus, which is
   * an AppCompatTextView; the editable boxes are the et-prefixed TextInputEditText fields.
   */
  @NonNull
  public final TextInputLayout tvBusinesPremiseDescription;

  @NonNull
  public final TextInputLayout tvBusinessPremiseName;

  @NonNull
  public final TextInputLayout tvBusinessPremisePostCity;

  @NonNull
  public final AppCompatTextView tvBusinessPremiseStatus;

  @NonNull
  public final TextInputLayout tvBusinessPremiseStreetHouseno;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * it only stores references and does no lookups of its own.
   */
  private FragmentBusinessPremisesBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btRegisterBusinessPremises,
      @NonNull TextInputEditText etBusinessPremiseDescription,
      @NonNull TextInputEditText etBusinessPremiseName,
      @NonNull TextInputEditText etBusinessPremiseNote,
      @NonNull TextInputEditText etBusinessPremisePostCity,
      @NonNull TextInputEditText etBusinessPremiseStreetHouseNo,
      @NonNull TextInputEditText etSpecialPurpose,
      @NonNull LinearLayout linearLayoutBusinessPremise,
      @NonNull TextInputLayout tvBusinesPremiseDescription,
      @NonNull TextInputLayout tvBusinessPremiseName,
      @NonNull TextInputLayout tvBusinessPremisePostCity,
      @NonNull AppCompatTextView tvBusinessPremiseStatus,
      @NonNull TextInputLayout tvBusinessPremiseStreetHouseno) {
    this.rootView = rootView;
    this.btRegisterBusinessPremises = btRegisterBusinessPremises;
    this.etBusinessPremiseDescription = etBusinessPremiseDescription;
    this.etBusinessPremiseName = etBusinessPremiseName;
    this.etBusinessPremiseNote = etBusinessPremiseNote;
    this.etBusinessPremisePostCity = etBusinessPremisePostCity;
    this.etBusinessPremiseStreetHouseNo = etBusinessPremiseStreetHouseNo;
    this.etSpecialPurpose = etSpecialPurpose;
    this.linearLayoutBusinessPremise = linearLayoutBusinessPremise;
    this.tvBusinesPremiseDescription = tvBusinesPremiseDescription;
    this.tvBusinessPremiseName = tvBusinessPremiseName;
    this.tvBusinessPremisePostCity = tvBusinessPremisePostCity;
    this.tvBusinessPremiseStatus = tvBusinessPremiseStatus;
    this.tvBusinessPremiseStreetHouseno = tvBusinessPremiseStreetHouseno;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a container and is not attached,
   * so the caller must add getRoot to a view hierarchy.
   */
  @NonNull
  public static FragmentBusinessPremisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessPremisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the root detached. Attaching is done by hand below so that bind receives the layout's own
    // root rather than the parent. When attachToParent is true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_business_premises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessPremisesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // failed lookup for the code after the block to name.
    int id;
    // Lookups run in field order and stop at the first null. For example, if the button and
    // description box are found but etBusinessPremiseName is not, id holds
    // R.id.etBusinessPremiseName when the break leaves the block, and the later ids are never
    // checked.
    missingId: {
      id = R.id.bt_register_business_premises;
      AppCompatButton btRegisterBusinessPremises = ViewBindings.findChildViewById(rootView, id);
      if (btRegisterBusinessPremises == null) {
        break missingId;
      }

      id = R.id.etBusinessPremiseDescription;
      TextInputEditText etBusinessPremiseDescription = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessPremiseDescription == null) {
        break missingId;
      }

      id = R.id.etBusinessPremiseName;
      TextInputEditText etBusinessPremiseName = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessPremiseName == null) {
        break missingId;
      }

      id = R.id.etBusinessPremiseNote;
      TextInputEditText etBusinessPremiseNote = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessPremiseNote == null) {
        break missingId;
      }

      id = R.id.etBusinessPremisePostCity;
      TextInputEditText etBusinessPremisePostCity = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessPremisePostCity == null) {
        break missingId;
      }

      id = R.id.etBusinessPremiseStreetHouseNo;
      TextInputEditText etBusinessPremiseStreetHouseNo = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessPremiseStreetHouseNo == null) {
        break missingId;
      }

      id = R.id.etSpecialPurpose;
      TextInputEditText etSpecialPurpose = ViewBindings.findChildViewById(rootView, id);
      if (etSpecialPurpose == null) {
        break missingId;
      }

      id = R.id.linear_layout_business_premise;
      LinearLayout linearLayoutBusinessPremise = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBusinessPremise == null) {
        break missingId;
      }

      id = R.id.tvBusinesPremiseDescription;
      TextInputLayout tvBusinesPremiseDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinesPremiseDescription == null) {
        break missingId;
      }

      id = R.id.tvBusiness_premise_name;
      TextInputLayout tvBusinessPremiseName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessPremiseName == null) {
        break missingId;
      }

      id = R.id.tvBusiness_premise_post_city;
      TextInputLayout tvBusinessPremisePostCity = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessPremisePostCity == null) {
        break missingId;
      }

      id = R.id.tvBusiness_premise_status;
      AppCompatTextView tvBusinessPremiseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessPremiseStatus == null) {
        break missingId;
      }

      id = R.id.tvBusiness_premise_street_houseno;
      TextInputLayout tvBusinessPremiseStreetHouseno = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessPremiseStreetHouseno == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the ScrollView cast is the last check
      // and throws ClassCastException if the layout root is another type.
      return new FragmentBusinessPremisesBinding((ScrollView) rootView, btRegisterBusinessPremises,
          etBusinessPremiseDescription, etBusinessPremiseName, etBusinessPremiseNote,
          etBusinessPremisePostCity, etBusinessPremiseStreetHouseNo, etSpecialPurpose,
          linearLayoutBusinessPremise, tvBusinesPremiseDescription, tvBusinessPremiseName,
          tvBusinessPremisePostCity, tvBusinessPremiseStatus, tvBusinessPremiseStreetHouseno);
    }
    // Turns the numeric id into its full package:type/entry name so the message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
