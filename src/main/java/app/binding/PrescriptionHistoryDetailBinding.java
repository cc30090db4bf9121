/*
 * Gives the prescription history detail screen typed, non-null handles to the views of the
 * activity_prescription_history_detail layout, whose root must be a CoordinatorLayout. Either
 * inflate overload inflates the layout and hands its root to bind. bind looks up each required
 * child by ID in a fixed order and calls the private constructor only after all of them are found.
 * One entry, progressbarHolder, is a nested ProgressBarBinding built from an included layout
 * during that same pass, not a view. A missing child stops bind with a NullPointerException naming
 * the first absent ID, so every instance holds a complete set of final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import si.ralsaren.vet.R;

/**
 * Constructed only through bind, because the constructor is private, so every instance has passed
 * all of the lookups.
 */
@SuppressWarnings("all")
public final class PrescriptionHistoryDetailBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind. The cast runs only after every child lookup
   * succeeds, so a root of another type fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Declared as LinearLayout, so the element carrying cv_prescription_card must be a LinearLayout
   * or a subclass; any other class throws ClassCastException at its assignment in bind.
   */
  @NonNull
  public final LinearLayout cvPrescriptionCard;

  /**
   * The mail, PDF and print buttons are only exposed here; this class attaches no click listeners,
   * so the code holding the binding must wire any action behind them.
   */
  @NonNull
  public final FloatingActionButton fabPrescriptionDetailsMail;

  @NonNull
  public final FloatingActionButton fabPrescriptionDetailsPdf;

  @NonNull
  public final FloatingActionButton fabPrescriptionDetailsPrint;

  @NonNull
  public final LinearLayout llPrescriptionDate;

  @NonNull
  public final LinearLayout llPrescriptionIssuer;

  @NonNull
  public final LinearLayout llPrescriptionMedicineSingle;

  /**
   * Holds a nested binding rather than a view. bind wraps the included layout found under
   * progressbar_holder, and the views inside that include are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final ProgressBarBinding progressbarHolder;

  /**
   * Exposed without an adapter or layout manager; this class only finds the RecyclerView and
   * configures nothing on it.
   */
  @NonNull
  public final RecyclerView rvPrescriptionItems;

  /**
   * This is the AndroidX AppCompat Toolbar, not the platform one, so it fits setSupportActionBar
   * rather than setActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvPrescriptionAckey;

  @NonNull
  public final AppCompatTextView tvPrescriptionDate;

  @NonNull
  public final AppCompatTextView tvPrescriptionDateHeader;

  @NonNull
  public final AppCompatTextView tvPrescriptionDateLabel;

  @NonNull
  public final AppCompatTextView tvPrescriptionInstructions;

  @NonNull
  public final AppCompatTextView tvPrescriptionInstructionsTitle;

  @NonNull
  public final AppCompatTextView tvPrescriptionIssueOrder;

  @NonNull
  public final AppCompatTextView tvPrescriptionIssueOrderTitle;

  @NonNull
  public final AppCompatTextView tvPrescriptionIssuer;

  @NonNull
  public final AppCompatTextView tvPrescriptionIssuerTitle;

  @NonNull
  public final AppCompatTextView tvPrescriptionLabel;

  @NonNull
  public final AppCompatTextView tvPrescriptionLabelTitle;

  @NonNull
  public final AppCompatTextView tvPrescriptionMedicineName;

  @NonNull
  public final AppCompatTextView tvPrescriptionMedicineNameTitle;

  @NonNull
  public final AppCompatTextView tvPrescriptionMedicineTitle;

  @NonNull
  public final AppCompatTextView tvPrescriptionRecipient;

  @NonNull
  public final AppCompatTextView tvPrescriptionWithdrawal;

  @NonNull
  public final AppCompatTextView tvPrescriptionWithdrawalTitle;

  /**
   * Only assigns its arguments and checks none of them; the non-null guarantee rests on bind, its
   * only caller.
   */
  private PrescriptionHistoryDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView background,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout cvPrescriptionCard,
      @NonNull FloatingActionButton fabPrescriptionDetailsMail,
      @NonNull FloatingActionButton fabPrescriptionDetailsPdf,
      @NonNull FloatingActionButton fabPrescriptionDetailsPrint,
      @NonNull LinearLayout llPrescriptionDate, @NonNull LinearLayout llPrescriptionIssuer,
      @NonNull LinearLayout llPrescriptionMedicineSingle,
      @NonNull ProgressBarBinding progressbarHolder, @NonNull RecyclerView rvPrescriptionItems,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvPrescriptionAckey,
      @NonNull AppCompatTextView tvPrescriptionDate,
      @NonNull AppCompatTextView tvPrescriptionDateHeader,
      @NonNull AppCompatTextView tvPrescriptionDateLabel,
      @NonNull AppCompatTextView tvPrescriptionInstructions,
      @NonNull AppCompatTextView tvPrescriptionInstructionsTitle,
      @NonNull AppCompatTextView tvPrescriptionIssueOrder,
      @NonNull AppCompatTextView tvPrescriptionIssueOrderTitle,
      @NonNull AppCompatTextView tvPrescriptionIssuer,
      @NonNull AppCompatTextView tvPrescriptionIssuerTitle,
      @NonNull AppCompatTextView tvPrescriptionLabel,
      @NonNull AppCompatTextView tvPrescriptionLabelTitle,
      @NonNull AppCompatTextView tvPrescriptionMedicineName,
      @NonNull AppCompatTextView tvPrescriptionMedicineNameTitle,
      @NonNull AppCompatTextView tvPrescriptionMedicineTitle,
      @NonNull AppCompatTextView tvPrescriptionRecipient,
      @NonNull AppCompatTextView tvPrescriptionWithdrawal,
      @NonNull AppCompatTextView tvPrescriptionWithdrawalTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.collapsingToolbar = collapsingToolbar;
    this.cvPrescriptionCard = cvPrescriptionCard;
    this.fabPrescriptionDetailsMail = fabPrescriptionDetailsMail;
    this.fabPrescriptionDetailsPdf = fabPrescriptionDetailsPdf;
    this.fabPrescriptionDetailsPrint = fabPrescriptionDetailsPrint;
    this.llPrescriptionDate = llPrescriptionDate;
    this.llPrescriptionIssuer = llPrescriptionIssuer;
    this.llPrescriptionMedicineSingle = llPrescriptionMedicineSingle;
    this.progressbarHolder = progressbarHolder;
    this.rvPrescriptionItems = rvPrescriptionItems;
    this.toolbar = toolbar;
    this.tvPrescriptionAckey = tvPrescriptionAckey;
    this.tvPrescriptionDate = tvPrescriptionDate;
    this.tvPrescriptionDateHeader = tvPrescriptionDateHeader;
    this.tvPrescriptionDateLabel = tvPrescriptionDateLabel;
    this.tvPrescriptionInstructions = tvPrescriptionInstructions;
    this.tvPrescriptionInstructionsTitle = tvPrescriptionInstructionsTitle;
    this.tvPrescriptionIssueOrder = tvPrescriptionIssueOrder;
    this.tvPrescriptionIssueOrderTitle = tvPrescriptionIssueOrderTitle;
    this.tvPrescriptionIssuer = tvPrescriptionIssuer;
    this.tvPrescriptionIssuerTitle = tvPrescriptionIssuerTitle;
    this.tvPrescriptionLabel = tvPrescriptionLabel;
    this.tvPrescriptionLabelTitle = tvPrescriptionLabelTitle;
    this.tvPrescriptionMedicineName = tvPrescriptionMedicineName;
    this.tvPrescriptionMedicineNameTitle = tvPrescriptionMedicineNameTitle;
    this.tvPrescriptionMedicineTitle = tvPrescriptionMedicineTitle;
    this.tvPrescriptionRecipient = tvPrescriptionRecipient;
    this.tvPrescriptionWithdrawal = tvPrescriptionWithdrawal;
    this.tvPrescriptionWithdrawalTitle = tvPrescriptionWithdrawalTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Every public field lives in this CoordinatorLayout's subtree, including the views reached
    // through progressbarHolder.
    return rootView;
  }

  @NonNull
  public static PrescriptionHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container, and the
    // caller attaches the returned root itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passes false to the inflater whatever attachToRoot is, so the returned view is always the
    // layout root that bind expects; parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_prescription_history_detail, parent, false);
    // Attaching is done by hand and needs a non-null parent: attachToRoot true with a null parent
    // throws NullPointerException at addView.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionHistoryDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that was not found; the code after
    // the labeled block depends on this.
    int id;
    // The first failed lookup breaks to the end of this block and skips the rest; the return
    // inside the block is reached only when every lookup has succeeded.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the earliest is
      // reported; if both background and tv_prescription_recipient are absent, the message names
      // background.
      id = R.id.app_bar_layout;
      // findChildViewById searches the views below rootView rather than rootView itself, so the
      // root cannot satisfy any of these IDs.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cv_prescription_card;
      LinearLayout cvPrescriptionCard = ViewBindings.findChildViewById(rootView, id);
      if (cvPrescriptionCard == null) {
        break missingId;
      }

      id = R.id.fab_prescription_details_mail;
      FloatingActionButton fabPrescriptionDetailsMail = ViewBindings.findChildViewById(rootView, id);
      if (fabPrescriptionDetailsMail == null) {
        break missingId;
      }

      id = R.id.fab_prescription_details_pdf;
      FloatingActionButton fabPrescriptionDetailsPdf = ViewBindings.findChildViewById(rootView, id);
      if (fabPrescriptionDetailsPdf == null) {
        break missingId;
      }

      id = R.id.fab_prescription_details_print;
      FloatingActionButton fabPrescriptionDetailsPrint = ViewBindings.findChildViewById(rootView, id);
      if (fabPrescriptionDetailsPrint == null) {
        break missingId;
      }

      id = R.id.ll_prescription_date;
      LinearLayout llPrescriptionDate = ViewBindings.findChildViewById(rootView, id);
      if (llPrescriptionDate == null) {
        break missingId;
      }

      id = R.id.ll_prescription_issuer;
      LinearLayout llPrescriptionIssuer = ViewBindings.findChildViewById(rootView, id);
      if (llPrescriptionIssuer == null) {
        break missingId;
      }

      id = R.id.ll_prescription_medicine_single;
      LinearLayout llPrescriptionMedicineSingle = ViewBindings.findChildViewById(rootView, id);
      if (llPrescriptionMedicineSingle == null) {
        break missingId;
      }

      id = R.id.progressbar_holder;
      // Fetched as a plain View because this ID marks the root of an included layout rather than a
      // single widget; the typed wrapper is built from it in the next step.
      View progressbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressbarHolder == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so it executes even if a later view turns out to be
      // missing. Any exception it throws propagates directly rather than through the missingId
      // handling below.
      ProgressBarBinding binding_progressbarHolder = ProgressBarBinding.bind(progressbarHolder);

      id = R.id.rv_prescription_items;
      RecyclerView rvPrescriptionItems = ViewBindings.findChildViewById(rootView, id);
      if (rvPrescriptionItems == null) {
        break missingId;
      }

      // Found by the same search as the other views; the field type fixes the element to the
      // AppCompat Toolbar class.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_prescription_ackey;
      AppCompatTextView tvPrescriptionAckey = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionAckey == null) {
        break missingId;
      }

      id = R.id.tv_prescription_date;
      AppCompatTextView tvPrescriptionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionDate == null) {
        break missingId;
      }

      id = R.id.tv_prescription_date_header;
      AppCompatTextView tvPrescriptionDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionDateHeader == null) {
        break missingId;
      }

      id = R.id.tv_prescription_date_label;
      AppCompatTextView tvPrescriptionDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_prescription_instructions;
      AppCompatTextView tvPrescriptionInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionInstructions == null) {
        break missingId;
      }

      id = R.id.tv_prescription_instructions_title;
      AppCompatTextView tvPrescriptionInstructionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionInstructionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_prescription_issue_order;
      AppCompatTextView tvPrescriptionIssueOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionIssueOrder == null) {
        break missingId;
      }

      id = R.id.tv_prescription_issue_order_title;
      AppCompatTextView tvPrescriptionIssueOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionIssueOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_prescription_issuer;
      AppCompatTextView tvPrescriptionIssuer = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionIssuer == null) {
        break missingId;
      }

      id = R.id.tv_prescription_issuer_title;
      AppCompatTextView tvPrescriptionIssuerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionIssuerTitle == null) {
        break missingId;
      }

      id = R.id.tv_prescription_label;
      AppCompatTextView tvPrescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tv_prescription_label_title;
      AppCompatTextView tvPrescriptionLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionLabelTitle == null) {
        break missingId;
      }

      id = R.id.tv_prescription_medicine_name;
      AppCompatTextView tvPrescriptionMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionMedicineName == null) {
        break missingId;
      }

      id = R.id.tv_prescription_medicine_name_title;
      AppCompatTextView tvPrescriptionMedicineNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionMedicineNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_prescription_medicine_title;
      AppCompatTextView tvPrescriptionMedicineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionMedicineTitle == null) {
        break missingId;
      }

      id = R.id.tv_prescription_recipient;
      AppCompatTextView tvPrescriptionRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionRecipient == null) {
        break missingId;
      }

      id = R.id.tv_prescription_withdrawal;
      AppCompatTextView tvPrescriptionWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_prescription_withdrawal_title;
      AppCompatTextView tvPrescriptionWithdrawalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionWithdrawalTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Most are
      // AppCompatTextView, so swapping two of them would still compile and silently bind the wrong
      // texts.
      return new PrescriptionHistoryDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          background, collapsingToolbar, cvPrescriptionCard, fabPrescriptionDetailsMail,
          fabPrescriptionDetailsPdf, fabPrescriptionDetailsPrint, llPrescriptionDate,
          llPrescriptionIssuer, llPrescriptionMedicineSingle, binding_progressbarHolder,
          rvPrescriptionItems, toolbar, tvPrescriptionAckey, tvPrescriptionDate,
          tvPrescriptionDateHeader, tvPrescriptionDateLabel, tvPrescriptionInstructions,
          tvPrescriptionInstructionsTitle, tvPrescriptionIssueOrder,
          tvPrescriptionIssueOrderTitle, tvPrescriptionIssuer, tvPrescriptionIssuerTitle,
          tvPrescriptionLabel, tvPrescriptionLabelTitle, tvPrescriptionMedicineName,
          tvPrescriptionMedicineNameTitle, tvPrescriptionMedicineTitle, tvPrescriptionRecipient,
          tvPrescriptionWithdrawal, tvPrescriptionWithdrawalTitle);
    }
    // Converts the numeric ID into its "package:type/entry" resource name so the message names the
    // element. For example, a missing toolbar reports "si.ralsaren.vet:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end by calling bind, so this exception can also surface from either
    // of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
