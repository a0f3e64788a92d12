// Stand-in for Play services' GeofencingRequest (play-services-location, which needs Google Play
// services on the device), under the name the code uses: the circular regions to watch.
package geofence

class GeofenceData(val geofences: List<Geofence>) {

    /** A circle of [radius] metres around the place, known by [id]. */
    class Geofence(val id: String, val latitude: Double, val longitude: Double, val radius: Float)
}
