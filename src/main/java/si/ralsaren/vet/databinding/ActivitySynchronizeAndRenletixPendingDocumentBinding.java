/*
 * Maps the activity_synchronize_and_renletix_pending_document layout, rooted in a
 * CoordinatorLayout, onto typed fields. inflate builds the view tree and passes its root to bind.
 * bind walks the required ids in a fixed order, keeping the current one in a local variable so the
 * first absent view can be named in the thrown exception. Most fields are descendants found by id,
 * but mainContent is not looked up: it is the root itself under another name. Nothing is shared
 * between calls, so each successful call yields a new, independent binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import si.ralsaren.vet.R;

/**
 * Holds the twenty-one named views of activity_synchronize_and_renletix_pending_document. Every
 * public field is non-null once an instance exists. The only ways in are inflate and bind, which
 * either resolve every view or throw.
 */
public final class ActivitySynchronizeAndRenletixPendingDocumentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the cast root both here and in mainContent, so the two fields
   * always point to one object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Like the other view fields below, this is found by its own id under the root in bind, and one
   * absent view stops the whole bind.
   */
  @NonNull
  public final LinearLayout linearLayoutAnimalError;

  @NonNull
  public final LinearLayout linearLayoutCashRegError;

  @NonNull
  public final LinearLayout linearLayoutInvoiceError;

  @NonNull
  public final LinearLayout linearLayoutSynchronizeDetail;

  @NonNull
  public final LinearLayout linearLayoutTreatmentError;

  /**
   * Not a separate child: bind fills it by casting the root, so no id lookup or null check applies
   * to it.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RelativeLayout relativeLayoutEmptySynchronization;

  /**
   * Its id is camel case, unlike the others, so bind looks it up as R.id.toolbarImageView;
   * renaming the id in the layout changes that constant.
   */
  @NonNull
  public final ImageView toolbarImageView;

  @NonNull
  public final TextView tvEmptySyncList;

  @NonNull
  public final TextView tvNotFiscalized;

  @NonNull
  public final TextView tvNotSynchronizedAnimals;

  @NonNull
  public final TextView tvNotSynchronizedCashReg;

  @NonNull
  public final TextView tvNotSynchronizedPantheon;

  @NonNull
  public final TextView tvNotSynchronizedTreatments;

  @NonNull
  public final TextView tvNumberOfInvoices;

  @NonNull
  public final TextView tvSynchronizationAnimalError;

  @NonNull
  public final TextView tvSynchronizationCashRegError;

  @NonNull
  public final TextView tvSynchronizationError;

  @NonNull
  public final TextView tvSynchronizationTreatmentError;

  /**
   * Stores each argument unchanged and checks nothing. The non-null guarantee rests entirely on
   * bind, which passes only views it has tested, plus the root cast twice.
   */
  private ActivitySynchronizeAndRenletixPendingDocumentBinding(
      @NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout linearLayoutAnimalError,
      @NonNull LinearLayout linearLayoutCashRegError,
      @NonNull LinearLayout linearLayoutInvoiceError,
      @NonNull LinearLayout linearLayoutSynchronizeDetail,
      @NonNull LinearLayout linearLayoutTreatmentError, @NonNull CoordinatorLayout mainContent,
      @NonNull RelativeLayout relativeLayoutEmptySynchronization,
      @NonNull ImageView toolbarImageView, @NonNull TextView tvEmptySyncList,
      @NonNull TextView tvNotFiscalized, @NonNull TextView tvNotSynchronizedAnimals,
      @NonNull TextView tvNotSynchronizedCashReg, @NonNull TextView tvNotSynchronizedPantheon,
      @NonNull TextView tvNotSynchronizedTreatments, @NonNull TextView tvNumberOfInvoices,
      @NonNull TextView tvSynchronizationAnimalError,
      @NonNull TextView tvSynchronizationCashRegError, @NonNull TextView tvSynchronizationError,
      @NonNull TextView tvSynchronizationTreatmentError) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.linearLayoutAnimalError = linearLayoutAnimalError;
    this.linearLayoutCashRegError = linearLayoutCashRegError;
    this.linearLayoutInvoiceError = linearLayoutInvoiceError;
    this.linearLayoutSynchronizeDetail = linearLayoutSynchronizeDetail;
    this.linearLayoutTreatmentError = linearLayoutTreatmentError;
    this.mainContent = mainContent;
    this.relativeLayoutEmptySynchronization = relativeLayoutEmptySynchronization;
    this.toolbarImageView = toolbarImageView;
    this.tvEmptySyncList = tvEmptySyncList;
    this.tvNotFiscalized = tvNotFiscalized;
    this.tvNotSynchronizedAnimals = tvNotSynchronizedAnimals;
    this.tvNotSynchronizedCashReg = tvNotSynchronizedCashReg;
    this.tvNotSynchronizedPantheon = tvNotSynchronizedPantheon;
    this.tvNotSynchronizedTreatments = tvNotSynchronizedTreatments;
    this.tvNumberOfInvoices = tvNumberOfInvoices;
    this.tvSynchronizationAnimalError = tvSynchronizationAnimalError;
    this.tvSynchronizationCashRegError = tvSynchronizationCashRegError;
    this.tvSynchronizationError = tvSynchronizationError;
    this.tvSynchronizationTreatmentError = tvSynchronizationTreatmentError;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to CoordinatorLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySynchronizeAndRenletixPendingDocumentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySynchronizeAndRenletixPendingDocumentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: parent, if given, only provides layout parameters during
    // inflation, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_synchronize_and_renletix_pending_document, parent, false);
    // With attachToParent true, parent must be non-null; otherwise addView is called on null and
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySynchronizeAndRenletixPendingDocumentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single exit for all twenty id lookups. Any null breaks straight to
    // the code after the block, skipping the remaining lookups and the constructor.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.linear_layout_animal_error;
      LinearLayout linearLayoutAnimalError = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAnimalError == null) {
        break missingId;
      }

      id = R.id.linear_layout_cash_reg_error;
      LinearLayout linearLayoutCashRegError = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCashRegError == null) {
        break missingId;
      }

      id = R.id.linear_layout_invoice_error;
      LinearLayout linearLayoutInvoiceError = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInvoiceError == null) {
        break missingId;
      }

      id = R.id.linear_layout_synchronize_detail;
      LinearLayout linearLayoutSynchronizeDetail = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSynchronizeDetail == null) {
        break missingId;
      }

      id = R.id.linear_layout_treatment_error;
      LinearLayout linearLayoutTreatmentError = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTreatmentError == null) {
        break missingId;
      }

      // The root is cast here without a lookup, so id still holds
      // R.id.linear_layout_treatment_error. A root that is not a CoordinatorLayout fails with
      // ClassCastException rather than the missing-view message.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.relative_layout_empty_synchronization;
      RelativeLayout relativeLayoutEmptySynchronization = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutEmptySynchronization == null) {
        break missingId;
      }

      id = R.id.toolbarImageView;
      ImageView toolbarImageView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageView == null) {
        break missingId;
      }

      id = R.id.tv_empty_sync_list;
      TextView tvEmptySyncList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySyncList == null) {
        break missingId;
      }

      // If both this view and tv_number_of_invoices are absent, id holds R.id.tv_not_fiscalized at
      // the break, so only it is reported. The later absence shows up only on a later call, once
      // this view is present.
      id = R.id.tv_not_fiscalized;
      TextView tvNotFiscalized = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFiscalized == null) {
        break missingId;
      }

      id = R.id.tv_not_synchronized_animals;
      TextView tvNotSynchronizedAnimals = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSynchronizedAnimals == null) {
        break missingId;
      }

      id = R.id.tv_not_synchronized_cash_reg;
      TextView tvNotSynchronizedCashReg = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSynchronizedCashReg == null) {
        break missingId;
      }

      id = R.id.tv_not_synchronized_pantheon;
      TextView tvNotSynchronizedPantheon = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSynchronizedPantheon == null) {
        break missingId;
      }

      id = R.id.tv_not_synchronized_treatments;
      TextView tvNotSynchronizedTreatments = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSynchronizedTreatments == null) {
        break missingId;
      }

      id = R.id.tv_number_of_invoices;
      TextView tvNumberOfInvoices = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfInvoices == null) {
        break missingId;
      }

      id = R.id.tv_synchronization_animal_error;
      TextView tvSynchronizationAnimalError = ViewBindings.findChildViewById(rootView, id);
      if (tvSynchronizationAnimalError == null) {
        break missingId;
      }

      id = R.id.tv_synchronization_cash_reg_error;
      TextView tvSynchronizationCashRegError = ViewBindings.findChildViewById(rootView, id);
      if (tvSynchronizationCashRegError == null) {
        break missingId;
      }

      id = R.id.tv_synchronization_error;
      TextView tvSynchronizationError = ViewBindings.findChildViewById(rootView, id);
      if (tvSynchronizationError == null) {
        break missingId;
      }

      id = R.id.tv_synchronization_treatment_error;
      TextView tvSynchronizationTreatmentError = ViewBindings.findChildViewById(rootView, id);
      if (tvSynchronizationTreatmentError == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as mainContent. Argument order must
      // match the constructor's parameter order, because many arguments share the type TextView
      // and a swap would still compile.
      return new ActivitySynchronizeAndRenletixPendingDocumentBinding((CoordinatorLayout) rootView,
          appBarLayout, collapsingToolbar, linearLayoutAnimalError, linearLayoutCashRegError,
          linearLayoutInvoiceError, linearLayoutSynchronizeDetail, linearLayoutTreatmentError,
          mainContent, relativeLayoutEmptySynchronization, toolbarImageView, tvEmptySyncList,
          tvNotFiscalized, tvNotSynchronizedAnimals, tvNotSynchronizedCashReg,
          tvNotSynchronizedPantheon, tvNotSynchronizedTreatments, tvNumberOfInvoices,
          tvSynchronizationAnimalError, tvSynchronizationCashRegError, tvSynchronizationError,
          tvSynchronizationTreatmentError);
    }
    // getResourceName yields the package:type/entry form, such as
    // si.ralsaren.vet:id/tv_not_fiscalized, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind receive it without
    // declaring it, and it escapes before any binding object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
