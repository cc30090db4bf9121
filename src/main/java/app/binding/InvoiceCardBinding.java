/*
 * Binds an inflated card, rooted at a CardView, to typed fields for two icons, two inner linear
 * layouts and three text views. bind resolves the seven child ids in order and reuses the root as
 * cardView. It constructs the binding only after all lookups succeed; any missing id ends in a
 * NullPointerException that names it. No inflate method is offered, so callers inflate the layout
 * themselves and pass the root in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class InvoiceCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgEditAction;

  @NonNull
  public final AppCompatImageView imgMainIcon;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Not looked up: bind sets it to the root cast to CardView, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView cashRegAcKeyText;

  @NonNull
  public final TextView recipientText;

  @NonNull
  public final TextView veterinarianText;

  /**
   * Private; bind is the sole caller and has already null-checked every view.
   */
  private InvoiceCardBinding(@NonNull CardView rootView, @NonNull ImageView imgEditAction,
      @NonNull AppCompatImageView imgMainIcon, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull CardView cardView,
      @NonNull TextView cashRegAcKeyText, @NonNull TextView recipientText,
      @NonNull TextView veterinarianText) {
    this.rootView = rootView;
    this.imgEditAction = imgEditAction;
    this.imgMainIcon = imgMainIcon;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.cardView = cardView;
    this.cashRegAcKeyText = cashRegAcKeyText;
    this.recipientText = recipientText;
    this.veterinarianText = veterinarianText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * rootView must be a CardView. Any other root throws ClassCastException at the cast below, after
   * the first four lookups, instead of the missing-view exception.
   */
  @NonNull
  public static InvoiceCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_edit_action;
      ImageView imgEditAction = ViewBindings.findChildViewById(rootView, id);
      if (imgEditAction == null) {
        break missingId;
      }

      id = R.id.imgMainIcon;
      AppCompatImageView imgMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMainIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // This cast leaves id unchanged, so a failure here does not go through the missing-id
      // message.
      CardView cardView = (CardView) rootView;

      id = R.id.tv_cash_reg_ac_key;
      TextView cashRegAcKeyText = ViewBindings.findChildViewById(rootView, id);
      if (cashRegAcKeyText == null) {
        break missingId;
      }

      id = R.id.tv_recipient;
      TextView recipientText = ViewBindings.findChildViewById(rootView, id);
      if (recipientText == null) {
        break missingId;
      }

      id = R.id.tv_veterinarian;
      TextView veterinarianText = ViewBindings.findChildViewById(rootView, id);
      if (veterinarianText == null) {
        break missingId;
      }

      return new InvoiceCardBinding((CardView) rootView, imgEditAction, imgMainIcon, linearLayout2,
          linearLayout3, cardView, cashRegAcKeyText, recipientText, veterinarianText);
    }
    // Example: if only tv_recipient is missing, the first five lookups succeed and id is
    // R.id.tv_recipient at the break. Its resource name then ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
