/*
 * Binds a tabbed screen laid out in a CoordinatorLayout with a toolbar, a tab strip and a view
 * pager. inflate creates the view tree from the fiscal settings layout and delegates to bind,
 * which resolves the children by id. The one-argument inflate is shorthand for inflating with no
 * parent and no attaching.
 */
package app.binding;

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

public final class FiscalSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView: bind passes the root in both positions, so this field is not
   * looked up by id and cannot be missing.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private FiscalSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiscalSettingsBinding bind(@NonNull View rootView) {
    return new FiscalSettingsBinding((CoordinatorLayout) rootView,
        (CoordinatorLayout) rootView,
        (TabLayout) findViewByIdOrThrow(rootView, R.id.tab_layout),
        (Toolbar) findViewByIdOrThrow(rootView, R.id.toolbar),
        (ViewPager) findViewByIdOrThrow(rootView, R.id.viewpager_fiscal_settings));
  }

  @NonNull
  public static FiscalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters, then adds the
   * root itself when attachToParent is true; true with a null parent throws NullPointerException
   * at addView.
   */
  @NonNull
  public static FiscalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fiscal_settings_swipe, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  private static View findViewByIdOrThrow(@NonNull View root, int id) {
    View v = ViewBindings.findChildViewById(root, id);
    if (v == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return v;
  }
}
