/*
 * Holds typed references to one list row under a CardView root: a checkbox, four LinearLayouts and
 * five AppCompatTextViews. The only inflate overload takes a parent, inflates
 * R.layout.row_list_consolidated_data unattached unless asked to attach, then calls bind. bind
 * takes the card from the root itself and finds the other ten views by ID, failing with a
 * NullPointerException that names the first one missing. The rootView and cardView fields end up
 * holding the same object.
 */
package app.binding;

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
   * The same object as cardView, kept separately so that getRoot can return it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Set from the root view itself, not from a child lookup.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Bound from R.id.cb_include_treatment_in_consolidated, whose name differs from the field's.
   */
  @NonNull
  public final CheckBox cbIncludeInConsolidated;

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

  private RowListConsolidatedDataBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull CheckBox cbIncludeInConsolidated, @NonNull LinearLayout linearLayoutDate,
      @NonNull LinearLayout linearLayoutSubject,
      @NonNull LinearLayout linearLayoutTreatmentOverview, @NonNull LinearLayout linearLayoutValue,
      @NonNull AppCompatTextView rowCycleDocumentDate,
      @NonNull AppCompatTextView rowCycleDocumentNumber,
      @NonNull AppCompatTextView rowCycleDocumentSubject,
      @NonNull AppCompatTextView rowCycleDocumentValue,
      @NonNull AppCompatTextView tvAnimalIdAndDate) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cbIncludeInConsolidated = cbIncludeInConsolidated;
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
    return rootView;
  }

  /**
   * There is no single-argument overload, so callers always pass a parent, which may be null only
   * when attachToParent is false.
   */
  @NonNull
  public static RowListConsolidatedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row's card; any attaching is left to the
    // caller or to the addView below.
    View root = inflater.inflate(R.layout.row_list_consolidated_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowListConsolidatedDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root itself, which the child lookups cannot find, so it is taken by cast;
      // the cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException ahead of any missing-ID error.
      CardView cardView = (CardView) rootView;

      // From here on, id is set before every lookup so that a break leaves it on the missing ID.
      id = R.id.cb_include_treatment_in_consolidated;
      CheckBox cbIncludeInConsolidated = ViewBindings.findChildViewById(rootView, id);
      if (cbIncludeInConsolidated == null) {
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

      // rootView is cast again and passed alongside cardView, so getRoot and cardView return the
      // same card.
      return new RowListConsolidatedDataBinding((CardView) rootView, cardView, cbIncludeInConsolidated,
          linearLayoutDate, linearLayoutSubject, linearLayoutTreatmentOverview, linearLayoutValue,
          rowCycleDocumentDate, rowCycleDocumentNumber, rowCycleDocumentSubject,
          rowCycleDocumentValue, tvAnimalIdAndDate);
    }
    // Example: if row_cycle_document_subject is absent, the seven lookups before it succeed, id
    // stays R.id.row_cycle_document_subject, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
