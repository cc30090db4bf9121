/*
 * Binds a single open-invoice row layout with a ConstraintLayout root, an image and five text
 * views. The caller inflates with a parent, and bind then finds each text view by ID. The field
 * names do not all match the IDs: tv_date becomes dateText, tv_price becomes price, and
 * tv_reciever becomes receiver. If any view is absent, bind throws an exception that names the
 * missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class OpenInvoiceRowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView imageView;

  public final AppCompatTextView dateText;

  public final AppCompatTextView invoiceAckey;

  public final AppCompatTextView invoiceAnkeynum;

  public final AppCompatTextView price;

  public final AppCompatTextView receiver;

  private OpenInvoiceRowBinding(ConstraintLayout rootView,
      AppCompatImageView imageView, AppCompatTextView dateText,
      AppCompatTextView invoiceAckey, AppCompatTextView invoiceAnkeynum,
      AppCompatTextView price, AppCompatTextView receiver) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.dateText = dateText;
    this.invoiceAckey = invoiceAckey;
    this.invoiceAnkeynum = invoiceAnkeynum;
    this.price = price;
    this.receiver = receiver;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less overload here, so callers always pass a container, which is used for
   * the row's layout parameters. attachToParent true needs a non-null parent.
   */
  public static OpenInvoiceRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_open_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OpenInvoiceRowBinding bind(View rootView) {
    int id;
    missingId: {
      // The image is found under the ID appCompatImageView but stored in the field named
      // imageView.
      id = R.id.appCompatImageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_invoice_ackey;
      AppCompatTextView invoiceAckey = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAckey == null) {
        break missingId;
      }

      id = R.id.tv_invoice_ankeynum;
      AppCompatTextView invoiceAnkeynum = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAnkeynum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // This lookup uses the ID tv_reciever; renaming the ID in the layout requires changing this
      // line too.
      id = R.id.tv_reciever;
      AppCompatTextView receiver = ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type fails here with
      // ClassCastException.
      return new OpenInvoiceRowBinding((ConstraintLayout) rootView, imageView, dateText,
          invoiceAckey, invoiceAnkeynum, price, receiver);
    }
    // id still holds the last ID tried, so if tv_price is absent the message names tv_price, even
    // when the views after it exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
