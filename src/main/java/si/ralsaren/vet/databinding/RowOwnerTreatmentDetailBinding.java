/*
 * Binds the row_owner_treatment_detail layout, a CardView whose children include an embedded
 * layout that has its own RowListAnimalsHistoryListBinding. inflate creates the tree and hands the
 * root to bind. bind resolves each required child by id in a fixed order and nests the embedded
 * layout's binding as soon as its holder view is found. A missing child stops the sequence, and
 * bind throws a NullPointerException naming the first absent id; otherwise the private constructor
 * stores every reference in a final field. getRoot returns the card, which is the same object as
 * rowResourceCard.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class RowOwnerTreatmentDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RowListAnimalsHistoryListBinding animalHistoryHolder;

  @NonNull
  public final AppCompatImageButton imgBtnShowAnimalDetails;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayoutAnimalStatus;

  /**
   * Same object as getRoot(): bind assigns the cast root instead of looking it up.
   */
  @NonNull
  public final CardView rowResourceCard;

  @NonNull
  public final TextView tvAnimalDateOfBirth;

  @NonNull
  public final TextView tvAnimalId;

  @NonNull
  public final TextView tvAnimalNameData;

  @NonNull
  public final TextView tvAnimalStatus;

  private RowOwnerTreatmentDetailBinding(@NonNull CardView rootView,
      @NonNull RowListAnimalsHistoryListBinding animalHistoryHolder,
      @NonNull AppCompatImageButton imgBtnShowAnimalDetails, @NonNull AppCompatImageView ivGender,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayoutAnimalStatus, @NonNull CardView rowResourceCard,
      @NonNull TextView tvAnimalDateOfBirth, @NonNull TextView tvAnimalId,
      @NonNull TextView tvAnimalNameData, @NonNull TextView tvAnimalStatus) {
    this.rootView = rootView;
    this.animalHistoryHolder = animalHistoryHolder;
    this.imgBtnShowAnimalDetails = imgBtnShowAnimalDetails;
    this.ivGender = ivGender;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayoutAnimalStatus = linearLayoutAnimalStatus;
    this.rowResourceCard = rowResourceCard;
    this.tvAnimalDateOfBirth = tvAnimalDateOfBirth;
    this.tvAnimalId = tvAnimalId;
    this.tvAnimalNameData = tvAnimalNameData;
    this.tvAnimalStatus = tvAnimalStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOwnerTreatmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into LayoutParams until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOwnerTreatmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the LayoutParams built here; the root is attached below only on request,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.row_owner_treatment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOwnerTreatmentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out with id naming that view, so the exception reports the
    // first missing one in this order, starting with animal_history_holder.
    missingId: {
      id = R.id.animal_history_holder;
      View animalHistoryHolder = ViewBindings.findChildViewById(rootView, id);
      if (animalHistoryHolder == null) {
        break missingId;
      }
      // The holder view goes to the nested binding's bind before this layout's remaining lookups
      // run, so that binding does its work first.
      RowListAnimalsHistoryListBinding animalHistoryHolderBinding = RowListAnimalsHistoryListBinding.bind(animalHistoryHolder);

      id = R.id.img_btn_show_animal_details;
      AppCompatImageButton imgBtnShowAnimalDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnShowAnimalDetails == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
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

      id = R.id.linearLayoutAnimalStatus;
      LinearLayout linearLayoutAnimalStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAnimalStatus == null) {
        break missingId;
      }

      // A cast, not a lookup: a root of another type throws ClassCastException here rather than
      // the missing-view exception.
      CardView rowResourceCard = (CardView) rootView;

      id = R.id.tv_animal_date_of_birth;
      TextView tvAnimalDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_animal_id;
      TextView tvAnimalId = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalId == null) {
        break missingId;
      }

      id = R.id.tv_animal_name_data;
      TextView tvAnimalNameData = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalNameData == null) {
        break missingId;
      }

      id = R.id.tv_animal_status;
      TextView tvAnimalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalStatus == null) {
        break missingId;
      }

      // Ten lookups, counting the holder, must succeed to reach this point; the nested binding is
      // stored in place of the holder View.
      return new RowOwnerTreatmentDetailBinding((CardView) rootView, animalHistoryHolderBinding,
          imgBtnShowAnimalDetails, ivGender, linearLayout2, linearLayout3, linearLayoutAnimalStatus,
          rowResourceCard, tvAnimalDateOfBirth, tvAnimalId, tvAnimalNameData, tvAnimalStatus);
    }
    // getResourceName turns the numeric id into a readable name, e.g.
    // "si.ralsaren.vet:id/tv_animal_status", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
