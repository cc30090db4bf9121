/*
 * Binds the views of the activity_login layout to typed final fields, so callers reach the login
 * screen's controls without repeated lookups. Both inflate methods inflate the layout and end in
 * bind, and bind can also be called directly on a root that is already inflated. bind looks up
 * each required id in a fixed order and stops at the first one it cannot find, throwing with that
 * id's resource name; otherwise it builds one instance holding every view. The root must be a
 * CoordinatorLayout, and it is exposed twice: through getRoot and as loginScreenCoordinatorLayout.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

/**
 * Every field is final and set once by the private constructor, so a binding keeps the views it
 * found at bind time; it does not look them up again later.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final AppCompatCheckBox cbAutoLogin;

  @NonNull
  public final AppCompatCheckBox cbPrivateServer;

  /**
   * Typed as plain View, so any view type carrying the dummy_view id satisfies bind.
   */
  @NonNull
  public final View dummyView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView faLogo;

  @NonNull
  public final TextView headingLogin;

  @NonNull
  public final ImageView ivServerUrlEdit;

  @NonNull
  public final ImageView ivServerUrlShow;

  @NonNull
  public final ImageView loginAbout;

  @NonNull
  public final ImageView loginHelp;

  @NonNull
  public final LinearLayout loginLinearLayout;

  @NonNull
  public final ImageView loginPicture;

  /**
   * Not looked up by id: bind fills it with the same object as rootView, so this field and getRoot
   * always return the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout loginScreenCoordinatorLayout;

  @NonNull
  public final RelativeLayout relativeLayoutLogin;

  @NonNull
  public final TextView tvServerUrlShow;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded; no field
   * can be null.
   */
  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnLogin,
      @NonNull AppCompatCheckBox cbAutoLogin, @NonNull AppCompatCheckBox cbPrivateServer,
      @NonNull View dummyView, @NonNull EditText etPassword, @NonNull EditText etUsername,
      @NonNull ImageView faLogo, @NonNull TextView headingLogin, @NonNull ImageView ivServerUrlEdit,
      @NonNull ImageView ivServerUrlShow, @NonNull ImageView loginAbout,
      @NonNull ImageView loginHelp, @NonNull LinearLayout loginLinearLayout,
      @NonNull ImageView loginPicture, @NonNull CoordinatorLayout loginScreenCoordinatorLayout,
      @NonNull RelativeLayout relativeLayoutLogin, @NonNull TextView tvServerUrlShow) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAutoLogin = cbAutoLogin;
    this.cbPrivateServer = cbPrivateServer;
    this.dummyView = dummyView;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.faLogo = faLogo;
    this.headingLogin = headingLogin;
    this.ivServerUrlEdit = ivServerUrlEdit;
    this.ivServerUrlShow = ivServerUrlShow;
    this.loginAbout = loginAbout;
    this.loginHelp = loginHelp;
    this.loginLinearLayout = loginLinearLayout;
    this.loginPicture = loginPicture;
    this.loginScreenCoordinatorLayout = loginScreenCoordinatorLayout;
    this.relativeLayoutLogin = relativeLayoutLogin;
    this.tvServerUrlShow = tvServerUrlShow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater uses parent only to build
    // layout params; attaching by hand below keeps the layout root itself in root, where inflating
    // with attach set to true would return the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id" for the error message.
    int id;
    // The lookups run in this fixed order, so when several views are absent only the first is
    // reported, for example btn_login ahead of et_password.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_auto_login;
      AppCompatCheckBox cbAutoLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoLogin == null) {
        break missingId;
      }

      id = R.id.cb_private_server;
      AppCompatCheckBox cbPrivateServer = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivateServer == null) {
        break missingId;
      }

      id = R.id.dummy_view;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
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

      id = R.id.fa_logo;
      ImageView faLogo = ViewBindings.findChildViewById(rootView, id);
      if (faLogo == null) {
        break missingId;
      }

      id = R.id.heading_login;
      TextView headingLogin = ViewBindings.findChildViewById(rootView, id);
      if (headingLogin == null) {
        break missingId;
      }

      id = R.id.iv_server_url_edit;
      ImageView ivServerUrlEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivServerUrlEdit == null) {
        break missingId;
      }

      id = R.id.iv_server_url_show;
      ImageView ivServerUrlShow = ViewBindings.findChildViewById(rootView, id);
      if (ivServerUrlShow == null) {
        break missingId;
      }

      id = R.id.login_about;
      ImageView loginAbout = ViewBindings.findChildViewById(rootView, id);
      if (loginAbout == null) {
        break missingId;
      }

      id = R.id.login_help;
      ImageView loginHelp = ViewBindings.findChildViewById(rootView, id);
      if (loginHelp == null) {
        break missingId;
      }

      id = R.id.login_linearLayout;
      LinearLayout loginLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLinearLayout == null) {
        break missingId;
      }

      id = R.id.login_picture;
      ImageView loginPicture = ViewBindings.findChildViewById(rootView, id);
      if (loginPicture == null) {
        break missingId;
      }

      // The root is cast here, not searched for. A root that is not a CoordinatorLayout throws
      // ClassCastException at this point, after the fourteen lookups above have already succeeded.
      CoordinatorLayout loginScreenCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.relative_layout_login;
      RelativeLayout relativeLayoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutLogin == null) {
        break missingId;
      }

      id = R.id.tv_server_url_show;
      TextView tvServerUrlShow = ViewBindings.findChildViewById(rootView, id);
      if (tvServerUrlShow == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have returned views; the root is cast a second time
      // for the private rootView field.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, btnLogin, cbAutoLogin,
          cbPrivateServer, dummyView, etPassword, etUsername, faLogo, headingLogin, ivServerUrlEdit,
          ivServerUrlShow, loginAbout, loginHelp, loginLinearLayout, loginPicture,
          loginScreenCoordinatorLayout, relativeLayoutLogin, tvServerUrlShow);
    }
    // The message carries the full "package:id/name" form, for example
    // "si.ralsaren.vet:id/btn_login" when btn_login is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the break path reaches this throw, because every successful run returns from inside the
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
