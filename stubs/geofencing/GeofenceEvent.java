package geofencing;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' GeofencingEvent (play-services-location, which needs Google Play
 * services on the device), under the name the code uses: the transition that the geofencing
 * service reports in the intent it sends, see {@link geofence.GeofenceClient}.
 */
public class GeofenceEvent {

    public static final int GEOFENCE_TRANSITION_ENTER = 1;
    public static final int GEOFENCE_TRANSITION_EXIT = 2;

    static final String EXTRA_TRANSITION = "geofencing.transition";
    static final String EXTRA_GEOFENCE_IDS = "geofencing.ids";
    static final String EXTRA_ERROR_CODE = "geofencing.error";

    private final int transition;
    private final List<String> geofenceIds;
    private final int errorCode;

    private GeofenceEvent(int transition, List<String> geofenceIds, int errorCode) {
        this.transition = transition;
        this.geofenceIds = geofenceIds;
        this.errorCode = errorCode;
    }

    /** The event an intent of the geofencing service holds, or null if it holds none. */
    public static GeofenceEvent fromIntent(Intent intent) {
        if (!intent.hasExtra(EXTRA_TRANSITION) && !intent.hasExtra(EXTRA_ERROR_CODE)) return null;
        ArrayList<String> ids = intent.getStringArrayListExtra(EXTRA_GEOFENCE_IDS);
        return new GeofenceEvent(intent.getIntExtra(EXTRA_TRANSITION, -1), ids != null ? ids : new ArrayList<>(), intent.getIntExtra(EXTRA_ERROR_CODE, -1));
    }

    /** The intent the service sends for this event. */
    public static Intent toIntent(Intent intent, int transition, ArrayList<String> geofenceIds) {
        return intent.putExtra(EXTRA_TRANSITION, transition).putStringArrayListExtra(EXTRA_GEOFENCE_IDS, geofenceIds);
    }

    /** The intent the service sends when it fails with [errorCode] (such as 1000, geofencing not available). */
    public static Intent toErrorIntent(Intent intent, int errorCode) {
        return intent.putExtra(EXTRA_ERROR_CODE, errorCode);
    }

    public boolean hasError() {
        return errorCode != -1;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getGeofenceTransition() {
        return transition;
    }

    public List<String> getTriggeringGeofenceIds() {
        return geofenceIds;
    }
}
