/*
 * Builds one Retrofit ApiService on first use, backed by a single OkHttpClient, and caches it in a
 * static field. Callers can also throttle how many requests run at once per host during bulk
 * syncs. getApiService builds the Gson converter, the client with its interceptors, timeouts and
 * dispatcher, and resolves the base URL from preferences. clearApiService drops the cached service
 * and preference manager so the next call rebuilds both. beginBulkSync and endBulkSync change the
 * per-host limit on the shared dispatcher. All four public methods synchronize on the class, so
 * none of them races with the construction.
 */
package si.ralsaren.vet.rest;

import android.util.Log;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import si.ralsaren.vet.activities.DatalabVet;

import app.menu.GsonProvider;

import storage.CredentialStore;
import si.ralsaren.vet.misc.userprefs.PreferenceManager;

public class RestClient {
    private static final String TAG = "RestClient";
    private static ApiService apiService;
    private static PreferenceManager preferenceManager;

    /**
     * Holds the dispatcher of the live client, so the per-host limit can be changed without
     * rebuilding the client.
     */
    private static Dispatcher sharedDispatcher;
    /**
     * The per-host limit on concurrent requests is 3 normally and 2 during a bulk sync.
     */
    private static final int NORMAL_MAX_REQUESTS_PER_HOST = 3;
    private static final int BULK_SYNC_MAX_REQUESTS_PER_HOST = 2;
    /**
     * Timeouts are in seconds: connecting fails after 60 s, and a write or read may stall for up
     * to 600 s (10 minutes).
     */
    private static final int CONNECT_TIMEOUT = 60;
    private static final int WRITE_TIMEOUT = 600;
    private static final int READ_TIMEOUT = 600;

    /**
     * Returns the cached service and builds it only on the first call or after clearApiService.
     * The base URL is read only at build time, so a changed server preference takes effect only
     * once clearApiService forces a rebuild.
     */
    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            // Joda DateTime and LocalDateTime go through the custom converters. setDateFormat
            // affects only java.util.Date values, which get milliseconds and a numeric zone
            // offset.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new ItemTypeAdapter())
                    .registerTypeAdapter(DateTime.class, new DateTimeTypeConverter())
                    .registerTypeAdapter(LocalDateTime.class, new LocalDateTimeTypeConverter())
                    .setDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSSZ")
                    .addSerializationExclusionStrategy(new ExclusionStrategy() {
                        // This is a serialization-only strategy. Fields whose names GsonProvider
                        // reports as excluded are left out of outgoing JSON, but they are still
                        // filled when responses are parsed.
                        @Override
                        public boolean shouldSkipField(FieldAttributes f) {
                            return GsonProvider.isExcludedField(f.getName());
                        }

                        @Override
                        public boolean shouldSkipClass(Class<?> clazz) {
                            return false;
                        }
                    })
                    .create();

            Log.d(TAG, String.valueOf(DatalabVet.appContext.getCacheDir()));

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.HEADERS);

            final OkHttpClient.Builder oktHttpClient = new OkHttpClient.Builder();
            // Both calls add application interceptors to the same list. OkHttp runs them in the
            // order they were added, so CustomInterceptor sees each request before
            // CustomBodyInterceptor does.
            oktHttpClient.interceptors().add(new CustomInterceptor());
            oktHttpClient.addInterceptor(new CustomBodyInterceptor());

            oktHttpClient.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
            oktHttpClient.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
            oktHttpClient.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);

            final Dispatcher dispatcher = new Dispatcher();
            dispatcher.setMaxRequestsPerHost(NORMAL_MAX_REQUESTS_PER_HOST);
            sharedDispatcher = dispatcher;
            oktHttpClient.dispatcher(dispatcher);
            OkHttpClient client = oktHttpClient.build();

            final PreferenceManager prefs = getRestPreferenceManager();
            // The resolver gets the language, the private-hosting flag (false if unset), the saved
            // server URL and two fixed URLs, and returns the base URL that Retrofit uses.
            final String baseUrl = ServerUrlResolver.INSTANCE.resolve(
                    prefs.getStringPrefs("language"),
                    prefs.getBoolPrefs("isPrivateHosting", false),
                    prefs.getStringPrefs("server_url"),
                    "https://server-si.example:8443",
                    "https://server-hr.example:11111"
            );
            Log.d(TAG, "Resolved BASE_URL=" + baseUrl);

            Retrofit adapter = generateAdapter(baseUrl, client, gson);
            apiService = adapter.create(ApiService.class);
        }
        return apiService;

    }

    /**
     * Forces the next getApiService call to rebuild the client and read the preferences again.
     * sharedDispatcher keeps its old value until that rebuild replaces it.
     */
    public static synchronized void clearApiService() {
        apiService = null;
        preferenceManager = null;
        CredentialStore.clear();
    }

    /**
     * Lowers the per-host limit from 3 to 2. Calling getApiService first makes sure the dispatcher
     * exists, so the new limit applies. Call endBulkSync afterwards, otherwise the limit stays at
     * 2.
     */
    public static synchronized void beginBulkSync() {
        // Make sure that apiService exists
        getApiService();

        if (sharedDispatcher != null) {
            sharedDispatcher.setMaxRequestsPerHost(BULK_SYNC_MAX_REQUESTS_PER_HOST);
        }
    }

    /**
     * Restores the limit of 3, and does nothing if no client has been built yet.
     */
    public static synchronized void endBulkSync() {
        if (sharedDispatcher != null) {
            sharedDispatcher.setMaxRequestsPerHost(NORMAL_MAX_REQUESTS_PER_HOST);
        }
    }

    /**
     * The RxJava2 adapter lets ApiService methods return RxJava types, and bodies are converted
     * with the Gson instance configured above.
     */
    private static Retrofit generateAdapter(String sBaseUrl, OkHttpClient okHttpClient, Gson converter) {
        return new Retrofit.Builder()
                .baseUrl(sBaseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(converter))
                .build();
    }

    /**
     * Creates the PreferenceManager once over the application context. It is called only from the
     * synchronized getApiService, so it needs no lock of its own.
     */
    private static PreferenceManager getRestPreferenceManager() {

        if (preferenceManager == null) {
            preferenceManager = new PreferenceManager(DatalabVet.appContext);
        }
        return preferenceManager;
    }
}
