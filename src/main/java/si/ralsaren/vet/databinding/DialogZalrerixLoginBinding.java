/*
 * Binds the views of one layout to typed final fields. inflate turns the layout into a view tree
 * and passes its root to bind. bind looks up ten child views by id, fills one more field from the
 * root itself, and hands all of them to the private constructor. It throws at the first missing
 * view, so a returned binding has every field set. rootView and loginScreenCoordinatorLayout end
 * up holding the same CoordinatorLayout.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantAutoComplete;

/**
 * Typed references to the views of R.layout.dialog_zalrerix_login. Every field is non-null once bind
 * returns.
 */
public final class DialogZalrerixLoginBinding implements ViewBinding {
    /**
     * The same object as loginScreenCoordinatorLayout; both come from the view passed to bind.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView animalOwnerTitle;

    @NonNull
    public final InstantAutoComplete autoCompleteOwner;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final AppCompatCheckBox cbRememberLogin;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etUsername;

    @NonNull
    public final ImageView ivSearchOwner;

    @NonNull
    public final LinearLayout linearLayoutOwnerSearch;

    @NonNull
    public final LinearLayout loginLinearLayout;

    /**
     * Not looked up by id. bind fills it by casting the root, so it can never be the view reported
     * as missing.
     */
    @NonNull
    public final CoordinatorLayout loginScreenCoordinatorLayout;

    @NonNull
    public final TextView tvIdentName;

    /**
     * Private; only bind calls it, and only after every lookup has succeeded.
     */
    private DialogZalrerixLoginBinding(@NonNull CoordinatorLayout rootView,
                                    @NonNull TextView animalOwnerTitle, @NonNull InstantAutoComplete autoCompleteOwner,
                                    @NonNull Button btnLogin, @NonNull AppCompatCheckBox cbRememberLogin,
                                    @NonNull EditText etPassword, @NonNull EditText etUsername,
                                    @NonNull ImageView ivSearchOwner, @NonNull LinearLayout linearLayoutOwnerSearch,
                                    @NonNull LinearLayout loginLinearLayout,
                                    @NonNull CoordinatorLayout loginScreenCoordinatorLayout,
                                    @NonNull TextView tvIdentName) {
        this.rootView = rootView;
        this.animalOwnerTitle = animalOwnerTitle;
        this.autoCompleteOwner = autoCompleteOwner;
        this.btnLogin = btnLogin;
        this.cbRememberLogin = cbRememberLogin;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.ivSearchOwner = ivSearchOwner;
        this.linearLayoutOwnerSearch = linearLayoutOwnerSearch;
        this.loginLinearLayout = loginLinearLayout;
        this.loginScreenCoordinatorLayout = loginScreenCoordinatorLayout;
        this.tvIdentName = tvIdentName;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogZalrerixLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogZalrerixLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. Attaching is done afterwards by
        // addView, so bind receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_zalrerix_login, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogZalrerixLoginBinding bind(@NonNull View rootView) {
        // Every required child is looked up in turn; the first missing one ends the block with its id.
        int id;
        // Example: if every view is present except et_username, the lookups pass et_password, set
        // id to et_username's id, get null and break. The error then names et_username.
        missingId: {
            id = R.id.animal_owner_title;
            TextView animalOwnerTitle = ViewBindings.findChildViewById(rootView, id);
            if (animalOwnerTitle == null) {
                break missingId;
            }

            id = R.id.autoCompleteOwner;
            InstantAutoComplete autoCompleteOwner = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteOwner == null) {
                break missingId;
            }

            id = R.id.btn_login;
            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.cb_remember_login;
            AppCompatCheckBox cbRememberLogin = ViewBindings.findChildViewById(rootView, id);
            if (cbRememberLogin == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_username;
            EditText etUsername = ViewBindings.findChildViewById(rootView, id);
            if (etUsername == null) {
                break missingId;
            }

            id = R.id.iv_search_owner;
            ImageView ivSearchOwner = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchOwner == null) {
                break missingId;
            }

            id = R.id.linear_layout_owner_search;
            LinearLayout linearLayoutOwnerSearch = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutOwnerSearch == null) {
                break missingId;
            }

            id = R.id.login_linearLayout;
            LinearLayout loginLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginLinearLayout == null) {
                break missingId;
            }

            // The root is cast here, after nine lookups. A root that is not a CoordinatorLayout
            // throws ClassCastException at this point instead of the missing-view error.
            CoordinatorLayout loginScreenCoordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.tv_ident_name;
            TextView tvIdentName = ViewBindings.findChildViewById(rootView, id);
            if (tvIdentName == null) {
                break missingId;
            }

            // The root is cast again for rootView, which gives the same object as
            // loginScreenCoordinatorLayout.
            return new DialogZalrerixLoginBinding((CoordinatorLayout) rootView, animalOwnerTitle, autoCompleteOwner,
                    btnLogin, cbRememberLogin, etPassword, etUsername, ivSearchOwner, linearLayoutOwnerSearch,
                    loginLinearLayout, loginScreenCoordinatorLayout, tvIdentName);
        }
        // Reached only by a break. id holds the id of the first absent view, which getResourceName
        // turns into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
