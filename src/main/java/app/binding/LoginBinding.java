/*
 * Gives typed access to the login screen, a CoordinatorLayout tree with username and password
 * fields, two checkboxes, a region spinner, server-URL views and help and about icons. inflate()
 * builds the tree from R.layout.activity_login and passes the root to bind(), which resolves
 * eighteen children in a fixed order and also exposes the root as coordinatorLayout. A missing
 * child stops the chain with a NullPointerException naming that id, so each field of a returned
 * binding is non-null.
 */
package app.binding;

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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final AppCompatCheckBox cbAutoLogin;

  @NonNull
  public final AppCompatCheckBox cbPrivateServer;

  /**
   * Typed as plain View, so any widget under dummy_view passes the lookup.
   */
  @NonNull
  public final View dummyView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView faLogo;

  /**
   * The same object as rootView and getRoot(); bind() sets it by casting the root, not by lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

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

  @NonNull
  public final RelativeLayout relativeLayoutLogin;

  @NonNull
  public final AppCompatSpinner spinnerRegion;

  @NonNull
  public final TextView tvRegionLabel;

  @NonNull
  public final TextView tvServerUrlShow;

  /**
   * Parameter order differs from field order: coordinatorLayout comes after loginPicture here but
   * is declared after faLogo. With many ImageView and TextView parameters, a misordered call still
   * compiles, so callers must follow this list.
   */
  private LoginBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnLogin,
      @NonNull AppCompatCheckBox cbAutoLogin, @NonNull AppCompatCheckBox cbPrivateServer,
      @NonNull View dummyView, @NonNull EditText etPassword, @NonNull EditText etUsername,
      @NonNull ImageView faLogo,
      @NonNull TextView headingLogin, @NonNull ImageView ivServerUrlEdit,
      @NonNull ImageView ivServerUrlShow, @NonNull ImageView loginAbout,
      @NonNull ImageView loginHelp, @NonNull LinearLayout loginLinearLayout,
      @NonNull ImageView loginPicture, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RelativeLayout relativeLayoutLogin,
      @NonNull AppCompatSpinner spinnerRegion, @NonNull TextView tvRegionLabel,
      @NonNull TextView tvServerUrlShow) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAutoLogin = cbAutoLogin;
    this.cbPrivateServer = cbPrivateServer;
    this.dummyView = dummyView;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.faLogo = faLogo;
    this.coordinatorLayout = coordinatorLayout;
    this.headingLogin = headingLogin;
    this.ivServerUrlEdit = ivServerUrlEdit;
    this.ivServerUrlShow = ivServerUrlShow;
    this.loginAbout = loginAbout;
    this.loginHelp = loginHelp;
    this.loginLinearLayout = loginLinearLayout;
    this.loginPicture = loginPicture;
    this.relativeLayoutLogin = relativeLayoutLogin;
    this.spinnerRegion = spinnerRegion;
    this.tvRegionLabel = tvRegionLabel;
    this.tvServerUrlShow = tvServerUrlShow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a parent until it is attached
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here because inflate() with attachment returns the parent, and bind()
    // needs the inflated root itself.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first absent view: if both et_password and et_username are missing, only
    // et_password is reported.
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

      // Cast rather than looked up, because findChildViewById searches only beneath rootView; a
      // root that is not a CoordinatorLayout throws ClassCastException here, before
      // relative_layout_login is checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.relative_layout_login;
      RelativeLayout relativeLayoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutLogin == null) {
        break missingId;
      }

      id = R.id.spinner_region;
      AppCompatSpinner spinnerRegion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRegion == null) {
        break missingId;
      }

      id = R.id.tv_region_label;
      TextView tvRegionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionLabel == null) {
        break missingId;
      }

      id = R.id.tv_server_url_show;
      TextView tvServerUrlShow = ViewBindings.findChildViewById(rootView, id);
      if (tvServerUrlShow == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with coordinatorLayout after
      // loginPicture, not the field order.
      return new LoginBinding((CoordinatorLayout) rootView, btnLogin, cbAutoLogin, cbPrivateServer,
          dummyView, etPassword, etUsername, faLogo, headingLogin, ivServerUrlEdit,
          ivServerUrlShow, loginAbout, loginHelp, loginLinearLayout, loginPicture, coordinatorLayout,
          relativeLayoutLogin, spinnerRegion, tvRegionLabel, tvServerUrlShow);
    }
    // Reached only by a break, when id holds the last id tried; getResourceName turns it into the
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
