package de.evvenia.luca.location

/** The device's geofencing service failed with [errorCode] (its status code). */
class GeofenceException(val errorCode: Int) : Exception("Geofencing failed: $errorCode")
