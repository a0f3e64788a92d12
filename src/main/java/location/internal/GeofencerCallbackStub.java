/*
 * Geofencer callback stub carrying the Resource that GeofencerStub completes with each reported
 * status.
 */
package location.internal;

import tasks.Resource;

public final class GeofencerCallbackStub extends GeofencerStub {
  public final Resource callback;
  public GeofencerCallbackStub(Resource callback) {
    super("com.google.android.gms.location.internal.IGeofencerCallbacks");
    this.callback = callback;
  }
}
