/*
 * Binds the views of the activity_add_animal layout to typed fields. inflate inflates the layout,
 * attaches it to a parent if asked, then passes it to bind. bind looks up each required child by
 * id and throws with the resource name of the first one missing. The layout root is itself the
 * CoordinatorLayout, so rootView and animalAddScreenCoordinatorLayout hold the same object. The
 * toolbar holder is wrapped in its own ToolbarBinding.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import si.ralsaren.vet.R;
import app.binding.ToolbarBinding;

@SuppressWarnings("unused")
public final class ActivityAddAnimalBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TabLayout addAnimalTabLayout;

    @NonNull
    public final ViewPager addVetViewpager;

    @NonNull
    public final CoordinatorLayout animalAddScreenCoordinatorLayout;

    @NonNull
    public final ToolbarBinding toolbarHolder;

    private ActivityAddAnimalBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TabLayout addAnimalTabLayout, @NonNull ViewPager addVetViewpager,
            @NonNull CoordinatorLayout animalAddScreenCoordinatorLayout,
            @NonNull ToolbarBinding toolbarHolder) {
        this.rootView = rootView;
        this.addAnimalTabLayout = addAnimalTabLayout;
        this.addVetViewpager = addVetViewpager;
        this.animalAddScreenCoordinatorLayout = animalAddScreenCoordinatorLayout;
        this.toolbarHolder = toolbarHolder;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddAnimalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddAnimalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added by hand, so the inflated layout
        // is what gets bound rather than the parent. Passing attachToParent true with a null
        // parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_add_animal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddAnimalBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the failing id,
        // and the code after the block uses that id to build the error message.
        missingId: {
            id = R.id.add_animal_tab_layout;
            TabLayout addAnimalTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (addAnimalTabLayout == null) {
                break missingId;
            }

            id = R.id.add_vet_viewpager;
            ViewPager addVetViewpager = ViewBindings.findChildViewById(rootView, id);
            if (addVetViewpager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
            CoordinatorLayout animalAddScreenCoordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.toolbar_holder;
            View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
            if (toolbarHolder == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbarHolder = ToolbarBinding.bind(toolbarHolder);

            return new ActivityAddAnimalBinding((CoordinatorLayout) rootView, addAnimalTabLayout,
                    addVetViewpager, animalAddScreenCoordinatorLayout, binding_toolbarHolder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
