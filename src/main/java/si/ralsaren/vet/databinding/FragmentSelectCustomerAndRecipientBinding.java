/*
 * Binds the select-customer-and-recipient layout, a ScrollView root with seven named descendants,
 * into one object of typed fields. The inflate overloads create the tree and pass its root to
 * bind. bind looks each id up in declaration order and either constructs the binding or throws,
 * naming the first absent id.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantAutoComplete;

/**
 * No field here aliases the root: every public field comes from a child lookup, and the root is
 * reachable only through getRoot.
 */
public final class FragmentSelectCustomerAndRecipientBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final InstantAutoComplete autoCompleteBuyer;

  @NonNull
  public final TextView customer;

  @NonNull
  public final AppCompatImageView ivOwnerSelection;

  @NonNull
  public final ImageView ivSearchBuyer;

  @NonNull
  public final LinearLayout llRecipientCustomerFragment;

  @NonNull
  public final RecyclerView rvBuyerDetails;

  @NonNull
  public final AppCompatTextView tvRecipient;

  /**
   * Private, so instances exist only through bind, which passes only non-null views.
   */
  private FragmentSelectCustomerAndRecipientBinding(@NonNull ScrollView rootView,
      @NonNull InstantAutoComplete autoCompleteBuyer, @NonNull TextView customer,
      @NonNull AppCompatImageView ivOwnerSelection, @NonNull ImageView ivSearchBuyer,
      @NonNull LinearLayout llRecipientCustomerFragment, @NonNull RecyclerView rvBuyerDetails,
      @NonNull AppCompatTextView tvRecipient) {
    this.rootView = rootView;
    this.autoCompleteBuyer = autoCompleteBuyer;
    this.customer = customer;
    this.ivOwnerSelection = ivOwnerSelection;
    this.ivSearchBuyer = ivSearchBuyer;
    this.llRecipientCustomerFragment = llRecipientCustomerFragment;
    this.rvBuyerDetails = rvBuyerDetails;
    this.tvRecipient = tvRecipient;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to take layout params from.
   */
  @NonNull
  public static FragmentSelectCustomerAndRecipientBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Set attachToParent only with a non-null parent, since the parent is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentSelectCustomerAndRecipientBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs; any attaching
    // happens just after.
    View root = inflater.inflate(R.layout.fragment_select_customer_and_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView containing all seven ids below it, or this method throws.
   */
  @NonNull
  public static FragmentSelectCustomerAndRecipientBinding bind(@NonNull View rootView) {
    // Left at the id of the failing lookup when the labeled block is exited by break.
    int id;
    missingId: {
      id = R.id.autoCompleteBuyer;
      InstantAutoComplete autoCompleteBuyer = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteBuyer == null) {
        break missingId;
      }

      id = R.id.customer;
      TextView customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.iv_owner_selection;
      AppCompatImageView ivOwnerSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivOwnerSelection == null) {
        break missingId;
      }

      id = R.id.iv_search_buyer;
      ImageView ivSearchBuyer = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBuyer == null) {
        break missingId;
      }

      id = R.id.ll_recipient_customer_fragment;
      LinearLayout llRecipientCustomerFragment = ViewBindings.findChildViewById(rootView, id);
      if (llRecipientCustomerFragment == null) {
        break missingId;
      }

      id = R.id.rv_buyer_details;
      RecyclerView rvBuyerDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvBuyerDetails == null) {
        break missingId;
      }

      id = R.id.tv_recipient;
      AppCompatTextView tvRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipient == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the cast to ScrollView throws
      // ClassCastException if the root is some other type.
      return new FragmentSelectCustomerAndRecipientBinding((ScrollView) rootView,
          autoCompleteBuyer, customer, ivOwnerSelection, ivSearchBuyer, llRecipientCustomerFragment,
          rvBuyerDetails, tvRecipient);
    }
    // Example: if rv_buyer_details is missing, the five earlier lookups pass and id holds
    // R.id.rv_buyer_details. Its resource name is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
