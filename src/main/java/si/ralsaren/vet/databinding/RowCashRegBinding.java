/*
 * Binds a cash register card row holding an edit icon, a main icon, two linear layouts and three
 * text views. inflate builds R.layout.row_cash_reg and hands the root to bind, which looks up the
 * children by id and stores them with the root. The card appears twice, as rootView and as
 * rowResourceCard, and both fields hold the same CardView. A missing child id stops bind with a
 * NullPointerException naming it.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class RowCashRegBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  public final ImageView imgEditAction;

  public final AppCompatImageView imgMainIcon;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  /**
   * This is the same object as rootView; bind sets it by a cast, not by a lookup.
   */
  public final CardView rowResourceCard;

  public final TextView tvCashRegAcKey;

  public final TextView tvRecipient;

  public final TextView tvVeterinarian;

  private RowCashRegBinding(@NonNull CardView rootView, @NonNull ImageView imgEditAction,
      @NonNull AppCompatImageView imgMainIcon, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull CardView rowResourceCard,
      @NonNull TextView tvCashRegAcKey, @NonNull TextView tvRecipient,
      @NonNull TextView tvVeterinarian) {
    this.rootView = rootView;
    this.imgEditAction = imgEditAction;
    this.imgMainIcon = imgMainIcon;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.rowResourceCard = rowResourceCard;
    this.tvCashRegAcKey = tvCashRegAcKey;
    this.tvRecipient = tvRecipient;
    this.tvVeterinarian = tvVeterinarian;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCashRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCashRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is added once below, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_cash_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCashRegBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, and id keeps that failing id for the
    // error message.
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

      // The card is the root view itself, so it is taken by a cast instead of being searched for
      // among the children. id is not updated, because this step cannot return null. A root that
      // is not a CardView throws ClassCastException here.
      CardView rowResourceCard = (CardView) rootView;

      id = R.id.tv_cash_reg_ac_key;
      TextView tvCashRegAcKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCashRegAcKey == null) {
        break missingId;
      }

      id = R.id.tv_recipient;
      TextView tvRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipient == null) {
        break missingId;
      }

      id = R.id.tv_veterinarian;
      TextView tvVeterinarian = ViewBindings.findChildViewById(rootView, id);
      if (tvVeterinarian == null) {
        break missingId;
      }

      return new RowCashRegBinding((CardView) rootView, imgEditAction, imgMainIcon, linearLayout2,
          linearLayout3, rowResourceCard, tvCashRegAcKey, tvRecipient, tvVeterinarian);
    }
    // This is reached only through a break. If tv_recipient is absent, id is R.id.tv_recipient,
    // and getResourceName turns it into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
