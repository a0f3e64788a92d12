/*
 * Client that submits two API calls: adding geofences for a PendingIntent, and removing by
 * PendingIntent. Each call builds an ApiCall with a runner and a method key and submits it with 1.
 */
package location.internal;

import android.app.PendingIntent;
import android.content.Context;

import api.Api;
import api.ApiClient;
import api.internal.ApiCall;
import calls.GeofenceCall;
import location.GeofenceRequest;
import location.LocationClient;
import runners.PendingIntentCall;
import tasks.Outcome;

public final class LocationClientImpl extends ApiClient implements LocationClient {
  @Override
  public final Outcome removeLocationUpdates(PendingIntent pendingIntent) {
    ApiCall.Builder builder = ApiCall.builder();
    builder.runner = new PendingIntentCall(pendingIntent, 1);
    builder.methodKey = 2425;
    return submit(1, builder.build());
  }

  @Override
  public final Outcome requestLocationUpdates(GeofenceRequest request, PendingIntent pendingIntent) {
    // The request is rebuilt with its geofences, initial trigger and tag, so the submitted copy
    // always carries this client's package name.
    String packageName = this.packageName;
    String tag = request.tag;

    GeofenceRequest updatedRequest =
    new GeofenceRequest(request.geofences, request.initialTrigger, tag, packageName);
    ApiCall.Builder builder = ApiCall.builder();

    builder.runner = new GeofenceCall(updatedRequest, pendingIntent);
    builder.methodKey = 2424;

    return submit(1, builder.build());
  }

  public LocationClientImpl(Context context,
      androidx.fragment.app.p_2 activity,
      Api apiInfo,
      Api.Options options,
      ApiClient.Settings settings) {
    super(context, activity, apiInfo, options, settings);
  }
}
