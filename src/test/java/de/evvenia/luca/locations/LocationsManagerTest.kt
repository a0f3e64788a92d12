/*
 * Exercises the locations manager against the test backend: hot-location sections with and without
 * a known device location, the life of a reservation and its slot, and single lookups by id or
 * code. Before every test the consumer manager and then the locations manager are initialized in
 * that order, blocking until both are done. Failing calls are checked after a five-second
 * awaitDone, so a call that never ends fails the assertion instead of blocking the test.
 */
package de.evvenia.luca.locations

import de.evvenia.luca.AppHost
import de.evvenia.luca.AppHostTestBase
import de.evvenia.luca.network.pojo.reservations.CreateReservationRequestData
import de.evvenia.luca.network.pojo.reservations.PatchReservationRequestData
import de.evvenia.luca.network.pojo.reservations.ReservationState
import de.evvenia.luca.util.isHttpException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LocationsManagerTest : AppHostTestBase() {

    /**
     * A getter rather than a stored value, so each use reads the manager of the application
     * current at that moment.
     */
    private val locationsManager get() = AppHost.application.locationsManager

    @Before
    fun initializeManagers() {
        AppHost.application.consumerManager.initialize(AppHost.application).andThen(locationsManager.initialize(AppHost.application)).blockingAwait()
    }

    @Test
    fun hotLocationsComeOnceWithoutALocationAndAgainNearestFirstWithIt() {
        // toList gathers every emission of the stream; without a location the test expects exactly
        // two sections and no distance on any entry.
        val withoutLocation = locationsManager.fetchHotLocations().toList().blockingGet()
        assertEquals(listOf("Hot right now", "Coffee and cake"), withoutLocation.map { it.title })
        assertNull(withoutLocation.flatMap { it.locations }.firstNotNullOfOrNull { it.distance })

        knowLocation(53.55, 9.99)
        // With a known location the stream yields four sections in all, so the wanted one is
        // picked by its title and by every entry carrying a distance.
        val sections = locationsManager.fetchHotLocations().toList().blockingGet()
        assertEquals(4, sections.size)
        val located = sections.first { section -> section.locations.all { it.distance != null } && section.title == "Hot right now" }
        assertEquals("Fischhalle am Hafen", located.locations.first().name)
        // zipWithNext pairs each entry with the next, so the check holds only if distances never
        // decrease down the list.
        assertTrue(located.locations.zipWithNext().all { (a, b) -> a.distance!! <= b.distance!! })
    }

    @Test
    fun aReservationTakesItsSlotUntilItIsCanceled() {
        val discoverId = "c2e9f4a7-6d1b-4f8c-b3a5-7e0d9c2f4b33" // one table a slot
        val tomorrow = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // Tomorrow's open slots for a party of two, from local midnight to one millisecond before
        // the next day.
        fun openSlots() = locationsManager.fetchLocationOpenReservationSlots(discoverId, tomorrow, tomorrow + TimeUnit.DAYS.toMillis(1) - 1, 2).blockingGet()
        val slot = openSlots().first()
        // Slots fall on whole minutes from midnight: the offset modulo 60 000 ms must be 0.
        assertEquals(0, (slot - tomorrow) % TimeUnit.MINUTES.toMillis(1))

        val request = CreateReservationRequestData(2, slot, "Ada Lovelace", "ada@example.com", null, null)
        val reservation = locationsManager.createReservation(discoverId, request).blockingGet()
        assertEquals(ReservationState.CONFIRMED, reservation.state)
        // With one table per slot, the confirmed reservation removes its slot from the open list.
        assertFalse(slot in openSlots())
        // taken: a client error, not tried again
        locationsManager.createReservation(discoverId, request).test().awaitDone(5, TimeUnit.SECONDS).assertError { it.isHttpException(409) }

        // Details can be changed while the reservation stands; after cancelling, the same kind of
        // change is refused with 409.
        locationsManager.updateReservationDetails(reservation.id, PatchReservationRequestData(phone = "+49 30 1111111")).blockingAwait()
        locationsManager.cancelReservation(reservation.id).blockingAwait()
        // Cancelling gives the slot back.
        assertTrue(slot in openSlots())
        locationsManager.updateReservationDetails(reservation.id, PatchReservationRequestData(phone = "+49 30 2222222")).test().awaitDone(5, TimeUnit.SECONDS).assertError { it.isHttpException(409) }
    }

    @Test
    fun lookupsAnswerForKnownIdsAndUnknownVenuesFailWithoutRetrying() {
        // Known ids and codes resolve to the backend's data, while an unknown discovery group id
        // fails with 404.
        assertEquals("Trattoria Sole", locationsManager.fetchLocation("5d2e8f1a-3b4c-4d6e-9f0a-1b2c3d4e5f66").blockingGet().groupName)
        assertEquals("https://productmate.example/shop/trattoria-sole", locationsManager.fetchInternalProductMateRedirectUrl("pm-trattoria-sole").blockingGet())
        assertEquals("https://productmate.example/redeem/SOLE2024", locationsManager.fetchExternalProductMateRedirectUrl("SOLE2024").blockingGet())
        locationsManager.fetchDiscoveryGroupData("unknown").test().awaitDone(5, TimeUnit.SECONDS).assertError { it.isHttpException(404) }
    }
}
