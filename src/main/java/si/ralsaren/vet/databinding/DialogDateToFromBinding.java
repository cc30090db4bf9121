/*
 * Holds typed references to the views of the dialog_date_to_from layout: a LinearLayout root, two
 * DateWithIcons widgets, an AppCompatTextView title and two TextViews. The inflate overloads
 * inflate the layout and pass its root to bind, which resolves each child by id before the private
 * constructor stores them. Any child missing from the layout makes bind throw a
 * NullPointerException naming its id.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons;

public final class DialogDateToFromBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateWithIcons dateFromLayout;

  @NonNull
  public final DateWithIcons dateToLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AppCompatTextView tvInvoiceToTitle;

  @NonNull
  public final TextView tvOk;

  /**
   * The two DateWithIcons parameters share a type, so passing them in swapped order would still
   * compile; this constructor is reached only from bind after all five lookups succeeded.
   */
  private DialogDateToFromBinding(@NonNull LinearLayout rootView,
      @NonNull DateWithIcons dateFromLayout, @NonNull DateWithIcons dateToLayout,
      @NonNull TextView tvCancel, @NonNull AppCompatTextView tvInvoiceToTitle,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.dateFromLayout = dateFromLayout;
    this.dateToLayout = dateToLayout;
    this.tvCancel = tvCancel;
    this.tvInvoiceToTitle = tvInvoiceToTitle;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateToFromBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes produce no layout params and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateToFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; a true attachToParent adds the root afterwards, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_date_to_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateToFromBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run date_from_layout, date_to_layout, tv_cancel, tv_invoice_to_title, tv_ok; when
    // both date widgets are absent the break happens at date_from_layout, so that id is the one
    // reported.
    missingId: {
      id = R.id.date_from_layout;
      // The result is cast to DateWithIcons at assignment, so a different view type under this id
      // ends in ClassCastException rather than the missing-view message.
      DateWithIcons dateFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateFromLayout == null) {
        break missingId;
      }

      id = R.id.date_to_layout;
      DateWithIcons dateToLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateToLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_invoice_to_title;
      AppCompatTextView tvInvoiceToTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceToTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires a LinearLayout as the layout's root element.
      return new DialogDateToFromBinding((LinearLayout) rootView, dateFromLayout, dateToLayout,
          tvCancel, tvInvoiceToTitle, tvOk);
    }
    // Converts the id left by the failing step into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
