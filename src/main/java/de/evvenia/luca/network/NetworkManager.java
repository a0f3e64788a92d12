/*
 * Builds one Retrofit client during initialization and hands out typed endpoint interfaces from
 * it. Preferences are initialized first, the base URL comes from a callable, and an interceptor
 * stamps each request with the stored consumer id. The endpoint getters defer to initialize, so
 * callers may ask for them at any time. Retrofit's call adapter subscribes calls on the io
 * scheduler.
 */
package de.evvenia.luca.network;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.animation.StaticCallable;
import app.dorrinor.MultiMapper;
import app.dorrinor.RegistrarFunction;
import app.dorrinor.SingleSupplier;
import de.evvenia.luca.Manager;
import de.evvenia.luca.R;
import de.evvenia.luca.network.endpoints.LucaEndpointsV3;
import de.evvenia.luca.network.endpoints.LucaEndpointsV4;
import de.evvenia.luca.network.endpoints.LucaEndpointsV5;
import de.evvenia.luca.network.endpoints.LucaPayEndpointsV3;
import de.evvenia.luca.preference.PreferencesManager;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gives access to the backend's endpoints. The base URL is a setting: the preference
 * {@link #BASE_URL_KEY} if set, else the string resource {@code base_url}.
 */
public class NetworkManager extends Manager {

    public static final String BASE_URL_KEY = "base_url";
    public static final String CONSUMER_ID_KEY = "consumer_id";
    public static final String CONSUMER_ID_HEADER = "X-Consumer-Id";
    /**
     * Three seconds, that is 3000 milliseconds.
     */
    public static final long DEFAULT_RETRY_DELAY = TimeUnit.SECONDS.toMillis(3);

    private final PreferencesManager preferencesManager;
    /**
     * Set only when initialization succeeds and null until then, which is why endpoints are
     * created only after initialize completes.
     */
    private Retrofit retrofit;

    public NetworkManager(PreferencesManager preferencesManager) {
        this.preferencesManager = preferencesManager;
    }

    @Override
    protected Completable doInitialize(Context context) {
        return preferencesManager.initialize(context)
                .andThen(Single.fromCallable(new StaticCallable(this, 4)))
                .map(String.class::cast)
                .doOnSuccess(baseUrl -> retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                            Request.Builder request = chain.request().newBuilder();
                            // Read on every request, so an id stored after initialization is sent
                            // from the next request on; with none stored, the header is left out.
                            String consumerId = preferencesManager.restoreIfAvailable(CONSUMER_ID_KEY, String.class).blockingGet();
                            if (consumerId != null) {
                                request.header(CONSUMER_ID_HEADER, consumerId);
                            }
                            return chain.proceed(request.build());
                        }).build())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                        .build())
                .ignoreElement();
    }

    /** The endpoints, once the manager is initialized: a chain may ask for them before it has initialized the manager. */
    private <T> Single<T> getEndpoints(Class<T> type) {
        // Both steps wait for subscription: initialize runs first, and retrofit is read only once
        // it has completed, so a failed initialization fails the Single instead of reaching
        // retrofit.create.
        return Completable.defer(() -> initialize(getApplication())).andThen(Single.fromCallable(() -> retrofit.create(type)));
    }

    public Single<LucaEndpointsV4> getLucaEndpointsV4() {
        return getEndpoints(LucaEndpointsV4.class);
    }

    public Single<LucaEndpointsV5> getLucaEndpointsV5() {
        return getEndpoints(LucaEndpointsV5.class);
    }

    public Single<LucaPayEndpointsV3> getLucaPayEndpointsV3() {
        return getEndpoints(LucaPayEndpointsV3.class);
    }

    /**
     * The backend's base URL: the preference {@link #BASE_URL_KEY} if set, else the string resource.
     */
    public static String runNetworkTask(NetworkManager networkManager) {
        // Blocks until the preference is read; an unset preference yields null and falls back to
        // the resource.
        String baseUrl = networkManager.preferencesManager.restoreIfAvailable(BASE_URL_KEY, String.class).blockingGet();
        return baseUrl != null ? baseUrl : networkManager.getApplication().getString(R.string.base_url);
    }

    /**
     * The manager, once initialized.
     */
    public static Single<NetworkManager> supply(NetworkManager networkManager) {
        // A failed initialization fails the Single, so no uninitialized manager is emitted.
        return networkManager.initialize(networkManager.getApplication()).andThen(Single.just(networkManager));
    }

    /**
     * Whether the backend still supports the app's version {@code versionCode}: the oldest it
     * supports is not newer.
     */
    @SuppressWarnings("unchecked")
    public Single<Boolean> isVersionSupported(long versionCode) {
        // The final value is the oldest supported version code; with 120, versions 125 and 120
        // give true and 119 gives false.
        return Single.defer(new SingleSupplier(this, 5))
                .flatMap(new MultiMapper(2))
                .flatMap(new RegistrarFunction(4))
                .map(supported -> versionCode >= ((Number) supported).longValue());
    }

    /**
     * Network failures and server-side errors are worth another try; client errors are not.
     */
    public static boolean isRetryable(Throwable throwable) {
        // Only HTTP status 500 and above is retried: 503 gives true, 404 gives false. Any other
        // throwable counts only if it is an IOException, such as a dropped connection.
        if (throwable instanceof HttpException) {
            return ((HttpException) throwable).code() >= 500;
        }
        return throwable instanceof IOException;
    }

    // Locations

    public Single<LucaEndpointsV3> getLucaEndpointsV3() {
        // Created like the other versions, from the same client and base URL.
        return getEndpoints(LucaEndpointsV3.class);
    }
}
