/*
 * Binds row_open_invoice, whose root is a ConstraintLayout, to an object that exposes one
 * AppCompatImageView and five AppCompatTextViews as final fields. The inflate overloads create the
 * views and delegate to bind. Bind resolves six ids in order and reaches the private constructor
 * only if each one was found, so every field of a constructed binding is non-null.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

/**
 * Holds no state besides the root and the six child references it was bound with.
 */
public final class RowOpenInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvInvoiceAckey;

  @NonNull
  public final AppCompatTextView tvInvoiceAnkeynum;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvReciever;

  /**
   * Five of the arguments share the AppCompatTextView type, so their positional order must match
   * the fields. A swap would compile and bind the wrong views.
   */
  private RowOpenInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvInvoiceAckey, @NonNull AppCompatTextView tvInvoiceAnkeynum,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvReciever) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.tvDate = tvDate;
    this.tvInvoiceAckey = tvInvoiceAckey;
    this.tvInvoiceAnkeynum = tvInvoiceAnkeynum;
    this.tvPrice = tvPrice;
    this.tvReciever = tvReciever;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the row root. A given parent only supplies layout
    // params, and addView below attaches the row when asked.
    View root = inflater.inflate(R.layout.row_open_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOpenInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each null result breaks out to the throw below. If the image view is present but tv_date is
    // missing, id is R.id.tv_date when the block exits.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_invoice_ackey;
      AppCompatTextView tvInvoiceAckey = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceAckey == null) {
        break missingId;
      }

      id = R.id.tv_invoice_ankeynum;
      AppCompatTextView tvInvoiceAnkeynum = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceAnkeynum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reciever;
      AppCompatTextView tvReciever = ViewBindings.findChildViewById(rootView, id);
      if (tvReciever == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only after all six lookups pass, so a wrong root type
      // fails here with ClassCastException.
      return new RowOpenInvoiceBinding((ConstraintLayout) rootView, appCompatImageView, tvDate,
          tvInvoiceAckey, tvInvoiceAnkeynum, tvPrice, tvReciever);
    }
    // Turns id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
