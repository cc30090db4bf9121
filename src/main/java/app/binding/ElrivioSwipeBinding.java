/*
 * Connects the Elrivio swipe screen layout to code: a progress bar, a tab strip, a custom
 * ElrivioViewPager and a toolbar. Callers can use the one-argument inflate, which inflates with no
 * parent, or the three-argument form; both finish in bind. bind casts the root first, then
 * resolves each id in turn. It throws a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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
 * Binding for activity_elrivio_swipe. The root is a CoordinatorLayout and four descendant
 * views are required.
 */
public final class ElrivioSwipeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, exposed as a public field because rootView is private and reachable
   * only through getRoot.
   */
  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final ProgressBar elrivioProgress;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ElrivioViewPager viewPager;

  @NonNull
  public final Toolbar toolbar;

  private ElrivioSwipeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorRoot, @NonNull ProgressBar elrivioProgress,
      @NonNull TabLayout tabLayout, @NonNull ElrivioViewPager viewPager,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.coordinatorRoot = coordinatorRoot;
    this.elrivioProgress = elrivioProgress;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrivioSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrivioSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_elrivio_swipe, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. The @Nullable parent must then be non-null or
      // the addView call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrivioSwipeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before every lookup. A root of another class throws ClassCastException
      // before any id is checked, without the missing-id message.
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

      id = R.id.elrivio_progress;
      ProgressBar elrivioProgress = ViewBindings.findChildViewById(rootView, id);
      if (elrivioProgress == null) {
        break missingId;
      }

      id = R.id.elrivio_tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.elrivio_viewpager;
      // findChildViewById is generic, so the cast to ElrivioViewPager happens at this
      // assignment. A view of another class under this id throws ClassCastException here instead
      // of reaching the null check.
      ElrivioViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up by the shared toolbar id; the first descendant found with that id is the one
      // taken.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ElrivioSwipeBinding((CoordinatorLayout) rootView, coordinatorRoot,
          elrivioProgress, tabLayout, viewPager, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
