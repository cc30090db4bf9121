package si.ralsaren.vet.rest;

import android.util.Base64;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import si.ralsaren.vet.activities.DatalabVet;

import storage.CredentialStore;

public class CustomInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // get the request
        Request request = chain.request();
        // Both getters must return non-null, since isEmpty is called on them below.
        String username = CredentialStore.getUsername(DatalabVet.appContext);
        String password = CredentialStore.getPassword(DatalabVet.appContext);
        String credentials = username + ":" + password;
        Request.Builder requestBuilder = request.newBuilder()
                .addHeader("Content-Type", "application/json;charset=utf-8")
                .addHeader("Accept", "application/json");
        // add the authorization in header
        if (!username.isEmpty() && !password.isEmpty()) {
            // Sent only when both values are non-empty. Example: "a:b" encodes to "YTpi". NO_WRAP
            // keeps long credentials on a single line with no embedded newline.
            requestBuilder.addHeader("Authorization",
                    "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP).trim());
        }
        final String dbId = CredentialStore.getDbId(DatalabVet.appContext);
        if (dbId != null && !dbId.isEmpty()) {
            // add received databaseID to the request header
            requestBuilder.addHeader("dbid", dbId);
        }

        // get a response from the request header
        Response response = chain.proceed(requestBuilder.build());

        // check if the status is 401 and then clear stored credentials
        if (response.code() == 401) {
            // Any 401 wipes the stored credentials before the response is passed on.
            CredentialStore.clear();
        }
        // return the response
        return response;
    }
}
