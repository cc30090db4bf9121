/*
 * Binds the invoice review layout, rooted at a CoordinatorLayout, to an object holding an
 * expandable list, two relative layouts, a toolbar and two text views. inflate turns
 * R.layout.activity_invoice_review into a view tree and hands its root to bind. bind finds each
 * child by ID in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first missing ID.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

/**
 * Built only by bind through the private constructor; its fields are final and are set once.
 */
public final class ActivityInvoiceReviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExpandableListView expandableListViewInvoiceReview;

  @NonNull
  public final RelativeLayout relativeLayoutEmptyInvoiceList;

  @NonNull
  public final RelativeLayout relativeLayoutInvoiceReview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmptyListInvoices;

  @NonNull
  public final TextView tvEmptyListSubjectsInvoices;

  private ActivityInvoiceReviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExpandableListView expandableListViewInvoiceReview,
      @NonNull RelativeLayout relativeLayoutEmptyInvoiceList,
      @NonNull RelativeLayout relativeLayoutInvoiceReview, @NonNull Toolbar toolbar,
      @NonNull TextView tvEmptyListInvoices, @NonNull TextView tvEmptyListSubjectsInvoices) {
    this.rootView = rootView;
    this.expandableListViewInvoiceReview = expandableListViewInvoiceReview;
    this.relativeLayoutEmptyInvoiceList = relativeLayoutEmptyInvoiceList;
    this.relativeLayoutInvoiceReview = relativeLayoutInvoiceReview;
    this.toolbar = toolbar;
    this.tvEmptyListInvoices = tvEmptyListInvoices;
    this.tvEmptyListSubjectsInvoices = tvEmptyListSubjectsInvoices;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so parent only supplies
    // layout params unless attachToParent is true; in that case parent must also be non-null.
    View root = inflater.inflate(R.layout.activity_invoice_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceReviewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break leaves id at the missing view's ID. For example,
    // with relative_layout_invoice_review absent, the first two views are found and the message
    // names that ID.
    missingId: {
      id = R.id.expandableListViewInvoiceReview;
      ExpandableListView expandableListViewInvoiceReview = ViewBindings.findChildViewById(rootView, id);
      if (expandableListViewInvoiceReview == null) {
        break missingId;
      }

      id = R.id.relative_layout_empty_invoice_list;
      RelativeLayout relativeLayoutEmptyInvoiceList = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutEmptyInvoiceList == null) {
        break missingId;
      }

      id = R.id.relative_layout_invoice_review;
      RelativeLayout relativeLayoutInvoiceReview = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutInvoiceReview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty_list_invoices;
      TextView tvEmptyListInvoices = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyListInvoices == null) {
        break missingId;
      }

      id = R.id.tv_empty_list_subjects_invoices;
      TextView tvEmptyListSubjectsInvoices = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyListSubjectsInvoices == null) {
        break missingId;
      }

      // The cast assumes a CoordinatorLayout root; any other root type throws ClassCastException
      // here, after all six lookups have passed.
      return new ActivityInvoiceReviewBinding((CoordinatorLayout) rootView,
          expandableListViewInvoiceReview, relativeLayoutEmptyInvoiceList,
          relativeLayoutInvoiceReview, toolbar, tvEmptyListInvoices, tvEmptyListSubjectsInvoices);
    }
    // Runs only after a break; getResourceName turns the int ID into its package-qualified
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
