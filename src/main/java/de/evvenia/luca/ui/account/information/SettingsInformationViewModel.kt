package de.evvenia.luca.ui.account.information

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.animation.AssetCallable
import app.animation.ProviderCallable
import app.dorrinor.KeyStoreCallable
import de.evvenia.luca.R
import de.evvenia.luca.document.provider.appointment.Appointment
import de.evvenia.luca.document.provider.eudcc.EudccDocument
import de.evvenia.luca.document.provider.opentestcheck.OpenTestCheckDocument
import de.evvenia.luca.idnow.LucaIdData
import de.evvenia.luca.network.pojo.reservations.ReservationResponseData
import de.evvenia.luca.ui.BaseViewModel
import de.evvenia.luca.ui.ViewEvent
import de.evvenia.luca.util.TimeUtil
import de.evvenia.luca.util.isHttpException
import dgca.verifier.app.decoder.model.GreenCertificate
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.Callable

/**
 * The app's information pages (FAQ, imprint, privacy policy, terms of use), opened in the browser,
 * and the request for the data kept about the consumer: the backend mails what it keeps, and the
 * data this app keeps (the documents added, the identity verification) go to the app the user picks.
 */
class SettingsInformationViewModel(application: Application) : BaseViewModel(application) {

    private val mutableDataRequestResults = MutableLiveData<ViewEvent<Int>>()
    /** The message telling how the data request went. */
    val dataRequestResults: LiveData<ViewEvent<Int>> = mutableDataRequestResults

    fun onItemClicked(url: String) {
        application.openUrl(url)
    }

    /** The backend mails the data to the consumer's confirmed email address; without one it can't. */
    fun onDataRequestClicked() {
        invokeAndSubscribe(networkManager.lucaEndpointsV4
            .flatMapCompletable { it.requestConsumerData() }
            .compose(showLoadingIndicator())
            .toSingleDefault(R.string.data_request_sent)
            .onErrorReturn { if (it.isHttpException(409)) R.string.data_request_account_not_activated else R.string.data_request_failed }
            .flatMapCompletable { update(mutableDataRequestResults, ViewEvent(it)) }
            .andThen(Completable.defer { shareAppDataIfAny() }))
    }

    /** One line for each document, reservation and for the identity verification, if any, handed to the app the user picks. */
    @Suppress("UNCHECKED_CAST")
    private fun shareAppDataIfAny(): Completable {
        val documentManager = lucaApplication.documentManager
        val documents = documentManager.initialize(application)
            .andThen(documentManager.getDocumentsAndChanges().firstOrError())
            .flattenAsObservable { it }
            .concatMapSingle { Single.fromCallable(AssetCallable(1, this, it) as Callable<String>) }
        val identity = lucaApplication.idNowManager.initialize(application)
            .andThen(lucaApplication.idNowManager.fetchIdentification())
            .filter { it.status != LucaIdData.Status.NONE }
            .flatMapSingle { Single.fromCallable(ProviderCallable(4, it, this) as Callable<String>) }
            .toObservable()
            .onErrorResumeNext { Observable.empty() }
        val reservations = networkManager.lucaEndpointsV4
            .flatMap { it.getReservations() }
            .flattenAsObservable { it }
            .concatMapSingle { Single.fromCallable(KeyStoreCallable(3, this, it) as Callable<String>) }
            .onErrorResumeNext { Observable.empty() }
        return Observable.concat(identity, documents, reservations).toList()
            .filter { it.isNotEmpty() }
            .flatMapCompletable { lines ->
                Completable.fromAction {
                    val text = (listOf(application.getString(R.string.app_data_title)) + lines).joinToString("\n")
                    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                    application.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
    }

    companion object {

        private fun date(viewModel: SettingsInformationViewModel, epochSeconds: Long) = TimeUtil.getReadableDate(viewModel.application, epochSeconds * 1000)

        /** The line of a test result. */
        @JvmStatic
        fun runOpenTestCheckDocumentTask(viewModel: SettingsInformationViewModel, document: OpenTestCheckDocument): String {
            return viewModel.application.getString(R.string.app_data_test_result, document.testType, document.result, document.issuer, document.fullName, date(viewModel, document.testedAt))
        }

        /** The line of the identity verification. */
        @JvmStatic
        fun runLucaIdDataTask(data: LucaIdData, viewModel: SettingsInformationViewModel): String {
            val verifiedAt = data.verifiedAt?.let { date(viewModel, it) }.orEmpty()
            return viewModel.application.getString(R.string.app_data_identity, data.status.name, data.fullName.orEmpty(), verifiedAt)
        }

        /** The line of the identity verification, as [runLucaIdDataTask] writes it. */
        @JvmStatic
        fun handleIdData(data: LucaIdData, viewModel: SettingsInformationViewModel): String = runLucaIdDataTask(data, viewModel)

        /** The line of a reservation. */
        @JvmStatic
        fun handleReservation(viewModel: SettingsInformationViewModel, reservation: ReservationResponseData): String {
            val startsAt = TimeUtil.getReadableDate(viewModel.application, reservation.startTimestamp)
            return viewModel.application.getString(R.string.app_data_reservation, reservation.shortId, reservation.locationGroup.name, reservation.guestCount, startsAt)
        }

        /** The line of an identity verification whose data are kept encrypted: only its key is known. */
        @JvmStatic
        fun handleEncryptedIdData(viewModel: SettingsInformationViewModel, data: LucaIdData.EncryptedIdData): String {
            return viewModel.application.getString(R.string.app_data_identity_encrypted, data.keyId)
        }

        /** The line of an EU Digital COVID Certificate. */
        @JvmStatic
        fun handleEudccDocument(document: EudccDocument, viewModel: SettingsInformationViewModel): String {
            return viewModel.application.getString(R.string.app_data_certificate, document.signedCertificate.size)
        }

        /** The line of the person an EU Digital COVID Certificate is for. */
        @JvmStatic
        fun runGreenCertificateTask(viewModel: SettingsInformationViewModel, certificate: GreenCertificate): String {
            val name = listOfNotNull(certificate.person.givenName, certificate.person.familyName).joinToString(" ")
            return viewModel.application.getString(R.string.app_data_certificate_person, name, certificate.dateOfBirth)
        }

        /** The line of an appointment. */
        @JvmStatic
        fun handleAppointment(viewModel: SettingsInformationViewModel, appointment: Appointment): String {
            return viewModel.application.getString(R.string.app_data_appointment, appointment.title, appointment.address, date(viewModel, appointment.timestamp))
        }
    }
}
