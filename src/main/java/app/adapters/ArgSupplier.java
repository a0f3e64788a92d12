/*
 * Adapts one of nine static supply methods to the RxJava Supplier interface, so one class can act
 * as a deferred source for several components. The kind chosen at construction picks the method
 * when get() runs. The stored target is cast to that method's parameter type only then, so a wrong
 * pairing of kind and target fails with a ClassCastException at get() time.
 */
package app.adapters;

import com.solmero.rxpreferences.provider.o_2;

import de.evvenia.luca.attestation.AttestationManager;
import de.evvenia.luca.document.provider.eventticket.EventTicketDocumentProvider;
import de.evvenia.luca.network.websocket.WebSocketManager;
import de.evvenia.luca.ui.magiclink.MagicLinkViewModel;
import de.evvenia.luca.ui.payment.BasePaymentWebAppViewModel;
import de.evvenia.luca.ui.payment.LocationPaymentFlowViewModel;
import de.evvenia.luca.ui.venue.VenueDetailsViewModel;

import io.reactivex.rxjava3.functions.Supplier;

public final class ArgSupplier implements Supplier
{
    /**
     * Values 0 to 7 have their own case; any other value, negatives included, falls to the
     * venue-details case.
     */
    public final int kind;

    public final Object target;

    public ArgSupplier(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get()
    {
        switch (kind) {
            case 0:
                return CryptoHelper.supplyDefault((CryptoHelper) target);
            case 1:
                return o_2.o((o_2) target);
            case 2:
                return AttestationManager.supplyAttestation((AttestationManager) target);
            case 3:
                // This is the only branch where target is a plain String value rather than the
                // owning object.
                return EventTicketDocumentProvider.supplyForValue((String) target);
            case 4:
                return WebSocketManager.supplyConnection((WebSocketManager) target);
            case 5:
                return MagicLinkViewModel.supplyMagicLink((MagicLinkViewModel) target);
            case 6:
                return BasePaymentWebAppViewModel.supplyWebApp((BasePaymentWebAppViewModel) target);
            case 7:
                return LocationPaymentFlowViewModel.supplyPaymentFlow((LocationPaymentFlowViewModel) target);
            default:
                return VenueDetailsViewModel.supplyVenueDetails((VenueDetailsViewModel) target);
        }
    }
}
