/*
 * Decodes a JSON reply carried Base64-encoded in the RawResponse header of a Retrofit response and
 * reads fields from it. The constructor parses once into jsonObject, and each getter reads one
 * key. If the response is null, the header is missing or parsing fails, jsonObject stays null and
 * the getters return defaults: false, 0, the fixed error text or an empty string.
 */
package si.ralsaren.vet.network;

import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import retrofit2.Response;

public class ResponseHelper {


    private JsonObject jsonObject;

    public ResponseHelper(Response response) {
        if (response != null) {
            String rawResponse = response.headers().get("RawResponse");
            if (rawResponse == null) return;
           final String json = new String( Base64.decode(rawResponse, Base64.NO_WRAP));
            try {
                // getAsJsonObject throws IllegalStateException when the top-level JSON value is
                // not an object, such as an array.
                jsonObject = new JsonParser().parse(json).getAsJsonObject();
            } catch (IllegalStateException | JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isSuccess() {
        if (jsonObject != null && jsonObject.has("success")) {
            // getAsString turns a JSON boolean true into "true", so both true and the string
            // "true" count as success.
            String s = jsonObject.get("success").getAsString();
            if (s != null) {
                return s.equals("true");
            }

        }
        return false;
    }

    public int totalResults() {

        if (jsonObject == null || !jsonObject.has("totalResults")) return 0;
        String s = jsonObject.get("totalResults").getAsString();
        if (s != null && !s.isEmpty()) {
            return Integer.valueOf(s);
        }

        return 0;
    }

    public String errorResponse() {
        if (jsonObject != null && jsonObject.has("error") && !jsonObject.get("error").isJsonNull()) {
            return jsonObject.get("error").getAsString();
        }
        // Used when there is no parsed reply or its "error" key is missing or null.
        return "PA VET error";
    }

    public String getSyncTime() {
        String syncTime = "";
        if (jsonObject != null && jsonObject.has("syncDateTime")) {
            syncTime = jsonObject.get("syncDateTime").getAsString();
        }
        return syncTime;
    }
}
