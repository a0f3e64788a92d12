package de.evvenia.luca.locations

import android.Manifest
import android.location.Location
import android.location.LocationManager
import de.evvenia.luca.AppHost
import org.robolectric.Shadows.shadowOf

/** Lets the app know where the device is, as a granted permission and a last known location would. */
fun knowLocation(latitude: Double, longitude: Double) {
    shadowOf(AppHost.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    val locationManager = shadowOf(AppHost.application.getSystemService(LocationManager::class.java))
    locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).also {
        it.latitude = latitude
        it.longitude = longitude
        it.time = System.currentTimeMillis()
    })
}
