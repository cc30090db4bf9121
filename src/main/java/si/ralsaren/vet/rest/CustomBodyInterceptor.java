package si.ralsaren.vet.rest;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * OkHttp interceptor ki zaznava poslovne napake v response body-jih (HTTP 200 + success:false)
 *
 * Pri POST/PUT zahtevah z JSON odzivom {"success": false, "error": "..."} vrnemo
 * HTTP 422 Unprocessable Entity z originalnim body-jem. Vrednost syncDateTime iz odziva
 * se prenese v header X-Server-Sync-Time.
 */
class CustomBodyInterceptor implements Interceptor {

    /**
     * Only successful POST/PUT responses are inspected. Any other method, status or a missing body
     * passes through untouched.
     */
    private static final String TAG = "CustomBodyInterceptor";

    // Varnostna kapica: inspiciramo body samo če je <= 256 KB.
    private static final long MAX_BODY_FOR_INSPECTION = 256 * 1024L;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response;
        try {
            // The exception is rethrown after printing, so the failure still reaches the caller.
            response = chain.proceed(request);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

        String method         = request.method();
        String originalBody   = null;

        // Detection pass: Zaznaj poslovno napako in modificiraj HTTP status
        if (response.isSuccessful()
                && response.body() != null
                && ("POST".equals(method) || "PUT".equals(method))) {

            ResponseBody body = response.body();
            long contentLength = body.contentLength();

            // Obravnavaj body samo če je velikost znana in <= MAX (ni streaming, ni ogromen)
            if (contentLength >= 0 && contentLength <= MAX_BODY_FOR_INSPECTION) {
                // Peek začetka body-ja: nadaljujemo samo pri JSON objektu
                try {
                    // peekBody copies at most 16 bytes without consuming the original source, so
                    // the early returns below still hand back a readable body.
                    String peek = response.peekBody(16).string().trim();
                    // A blank body or one not starting with '{' is returned as is. A top-level
                    // JSON array is never inspected.
                    if (peek.isEmpty() || peek.charAt(0) != '{') {
                        // Ne-JSON odziv: nič narediti
                        return response;
                    }
                } catch (Exception e) {
                    // Peek ni uspel: vrnemo originalni odziv
                    return response;
                }

                // Preberi body enkrat in ga shrani
                // (peekBody ne potroši celotnega body-ja)
                MediaType contentType = body.contentType();
                try {
                    // string() consumes and closes the body. Every return after this point must
                    // attach a new body built from originalBody, or the caller gets an empty
                    // stream.
                    originalBody = body.string(); // Preberi enkrat
                } catch (OutOfMemoryError oom) {
                    Log.w(TAG, "OOM pri ucitavanju response body-ja, prosljedjujem original", oom);
                    return response;
                }

                // Preveri če je poslovna napaka
                try {
                    JSONObject json = new JSONObject(originalBody);
                    // Only an explicit false turns the response into 422. A missing "success" key
                    // keeps the original status. A non-boolean value throws and falls through to
                    // the catch.
                    if (json.has("success") && !json.getBoolean("success")) {
                        // The message is used only for the log. The client still receives the
                        // unchanged body.
                        String errorMsg = json.optString("error",
                                json.optString("message", "Business logic error"));
                        Log.w(TAG, "Business logic error detected: " + errorMsg);

                        // Vrni 422 Unprocessable Entity z originalnim body-jem
                        return response.newBuilder()
                                .code(422)  // HTTP 422
                                .message("Business Logic Error")
                                .body(ResponseBody.create(contentType, originalBody))
                                .build();
                    }

                    // Preberi syncDateTime, če obstaja
                    String syncDateTime = null;
                    if (json.has("syncDateTime")) {
                        syncDateTime = json.optString("syncDateTime", null);
                    }

                    // Rekonstruiraj body (originalni je že prebran)
                    Response.Builder newResponseBuilder = response.newBuilder()
                            .body(ResponseBody.create(contentType, originalBody));

                    // An empty syncDateTime adds no header.
                    if (syncDateTime != null && !syncDateTime.isEmpty()) {
                        // Dodaj header s časom sinhronizacije strežnika
                        newResponseBuilder.header("X-Server-Sync-Time", syncDateTime);
                    }

                    return newResponseBuilder.build();

                } catch (Exception e) {
                    // Body ni veljaven JSON: vrnemo rekonstruiran odziv
                    return response.newBuilder()
                            .body(ResponseBody.create(contentType, originalBody))
                            .build();
                }
            }
        }

        return response;
    }
}
