/*
 * Binds the activity_treatment_history_details_swipe layout, whose root is a CoordinatorLayout, to
 * typed fields. These are an app bar with a collapsing toolbar and background image, a tab layout
 * with a view pager, three floating action buttons, text views and an included progress bar.
 * Either inflate overload ends in bind, which looks up each required view in turn and calls the
 * private constructor only when all are found. The root appears twice: once as rootView behind
 * getRoot and once as the public invoiceCoordinatorLayout field, both holding the same object. A
 * missing view makes bind throw, so it never returns a partly filled binding.
 */
package si.ralsaren.vet.databinding;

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
   * Same object as invoiceCoordinatorLayout; getRoot returns it typed as CoordinatorLayout.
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
   * Not looked up by id: bind fills it by casting the root, so it is the very view that getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout invoiceCoordinatorLayout;

  @NonNull
  public final LinearLayout llTreatmentDetailsData;

  @NonNull
  public final ProgressbarBinding progressbarHolder;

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

  private ActivityTreatmentHistoryDetailsSwipeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView background,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton fabTreatmentDetailsMail,
      @NonNull FloatingActionButton fabTreatmentDetailsPdf,
      @NonNull FloatingActionButton fabTreatmentDetailsPrint,
      @NonNull CoordinatorLayout invoiceCoordinatorLayout,
      @NonNull LinearLayout llTreatmentDetailsData, @NonNull ProgressbarBinding progressbarHolder,
      @NonNull RelativeLayout rvHistoryDetails, @NonNull Toolbar toolbar,
      @NonNull TabLayout treatmentDetailsTabLayout, @NonNull ViewPager treatmentDetailsViewPager,
      @NonNull AppCompatTextView tvBillAckey, @NonNull AppCompatTextView tvTreatmentAckey,
      @NonNull AppCompatTextView tvTreatmentAmount, @NonNull AppCompatTextView tvTreatmentRecipient) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.collapsingToolbar = collapsingToolbar;
    this.fabTreatmentDetailsMail = fabTreatmentDetailsMail;
    this.fabTreatmentDetailsPdf = fabTreatmentDetailsPdf;
    this.fabTreatmentDetailsPrint = fabTreatmentDetailsPrint;
    this.invoiceCoordinatorLayout = invoiceCoordinatorLayout;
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
    // Delegates with a null parent and attachToParent false, so the root is neither given
    // container layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreatmentHistoryDetailsSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to generate layout parameters for the root. attachToRoot stays
    // false because with true LayoutInflater would return the parent, and bind would then search
    // the wrong tree.
    View root = inflater.inflate(R.layout.activity_treatment_history_details_swipe, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreatmentHistoryDetailsSwipeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every lookup failure breaks out of this block, skipping the constructor and leaving id set
    // to the id that was missing. If, say, toolbar and tv_bill_ackey are both absent, only toolbar
    // is reported, because it is looked up first.
    missingId: {
      id = R.id.app_bar_layout;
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

      // findChildViewById skips the view it is given and searches only its descendants, so the
      // root's own id could never be found that way. The root is taken by cast instead, with no
      // null check needed.
      CoordinatorLayout invoiceCoordinatorLayout = (CoordinatorLayout) rootView;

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
      // Bound right after its holder is found; the included layout's typed views come from
      // ProgressbarBinding.bind and are reached through the returned binding.
      ProgressbarBinding binding_progressbarHolder = ProgressbarBinding.bind(progressbarHolder);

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

      // rootView was already cast once above. A root that is not a CoordinatorLayout therefore
      // fails at the invoiceCoordinatorLayout assignment with ClassCastException, once the three
      // floating button lookups succeed, rather than with the missing-view message.
      return new ActivityTreatmentHistoryDetailsSwipeBinding((CoordinatorLayout) rootView,
          appBarLayout, background, collapsingToolbar, fabTreatmentDetailsMail,
          fabTreatmentDetailsPdf, fabTreatmentDetailsPrint, invoiceCoordinatorLayout,
          llTreatmentDetailsData, binding_progressbarHolder, rvHistoryDetails, toolbar,
          treatmentDetailsTabLayout, treatmentDetailsViewPager, tvBillAckey, tvTreatmentAckey,
          tvTreatmentAmount, tvTreatmentRecipient);
    }
    // getResourceName turns the failing id into a package:id/entry name, such as one ending in
    // tv_treatment_recipient, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate and bind need not declare
    // or catch it; it means the inflated layout lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
