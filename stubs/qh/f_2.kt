// Stand-in: Play services' geofencing request under the obfuscated name the code uses; the geofences
// the app asks the geofencing stand-in to watch are its GeofenceData.
package qh

typealias f_2 = geofence.GeofenceData
