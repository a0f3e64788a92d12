// Stand-in for Play services' GeofencingClient (play-services-location, which needs Google Play
// services on the device), under the name the code uses. It keeps the geofences an app adds, and
// reports a transition only when a test says the device crossed one (crossGeofence): the intent it
// sends then holds a GeofenceEvent.
package geofence

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import geofencing.GeofenceEvent
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.ConcurrentHashMap

class GeofenceClient(private val context: Context) {

    fun addGeofences(request: GeofenceData, pendingIntent: PendingIntent): Completable = Completable.fromAction {
        request.geofences.forEach { geofences[it.id] = it to pendingIntent }
    }

    /** Removes the geofences added with [pendingIntent]; the task ends once they are removed. */
    fun removeGeofences(pendingIntent: PendingIntent): Task<Void> {
        geofences.values.removeIf { it.second == pendingIntent }
        return Tasks.forResult(null)
    }

    companion object {

        /** The geofences added, by their ids, each with the intent to send on a transition. */
        private val geofences = ConcurrentHashMap<String, Pair<GeofenceData.Geofence, PendingIntent>>()

        fun geofences(): List<GeofenceData.Geofence> = geofences.values.map { it.first }

        /** Reports that the service failed with [errorCode], to the app that added the geofence [id]. */
        fun failGeofencing(context: Context, id: String, errorCode: Int) {
            geofences.getValue(id).second.send(context, 0, GeofenceEvent.toErrorIntent(Intent(), errorCode))
        }

        /** Reports that the device entered (or left) the geofence [id], as the service would. */
        fun crossGeofence(context: Context, id: String, transition: Int = GeofenceEvent.GEOFENCE_TRANSITION_ENTER) {
            val pendingIntent = geofences.getValue(id).second
            pendingIntent.send(context, 0, GeofenceEvent.toIntent(Intent(), transition, arrayListOf(id)))
        }
    }
}
