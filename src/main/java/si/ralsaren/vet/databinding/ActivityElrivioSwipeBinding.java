/*
 * Wires the swipe screen's tab strip, custom pager and toolbar to typed fields under a
 * CoordinatorLayout root. The root is stored twice: as the private root and as
 * elrivioCoordinatorLayout. inflate produces the tree, and bind checks three child ids in order.
 * bind then returns the binding or throws NullPointerException with the first missing id.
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

import com.google.android.material.tabs.TabLayout;

import si.ralsaren.vet.R;
import si.ralsaren.vet.elrivio.ElrivioViewPager;

/**
 * Binds R.layout.activity_elrivio_swipe: a CoordinatorLayout root with tabs, an
 * ElrivioViewPager and a toolbar.
 */
public final class ActivityElrivioSwipeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, since bind casts the root itself into this field rather than looking
   * up a child.
   */
  @NonNull
  public final CoordinatorLayout elrivioCoordinatorLayout;

  @NonNull
  public final TabLayout elrivioTabLayout;

  @NonNull
  public final ElrivioViewPager elrivioViewpager;

  @NonNull
  public final Toolbar toolbar;

  private ActivityElrivioSwipeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout elrivioCoordinatorLayout,
      @NonNull TabLayout elrivioTabLayout,
      @NonNull ElrivioViewPager elrivioViewpager, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.elrivioCoordinatorLayout = elrivioCoordinatorLayout;
    this.elrivioTabLayout = elrivioTabLayout;
    this.elrivioViewpager = elrivioViewpager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElrivioSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElrivioSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached; attachToParent true with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.activity_elrivio_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElrivioSwipeBinding bind(@NonNull View rootView) {
    // Carries the id being checked into the message built after a break.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // before any id is checked; it needs no lookup, because findChildViewById searches beneath
      // the root rather than the root itself.
      CoordinatorLayout elrivioCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.elrivio_tab_layout;
      TabLayout elrivioTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (elrivioTabLayout == null) {
        break missingId;
      }

      id = R.id.elrivio_viewpager;
      // The result is cast to ElrivioViewPager on assignment. A plain ViewPager at this id
      // throws ClassCastException here rather than breaking out.
      ElrivioViewPager elrivioViewpager = ViewBindings.findChildViewById(rootView, id);
      if (elrivioViewpager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This second cast repeats the first on the same object, so it cannot fail once the earlier
      // one passed.
      return new ActivityElrivioSwipeBinding((CoordinatorLayout) rootView,
          elrivioCoordinatorLayout, elrivioTabLayout, elrivioViewpager, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
