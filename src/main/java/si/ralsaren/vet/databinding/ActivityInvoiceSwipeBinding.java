/*
 * Binds the invoice swipe layout, whose root is a CoordinatorLayout, holding a tab layout, a view
 * pager, a content frame, a toolbar and an included progress bar layout. bind checks each child by
 * ID and throws a NullPointerException naming the first one that is missing. The included layout
 * is wrapped in its own ProgressbarBinding, and the root is exposed a second time as
 * invoiceCoordinatorLayout.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import si.ralsaren.vet.R;

public final class ActivityInvoiceSwipeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout contentFrameTreatmentSwipeActivity;

  /**
   * Refers to the same object as rootView; bind sets it from the root, not from a child lookup.
   */
  @NonNull
  public final CoordinatorLayout invoiceCoordinatorLayout;

  @NonNull
  public final TabLayout invoiceTabLayout;

  @NonNull
  public final ViewPager invoiceViewpager;

  /**
   * Held as a nested binding rather than a plain View, so the included layout's views are reached
   * through this object.
   */
  @NonNull
  public final ProgressbarBinding progressbarHolder;

  @NonNull
  public final Toolbar toolbar;

  private ActivityInvoiceSwipeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout contentFrameTreatmentSwipeActivity,
      @NonNull CoordinatorLayout invoiceCoordinatorLayout, @NonNull TabLayout invoiceTabLayout,
      @NonNull ViewPager invoiceViewpager, @NonNull ProgressbarBinding progressbarHolder,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentFrameTreatmentSwipeActivity = contentFrameTreatmentSwipeActivity;
    this.invoiceCoordinatorLayout = invoiceCoordinatorLayout;
    this.invoiceTabLayout = invoiceTabLayout;
    this.invoiceViewpager = invoiceViewpager;
    this.progressbarHolder = progressbarHolder;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, attachToRoot is false and attaching is done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invoice_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceSwipeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_frame_treatment_swipe_activity;
      FrameLayout contentFrameTreatmentSwipeActivity = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameTreatmentSwipeActivity == null) {
        break missingId;
      }

      // The root is reused here instead of searched for, so this field has no null check and can
      // never trigger the missing-ID error.
      CoordinatorLayout invoiceCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.invoice_tab_layout;
      TabLayout invoiceTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTabLayout == null) {
        break missingId;
      }

      id = R.id.invoice_viewpager;
      ViewPager invoiceViewpager = ViewBindings.findChildViewById(rootView, id);
      if (invoiceViewpager == null) {
        break missingId;
      }

      id = R.id.progressbar_holder;
      // Looked up as a plain View; typed access comes from ProgressbarBinding.bind, and any
      // exception that call throws propagates out of this bind unchanged.
      View progressbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressbarHolder == null) {
        break missingId;
      }
      ProgressbarBinding binding_progressbarHolder = ProgressbarBinding.bind(progressbarHolder);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again here, but a root that is not a CoordinatorLayout has already failed
      // at the earlier cast, before any lookup after the content frame.
      return new ActivityInvoiceSwipeBinding((CoordinatorLayout) rootView,
          contentFrameTreatmentSwipeActivity, invoiceCoordinatorLayout, invoiceTabLayout,
          invoiceViewpager, binding_progressbarHolder, toolbar);
    }
    // Reached only through a break, with id naming the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
