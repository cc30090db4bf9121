/*
 * Binds the views of one dialog layout to typed final fields, so callers can reach them without
 * repeated id lookups. inflate builds the view tree from the layout and hands its root to bind.
 * bind looks up eighteen child views by id and passes them, with the root cast to LinearLayout, to
 * the private constructor. Because only bind calls the constructor, and bind throws at the first
 * failed lookup, a binding exists only when every field holds a view. Each bind call creates a new
 * object over the tree it is given.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons;

/**
 * Holds typed references to the views of R.layout.dialog_zalrerix_date_to_from. Instances come only
 * from bind, so every field is non-null once construction succeeds.
 */
public final class DialogZalrerixDateToFromBinding implements ViewBinding {
    /**
     * The root of the bound tree, kept private and exposed through getRoot. Its type matches the
     * cast in bind, so a layout whose root is not a LinearLayout fails there with a
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBoxBull1;

    @NonNull
    public final LinearLayout checkBoxContainer;

    @NonNull
    public final CheckBox checkBoxCow1;

    @NonNull
    public final CheckBox checkBoxHeifer1;

    /**
     * Both date fields are the same custom widget type and differ only in the id that bind used to
     * find them, so swapping those ids in the layout swaps which field is which.
     */
    @NonNull
    public final DateWithIcons dateFromLayout;

    @NonNull
    public final DateWithIcons dateToLayout;

    /**
     * fromAge1 and toAge1 are editable text views. The two delete buttons below are separate
     * fields, and nothing in this class ties a button to its text field.
     */
    @NonNull
    public final AppCompatEditText fromAge1;

    @NonNull
    public final ImageButton imageViewDeleteFromAge1;

    @NonNull
    public final ImageButton imageViewDeleteToAge1;

    @NonNull
    public final RadioButton leto1;

    @NonNull
    public final AppCompatTextView liveStack;

    @NonNull
    public final RadioButton mesec1;

    /**
     * radioGroup1 and the three radio buttons are bound independently. Whether the buttons sit
     * inside the group is decided by the layout and is not checked here.
     */
    @NonNull
    public final RadioGroup radioGroup1;

    @NonNull
    public final RadioButton teden1;

    @NonNull
    public final AppCompatEditText toAge1;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final AppCompatTextView tvInvoiceToTitle;

    @NonNull
    public final TextView tvOk;

    /**
     * Private, so instances come only from bind. It stores each argument unchanged and does no
     * checks of its own, relying on bind to have rejected missing views.
     */
    private DialogZalrerixDateToFromBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBoxBull1,
                                         @NonNull LinearLayout checkBoxContainer, @NonNull CheckBox checkBoxCow1,
                                         @NonNull CheckBox checkBoxHeifer1, @NonNull DateWithIcons dateFromLayout,
                                         @NonNull DateWithIcons dateToLayout, @NonNull AppCompatEditText fromAge1,
                                         @NonNull ImageButton imageViewDeleteFromAge1,
                                         @NonNull ImageButton imageViewDeleteToAge1, @NonNull RadioButton leto1,
                                         @NonNull AppCompatTextView liveStack, @NonNull RadioButton mesec1,
                                         @NonNull RadioGroup radioGroup1, @NonNull RadioButton teden1,
                                         @NonNull AppCompatEditText toAge1, @NonNull TextView tvCancel,
                                         @NonNull AppCompatTextView tvInvoiceToTitle, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.checkBoxBull1 = checkBoxBull1;
        this.checkBoxContainer = checkBoxContainer;
        this.checkBoxCow1 = checkBoxCow1;
        this.checkBoxHeifer1 = checkBoxHeifer1;
        this.dateFromLayout = dateFromLayout;
        this.dateToLayout = dateToLayout;
        this.fromAge1 = fromAge1;
        this.imageViewDeleteFromAge1 = imageViewDeleteFromAge1;
        this.imageViewDeleteToAge1 = imageViewDeleteToAge1;
        this.leto1 = leto1;
        this.liveStack = liveStack;
        this.mesec1 = mesec1;
        this.radioGroup1 = radioGroup1;
        this.teden1 = teden1;
        this.toAge1 = toAge1;
        this.tvCancel = tvCancel;
        this.tvInvoiceToTitle = tvInvoiceToTitle;
        this.tvOk = tvOk;
    }

    /**
     * Returns the view that bind received, so this is the object to show or attach. Every other
     * field was found among its descendants.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container's layout params are applied and nothing is
     * attached; the caller must add getRoot() wherever it belongs.
     */
    @NonNull
    public static DialogZalrerixDateToFromBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogZalrerixDateToFromBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params suited to it. Attaching is
        // always left false here and done by hand below, so the value passed to bind is the
        // layout's own root and not the parent.
        View root = inflater.inflate(R.layout.dialog_zalrerix_date_to_from, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a view tree already inflated from this layout and never inflates anything itself.
     * The lookups run in a fixed order, which decides which id is reported when several views are
     * absent.
     */
    @NonNull
    public static DialogZalrerixDateToFromBinding bind(@NonNull View rootView) {
        // Every required child is looked up in turn; the first missing one ends the block with its id.
        int id;
        // Example: if checkBoxBull1 is found but no child has the id checkBox_container, id still
        // holds that second id at the break. The code after the block then turns it into a message
        // naming checkBox_container.
        missingId: {
            id = R.id.checkBoxBull1;
            CheckBox checkBoxBull1 = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxBull1 == null) {
                break missingId;
            }

            id = R.id.checkBox_container;
            LinearLayout checkBoxContainer = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxContainer == null) {
                break missingId;
            }

            id = R.id.checkBoxCow1;
            CheckBox checkBoxCow1 = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxCow1 == null) {
                break missingId;
            }

            id = R.id.checkBoxHeifer1;
            CheckBox checkBoxHeifer1 = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxHeifer1 == null) {
                break missingId;
            }

            id = R.id.date_from_layout;
            DateWithIcons dateFromLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateFromLayout == null) {
                break missingId;
            }

            id = R.id.date_to_layout;
            DateWithIcons dateToLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateToLayout == null) {
                break missingId;
            }

            id = R.id.fromAge1;
            AppCompatEditText fromAge1 = ViewBindings.findChildViewById(rootView, id);
            if (fromAge1 == null) {
                break missingId;
            }

            id = R.id.imageView_delete_fromAge1;
            ImageButton imageViewDeleteFromAge1 = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDeleteFromAge1 == null) {
                break missingId;
            }

            id = R.id.imageView_delete_toAge1;
            ImageButton imageViewDeleteToAge1 = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDeleteToAge1 == null) {
                break missingId;
            }

            id = R.id.leto1;
            RadioButton leto1 = ViewBindings.findChildViewById(rootView, id);
            if (leto1 == null) {
                break missingId;
            }

            id = R.id.liveStack;
            AppCompatTextView liveStack = ViewBindings.findChildViewById(rootView, id);
            if (liveStack == null) {
                break missingId;
            }

            id = R.id.mesec1;
            RadioButton mesec1 = ViewBindings.findChildViewById(rootView, id);
            if (mesec1 == null) {
                break missingId;
            }

            id = R.id.radioGroup1;
            RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup1 == null) {
                break missingId;
            }

            id = R.id.teden1;
            RadioButton teden1 = ViewBindings.findChildViewById(rootView, id);
            if (teden1 == null) {
                break missingId;
            }

            id = R.id.toAge1;
            AppCompatEditText toAge1 = ViewBindings.findChildViewById(rootView, id);
            if (toAge1 == null) {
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

            // Reached only when all eighteen lookups returned views. The root is cast rather than
            // searched for, so a root of another type throws ClassCastException here, after every
            // lookup has passed.
            return new DialogZalrerixDateToFromBinding((LinearLayout) rootView, checkBoxBull1, checkBoxContainer,
                    checkBoxCow1, checkBoxHeifer1, dateFromLayout, dateToLayout, fromAge1, imageViewDeleteFromAge1,
                    imageViewDeleteToAge1, leto1, liveStack, mesec1, radioGroup1, teden1, toAge1, tvCancel,
                    tvInvoiceToTitle, tvOk);
        }
        // Reached only through a break, with id set to the first absent view. getResourceName
        // turns that int into a readable resource name for the message, and it throws if the
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
