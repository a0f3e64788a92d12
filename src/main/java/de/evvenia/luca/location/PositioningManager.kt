package de.evvenia.luca.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import de.evvenia.luca.Manager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

/**
 * The device's position, as far as the app may know it.
 */
class PositioningManager : Manager() {

    private lateinit var locationManager: LocationManager

    override fun doInitialize(context: Context): Completable = Completable.fromAction {
        locationManager = context.getSystemService(LocationManager::class.java)!!
    }

    /**
     * The most recent location any provider knows; none without a location permission or a known location.
     */
    val lastKnownLocation: Maybe<Location>
        get() = Maybe.fromCallable {
            val permissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            if (permissions.none { ContextCompat.checkSelfPermission(application, it) == PackageManager.PERMISSION_GRANTED }) {
                null
            } else {
                locationManager.getProviders(true).mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            }
        }
}
