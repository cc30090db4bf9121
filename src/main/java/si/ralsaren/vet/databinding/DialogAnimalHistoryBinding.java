/*
 * Holds typed references to the views of the dialog_animal_history layout: a LinearLayout root, a
 * nested LinearLayout, a Spinner, a RadioGroup with three RadioButtons, and three TextViews. The
 * inflate overloads inflate the layout and hand the root to bind, which looks up all nine children
 * by id in a fixed order. Only when every lookup succeeds does the private constructor store them;
 * otherwise bind throws a NullPointerException naming the first id not found.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class DialogAnimalHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutTreatmentType;

  @NonNull
  public final RadioButton rbNoFilter;

  @NonNull
  public final RadioButton rbOneYear;

  @NonNull
  public final RadioButton rbTwoYears;

  /**
   * The group and its three buttons are kept as independent references; bind finds each one by its
   * own id, so removing a button from the layout breaks binding even if the group is still
   * present.
   */
  @NonNull
  public final RadioGroup rgHistoryInterval;

  @NonNull
  public final Spinner spinnerTreatmentType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvIdentRebate;

  @NonNull
  public final TextView tvSave;

  /**
   * Invoked solely by bind after all nine lookups succeeded; the argument order must match the
   * assignments, because the three RadioButton parameters share a type and a swap would compile.
   */
  private DialogAnimalHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutTreatmentType, @NonNull RadioButton rbNoFilter,
      @NonNull RadioButton rbOneYear, @NonNull RadioButton rbTwoYears,
      @NonNull RadioGroup rgHistoryInterval, @NonNull Spinner spinnerTreatmentType,
      @NonNull TextView tvCancel, @NonNull TextView tvIdentRebate, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.linearLayoutTreatmentType = linearLayoutTreatmentType;
    this.rbNoFilter = rbNoFilter;
    this.rbOneYear = rbOneYear;
    this.rbTwoYears = rbTwoYears;
    this.rgHistoryInterval = rgHistoryInterval;
    this.spinnerTreatmentType = spinnerTreatmentType;
    this.tvCancel = tvCancel;
    this.tvIdentRebate = tvIdentRebate;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnimalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnimalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; a true attachToParent adds the root afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_animal_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnimalHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine checks run in this order: treatment-type layout, the three buttons, the group, the
    // spinner, then cancel, rebate and save; if rb_two_years and tv_save are both missing, the id
    // variable still holds rb_two_years at the break, so that is the one reported.
    missingId: {
      id = R.id.linear_layout_treatment_type;
      LinearLayout linearLayoutTreatmentType = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTreatmentType == null) {
        break missingId;
      }

      id = R.id.rb_no_filter;
      RadioButton rbNoFilter = ViewBindings.findChildViewById(rootView, id);
      if (rbNoFilter == null) {
        break missingId;
      }

      id = R.id.rb_one_year;
      RadioButton rbOneYear = ViewBindings.findChildViewById(rootView, id);
      if (rbOneYear == null) {
        break missingId;
      }

      id = R.id.rb_two_years;
      RadioButton rbTwoYears = ViewBindings.findChildViewById(rootView, id);
      if (rbTwoYears == null) {
        break missingId;
      }

      id = R.id.rg_history_interval;
      // findChildViewById searches the subtrees of the root's children, so the group and the
      // buttons inside it are found whatever their nesting depth.
      RadioGroup rgHistoryInterval = ViewBindings.findChildViewById(rootView, id);
      if (rgHistoryInterval == null) {
        break missingId;
      }

      id = R.id.spinner_treatment_type;
      // The result is cast to Spinner at assignment; a different widget type under this id fails
      // with ClassCastException, not with the missing-view message.
      Spinner spinnerTreatmentType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTreatmentType == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ident_rebate;
      TextView tvIdentRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentRebate == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, otherwise this cast throws.
      return new DialogAnimalHistoryBinding((LinearLayout) rootView, linearLayoutTreatmentType,
          rbNoFilter, rbOneYear, rbTwoYears, rgHistoryInterval, spinnerTreatmentType, tvCancel,
          tvIdentRebate, tvSave);
    }
    // Builds the readable package:type/entry name of the id left in id by the failing step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
