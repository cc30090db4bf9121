/*
 * Binds the activity_prescription_history layout: a LinearLayout root holding an empty-state
 * layout, a recycler, two text views, and two included sections wrapped in their own
 * ProgressBarBinding and ToolbarBinding. inflate creates the tree and passes it to bind. bind
 * looks up each required child in a fixed order and throws a NullPointerException naming the first
 * one that is absent. Each nested binding is built from its holder view as soon as that holder is
 * found, so it exists before the remaining lookups run.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class PrescriptionHistoryBinding implements ViewBinding {
    public final LinearLayout emptyPrescriptionLayout;

    private final LinearLayout rootView;

    /**
     * Nested binding for the included progress bar section, built by ProgressBarBinding.bind from
     * the progressbar_holder view.
     */
    public final ProgressBarBinding progressbarHolder;

    public final RecyclerView prescriptionsRecycler;

    /**
     * Nested binding built by ToolbarBinding.bind from the toolbar_holder view.
     */
    public final ToolbarBinding toolbarHolder;

    public final AppCompatTextView emptyText;

    public final AppCompatTextView syncDateText;

    private PrescriptionHistoryBinding(LinearLayout linearLayout,
                                       LinearLayout linearLayout2,
                                       ProgressBarBinding progressBarBinding,
                                       RecyclerView recyclerView,
                                       ToolbarBinding toolbarBinding,
                                       AppCompatTextView appCompatTextView,
                                       AppCompatTextView appCompatTextView2) {
        this.rootView = linearLayout;
        this.emptyPrescriptionLayout = linearLayout2;
        this.progressbarHolder = progressBarBinding;
        this.prescriptionsRecycler = recyclerView;
        this.toolbarHolder = toolbarBinding;
        this.emptyText = appCompatTextView;
        this.syncDateText = appCompatTextView2;
    }

    public static PrescriptionHistoryBinding bind(View view) {
        // i tracks the ID being looked up so the exception can name it; for example, a missing
        // recyclerview_prescriptions leaves i at R.id.recyclerview_prescriptions, after the empty
        // layout and progress holder were found and the progress bar binding was already created.
        int i = R.id.ll_empty_prescription;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.ll_empty_prescription);
        if (linearLayout != null) {
            i = R.id.progressbar_holder;
            View findViewById = ViewBindings.findChildViewById(view, R.id.progressbar_holder);
            if (findViewById != null) {
                // Any exception from the nested bind propagates from here and stops the remaining
                // lookups.
                ProgressBarBinding bind = ProgressBarBinding.bind(findViewById);
                i = R.id.recyclerview_prescriptions;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerview_prescriptions);
                if (recyclerView != null) {
                    i = R.id.toolbar_holder;
                    View findViewById2 = ViewBindings.findChildViewById(view, R.id.toolbar_holder);
                    if (findViewById2 != null) {
                        ToolbarBinding bind2 = ToolbarBinding.bind(findViewById2);
                        i = R.id.tv_prescription_history_empty_text;
                        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, R.id.tv_prescription_history_empty_text);
                        if (appCompatTextView != null) {
                            i = R.id.tv_sync_date_prescription_history;
                            AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(view, R.id.tv_sync_date_prescription_history);
                            if (appCompatTextView2 != null) {
                                // The root view itself must be a LinearLayout for this cast to
                                // succeed.
                                return new PrescriptionHistoryBinding((LinearLayout) view, linearLayout, bind, recyclerView, bind2, appCompatTextView, appCompatTextView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PrescriptionHistoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PrescriptionHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Attaching is done by hand below, and only when z is true, which then needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_prescription_history, viewGroup, false);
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
