/*
 * Binds the views of a layout rooted at a ScrollView: a buyer autocomplete input, two text labels,
 * an owner selection icon, a search icon, a LinearLayout and a RecyclerView of buyer details. bind
 * is the only way to create an instance. It either returns a binding with all seven children
 * resolved or throws an exception naming the first one it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantAutoComplete;

public final class RecipientCustomerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as InstantAutoComplete, so the implicit cast at the lookup throws ClassCastException if
   * the view under autoCompleteBuyer is some other widget.
   */
  @NonNull
  public final InstantAutoComplete buyerInput;

  @NonNull
  public final TextView customerText;

  @NonNull
  public final AppCompatImageView ownerSelectionIcon;

  @NonNull
  public final ImageView searchBuyerIcon;

  @NonNull
  public final LinearLayout recipientLayout;

  @NonNull
  public final RecyclerView buyerDetailsList;

  @NonNull
  public final AppCompatTextView recipientText;

  private RecipientCustomerBinding(@NonNull ScrollView rootView,
      @NonNull InstantAutoComplete buyerInput, @NonNull TextView customerText,
      @NonNull AppCompatImageView ownerSelectionIcon, @NonNull ImageView searchBuyerIcon,
      @NonNull LinearLayout recipientLayout, @NonNull RecyclerView buyerDetailsList,
      @NonNull AppCompatTextView recipientText) {
    this.rootView = rootView;
    this.buyerInput = buyerInput;
    this.customerText = customerText;
    this.ownerSelectionIcon = ownerSelectionIcon;
    this.searchBuyerIcon = searchBuyerIcon;
    this.recipientLayout = recipientLayout;
    this.buyerDetailsList = buyerDetailsList;
    this.recipientText = recipientText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipientCustomerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // The lookup order below fixes which id is reported when several are absent: autoCompleteBuyer
    // is checked first and tv_recipient last.
    missingId: {
      id = R.id.autoCompleteBuyer;
      // ViewBindings.findChildViewById searches the root's descendants, so the buyer input may sit
      // at any depth inside the ScrollView.
      InstantAutoComplete buyerInput = ViewBindings.findChildViewById(rootView, id);
      if (buyerInput == null) {
        break missingId;
      }

      id = R.id.customer;
      TextView customerText = ViewBindings.findChildViewById(rootView, id);
      if (customerText == null) {
        break missingId;
      }

      id = R.id.iv_owner_selection;
      AppCompatImageView ownerSelectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ownerSelectionIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_buyer;
      ImageView searchBuyerIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchBuyerIcon == null) {
        break missingId;
      }

      id = R.id.ll_recipient_customer_fragment;
      LinearLayout recipientLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipientLayout == null) {
        break missingId;
      }

      id = R.id.rv_buyer_details;
      RecyclerView buyerDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (buyerDetailsList == null) {
        break missingId;
      }

      id = R.id.tv_recipient;
      AppCompatTextView recipientText = ViewBindings.findChildViewById(rootView, id);
      if (recipientText == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new RecipientCustomerBinding((ScrollView) rootView, buyerInput, customerText,
          ownerSelectionIcon, searchBuyerIcon, recipientLayout, buyerDetailsList, recipientText);
    }
    // Uses the last value written to id, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
