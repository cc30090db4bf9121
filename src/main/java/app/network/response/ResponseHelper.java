package app.network.response;

import android.util.Log;

import retrofit2.Response;

/**
 * Pomoćna klasa za parsiranje i obradu HTTP odgovora.
 */
public class ResponseHelper {

    private boolean success = false;
    private int code = 0;
    private String errorBody = null;
    private String syncDateTime = null;

    /**
     * Konstruktor koji parsira Retrofit Response.
     * 
     * @param response Retrofit Response objekat
     */
    public ResponseHelper(Response<?> response) {
        // A null response leaves success false and code 0, so getErrorMessage then returns
        // "Greška: HTTP 0".
        if (response == null) return;

        success = response.isSuccessful();
        code = response.code();

        // Error body se čita samo kada zahtjev nije uspješan
        if (!success && response.errorBody() != null) {
            try {
                // The body stream can be read only once. On a read failure errorBody stays null
                // and the message falls back to the HTTP code.
                errorBody = response.errorBody().string();
            } catch (Exception e) {
                errorBody = null;
            }
        }

        // Čitaj vrijeme sa servera iz header-a, ako nije dostupno koristi vrijeme sa uređaja
        if (success) {
            // The header value is kept as-is without parsing, so its format may differ from the
            // device-time fallback.
            String headerTime = response.raw().header("X-Server-Sync-Time");
            if (headerTime != null && !headerTime.isEmpty()) {
                syncDateTime = headerTime;
                Log.d("ResponseHelper", "Using server syncDateTime: " + syncDateTime);
            } else {
                // Koristi trenutno vrijeme na uređaju kao fallback
                syncDateTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", java.util.Locale.US)
                    .format(new java.util.Date());
                Log.d("ResponseHelper", "No server syncDateTime, falling back to device time: " + syncDateTime);
            }
        }
    }

    /**
     * Provjerava da li je zahtjev uspješan.
     */
    public boolean isSuccessful() {
        return success;
    }

    /**
     * Vraća vrijeme sinhronizacije sa servera.
     */
    public String getSyncDateTime() {
        // Returns an empty string, never null, when the request failed or no response was given.
        return syncDateTime != null ? syncDateTime : "";
    }

    /**
     * Vraća korisničku grešku na osnovu HTTP koda
     */
    public String getErrorMessage() {
        // A non-empty server error body takes precedence over the code-based text.
        if (errorBody != null && !errorBody.isEmpty()) {
            return errorBody;
        }

        switch (code) {
            case 400: return "Neispravan zahtjev";
            case 401: return "Neautorizovan pristup";
            case 403: return "Pristup odbijen";
            case 404: return "Resurs nije pronađen";
            case 500: return "Greška na serveru";
            case 503: return "Servis nedostupan";
            default: return "Greška: HTTP " + code;
        }
    }
}
