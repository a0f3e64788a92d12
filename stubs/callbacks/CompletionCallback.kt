// Stand-in for Play services' OnCompleteListener (a task's listener; Play services' geofencing needs
// Google Play services on the device), under the name the code uses: told once the geofencing
// service (geofence.GeofenceClient) has handled a request, with its failure, or null.
package callbacks

fun interface CompletionCallback {
    fun onComplete(error: Throwable?)
}
