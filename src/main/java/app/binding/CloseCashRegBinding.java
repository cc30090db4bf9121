/*
 * Binds the views of a screen whose root is a CoordinatorLayout into typed fields, and can also
 * inflate that layout itself. The inflate overloads build the view tree and hand it to bind. bind
 * looks up each child by ID in a fixed order and throws on the first absent one. The progress bar
 * holder is a nested layout rather than a single widget: bind finds its root by ID and passes it
 * to ProgressBarBinding.bind, so that class resolves the views inside it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import si.ralsaren.vet.R;

/**
 * ViewBinding for {@code layout/activity_close_cash_reg.xml}.
 */
public final class CloseCashRegBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot with its concrete CoordinatorLayout type.
     */
    @NonNull private final CoordinatorLayout root;

    /** {@code R.id.app_bar_layout} */
    @NonNull public final AppBarLayout appBarLayout;

    /** {@code R.id.background} */
    @NonNull public final AppCompatImageView backgroundImage;

    /** {@code R.id.collapsing_toolbar} */
    @NonNull public final CollapsingToolbarLayout collapsingToolbar;

    /** {@code R.id.fab_bill_cash_sum} */
    @NonNull public final FloatingActionButton cashSumFab;

    /** {@code R.id.fab_bill_clear} */
    @NonNull public final FloatingActionButton clearFab;

    /** {@code R.id.fab_bill_filter} */
    @NonNull public final FloatingActionButton filterFab;

    /** {@code R.id.ll_empty_bill} */
    @NonNull public final LinearLayout emptyBillLayout;

    /** {@code R.id.progressbar_holder} */
    @NonNull public final ProgressBarBinding progressBarHolder;

    /** {@code R.id.recyclerview_bills} */
    @NonNull public final RecyclerView billsRecyclerView;

    /** {@code R.id.toolbar} */
    @NonNull public final Toolbar toolbar;

    /** {@code R.id.tv_bill_date_to} */
    @NonNull public final AppCompatTextView billDateToText;

    /** {@code R.id.tv_bill_history_empty_text} */
    @NonNull public final AppCompatTextView emptyHistoryText;

    /** {@code R.id.tv_bill_invoice_to} */
    @NonNull public final AppCompatTextView billInvoiceToText;

    /** {@code R.id.tv_bill_total} */
    @NonNull public final AppCompatTextView billTotalText;

    /** {@code R.id.tv_cashreg_total_amount} */
    @NonNull public final AppCompatTextView cashRegTotalText;

    /**
     * Takes views that bind has already resolved, including the nested ProgressBarBinding, and
     * stores them unchanged. It does no lookups of its own.
     */
    private CloseCashRegBinding(@NonNull CoordinatorLayout root,
            @NonNull AppBarLayout appBarLayout,
            @NonNull AppCompatImageView backgroundImage,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull FloatingActionButton cashSumFab, @NonNull FloatingActionButton clearFab,
            @NonNull FloatingActionButton filterFab, @NonNull LinearLayout emptyBillLayout,
            @NonNull ProgressBarBinding progressBarHolder,
            @NonNull RecyclerView billsRecyclerView, @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView billDateToText,
            @NonNull AppCompatTextView emptyHistoryText,
            @NonNull AppCompatTextView billInvoiceToText,
            @NonNull AppCompatTextView billTotalText,
            @NonNull AppCompatTextView cashRegTotalText) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.backgroundImage = backgroundImage;
        this.collapsingToolbar = collapsingToolbar;
        this.cashSumFab = cashSumFab;
        this.clearFab = clearFab;
        this.filterFab = filterFab;
        this.emptyBillLayout = emptyBillLayout;
        this.progressBarHolder = progressBarHolder;
        this.billsRecyclerView = billsRecyclerView;
        this.toolbar = toolbar;
        this.billDateToText = billDateToText;
        this.emptyHistoryText = emptyHistoryText;
        this.billInvoiceToText = billInvoiceToText;
        this.billTotalText = billTotalText;
        this.cashRegTotalText = cashRegTotalText;
    }

    @Override
    public @NonNull CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static CloseCashRegBinding bind(@NonNull View rootView) {
        // Tracks the ID being searched, so the error path below can name whichever lookup failed.
        int viewId;
        missingId: {
            viewId = R.id.app_bar_layout;
            // Each lookup scans the root's child subtrees in child order and never the root
            // itself. The returned view is cast to the declared class, so a different widget type
            // under the same ID throws ClassCastException rather than reaching the error path.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (appBarLayout == null) break missingId;

            viewId = R.id.background;
            AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, viewId);
            if (backgroundImage == null) break missingId;

            viewId = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, viewId);
            if (collapsingToolbar == null) break missingId;

            viewId = R.id.fab_bill_cash_sum;
            FloatingActionButton cashSumFab = ViewBindings.findChildViewById(rootView, viewId);
            if (cashSumFab == null) break missingId;

            viewId = R.id.fab_bill_clear;
            FloatingActionButton clearFab = ViewBindings.findChildViewById(rootView, viewId);
            if (clearFab == null) break missingId;

            viewId = R.id.fab_bill_filter;
            FloatingActionButton filterFab = ViewBindings.findChildViewById(rootView, viewId);
            if (filterFab == null) break missingId;

            viewId = R.id.ll_empty_bill;
            LinearLayout emptyBillLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (emptyBillLayout == null) break missingId;

            viewId = R.id.progressbar_holder;
            // Looked up as a plain View because it is the root of a nested layout. Only a null
            // here counts as missing for this class.
            View view_progressBarHolder = ViewBindings.findChildViewById(rootView, viewId);
            if (view_progressBarHolder == null) break missingId;
            // Delegates to ProgressBarBinding.bind on the found view, so the views inside the
            // holder are checked there. Anything that call throws escapes this bind before the
            // remaining lookups run.
            ProgressBarBinding progressBarHolder = ProgressBarBinding.bind(view_progressBarHolder);

            viewId = R.id.recyclerview_bills;
            RecyclerView billsRecyclerView = ViewBindings.findChildViewById(rootView, viewId);
            if (billsRecyclerView == null) break missingId;

            // The search covers only this root's subtree, so the same toolbar ID used in other
            // layouts does not interfere.
            viewId = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, viewId);
            if (toolbar == null) break missingId;

            viewId = R.id.tv_bill_date_to;
            AppCompatTextView billDateToText = ViewBindings.findChildViewById(rootView, viewId);
            if (billDateToText == null) break missingId;

            viewId = R.id.tv_bill_history_empty_text;
            AppCompatTextView emptyHistoryText = ViewBindings.findChildViewById(rootView, viewId);
            if (emptyHistoryText == null) break missingId;

            viewId = R.id.tv_bill_invoice_to;
            AppCompatTextView billInvoiceToText = ViewBindings.findChildViewById(rootView, viewId);
            if (billInvoiceToText == null) break missingId;

            viewId = R.id.tv_bill_total;
            AppCompatTextView billTotalText = ViewBindings.findChildViewById(rootView, viewId);
            if (billTotalText == null) break missingId;

            viewId = R.id.tv_cashreg_total_amount;
            AppCompatTextView cashRegTotalText = ViewBindings.findChildViewById(rootView, viewId);
            if (cashRegTotalText == null) break missingId;

            // Reached after all fifteen lookups succeed. The CoordinatorLayout cast of the root is
            // the last check and throws ClassCastException for any other root type.
            return new CloseCashRegBinding(((CoordinatorLayout) rootView), appBarLayout, backgroundImage, collapsingToolbar, cashSumFab, clearFab, filterFab, emptyBillLayout, progressBarHolder, billsRecyclerView, toolbar, billDateToText, emptyHistoryText, billInvoiceToText, billTotalText, cashRegTotalText);
        }
        @SuppressWarnings("ResourceType")
        String resourceName = rootView.getResources().getResourceName(viewId);
        // Turns the failed ID into its resource name for the message. For example, if the filter
        // button is absent, viewId still holds R.id.fab_bill_filter and the message ends with that
        // ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CloseCashRegBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CloseCashRegBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the inflater returns the layout root itself.
        // A parent, when given, only supplies the layout params for that root.
        View root = inflater.inflate(R.layout.activity_close_cash_reg, parent, false);
        if (attachToParent) {
            // Attaching is done by hand here. attachToParent true requires a non-null parent.
            // Because bind runs after addView, a missing view throws while the root is already
            // inside the parent.
            parent.addView(root);
        }
        // Binds against the freshly inflated root, so the returned binding and its getRoot share
        // that tree.
        return bind(root);
    }
}
