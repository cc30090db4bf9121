/*
 * Binds the views of the dialog_husbandry_purpose_change layout into typed fields: a purpose
 * spinner, six text views and a divider, all under a LinearLayout root. Callers either use one of
 * the inflate methods, which pass the new view tree to bind, or call bind on a tree they already
 * have. bind fails fast with a NullPointerException that names the first required child it cannot
 * find. Because the constructor is private and is called only after every lookup succeeds, a
 * constructed binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle;

public final class HusbandryPurposeChangeBinding implements ViewBinding {
    public final TextView categoryText;

    public final TextView husbandryTitleText;

    public final TextView messageText;

    public final TextView nextText;

    public final TextView skipText;

    public final TextView stepText;

    /**
     * Root of the layout; bind casts the view it was given to LinearLayout, so a root of any other
     * type fails with ClassCastException.
     */
    private final LinearLayout rootView;

    public final CustomSpinnerWithTitle purposeSpinner;

    /**
     * Bound to the child with ID view, which is the last child bind looks up.
     */
    public final View divider;

    /**
     * Private, so instances come only from bind, after every argument has been checked non-null.
     */
    private HusbandryPurposeChangeBinding(LinearLayout linearLayout,
                                          CustomSpinnerWithTitle customSpinnerWithTitle,
                                          TextView textView,
                                          TextView textView2,
                                          TextView textView3,
                                          TextView textView4,
                                          TextView textView5,
                                          TextView textView6,
                                          View view) {
        this.rootView = linearLayout;
        this.purposeSpinner = customSpinnerWithTitle;
        this.categoryText = textView;
        this.husbandryTitleText = textView2;
        this.messageText = textView3;
        this.nextText = textView4;
        this.skipText = textView5;
        this.stepText = textView6;
        this.divider = view;
    }

    public static HusbandryPurposeChangeBinding bind(View view) {
        // i always holds the ID being searched, so when a lookup returns null the exception below
        // reports that ID; for example, if tv_next is missing, i is R.id.tv_next and the four
        // earlier lookups have already succeeded.
        int i = R.id.spinner_animal_husbandry_purpose;
        CustomSpinnerWithTitle customSpinnerWithTitle = ViewBindings.findChildViewById(view, R.id.spinner_animal_husbandry_purpose);
        if (customSpinnerWithTitle != null) {
            i = R.id.tv_category_purpose;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_category_purpose);
            if (textView != null) {
                i = R.id.tv_husbandry_purpose_title;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_husbandry_purpose_title);
                if (textView2 != null) {
                    i = R.id.tv_message;
                    TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_message);
                    if (textView3 != null) {
                        i = R.id.tv_next;
                        TextView textView4 = ViewBindings.findChildViewById(view, R.id.tv_next);
                        if (textView4 != null) {
                            i = R.id.tv_skip;
                            TextView textView5 = ViewBindings.findChildViewById(view, R.id.tv_skip);
                            if (textView5 != null) {
                                i = R.id.tv_step;
                                TextView textView6 = ViewBindings.findChildViewById(view, R.id.tv_step);
                                if (textView6 != null) {
                                    i = R.id.view;
                                    View findViewById = ViewBindings.findChildViewById(view, R.id.view);
                                    if (findViewById != null) {
                                        // Reached only when all eight children exist.
                                        return new HusbandryPurposeChangeBinding((LinearLayout) view, customSpinnerWithTitle, textView, textView2, textView3, textView4, textView5, textView6, findViewById);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing numeric ID into its full resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static HusbandryPurposeChangeBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent and leaves the view detached.
        return inflate(layoutInflater, null, false);
    }

    public static HusbandryPurposeChangeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The inflater is never asked to attach, so the view is added only by the explicit addView
        // below; passing z as true therefore needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_husbandry_purpose_change, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
