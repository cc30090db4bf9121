/*
 * Binds the row_list_consolidated_data layout, whose root is itself a CardView, to typed fields: a
 * checkbox, four LinearLayout sections and five AppCompatTextView texts. The inflate overloads
 * create the tree and pass the root to bind. bind resolves each child by id in a fixed order,
 * throws on the first absent one, and otherwise builds the binding through the private
 * constructor. The card field is not looked up but taken from the root.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class RowListConsolidatedDataBinding implements ViewBinding {
  /**
   * The same object as cardViewCycle, since bind passes the root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewCycle;

  @NonNull
  public final CheckBox cbIncludeTreatmentInConsolidated;

  @NonNull
  public final LinearLayout linearLayoutDate;

  @NonNull
  public final LinearLayout linearLayoutSubject;

  @NonNull
  public final LinearLayout linearLayoutTreatmentOverview;

  @NonNull
  public final LinearLayout linearLayoutValue;

  @NonNull
  public final AppCompatTextView rowCycleDocumentDate;

  @NonNull
  public final AppCompatTextView rowCycleDocumentNumber;

  @NonNull
  public final AppCompatTextView rowCycleDocumentSubject;

  @NonNull
  public final AppCompatTextView rowCycleDocumentValue;

  @NonNull
  public final AppCompatTextView tvAnimalIdAndDate;

  /**
   * Private; bind is the only caller, and it passes rootView twice, once as the root and once as
   * the card.
   */
  private RowListConsolidatedDataBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewCycle, @NonNull CheckBox cbIncludeTreatmentInConsolidated,
      @NonNull LinearLayout linearLayoutDate, @NonNull LinearLayout linearLayoutSubject,
      @NonNull LinearLayout linearLayoutTreatmentOverview,
      @NonNull LinearLayout linearLayoutValue, @NonNull AppCompatTextView rowCycleDocumentDate,
      @NonNull AppCompatTextView rowCycleDocumentNumber,
      @NonNull AppCompatTextView rowCycleDocumentSubject,
      @NonNull AppCompatTextView rowCycleDocumentValue,
      @NonNull AppCompatTextView tvAnimalIdAndDate) {
    this.rootView = rootView;
    this.cardViewCycle = cardViewCycle;
    this.cbIncludeTreatmentInConsolidated = cbIncludeTreatmentInConsolidated;
    this.linearLayoutDate = linearLayoutDate;
    this.linearLayoutSubject = linearLayoutSubject;
    this.linearLayoutTreatmentOverview = linearLayoutTreatmentOverview;
    this.linearLayoutValue = linearLayoutValue;
    this.rowCycleDocumentDate = rowCycleDocumentDate;
    this.rowCycleDocumentNumber = rowCycleDocumentNumber;
    this.rowCycleDocumentSubject = rowCycleDocumentSubject;
    this.rowCycleDocumentValue = rowCycleDocumentValue;
    this.tvAnimalIdAndDate = tvAnimalIdAndDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView given to bind; this is the view a caller adds to its container.
    return rootView;
  }

  @NonNull
  public static RowListConsolidatedDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from one, and it is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListConsolidatedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; when attachToParent is true the view is added
    // just after, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_list_consolidated_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowListConsolidatedDataBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // No lookup for the card: the root itself is used, and the cast throws ClassCastException if
      // the given view is not a CardView, before any child is searched.
      CardView cardViewCycle = (CardView) rootView;

      // From here ten ids are checked in the order the constructor takes them; the first null
      // stops the search, so later views are never looked up.
      id = R.id.cb_include_treatment_in_consolidated;
      CheckBox cbIncludeTreatmentInConsolidated = ViewBindings.findChildViewById(rootView, id);
      if (cbIncludeTreatmentInConsolidated == null) {
        break missingId;
      }

      id = R.id.linear_layout_date;
      LinearLayout linearLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDate == null) {
        break missingId;
      }

      id = R.id.linear_layout_subject;
      LinearLayout linearLayoutSubject = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSubject == null) {
        break missingId;
      }

      id = R.id.linear_layout_treatment_overview;
      LinearLayout linearLayoutTreatmentOverview = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTreatmentOverview == null) {
        break missingId;
      }

      id = R.id.linear_layout_value;
      LinearLayout linearLayoutValue = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutValue == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_date;
      AppCompatTextView rowCycleDocumentDate = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentDate == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_number;
      AppCompatTextView rowCycleDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentNumber == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_subject;
      AppCompatTextView rowCycleDocumentSubject = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentSubject == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_value;
      AppCompatTextView rowCycleDocumentValue = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentValue == null) {
        break missingId;
      }

      id = R.id.tv_animal_id_and_date;
      AppCompatTextView tvAnimalIdAndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalIdAndDate == null) {
        break missingId;
      }

      // Reached only once all ten children are found; rootView is cast again and stored as the
      // root alongside the same object as cardViewCycle.
      return new RowListConsolidatedDataBinding((CardView) rootView, cardViewCycle,
          cbIncludeTreatmentInConsolidated, linearLayoutDate, linearLayoutSubject,
          linearLayoutTreatmentOverview, linearLayoutValue, rowCycleDocumentDate,
          rowCycleDocumentNumber, rowCycleDocumentSubject, rowCycleDocumentValue,
          tvAnimalIdAndDate);
    }
    // Only a break lands here, with id naming the lookup that failed; if the checkbox is absent,
    // the exception text ends with a name such as
    // si.ralsaren.vet:id/cb_include_treatment_in_consolidated.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
