/*
 * Defers one of eight two-argument static calls until get() runs, so each can serve as an RxJava
 * Supplier. The kind chosen at construction selects the call. The values first and second are cast
 * to that call's parameter types only then, so a mismatched pairing shows up as a
 * ClassCastException when get() is invoked, not when the supplier is built.
 */
package app.adapters;

import de.evvenia.luca.attestation.AttestationManager;
import de.evvenia.luca.authentication.AuthenticationManager;
import de.evvenia.luca.document.provider.opentestcheck.OpenTestCheckDocument;
import de.evvenia.luca.document.provider.opentestcheck.OpenTestCheckDocumentProvider;
import de.evvenia.luca.network.pojo.payment.checkout.CreateCheckoutResponseDataV3;
import de.evvenia.luca.reservations.ReservationData;
import de.evvenia.luca.ui.payment.HasPaymentProcessing;
import de.evvenia.luca.ui.payment.PaymentFlowViewModel;
import de.evvenia.luca.ui.payment.children.method.PaymentMethodSelectionItem;
import de.evvenia.luca.ui.payment.receipt.PaymentReceiptViewModel;
import de.evvenia.luca.ui.reservations.creation.result.ReservationCreationResultViewModel;

import io.reactivex.rxjava3.functions.Supplier;

import java.security.PrivateKey;

public final class ViewModelSupplier implements Supplier
{
    /**
     * Values 0 to 6 have their own cases; any other value, including 7 or a negative number, falls
     * to the reservation personal-details case.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ViewModelSupplier(int kind, Object first, Object second)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get()
    {
        switch (kind) {
            case 0:
                return CryptoHelper.supplyForPrivateKey((CryptoHelper) first, (PrivateKey) second);
            case 1:
                // Here second must be a byte array, the only case that takes raw bytes.
                return AttestationManager.supplyForData((AttestationManager) first, (byte[]) second);
            case 2:
                return AuthenticationManager.supplyForValue((AuthenticationManager) first, (String) second);
            case 3:
                return OpenTestCheckDocumentProvider.supplyForDocument(
                        (OpenTestCheckDocumentProvider) first,
                        (OpenTestCheckDocument) second);
            // From case 4 on, the owning object is passed second, so its position flips relative
            // to cases 0 through 3.
            case 4:
                return HasPaymentProcessing.handleCheckoutResponse(
                        (CreateCheckoutResponseDataV3) first,
                        (HasPaymentProcessing) second);
            case 5:
                return PaymentFlowViewModel.handleMethodSelection(
                        (PaymentMethodSelectionItem) first,
                        (PaymentFlowViewModel) second);
            case 6:
                // Case 6 takes a String first, not a domain object.
                return PaymentReceiptViewModel.supplyReceipt((String) first, (PaymentReceiptViewModel) second);
            default:
                return ReservationCreationResultViewModel.handlePersonalDetails(
                        (ReservationData.PersonalDetails) first,
                        (ReservationCreationResultViewModel) second);
        }
    }
}
