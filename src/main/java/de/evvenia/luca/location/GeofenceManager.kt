package de.evvenia.luca.location

import com.solmero.rxkeystore.provider.cipher.MultiplexedCallback
import com.google.android.gms.tasks.OnCompleteListener
import app.dorrinor.ActionDispatcher
import app.dorrinor.DispatchAction
import app.dorrinor.SingleSupplier
import de.evvenia.luca.consumer.ConsumerKeyStoreAction
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.adapters.ClickDispatcher
import app.adapters.PairFunction
import de.evvenia.luca.Manager
import de.evvenia.luca.attestation.AttestationSupplier
import de.evvenia.luca.locations.LocationsManager
import geofence.GeofenceClient
import geofence.GeofenceData
import geofencing.GeofenceEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.processors.PublishProcessor
import timber.log.Timber

/**
 * Geofences around the venues of the consumer's upcoming reservations, kept by the device's
 * geofencing service: arriving at such a venue, or leaving it, is reported as a [GeofenceTransition].
 */
class GeofenceManager(private val locationsManager: LocationsManager) : Manager() {

    private lateinit var client: GeofenceClient
    private lateinit var pendingIntent: PendingIntent
    private val transitions = PublishProcessor.create<GeofenceTransition>()

    /** The geofences watched. */
    @Volatile
    var geofences: List<GeofenceData.Geofence> = emptyList()
        private set

    override fun doInitialize(context: Context): Completable {
        return locationsManager.initialize(context).andThen(Completable.fromAction(DispatchAction(4, this, context)))
    }

    /** The reservations' venues entered and left, as the geofencing service reports them. */
    fun getTransitions(): Flowable<GeofenceTransition> = transitions.hide()

    /** Replaces the geofences with those of the upcoming reservations' venues. */
    fun updateGeofences(): Completable {
        return Single.defer(SingleSupplier(this, 4) as Supplier<Single<GeofenceData>>)
            .flatMapCompletable { PairFunction(1, this, it).apply(client) as Completable }
            .doOnComplete(ClickDispatcher(this, 1))
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val event = GeofenceEvent.fromIntent(intent) ?: return
            if (event.hasError()) {
                MultiplexedCallback(GeofenceException(event.errorCode), 2).accept(transitions)
            } else {
                (ConsumerKeyStoreAction(2).apply(event) as List<GeofenceTransition>).forEach {
                    Timber.i("Venue of reservation ${it.reservationId} ${if (it.isEntered) "entered" else "left"}")
                    transitions.onNext(it)
                }
            }
        }
    }

    /** A geofence, known by the id of its reservation, entered ([isEntered]) or left. */
    data class GeofenceTransition(val reservationId: String, val isEntered: Boolean)

    companion object {
        private const val ACTION_GEOFENCE_TRANSITION = "de.evvenia.luca.GEOFENCE_TRANSITION"
        private const val GEOFENCE_RADIUS = 100f

        /** The geofencing service did not take the geofences of [request]. */
        @JvmStatic
        fun handleError(request: GeofenceData, throwable: Throwable) {
            Timber.w(throwable, "Geofences around ${request.geofences.size} venues not added")
        }

        /** The geofencing service failed: the transitions end with [exception]. */
        @JvmStatic
        fun emitGeofenceException(exception: GeofenceException, transitions: PublishProcessor<*>) {
            Timber.w(exception)
            transitions.onError(exception)
        }

        /** Listens for the geofencing service's intents, and connects to the service. */
        @JvmStatic
        fun handleContext(manager: GeofenceManager, context: Context) {
            val applicationContext = context.applicationContext
            ContextCompat.registerReceiver(applicationContext, manager.receiver, IntentFilter(ACTION_GEOFENCE_TRANSITION), ContextCompat.RECEIVER_NOT_EXPORTED)
            val intent = Intent(ACTION_GEOFENCE_TRANSITION).setPackage(applicationContext.packageName)
            manager.pendingIntent = PendingIntent.getBroadcast(applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            manager.client = GeofenceClient(applicationContext)
        }

        /** The geofences of the upcoming reservations' venues, once [manager] is initialized. */
        @JvmStatic
        fun supply(manager: GeofenceManager): Single<GeofenceData> {
            return manager.initialize(manager.application).andThen(Single.defer(AttestationSupplier(manager, 5) as Supplier<Single<GeofenceData>>))
        }

        /** A geofence around the venue of each upcoming reservation. */
        @JvmStatic
        fun supplyGeofenceSource(manager: GeofenceManager): Single<GeofenceData> {
            val locationsManager = manager.locationsManager
            return locationsManager.fetchReservations()
                .flatMapObservable { Observable.fromIterable(it) }
                .filter { it.isUpcoming }
                .concatMapSingle { reservation ->
                    locationsManager.fetchDiscoveryGroupData(reservation.discoverId)
                        .map { GeofenceData.Geofence(reservation.id, it.latitude, it.longitude, GEOFENCE_RADIUS) }
                }
                .toList()
                .map(::GeofenceData)
        }

        /** Has [client] watch the geofences of [data] instead of those added before. */
        @JvmStatic
        fun applyToClient(manager: GeofenceManager, data: GeofenceData, client: GeofenceClient): Completable {
            return Completable.create { emitter ->
                ActionDispatcher(1, manager, OnCompleteListener<Void> { task -> if (task.isSuccessful) emitter.onComplete() else emitter.tryOnError(task.exception!!) }).run()
            }
                .andThen(if (data.geofences.isEmpty()) Completable.complete() else client.addGeofences(data, manager.pendingIntent).doOnError(MultiplexedCallback(data, 1)))
                .doOnComplete { manager.geofences = data.geofences }
        }

        /** The geofencing service stops watching the geofences [manager] added; [callback] is told once it has. */
        @JvmStatic
        fun handleCallback(manager: GeofenceManager, callback: OnCompleteListener<Void>) {
            manager.client.removeGeofences(manager.pendingIntent).addOnCompleteListener(Runnable::run, callback)
        }

        @JvmStatic
        fun onGeofenceActionCompleted(manager: GeofenceManager) {
            Timber.d("Geofences around ${manager.geofences.size} reservations' venues")
        }

        /** The transition of each geofence that [event] reports. */
        @JvmStatic
        fun mapGeofenceEvent(event: GeofenceEvent): List<GeofenceTransition> {
            val isEntered = event.geofenceTransition == GeofenceEvent.GEOFENCE_TRANSITION_ENTER
            return event.triggeringGeofenceIds.map { GeofenceTransition(it, isEntered) }
        }
    }
}
