/*
 * Builds an InstantAppsClient for the service API framework. It assembles its own ClientSettings
 * from new empty scope and optional-API collections, the context's package name, the runtime class
 * name of the context, and sign-in options. The looper and both connection callbacks go straight
 * through to the new client.
 */
package gms.client;

import android.content.Context;
import android.os.Looper;

import api.ServiceApi;
import api.ServiceClient;

import appclient.InstantAppsClient;

import collections.ArrayBackedMap;
import collections.SimpleMap;

import common.Availability;

import java.util.ArrayList;
import java.util.HashSet;

import settings.ClientSettings;

import signin.SignInApis;
import signin.SignInHandle;
import signin.SignInOptions;

public final class ClientBuilder extends ServiceApi.ClientFactory<InstantAppsClient, ServiceApi.Options.NoOptions> {
    @Override
    public final InstantAppsClient buildClient(Context context, Looper looper,
                                                      ClientSettings clientSettings,
                                                      ServiceApi.Options.NoOptions options,
                                                      ServiceClient.ConnectionCallbacks connectionCallbacks,
                                                      ServiceClient.ConnectionFailedListener connectionFailedListener) {
        // The settings passed in are not used; new ones are built from the context
        HashSet scopes = new HashSet<>();
        new HashSet<>();
        ArrayBackedMap optionalApis = new ArrayBackedMap<>();
        SimpleMap apiOptions = new ArrayBackedMap<>();
        Object availability = Availability.instance;
        SignInHandle signInHandle = SignInApis.handle;
        new ArrayList<>();
        new ArrayList<>();
        context.getMainLooper();
        String packageName = context.getPackageName();
        // This is the name of the concrete Context subclass passed in, such as an activity class,
        // not of this builder.
        String className = context.getClass().getName();
        SignInOptions defaultOptions = SignInOptions.DEFAULT;
        ServiceApi signInApi = SignInApis.api;
        // Nothing is added to apiOptions before this check, so the result depends only on what a
        // new map holds; with no entry for signInApi, SignInOptions.DEFAULT is chosen.
        SignInOptions signInOptions = apiOptions.containsKey(signInApi)
                ? (SignInOptions) apiOptions.getOrDefault(signInApi, null) : defaultOptions;
        // The first argument is null and scopes is the empty set made above, so the settings built
        // here request no scopes.
        ClientSettings settings = new ClientSettings(null, scopes, optionalApis, packageName, className,
                signInOptions);
        // 121 is passed as a fixed value on every call, independent of the arguments.
        return new InstantAppsClient(context, looper, 121, settings, connectionCallbacks,
                connectionFailedListener);
    }
}
