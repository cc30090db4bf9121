/*
 * Binds a layout whose CoordinatorLayout root holds a tab layout, a TreatmentViewPager, a content
 * frame and a toolbar. The inflate overloads inflate the layout and call bind. bind finds the four
 * children by ID in order and throws on the first missing one. Otherwise it builds the binding,
 * passing the root both as root and as coordinatorLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import si.ralsaren.vet.R;
import si.ralsaren.vet.treatment.TreatmentViewPager;

/**
 * ViewBinding for {@code layout/activity_treatment_swipe.xml}.
 */
public final class TreatmentSwipeBinding implements ViewBinding {
    @NonNull private final CoordinatorLayout root;

    /** {@code R.id.add_treatment_tablayout} */
    @NonNull public final TabLayout tabLayout;

    /** {@code R.id.add_vet_viewpager} */
    @NonNull public final TreatmentViewPager viewPager;

    /** {@code R.id.content_frame} */
    @NonNull public final FrameLayout contentFrame;

    /** {@code R.id.toolbar} */
    @NonNull public final Toolbar toolbar;

    /** The same view as the root. */
    @NonNull public final CoordinatorLayout coordinatorLayout;

    /**
     * coordinatorLayout receives the same object as root, so both fields and getRoot refer to one
     * view.
     */
    private TreatmentSwipeBinding(@NonNull CoordinatorLayout root,
            @NonNull TabLayout tabLayout, @NonNull TreatmentViewPager viewPager,
            @NonNull FrameLayout contentFrame, @NonNull Toolbar toolbar,
            @NonNull CoordinatorLayout coordinatorLayout) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    public @NonNull CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static TreatmentSwipeBinding bind(@NonNull View rootView) {
        int viewId;
        missingId: {
            viewId = R.id.add_treatment_tablayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (tabLayout == null) break missingId;

            viewId = R.id.add_vet_viewpager;
            // The result is cast to TreatmentViewPager, so a view of another class under this ID
            // throws ClassCastException.
            TreatmentViewPager viewPager = ViewBindings.findChildViewById(rootView, viewId);
            if (viewPager == null) break missingId;

            viewId = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, viewId);
            if (contentFrame == null) break missingId;

            viewId = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, viewId);
            if (toolbar == null) break missingId;

            // The root is not searched for by ID, because child lookups never match the root
            // itself. It is cast directly instead, and throws ClassCastException if it is not a
            // CoordinatorLayout.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            return new TreatmentSwipeBinding(((CoordinatorLayout) rootView), tabLayout, viewPager, contentFrame, toolbar, coordinatorLayout);
        }
        @SuppressWarnings("ResourceType")
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static TreatmentSwipeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TreatmentSwipeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent, if any, only provides layout params; attaching is left to the lines below.
        View root = inflater.inflate(R.layout.activity_treatment_swipe, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails here. The view is added before bind
            // checks its children.
            parent.addView(root);
        }
        return bind(root);
    }
}
