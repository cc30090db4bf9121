/*
 * Lets the user enter a private server URL, checks its form, saves it under the "server_url"
 * preference and tests it with a connection call before the dialog closes. onCreateDialog inflates
 * the layout, binds the views and prefills the field from preferences, so it must run before any
 * click arrives. onClick routes every press: HTTPS URLs go straight to makeCall, while plain HTTP
 * URLs first pass through a confirm-or-cancel panel. makeCall clears the cached REST service and
 * makes a test call through a new one, and every failed outcome resets the stored URL to empty.
 */
package si.ralsaren.vet.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import si.ralsaren.vet.BuildConfig;
import si.ralsaren.vet.R;
import si.ralsaren.vet.activities.DatalabVet;
import si.ralsaren.vet.misc.userprefs.PreferenceManager;
import si.ralsaren.vet.network.ResponseHelper;
import si.ralsaren.vet.rest.RestClient;

public class PrivateHostingURLDialog extends DialogFragment implements View.OnClickListener{

    private TextView tvSave, tvCancel, tvServerMessage, tvNotSafeConnectionCancel, tvNotSafeConnectionConfirm;
    private LinearLayout linearLayoutServerUrlError, linearLayoutCheckingConnection, linearLayoutSaveCancel, linearLayoutServerNotSafeUrl, linearLayoutServerUrl;
    private EditText etServerUrl;
    private PreferenceManager preferenceManager;
    private Button bt_server_auto_fill;

    /**
     * Used only by the auto-fill button, which is shown in debug builds.
     */
    private final static String DATALAB_PRIVATE_SERVER_URL = "https://private-server.example/vet";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_private_server_url, null);
        // Built on the application context rather than the fragment's activity.
        preferenceManager = new PreferenceManager(DatalabVet.appContext);

        tvSave = dialogView.findViewById(R.id.tv_save);
        tvSave.setOnClickListener(this);
        tvCancel = dialogView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        tvServerMessage = dialogView.findViewById(R.id.tv_server_message);
        tvNotSafeConnectionCancel = dialogView.findViewById(R.id.tv_cancel_not_secure);
        tvNotSafeConnectionCancel.setOnClickListener(this);
        tvNotSafeConnectionConfirm = dialogView.findViewById(R.id.tv_confirm_not_secure);
        tvNotSafeConnectionConfirm.setOnClickListener(this);

        linearLayoutServerUrlError = dialogView.findViewById(R.id.linear_layout_server_url_error);
        linearLayoutCheckingConnection = dialogView.findViewById(R.id.linear_layout_checking_connection);
        linearLayoutServerUrl = dialogView.findViewById(R.id.linear_layout_server_url);
        linearLayoutSaveCancel = dialogView.findViewById(R.id.linear_layout_save_cancel_server);
        linearLayoutServerNotSafeUrl = dialogView.findViewById(R.id.linear_layout_confirm_not_secure_url);
        bt_server_auto_fill = dialogView.findViewById(R.id.bt_server_auto_fill);

        etServerUrl = dialogView.findViewById(R.id.et_server_ip);

        // Outside debug builds the button keeps the visibility set in the layout and has no
        // listener.
        if(BuildConfig.DEBUG) {
            bt_server_auto_fill.setVisibility(View.VISIBLE);
            bt_server_auto_fill.setOnClickListener(this);
        }
        // A null or empty stored value leaves the field as the layout defines it.
        String preferencesUrl = preferenceManager.getStringPrefs("server_url");
        if(preferencesUrl != null && !preferencesUrl.isEmpty()){
            etServerUrl.setText(preferencesUrl);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);

        return builder.create();
    }


    @Override
    public void onClick(final View v) {
        // Each click hides the previous error first, so an old message never lingers after a new
        // action.
        linearLayoutServerUrlError.setVisibility(View.GONE);
        if(v.getId() == tvSave.getId()){
            String serverUrl = etServerUrl.getText().toString();

            // Checks run in this order: overall URL shape, then the https scheme, then the http
            // scheme. For example, "example.com" passes the pattern but has no scheme, so it gets
            // the protocol-missing message.
            if (Patterns.WEB_URL.matcher(serverUrl).matches()) {
                if (URLUtil.isHttpsUrl(serverUrl)) {
                    makeCall(serverUrl);
                }else if(URLUtil.isHttpUrl(serverUrl)){
                    // The input and Save/Cancel row are hidden so the only choices left are the
                    // not-secure confirm and cancel buttons.
                    linearLayoutServerUrl.setVisibility(View.GONE);
                    linearLayoutSaveCancel.setVisibility(View.GONE);
                    errorNotification(linearLayoutServerUrlError, tvServerMessage, getString(R.string.not_https_url_notification));
                    linearLayoutServerNotSafeUrl.setVisibility(View.VISIBLE);
                }else {
                    errorNotification(linearLayoutServerUrlError, tvServerMessage, getString(R.string.http_https_protocol_missing));
                }
            } else {
                errorNotification(linearLayoutServerUrlError, tvServerMessage, getString(R.string.invalid_url));
            }
        }else if(v.getId() == tvCancel.getId()){
            dismiss();
        }else if(v.getId() == tvNotSafeConnectionConfirm.getId()){
            // The input row is restored here; makeCall then hides Save/Cancel again and shows the
            // checking panel.
            linearLayoutServerUrl.setVisibility(View.VISIBLE);
            linearLayoutSaveCancel.setVisibility(View.VISIBLE);

            // The field was hidden while the warning showed, so it still holds the text that
            // triggered the warning.
            makeCall(etServerUrl.getText().toString());
        }else if(v.getId() == tvNotSafeConnectionCancel.getId()){
            // Backing out of the warning returns to the plain input state without saving anything.
            linearLayoutServerUrl.setVisibility(View.VISIBLE);
            linearLayoutSaveCancel.setVisibility(View.VISIBLE);
            linearLayoutServerUrlError.setVisibility(View.GONE);
            linearLayoutServerNotSafeUrl.setVisibility(View.GONE);
        } else if (v.getId() == bt_server_auto_fill.getId()) {
            etServerUrl.setText(DATALAB_PRIVATE_SERVER_URL);

        }
    }

    private void makeCall(String serverUrl){
        linearLayoutServerNotSafeUrl.setVisibility(View.GONE);
        linearLayoutServerUrlError.setVisibility(View.GONE);
        linearLayoutSaveCancel.setVisibility(View.GONE);
        linearLayoutCheckingConnection.setVisibility(View.VISIBLE);

        // The URL is stored before the client is cleared and the test call is made, and is stored
        // even if the call then fails.
        preferenceManager.setStringPrefs("server_url", serverUrl);
        RestClient.clearApiService();
        Call<JSONObject> call = RestClient.getApiService().getTestConnection();
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                ResponseHelper responseHelper = new ResponseHelper(response);

                // Views are touched only while the fragment is attached. If it is detached, a
                // successful URL stays saved and only a failed one is cleared.
                if(isAdded()) {
                    if (responseHelper.isSuccess()) {//successfull connection
                        // After success the dialog stays up for 2000 ms and then dismisses itself,
                        // but only if it is still attached by then.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                if(isAdded()) {
                                    dismiss();
                                }
                            }
                        }, 2000);
                    } else {
                        cannotConnectToServer();
                    }
                } else if (!responseHelper.isSuccess()) {
                    // No views are available here, so the preference is reset directly instead of
                    // through cannotConnectToServer.
                    preferenceManager.setStringPrefs("server_url", "");
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                if(isAdded()) {
                    cannotConnectToServer();
                } else {
                    // A network failure after detachment clears the saved URL in the same way a
                    // failed response does.
                    preferenceManager.setStringPrefs("server_url", "");
                }
            }
        });
    }


    /**
     * Sets the message before making the panel visible, so stale text is never shown.
     */
    private void errorNotification(LinearLayout linearLayoutNotification, TextView tvNotification, String message){
        tvNotification.setText(message);
        linearLayoutNotification.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the saved URL, shows the error, hides the progress panel and brings back Save/Cancel
     * so the user can edit the URL and retry.
     */
    private void cannotConnectToServer(){
        preferenceManager.setStringPrefs("server_url", "");
        tvServerMessage.setText(getResources().getString(R.string.cannot_connect_server));
        linearLayoutServerUrlError.setVisibility(View.VISIBLE);
        linearLayoutCheckingConnection.setVisibility(View.GONE);
        linearLayoutSaveCancel.setVisibility(View.VISIBLE);
    }
}
