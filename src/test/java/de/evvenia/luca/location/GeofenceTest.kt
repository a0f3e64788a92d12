/*
 * Checks that a reservation made for tomorrow makes the geofence manager watch its venue, that
 * entering that area is reported as a transition, that cancelling stops the watch, and that a
 * geofencing failure ends the transitions stream with its error code. Each test first initializes
 * the consumer manager and then either the locations or the geofence manager, and only then books
 * through reserveTomorrow. The geofence's id is the reservation's id, which ties GeofenceClient
 * calls and emitted transitions back to the booking.
 */
package de.evvenia.luca.location

import de.evvenia.luca.AppHost
import de.evvenia.luca.AppHostTestBase
import de.evvenia.luca.network.pojo.reservations.CreateReservationRequestData
import geofence.GeofenceClient
import geofencing.GeofenceEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class GeofenceTest : AppHostTestBase() {

    @Test
    fun arrivingAtTheVenueOfAnUpcomingReservationIsReported() {
        val application = AppHost.application
        // andThen initializes the consumer manager before the locations manager, and blockingAwait
        // holds the test until both are done, so the reservation below is made by a ready manager.
        application.consumerManager.initialize(application).andThen(application.locationsManager.initialize(application)).blockingAwait()
        val reservationId = reserveTomorrow()

        AppHost.launch()
        val geofenceManager = application.geofenceManager
        // Geofences are registered asynchronously after launch, so the test waits for them instead
        // of reading the list at once.
        AppHost.idleUntil { geofenceManager.geofences.isNotEmpty() }
        val geofence = geofenceManager.geofences.single()
        assertEquals(reservationId, geofence.id)
        // A tolerance of 0.0 demands the venue's latitude exactly.
        assertEquals(52.5120, geofence.latitude, 0.0)

        // The test observer subscribes before the crossing is simulated, so the emitted transition
        // cannot be missed.
        val transitions = geofenceManager.getTransitions().test()
        GeofenceClient.crossGeofence(application, reservationId, GeofenceEvent.GEOFENCE_TRANSITION_ENTER)
        AppHost.idleUntil { transitions.values().isNotEmpty() }
        // true marks an entering transition, matching GEOFENCE_TRANSITION_ENTER above.
        transitions.assertValue(GeofenceManager.GeofenceTransition(reservationId, true))
    }

    @Test
    fun aCancelledReservationsVenueIsNoLongerWatched() {
        val application = AppHost.application
        val geofenceManager = application.geofenceManager
        val reservationId = watchReservationTomorrow()
        assertEquals(listOf(reservationId), GeofenceClient.geofences().map { it.id })

        // updateGeofences is chained after the cancellation, and then both the client's
        // registrations and the manager's list must be empty.
        application.locationsManager.cancelReservation(reservationId).andThen(geofenceManager.updateGeofences()).blockingAwait()
        assertEquals(emptyList<String>(), GeofenceClient.geofences().map { it.id })
        assertEquals(emptyList<Any>(), geofenceManager.geofences)
    }

    @Test
    fun aFailureOfTheGeofencingServiceEndsTheTransitions() {
        val application = AppHost.application
        val geofenceManager = application.geofenceManager
        val reservationId = watchReservationTomorrow()

        var failure: Throwable? = null
        // Only the error callback matters; it records the throwable so the wait below can end.
        geofenceManager.getTransitions().subscribe({}, { failure = it })
        GeofenceClient.failGeofencing(application, reservationId, 1000)
        AppHost.idleUntil { failure != null }
        // The error code given to failGeofencing comes back unchanged on the GeofenceException;
        // any other throwable type would fail the cast.
        assertEquals(1000, (failure as GeofenceException).errorCode)
    }

    /** A reservation at Spreeblick Bar tomorrow, whose venue the geofence manager then watches; its id. */
    private fun watchReservationTomorrow(): String {
        val application = AppHost.application
        application.consumerManager.initialize(application).andThen(application.geofenceManager.initialize(application)).blockingAwait()
        // The geofences are updated only after the reservation exists, so the update sees it.
        return reserveTomorrow().also { application.geofenceManager.updateGeofences().blockingAwait() }
    }

    /** A reservation at Spreeblick Bar tomorrow, made as the app makes it; its id. */
    private fun reserveTomorrow(): String {
        val locationsManager = AppHost.application.locationsManager
        // Local midnight at the start of tomorrow, in epoch milliseconds.
        val tomorrow = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // 86_399_999 ms is one day less one millisecond, so the window ends at tomorrow's last
        // millisecond; an empty slot list would make first() throw.
        val slot = locationsManager.fetchLocationOpenReservationSlots(SPREEBLICK, tomorrow, tomorrow + 86_399_999, 2).blockingGet().first()
        // The party size of 2 matches the size the slots were asked for.
        return locationsManager.createReservation(SPREEBLICK, CreateReservationRequestData(2, slot, "Grace Hopper", null, null, null)).blockingGet().id
    }

    private companion object {
        const val SPREEBLICK = "c2e9f4a7-6d1b-4f8c-b3a5-7e0d9c2f4b33"
    }
}
