/*
 * Wraps the versioned network endpoints in RxJava streams for looking up locations, hot and
 * featured locations, discovery groups and reservations. The hot-location fetches join the
 * positioning manager's last known location with the network: a request without coordinates goes
 * out first, and a second request with coordinates follows if a location arrives. Hot reservation
 * locations are each enriched with today's open reservation slots, and locations whose discovery
 * group is not fully set up for reservations are dropped. Several calls retry on errors that
 * NetworkManager reports as retryable. Initialization waits for both the network and positioning
 * managers.
 */
package de.evvenia.luca.locations

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import timber.log.Timber
import de.evvenia.luca.Manager
import de.evvenia.luca.discovery.DiscoveryGroupData
import de.evvenia.luca.location.HotLocationsData
import de.evvenia.luca.location.HotLocationsSection
import de.evvenia.luca.location.PositioningManager
import de.evvenia.luca.locations.featured.FeaturedLocationData
import de.evvenia.luca.network.NetworkManager
import de.evvenia.luca.network.endpoints.LucaEndpointsV4
import de.evvenia.luca.network.pojo.LocationResponseData
import de.evvenia.luca.network.pojo.reservations.CreateReservationRequestData
import de.evvenia.luca.network.pojo.reservations.CreateReservationResponseData
import de.evvenia.luca.network.pojo.reservations.OpenReservationsRequestData
import de.evvenia.luca.network.pojo.reservations.OpenReservationsResponseData
import de.evvenia.luca.network.pojo.reservations.PatchReservationRequestData
import de.evvenia.luca.reservations.ReservationData
import de.evvenia.luca.util.TimeUtil
import de.evvenia.luca.util.fromUnixTimestamp
import de.evvenia.luca.util.retryWhenWithDelay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

class LocationsManager(
    private val networkManager: NetworkManager,
    private val positioningManager: PositioningManager,
) : Manager() {

    @SuppressLint("MissingPermission")
    fun fetchHotLocations(): Observable<HotLocationsSection> {
        // The pair is typed with nullable doubles so that the coordinate-free starting pair and
        // the real coordinates share one stream type. flatMap does not cancel the earlier request,
        // so sections from both requests can be emitted, possibly interleaved. A location error is
        // logged and still passed downstream.
        return positioningManager.lastKnownLocation
            .doOnError { Timber.w("Unable to get last known location: $it") }
            .toObservable()
            .map { Pair<Double?, Double?>(it.latitude, it.longitude) }
            // first request without coordinates
            .startWithItem(Pair(null, null))
            .flatMap { coordinates ->
                networkManager.lucaEndpointsV4
                    .flatMap { it.getHotLocations(coordinates.first, coordinates.second) }
                    .flatMapObservable { response ->
                        Observable.fromIterable(response.sections.map { HotLocationsSection(it) })
                    }
            }
    }

    @SuppressLint("MissingPermission")
    fun fetchHotReservationsLocations(): Observable<HotLocationsData> {
        // Follows the same two-request pattern as fetchHotLocations, but each returned location
        // then gets its open slots looked up. Because flatMapMaybe runs those lookups
        // concurrently, locations can come out in a different order than the response listed them.
        return positioningManager.lastKnownLocation
            .doOnError { Timber.w("Unable to get last known location: $it") }
            .toObservable()
            .map { Pair<Double?, Double?>(it.latitude, it.longitude) }
            // first request without coordinates
            .startWithItem(Pair(null, null))
            .flatMap { coordinates ->
                networkManager.lucaEndpointsV4
                    .flatMapObservable { endpoints ->
                        endpoints.getHotReservationLocations(coordinates.first, coordinates.second)
                            .flatMapObservable { response ->
                                Observable.fromIterable(response.locations.map { HotLocationsData(it) })
                            }
                            .flatMapMaybe { fetchHotLocationsOpenReservationSlots(endpoints, it) }
                    }
            }
    }

    /**
     * Completes empty, which drops the location from the caller's stream, when the discovery
     * group's reservations are not fully configured. Otherwise it emits a copy of the location
     * carrying the open slot start times for the rest of today.
     */
    private fun fetchHotLocationsOpenReservationSlots(
        endpoints: LucaEndpointsV4,
        hotLocationData: HotLocationsData,
    ): Maybe<HotLocationsData> {
        return endpoints.getDiscoveryGroup(hotLocationData.discoveryId)
            .filter { it.reservationsFullyConfigured }
            .flatMapSingle { discoveryGroupResponseData ->
                val minimumLeadDuration =
                    discoveryGroupResponseData.reservationConfig?.minimumLeadDuration ?: TimeUnit.HOURS.toMillis(1)
                // The search window starts at now plus the lead time plus one minute. The lead
                // time falls back to one hour when the config or its value is null. For example,
                // at 22:30 with a one-hour lead the window is 23:31 to 23:59:59.999 today.
                val startFromTimestamp = TimeUtil.currentMillis + minimumLeadDuration + TimeUnit.MINUTES.toMillis(1)
                val startUntilTimestamp = TimeUtil.currentDateTime.withTime(23, 59, 59, 999).millis
                // At 22:59:30 with a one-hour lead the start would be 00:00:30 tomorrow, past the
                // end of today. The server is then skipped and an empty slot list is used.
                if (startFromTimestamp >= startUntilTimestamp) {
                    // due to the minimum lead duration there are no open reservations at this point
                    Single.just(OpenReservationsResponseData(emptyList()))
                } else {
                    // Asks for slots sized for HOT_LOCATIONS_DEFAULT_GUEST_COUNT guests, since no
                    // guest count is chosen at this point.
                    endpoints.getOpenReservations(
                        hotLocationData.discoveryId,
                        OpenReservationsRequestData(
                            startFromTimestamp,
                            startUntilTimestamp,
                            HOT_LOCATIONS_DEFAULT_GUEST_COUNT,
                        )
                    )
                }
            }
            .map { openReservations ->
                hotLocationData.copy(openReservationUnixTimestamps = openReservations.openReservationUnixTimestamps.map { fromUnixTimestamp(it) })
            }
            .retryWhenWithDelay { NetworkManager.isRetryable(it) }
    }

    /**
     * Uses the V3 endpoints, unlike most calls here, and has no retry.
     */
    fun fetchLocation(locationId: String): Single<LocationResponseData> {
        return networkManager.lucaEndpointsV3
            .flatMap { endpoints -> endpoints.getLocation(locationId) }
    }

    fun fetchInternalProductMateRedirectUrl(internalProductMateId: String): Single<String> {
        return networkManager.lucaEndpointsV4
            .flatMap { endpoints -> endpoints.getInternalProductMateRedirectUrl(internalProductMateId) }
            .map { it.redirectUrl }
    }

    fun fetchExternalProductMateRedirectUrl(externalProductMateCode: String): Single<String> {
        return networkManager.lucaEndpointsV4
            .flatMap { endpoints -> endpoints.getExternalProductMateRedirectUrl(externalProductMateCode) }
            .map { it.redirectUrl }
    }

    /**
     * Each featured entry is built with currentLocation, and the response's map keys are kept
     * unchanged. The coordinates and city are passed through as given, nulls included.
     */
    fun fetchFeaturedLocations(
        latitude: Double? = null,
        longitude: Double? = null,
        city: String? = null,
        currentLocation: Location
    ): Single<Map<String, List<FeaturedLocationData>>> {
        return networkManager.lucaEndpointsV5
            .flatMap { endpoints -> endpoints.getFeaturedLocations(latitude, longitude, city) }
            .map { response ->
                response.map { (key, value) ->
                    key to value.map { featuredLocationData -> FeaturedLocationData.fromResponseData(featuredLocationData, currentLocation) }
                }.toMap()
            }
    }

    /**
     * Retries the discovery-group request on retryable network errors before wrapping the response
     * in DiscoveryGroupData.
     */
    fun fetchDiscoveryGroupData(discoverId: String): Single<DiscoveryGroupData> {
        return networkManager.lucaEndpointsV4
            .flatMap { endpoints ->
                endpoints.getDiscoveryGroup(discoverId)
            }.map { DiscoveryGroupData(it) }.retryWhenWithDelay { NetworkManager.isRetryable(it) }
    }

    /**
     * Passes the caller's time bounds and guest count straight to the server and converts each
     * returned unix timestamp with fromUnixTimestamp. Unlike the hot-location slot lookup, it has
     * no retry.
     */
    fun fetchLocationOpenReservationSlots(
        discoverId: String,
        earliestStartTimestamp: Long,
        latestStartTimestamp: Long,
        guestCount: Int
    ): Single<List<Long>> {
        return networkManager.lucaEndpointsV4
            .flatMap { endpoints ->
                endpoints.getOpenReservations(
                    discoverId,
                    OpenReservationsRequestData(earliestStartTimestamp, latestStartTimestamp, guestCount)
                )
            }
            .map { openReservations ->
                openReservations.openReservationUnixTimestamps.map { fromUnixTimestamp(it) }
            }
    }

    fun updateReservationDetails(reservationId: String, patchReservationRequestData: PatchReservationRequestData): Completable {
        return networkManager.lucaEndpointsV4.flatMapCompletable { it.updateReservation(reservationId, patchReservationRequestData) }
    }

    /**
     * Retries on errors that NetworkManager.isRetryable accepts.
     */
    fun createReservation(discoverId: String, requestData: CreateReservationRequestData): Single<CreateReservationResponseData> {
        return networkManager.lucaEndpointsV4.flatMap { endpoints ->
            endpoints.createReservation(discoverId, requestData)
        }.retryWhenWithDelay { NetworkManager.isRetryable(it) }
    }

    /** The consumer's reservations, soonest first. */
    fun fetchReservations(): Single<List<ReservationData>> {
        // The sort is by startTimestamp after conversion to ReservationData, and it is stable, so
        // reservations with equal start times keep the server's order.
        return networkManager.lucaEndpointsV4.flatMap { it.getReservations() }
            .map { reservations -> reservations.map(::ReservationData).sortedBy { it.startTimestamp } }
    }

    fun fetchReservation(reservationId: String): Single<ReservationData> {
        return networkManager.lucaEndpointsV4.flatMap { it.getReservation(reservationId) }.map(::ReservationData)
    }

    /**
     * Completes when the server accepts the cancellation and produces no value.
     */
    fun cancelReservation(reservationId: String): Completable {
        return networkManager.lucaEndpointsV4
            .flatMapCompletable { endpoints ->
                endpoints.cancelReservation(reservationId)
            }
    }

    /**
     * Starts both managers' initialization concurrently. The result completes only when both
     * complete and fails if either fails.
     */
    override fun doInitialize(context: Context): Completable = Completable.mergeArray(
        networkManager.initialize(context), positioningManager.initialize(context)
    )

    companion object {
        // The guest count used when looking up open slots for hot reservation locations.
        private const val HOT_LOCATIONS_DEFAULT_GUEST_COUNT = 2
    }
}
