package si.ralsaren.vet.webservice.zalrerix;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.zalrerix.ZalrerixLoginData;
import org.ksoap2.HeaderProperty;
import si.ralsaren.vet.activities.DatalabVet;

/**
 * The registry's HoldingAnimalsService for the user in the login data: the binding, sending the user's
 * name and password as HTTP basic authentication with every request, at the address the "zalrerix_url"
 * setting names, or at the binding's own address when the setting is empty.
 */
public class ZalrerixService extends HoldingAnimalsServiceImplServiceSoapBinding {

    public static final String ZALRERIX_URL = "zalrerix_url";

    public ZalrerixService(ZalrerixLoginData loginData) {
        super();
        String address = DatalabVet.getAppContext().getSharedPreferences("", Context.MODE_PRIVATE)
                .getString(ZALRERIX_URL, null);
        if (address != null && !address.isEmpty()) {
            url = address;
        }
        String credentials = loginData.getUsername() + ":" + loginData.getPassword();
        httpHeaders.add(new HeaderProperty("Authorization",
                "Basic " + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)));
    }
}
