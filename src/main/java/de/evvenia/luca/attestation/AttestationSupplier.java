/*
 * Gathers ten single-target static source methods, from attestation and document managers to
 * several view models, behind one RxJava Supplier type. The constructor fixes a target object and
 * an index. get() switches on that index, casts the target to the class whose method is selected,
 * and returns that method's result on each call. If the index and target are mismatched, the cast
 * throws ClassCastException when get() runs, not at construction.
 */
package de.evvenia.luca.attestation;

import de.evvenia.luca.consumer.ConsumerManager;
import de.evvenia.luca.document.DocumentManager;
import de.evvenia.luca.genuinity.GenuinityManager;
import de.evvenia.luca.idnow.IdNowManager;
import de.evvenia.luca.location.GeofenceManager;
import de.evvenia.luca.preference.PreferencesManager;
import de.evvenia.luca.ui.account.billingaddress.BillingAddressViewModel;
import de.evvenia.luca.ui.reservations.details.personaldetails.EditReservationPersonalDetailsViewModel;
import de.evvenia.luca.ui.venue.VenueDetailsViewModel;

import io.reactivex.rxjava3.functions.Supplier;

public final class AttestationSupplier implements Supplier {
    public final int index;
    public final Object target;

    /**
     * Nothing is checked here: an out-of-range index is accepted and later routed to the default
     * branch.
     */
    public AttestationSupplier(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // io.reactivex.rxjava3.functions.Supplier
    public final Object get() {
        // Indices 0 to 8 have dedicated cases; 9, and any value outside that range such as -1,
        // goes to VenueDetailsViewModel.
        switch (this.index) {
            case 0:
                return AttestationManager.supplyAttestationSource((AttestationManager) this.target);
            case 1:
                return ConsumerManager.supplyConsumerData((ConsumerManager) this.target);
            case 2:
                return DocumentManager.supplyDocumentSource((DocumentManager) this.target);
            case 3:
                return GenuinityManager.supplyGenuinitySource((GenuinityManager) this.target);
            case 4:
                return IdNowManager.supplyIdNowSource((IdNowManager) this.target);
            case 5:
                return GeofenceManager.supplyGeofenceSource((GeofenceManager) this.target);
            case 6:
                return PreferencesManager.supplyPreferencesSource((PreferencesManager) this.target);
            case 7:
                return BillingAddressViewModel.supplyBillingAddressSource((BillingAddressViewModel) this.target);
            case 8:
                return EditReservationPersonalDetailsViewModel.supplyPersonalDetailsSource((EditReservationPersonalDetailsViewModel) this.target);
            default:
                return VenueDetailsViewModel.supplyVenueDetailsSource((VenueDetailsViewModel) this.target);
        }
    }
}
