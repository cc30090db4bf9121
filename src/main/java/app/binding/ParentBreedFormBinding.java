/*
 * Binds a ScrollView-rooted form with matching father and mother fields: an InstantAutoComplete
 * breed input with a search icon and title, id and name inputs, and a DateWithIcons birth date
 * view for each. The father side also has one extra input, etFatherHb. Only bind is provided, so
 * the caller supplies a root inflated elsewhere. bind looks up the thirteen children by id and
 * either returns the binding with its final references or throws, naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantAutoComplete;
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons;

public final class ParentBreedFormBinding implements ViewBinding {

    /**
     * Typed as ScrollView; bind casts its argument to this class, so the layout's root must be a
     * ScrollView or binding fails with ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final InstantAutoComplete autoCompleteFatherBreed;

    @NonNull
    public final InstantAutoComplete autoCompleteMotherBreed;

    @NonNull
    public final DateWithIcons fatherBirthDateLayout;

    @NonNull
    public final TextView fatherBreedTitle;

    /**
     * The father side has this extra input with no mother counterpart, so the father and mother
     * fields are not a symmetric set.
     */
    @NonNull
    public final TextInputEditText etFatherHb;

    @NonNull
    public final TextInputEditText etFatherId;

    @NonNull
    public final TextInputEditText etFatherName;

    @NonNull
    public final ImageView ivSearchFatherBreed;

    @NonNull
    public final ImageView ivSearchMotherBreed;

    @NonNull
    public final TextInputEditText etMotherId;

    @NonNull
    public final TextInputEditText etMotherName;

    @NonNull
    public final DateWithIcons motherBirthDateLayout;

    @NonNull
    public final TextView motherBreedTitle;

    /**
     * Parameter order differs from field order: the et inputs come before the date, title and
     * search views, matching the lookup order in bind rather than the declarations.
     */
    private ParentBreedFormBinding(@NonNull ScrollView rootView,
            @NonNull InstantAutoComplete autoCompleteFatherBreed,
            @NonNull InstantAutoComplete autoCompleteMotherBreed,
            @NonNull TextInputEditText etFatherHb,
            @NonNull TextInputEditText etFatherId,
            @NonNull TextInputEditText etFatherName,
            @NonNull TextInputEditText etMotherId,
            @NonNull TextInputEditText etMotherName,
            @NonNull DateWithIcons fatherBirthDateLayout,
            @NonNull TextView fatherBreedTitle, @NonNull ImageView ivSearchFatherBreed,
            @NonNull ImageView ivSearchMotherBreed,
            @NonNull DateWithIcons motherBirthDateLayout,
            @NonNull TextView motherBreedTitle) {
        this.rootView = rootView;
        this.autoCompleteFatherBreed = autoCompleteFatherBreed;
        this.autoCompleteMotherBreed = autoCompleteMotherBreed;
        this.fatherBirthDateLayout = fatherBirthDateLayout;
        this.fatherBreedTitle = fatherBreedTitle;
        this.etFatherHb = etFatherHb;
        this.etFatherId = etFatherId;
        this.etFatherName = etFatherName;
        this.ivSearchFatherBreed = ivSearchFatherBreed;
        this.ivSearchMotherBreed = ivSearchMotherBreed;
        this.etMotherId = etMotherId;
        this.etMotherName = etMotherName;
        this.motherBirthDateLayout = motherBirthDateLayout;
        this.motherBreedTitle = motherBreedTitle;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ParentBreedFormBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup; after a break it still holds the missing one.
        int id;
        missingId: {
            // These two ids are camelCase, unlike the rest; they are checked first, and the
            // remaining checks follow alphabetical id order.
            id = R.id.autoCompleteFatherBreed;
            InstantAutoComplete autoCompleteFatherBreed = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteFatherBreed == null) {
                break missingId;
            }

            id = R.id.autoCompleteMotherBreed;
            InstantAutoComplete autoCompleteMotherBreed = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteMotherBreed == null) {
                break missingId;
            }

            id = R.id.et_father_hb;
            TextInputEditText etFatherHb = ViewBindings.findChildViewById(rootView, id);
            if (etFatherHb == null) {
                break missingId;
            }

            id = R.id.et_father_id;
            TextInputEditText etFatherId = ViewBindings.findChildViewById(rootView, id);
            if (etFatherId == null) {
                break missingId;
            }

            id = R.id.et_father_name;
            TextInputEditText etFatherName = ViewBindings.findChildViewById(rootView, id);
            if (etFatherName == null) {
                break missingId;
            }

            id = R.id.et_mother_id;
            TextInputEditText etMotherId = ViewBindings.findChildViewById(rootView, id);
            if (etMotherId == null) {
                break missingId;
            }

            id = R.id.et_mother_name;
            TextInputEditText etMotherName = ViewBindings.findChildViewById(rootView, id);
            if (etMotherName == null) {
                break missingId;
            }

            // findChildViewById is generic, so a view with this id but of a class other than
            // DateWithIcons causes a ClassCastException at this assignment rather than a null.
            id = R.id.father_birth_date_layout;
            DateWithIcons fatherBirthDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (fatherBirthDateLayout == null) {
                break missingId;
            }

            id = R.id.father_breed_title;
            TextView fatherBreedTitle = ViewBindings.findChildViewById(rootView, id);
            if (fatherBreedTitle == null) {
                break missingId;
            }

            id = R.id.iv_search_father_breed;
            ImageView ivSearchFatherBreed = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchFatherBreed == null) {
                break missingId;
            }

            id = R.id.iv_search_mother_breed;
            ImageView ivSearchMotherBreed = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchMotherBreed == null) {
                break missingId;
            }

            id = R.id.mother_birth_date_layout;
            DateWithIcons motherBirthDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (motherBirthDateLayout == null) {
                break missingId;
            }

            id = R.id.mother_breed_title;
            TextView motherBreedTitle = ViewBindings.findChildViewById(rootView, id);
            if (motherBreedTitle == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; arguments are passed in lookup
            // order, which is also the constructor's parameter order.
            return new ParentBreedFormBinding((ScrollView) rootView, autoCompleteFatherBreed,
                    autoCompleteMotherBreed, etFatherHb, etFatherId, etFatherName, etMotherId,
                    etMotherName, fatherBirthDateLayout, fatherBreedTitle, ivSearchFatherBreed,
                    ivSearchMotherBreed, motherBirthDateLayout, motherBreedTitle);
        }
        // For example, if et_mother_id is absent, the five checks before it pass, id is left on
        // et_mother_id, and the message appends its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
