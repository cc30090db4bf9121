/*
 * Binds the idents screen into one object with typed fields. Its CoordinatorLayout root holds an
 * ident search row, an autocomplete input, a billing list, a spinner, a checkbox, amount texts and
 * an empty-state panel. Callers get the binding through either inflate overload, both of which end
 * in bind, or by calling bind on a tree they already inflated. bind resolves thirteen IDs under
 * the root in a fixed order and uses the root itself for one more field. The root must therefore
 * be a CoordinatorLayout.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantAutoComplete;
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle;

/**
 * Holds typed, non-null references to the views of the fragment_idents layout, rooted in a
 * CoordinatorLayout. All fourteen views are required; one missing ID makes bind throw instead of
 * returning a partial binding.
 */
public final class FragmentIdentsBinding implements ViewBinding {
  /**
   * Same object as mainScreenCoordinatorLayout; getRoot returns this reference.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * InstantAutoComplete is a project widget. The generic lookup casts on assignment, so a view of
   * another class under this ID throws ClassCastException rather than breaking out.
   */
  @NonNull
  public final InstantAutoComplete autoCompleteIdents;

  @NonNull
  public final AppCompatButton btDuty;

  @NonNull
  public final AppCompatCheckBox cbCalculationType;

  @NonNull
  public final ImageView ivSearchIdent;

  @NonNull
  public final ImageView ivSearchPackages;

  /**
   * Filled from the ID iv_cofinance, so searching the layout for the field's name will not find
   * it.
   */
  @NonNull
  public final ImageView cofinanceIcon;

  @NonNull
  public final LinearLayout linearLayoutIdentSearch;

  /**
   * Never looked up by ID: bind fills it with the root view itself.
   */
  @NonNull
  public final CoordinatorLayout mainScreenCoordinatorLayout;

  @NonNull
  public final RelativeLayout relativeLayoutEmptyIdents;

  @NonNull
  public final RecyclerView rvAnimalBillings;

  @NonNull
  public final CustomSpinnerWithTitle spinnerTreatmentAnimals;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvAmountTitle;

  @NonNull
  public final TextView tvEmptyIdentsList;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentIdentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull InstantAutoComplete autoCompleteIdents, @NonNull AppCompatButton btDuty,
      @NonNull AppCompatCheckBox cbCalculationType, @NonNull ImageView ivSearchIdent,
      @NonNull ImageView ivSearchPackages, @NonNull ImageView cofinanceIcon,
      @NonNull LinearLayout linearLayoutIdentSearch,
      @NonNull CoordinatorLayout mainScreenCoordinatorLayout,
      @NonNull RelativeLayout relativeLayoutEmptyIdents, @NonNull RecyclerView rvAnimalBillings,
      @NonNull CustomSpinnerWithTitle spinnerTreatmentAnimals, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvAmountTitle, @NonNull TextView tvEmptyIdentsList) {
    this.rootView = rootView;
    this.autoCompleteIdents = autoCompleteIdents;
    this.btDuty = btDuty;
    this.cbCalculationType = cbCalculationType;
    this.ivSearchIdent = ivSearchIdent;
    this.ivSearchPackages = ivSearchPackages;
    this.cofinanceIcon = cofinanceIcon;
    this.linearLayoutIdentSearch = linearLayoutIdentSearch;
    this.mainScreenCoordinatorLayout = mainScreenCoordinatorLayout;
    this.relativeLayoutEmptyIdents = relativeLayoutEmptyIdents;
    this.rvAnimalBillings = rvAnimalBillings;
    this.spinnerTreatmentAnimals = spinnerTreatmentAnimals;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvEmptyIdentsList = tvEmptyIdentsList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout parameters suited to it, but always inflates
    // unattached. Attaching happens below, so bind receives the CoordinatorLayout root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_idents, parent, false);
    // With attachToParent true, parent must not be null, or addView fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree passes through the same checks as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentIdentsBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and reaches the error path. Since id is set before
    // each lookup, it then holds the ID of the view that was absent.
    missingId: {
      // First in the order: if this view and a later one are both missing, only this one is
      // reported.
      id = R.id.autoCompleteIdents;
      InstantAutoComplete autoCompleteIdents = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteIdents == null) {
        break missingId;
      }

      id = R.id.bt_duty;
      AppCompatButton btDuty = ViewBindings.findChildViewById(rootView, id);
      if (btDuty == null) {
        break missingId;
      }

      id = R.id.cb_calculation_type;
      AppCompatCheckBox cbCalculationType = ViewBindings.findChildViewById(rootView, id);
      if (cbCalculationType == null) {
        break missingId;
      }

      id = R.id.iv_search_ident;
      ImageView ivSearchIdent = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIdent == null) {
        break missingId;
      }

      id = R.id.iv_search_packages;
      ImageView ivSearchPackages = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchPackages == null) {
        break missingId;
      }

      id = R.id.iv_cofinance;
      ImageView cofinanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (cofinanceIcon == null) {
        break missingId;
      }

      id = R.id.linear_layout_ident_search;
      LinearLayout linearLayoutIdentSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutIdentSearch == null) {
        break missingId;
      }

      // Sits between lookups but needs none, since the root is the coordinator layout. The cast
      // throws ClassCastException if bind is given any other view type.
      CoordinatorLayout mainScreenCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.relative_layout_empty_idents;
      RelativeLayout relativeLayoutEmptyIdents = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutEmptyIdents == null) {
        break missingId;
      }

      id = R.id.rv_animal_billings;
      RecyclerView rvAnimalBillings = ViewBindings.findChildViewById(rootView, id);
      if (rvAnimalBillings == null) {
        break missingId;
      }

      // CustomSpinnerWithTitle is a project widget. As with the other typed lookups, a different
      // view class under this ID fails at the assignment, not at the null check.
      id = R.id.spinner_treatment_animals;
      CustomSpinnerWithTitle spinnerTreatmentAnimals = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTreatmentAnimals == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      AppCompatTextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty_idents_list;
      TextView tvEmptyIdentsList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyIdentsList == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null. The root is cast a second time,
      // and the same object is stored as rootView and as mainScreenCoordinatorLayout.
      return new FragmentIdentsBinding((CoordinatorLayout) rootView, autoCompleteIdents, btDuty,
          cbCalculationType, ivSearchIdent, ivSearchPackages, cofinanceIcon, linearLayoutIdentSearch,
          mainScreenCoordinatorLayout, relativeLayoutEmptyIdents, rvAnimalBillings,
          spinnerTreatmentAnimals, tvAmount, tvAmountTitle, tvEmptyIdentsList);
    }
    // Converts the int ID into a resource name such as si.ralsaren.vet:id/tv_amount, so the
    // NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
