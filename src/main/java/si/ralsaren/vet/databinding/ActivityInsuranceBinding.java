/*
 * Binds the insurance form layout under a CoordinatorLayout root: two InstantAutoComplete fields
 * with search icons, two EditTexts, four labels and two nested AddCalendarLayoutBinding instances.
 * inflate builds the tree, and bind resolves every id in a fixed order, throwing
 * NullPointerException for the first missing one. The two included layouts are found as plain
 * Views and each wrapped in its own nested binding. Callers therefore reach their inner views
 * through those bindings, not through fields of this class.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantAutoComplete;

public final class ActivityInsuranceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, narrowed to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final InstantAutoComplete autoCompleteIdents;

  @NonNull
  public final InstantAutoComplete autoCompleteInsurance;

  @NonNull
  public final EditText etPercentageAmount;

  @NonNull
  public final EditText etPolicyNum;

  @NonNull
  public final ImageView ivSearchIdent;

  @NonNull
  public final ImageView ivSearchInsurance;

  @NonNull
  public final TextView tvInsuranceCompany;

  @NonNull
  public final TextView tvInsuranceIdent;

  @NonNull
  public final TextView tvInsurancePercentageAmount;

  @NonNull
  public final TextView tvPolicyNumber;

  /**
   * Holds a binding, not a View: the found include root is passed through
   * AddCalendarLayoutBinding.bind, and validToDateLayout is built the same way from a different
   * id.
   */
  @NonNull
  public final AddCalendarLayoutBinding validFromDateLayout;

  @NonNull
  public final AddCalendarLayoutBinding validToDateLayout;

  /**
   * Private; bind calls it only once every view and nested binding exists.
   */
  private ActivityInsuranceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull InstantAutoComplete autoCompleteIdents,
      @NonNull InstantAutoComplete autoCompleteInsurance, @NonNull EditText etPercentageAmount,
      @NonNull EditText etPolicyNum, @NonNull ImageView ivSearchIdent,
      @NonNull ImageView ivSearchInsurance, @NonNull TextView tvInsuranceCompany,
      @NonNull TextView tvInsuranceIdent, @NonNull TextView tvInsurancePercentageAmount,
      @NonNull TextView tvPolicyNumber, @NonNull AddCalendarLayoutBinding validFromDateLayout,
      @NonNull AddCalendarLayoutBinding validToDateLayout) {
    this.rootView = rootView;
    this.autoCompleteIdents = autoCompleteIdents;
    this.autoCompleteInsurance = autoCompleteInsurance;
    this.etPercentageAmount = etPercentageAmount;
    this.etPolicyNum = etPolicyNum;
    this.ivSearchIdent = ivSearchIdent;
    this.ivSearchInsurance = ivSearchInsurance;
    this.tvInsuranceCompany = tvInsuranceCompany;
    this.tvInsuranceIdent = tvInsuranceIdent;
    this.tvInsurancePercentageAmount = tvInsurancePercentageAmount;
    this.tvPolicyNumber = tvPolicyNumber;
    this.validFromDateLayout = validFromDateLayout;
    this.validToDateLayout = validToDateLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent shapes the root's layout params;
    // attachToParent true with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the message after a break names the view that was missing;
    // checks follow field order, so with both et_policy_num and tv_policy_number missing, only
    // et_policy_num is reported.
    int id;
    missingId: {
      id = R.id.autoCompleteIdents;
      // The type comes from the assignment target, so a view at this id that is not an
      // InstantAutoComplete throws ClassCastException rather than the missing-view error.
      InstantAutoComplete autoCompleteIdents = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteIdents == null) {
        break missingId;
      }

      id = R.id.autoCompleteInsurance;
      InstantAutoComplete autoCompleteInsurance = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteInsurance == null) {
        break missingId;
      }

      id = R.id.et_percentage_amount;
      EditText etPercentageAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPercentageAmount == null) {
        break missingId;
      }

      id = R.id.et_policy_num;
      EditText etPolicyNum = ViewBindings.findChildViewById(rootView, id);
      if (etPolicyNum == null) {
        break missingId;
      }

      id = R.id.iv_search_ident;
      ImageView ivSearchIdent = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIdent == null) {
        break missingId;
      }

      id = R.id.iv_search_insurance;
      ImageView ivSearchInsurance = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchInsurance == null) {
        break missingId;
      }

      id = R.id.tv_insurance_company;
      TextView tvInsuranceCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceCompany == null) {
        break missingId;
      }

      id = R.id.tv_insurance_ident;
      TextView tvInsuranceIdent = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceIdent == null) {
        break missingId;
      }

      id = R.id.tv_insurance_percentage_amount;
      TextView tvInsurancePercentageAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurancePercentageAmount == null) {
        break missingId;
      }

      id = R.id.tv_policy_number;
      TextView tvPolicyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyNumber == null) {
        break missingId;
      }

      id = R.id.valid_from_date_layout;
      // Looked up as a plain View, since only its presence is checked here; its inner views are
      // left to AddCalendarLayoutBinding.bind.
      View validFromDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (validFromDateLayout == null) {
        break missingId;
      }
      // Runs before valid_to_date_layout is looked up, so any exception from this nested bind
      // surfaces ahead of a missing second include.
      AddCalendarLayoutBinding binding_validFromDateLayout = AddCalendarLayoutBinding.bind(validFromDateLayout);

      id = R.id.valid_to_date_layout;
      // The same binding class serves both includes; the two are told apart only by their ids.
      View validToDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (validToDateLayout == null) {
        break missingId;
      }
      AddCalendarLayoutBinding binding_validToDateLayout = AddCalendarLayoutBinding.bind(validToDateLayout);

      // The CoordinatorLayout cast runs last, after all twelve lookups, so a wrong root type
      // surfaces only once every child is present.
      return new ActivityInsuranceBinding((CoordinatorLayout) rootView, autoCompleteIdents,
          autoCompleteInsurance, etPercentageAmount, etPolicyNum, ivSearchIdent, ivSearchInsurance,
          tvInsuranceCompany, tvInsuranceIdent, tvInsurancePercentageAmount, tvPolicyNumber,
          binding_validFromDateLayout, binding_validToDateLayout);
    }
    // The message carries the full resource name of the id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
