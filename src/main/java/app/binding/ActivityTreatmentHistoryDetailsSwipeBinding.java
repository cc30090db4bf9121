/*
 * Wraps the activity_treatment_history_details_swipe layout in typed fields. The inflate overloads
 * create the view tree and hand it to bind, bind looks up sixteen required children by resource
 * ID, and the private constructor stores them. The root has to be a CoordinatorLayout, and it is
 * exposed twice: through getRoot and through the public coordinatorLayout field, which bind fills
 * by casting the same root view. The first child that is missing stops binding with a
 * NullPointerException naming that ID. The progress-bar include is exposed as a nested
 * ProgressBarBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import si.ralsaren.vet.R;

public final class ActivityTreatmentHistoryDetailsSwipeBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. It is the same object as the public coordinatorLayout
   * field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fabTreatmentDetailsMail;

  @NonNull
  public final FloatingActionButton fabTreatmentDetailsPdf;

  @NonNull
  public final FloatingActionButton fabTreatmentDetailsPrint;

  /**
   * Not a child lookup: bind casts the root view itself into this field, so coordinatorLayout ==
   * getRoot() holds for every instance.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout llTreatmentDetailsData;

  /**
   * A nested binding, created by ProgressBarBinding.bind from the view under progressbar_holder.
   * Its fields give access to that included layout's children.
   */
  @NonNull
  public final ProgressBarBinding progressbarHolder;

  /**
   * Despite its prefix, this field is a RelativeLayout found under rv_history_details, not a list
   * widget.
   */
  @NonNull
  public final RelativeLayout rvHistoryDetails;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TabLayout treatmentDetailsTabLayout;

  @NonNull
  public final ViewPager treatmentDetailsViewPager;

  @NonNull
  public final AppCompatTextView tvBillAckey;

  @NonNull
  public final AppCompatTextView tvTreatmentAckey;

  @NonNull
  public final AppCompatTextView tvTreatmentAmount;

  @NonNull
  public final AppCompatTextView tvTreatmentRecipient;

  /**
   * Private, so every instance comes from bind with all eighteen references non-null. The
   * constructor just copies the arguments into fields.
   */
  private ActivityTreatmentHistoryDetailsSwipeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView background,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton fabTreatmentDetailsMail,
      @NonNull FloatingActionButton fabTreatmentDetailsPdf,
      @NonNull FloatingActionButton fabTreatmentDetailsPrint,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout llTreatmentDetailsData,
      @NonNull ProgressBarBinding progressbarHolder, @NonNull RelativeLayout rvHistoryDetails,
      @NonNull Toolbar toolbar, @NonNull TabLayout treatmentDetailsTabLayout,
      @NonNull ViewPager treatmentDetailsViewPager, @NonNull AppCompatTextView tvBillAckey,
      @NonNull AppCompatTextView tvTreatmentAckey, @NonNull AppCompatTextView tvTreatmentAmount,
      @NonNull AppCompatTextView tvTreatmentRecipient) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.collapsingToolbar = collapsingToolbar;
    this.fabTreatmentDetailsMail = fabTreatmentDetailsMail;
    this.fabTreatmentDetailsPdf = fabTreatmentDetailsPdf;
    this.fabTreatmentDetailsPrint = fabTreatmentDetailsPrint;
    this.coordinatorLayout = coordinatorLayout;
    this.llTreatmentDetailsData = llTreatmentDetailsData;
    this.progressbarHolder = progressbarHolder;
    this.rvHistoryDetails = rvHistoryDetails;
    this.toolbar = toolbar;
    this.treatmentDetailsTabLayout = treatmentDetailsTabLayout;
    this.treatmentDetailsViewPager = treatmentDetailsViewPager;
    this.tvBillAckey = tvBillAckey;
    this.tvTreatmentAckey = tvTreatmentAckey;
    this.tvTreatmentAmount = tvTreatmentAmount;
    this.tvTreatmentRecipient = tvTreatmentRecipient;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreatmentHistoryDetailsSwipeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreatmentHistoryDetailsSwipeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns this layout's own root. Attaching,
    // if requested, is done separately below.
    View root = inflater.inflate(R.layout.activity_treatment_history_details_swipe, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. With null, this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreatmentHistoryDetailsSwipeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // Each lookup that fails breaks out of this labelled block to the error code after it. Only
    // the return at the end of the block produces a binding.
    missingId: {
      // id is assigned before each lookup, so when a break happens it names the view that was not
      // found.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Any descendant with this ID must be an AppCompatImageView. If it has another type, the
      // assignment throws a ClassCastException instead of reporting a missing view.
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

      id = R.id.fab_treatment_details_mail;
      FloatingActionButton fabTreatmentDetailsMail = ViewBindings.findChildViewById(rootView, id);
      if (fabTreatmentDetailsMail == null) {
        break missingId;
      }

      id = R.id.fab_treatment_details_pdf;
      FloatingActionButton fabTreatmentDetailsPdf = ViewBindings.findChildViewById(rootView, id);
      if (fabTreatmentDetailsPdf == null) {
        break missingId;
      }

      id = R.id.fab_treatment_details_print;
      FloatingActionButton fabTreatmentDetailsPrint = ViewBindings.findChildViewById(rootView, id);
      if (fabTreatmentDetailsPrint == null) {
        break missingId;
      }

      // This cast runs after the first six lookups, in the middle of the sequence. For example, if
      // the root is not a CoordinatorLayout and rv_history_details is also missing, a
      // ClassCastException is thrown here and the missing ID is never reported.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.ll_treatment_details_data;
      LinearLayout llTreatmentDetailsData = ViewBindings.findChildViewById(rootView, id);
      if (llTreatmentDetailsData == null) {
        break missingId;
      }

      id = R.id.progressbar_holder;
      View progressbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressbarHolder == null) {
        break missingId;
      }
      // Binds the included layout as soon as it is found. Anything thrown by
      // ProgressBarBinding.bind leaves this method directly, and the later IDs are not checked.
      ProgressBarBinding binding_progressbarHolder = ProgressBarBinding.bind(progressbarHolder);

      id = R.id.rv_history_details;
      RelativeLayout rvHistoryDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.treatment_details_tab_layout;
      TabLayout treatmentDetailsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (treatmentDetailsTabLayout == null) {
        break missingId;
      }

      id = R.id.treatment_details_view_pager;
      ViewPager treatmentDetailsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (treatmentDetailsViewPager == null) {
        break missingId;
      }

      id = R.id.tv_bill_ackey;
      AppCompatTextView tvBillAckey = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAckey == null) {
        break missingId;
      }

      id = R.id.tv_treatment_ackey;
      AppCompatTextView tvTreatmentAckey = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentAckey == null) {
        break missingId;
      }

      id = R.id.tv_treatment_amount;
      AppCompatTextView tvTreatmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentAmount == null) {
        break missingId;
      }

      id = R.id.tv_treatment_recipient;
      AppCompatTextView tvTreatmentRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentRecipient == null) {
        break missingId;
      }

      // Casts the root a second time for the private rootView field. The first cast has already
      // succeeded, so this one cannot fail.
      return new ActivityTreatmentHistoryDetailsSwipeBinding((CoordinatorLayout) rootView,
          appBarLayout, background, collapsingToolbar, fabTreatmentDetailsMail,
          fabTreatmentDetailsPdf, fabTreatmentDetailsPrint, coordinatorLayout, llTreatmentDetailsData,
          binding_progressbarHolder, rvHistoryDetails, toolbar, treatmentDetailsTabLayout,
          treatmentDetailsViewPager, tvBillAckey, tvTreatmentAckey, tvTreatmentAmount,
          tvTreatmentRecipient);
    }
    // id still holds the last ID tried, the one whose lookup returned null. Its resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException carrying the resource name, so the
    // caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
