/*
 * Wraps the activity_bill_history layout in an object of typed view references, two of which are
 * nested bindings rather than plain views. The inflate overloads inflate the layout and pass its
 * root to bind, and bind can also be used alone on a root inflated elsewhere. bind checks the six
 * required children in turn and either builds the instance or throws, naming the first id it could
 * not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class BillHistoryBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView billsRecycler;

    @NonNull
    public final AppCompatTextView emptyText;

    @NonNull
    public final LinearLayout emptyBillLayout;

    /**
     * Holds the result of ProgressBarBinding.bind on the progressbar_holder view rather than the
     * view itself, so views inside that block are reached through it; toolbar works the same way
     * for toolbar_holder.
     */
    @NonNull
    public final ProgressBarBinding progressBar;

    @NonNull
    public final AppCompatTextView syncDateText;

    @NonNull
    public final ToolbarBinding toolbar;

    private BillHistoryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView billsRecycler,
            @NonNull AppCompatTextView emptyText, @NonNull LinearLayout emptyBillLayout,
            @NonNull ProgressBarBinding progressBar, @NonNull AppCompatTextView syncDateText,
            @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.billsRecycler = billsRecycler;
        this.emptyText = emptyText;
        this.emptyBillLayout = emptyBillLayout;
        this.progressBar = progressBar;
        this.syncDateText = syncDateText;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches by hand below, so the returned View is the
        // inflated layout's own root and parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_bill_history, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BillHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_empty_bill;
            LinearLayout emptyBillLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyBillLayout == null) {
                break missingId;
            }

            id = R.id.progressbar_holder;
            // Looked up as a plain View because it is only passed on to ProgressBarBinding.bind,
            // whose result is what the progressBar field holds.
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

            id = R.id.recyclerview_bills;
            RecyclerView billsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (billsRecycler == null) {
                break missingId;
            }

            id = R.id.toolbar_holder;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.tv_bill_history_empty_text;
            AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.tv_sync_date_bill_history;
            AppCompatTextView syncDateText = ViewBindings.findChildViewById(rootView, id);
            if (syncDateText == null) {
                break missingId;
            }

            return new BillHistoryBinding((LinearLayout) rootView, billsRecycler, emptyText,
                    emptyBillLayout, binding_progressBar, syncDateText, binding_toolbar);
        }
        // Reached only through a break; id still holds the lookup that returned null, so a layout
        // without tv_sync_date_bill_history passes the five earlier checks and the exception names
        // that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
