/*
 * Inflates or binds the activity_invoice_swipe layout: a CoordinatorLayout root holding a content
 * frame, a tab layout, a view pager, a toolbar and a progress bar holder. bind walks the ids in
 * order. It wraps the holder in its own ProgressBarBinding, so callers reach the progress views
 * through a nested binding. Both inflate overloads funnel into bind, and any absent id stops
 * construction with a NullPointerException.
 */
package app.binding;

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

public final class InvoiceSwipeActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * The root itself, cast in bind; the same object as getRoot().
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TabLayout invoiceTabLayout;

  @NonNull
  public final ViewPager invoiceViewPager;

  /**
   * A nested binding built from the view with id progressbar_holder, not the plain view.
   */
  @NonNull
  public final ProgressBarBinding progressBarHolder;

  @NonNull
  public final Toolbar toolbar;

  private InvoiceSwipeActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull CoordinatorLayout coordinator,
      @NonNull TabLayout invoiceTabLayout, @NonNull ViewPager invoiceViewPager,
      @NonNull ProgressBarBinding progressBarHolder, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.coordinator = coordinator;
    this.invoiceTabLayout = invoiceTabLayout;
    this.invoiceViewPager = invoiceViewPager;
    this.progressBarHolder = progressBarHolder;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceSwipeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceSwipeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the returned view is the layout root. Attaching, if
    // requested, happens below and needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_invoice_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceSwipeActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_frame_treatment_swipe_activity;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.invoice_tab_layout;
      TabLayout invoiceTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTabLayout == null) {
        break missingId;
      }

      id = R.id.invoice_viewpager;
      ViewPager invoiceViewPager = ViewBindings.findChildViewById(rootView, id);
      if (invoiceViewPager == null) {
        break missingId;
      }

      id = R.id.progressbar_holder;
      // Looked up as a plain View first, so an absent holder is reported through the missing-id
      // path before ProgressBarBinding.bind ever sees it.
      View progressbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressbarHolder == null) {
        break missingId;
      }
      // Exceptions thrown inside the nested bind are not caught here and propagate unchanged.
      ProgressBarBinding progressBarHolder = ProgressBarBinding.bind(progressbarHolder);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new InvoiceSwipeActivityBinding((CoordinatorLayout) rootView, contentFrame,
          coordinator, invoiceTabLayout, invoiceViewPager, progressBarHolder, toolbar);
    }
    // id here is the first id that came back null; for example, R.id.toolbar when every earlier
    // view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
