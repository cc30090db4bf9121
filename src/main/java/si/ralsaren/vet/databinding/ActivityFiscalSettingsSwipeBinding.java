/*
 * Binds the fiscal settings swipe layout: a CoordinatorLayout root holding a TabLayout, a Toolbar
 * and a ViewPager. The root is also exposed as invoiceCoordinatorLayout. Either inflate overload
 * hands the new root to bind. bind checks the three child ids in order and either returns the
 * binding or throws NullPointerException for the first id not found.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import si.ralsaren.vet.R;

public final class ActivityFiscalSettingsSwipeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same view as rootView; bind assigns the cast root here.
   */
  @NonNull
  public final CoordinatorLayout invoiceCoordinatorLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpagerFiscalSettings;

  private ActivityFiscalSettingsSwipeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout invoiceCoordinatorLayout, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewpagerFiscalSettings) {
    this.rootView = rootView;
    this.invoiceCoordinatorLayout = invoiceCoordinatorLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpagerFiscalSettings = viewpagerFiscalSettings;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFiscalSettingsSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFiscalSettingsSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_fiscal_settings_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFiscalSettingsSwipeBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break the message names the first missing view; with
    // tab_layout and toolbar both absent, tab_layout is named.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException even when every child is present.
      CoordinatorLayout invoiceCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager_fiscal_settings;
      // Typed as the plain androidx ViewPager, so a subclass of it at this id is accepted too.
      ViewPager viewpagerFiscalSettings = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerFiscalSettings == null) {
        break missingId;
      }

      return new ActivityFiscalSettingsSwipeBinding((CoordinatorLayout) rootView,
          invoiceCoordinatorLayout, tabLayout, toolbar, viewpagerFiscalSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
