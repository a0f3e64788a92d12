/*
 * Defers one of two static calls, each taking two inputs besides its target, until call() runs.
 * One builds a certificate from a key pair and a content signer; the other runs the payment view
 * model with payment and web app inputs.
 */
package app.adapters;

import de.evvenia.luca.ui.payment.BasePaymentWebAppViewModel;

import java.security.KeyPair;
import java.security.cert.CertificateException;
import java.util.concurrent.Callable;

import org.bouncycastle.operator.ContentSigner;

import payment.PaymentInput;

import webapp.WebAppInput;

public final class SignedCallable implements Callable
{
    public final int kind;
    public final Object target;

    public final Object first;

    public final Object second;

    public SignedCallable(Object target, Object first, Object second, int kind)
    {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() throws CertificateException
    {
        switch (kind) {
            case 0:
                return CryptoHelper.createCertificate(
                        (CryptoHelper) target,
                        (KeyPair) first,
                        (ContentSigner) second);
            // Any kind but 0, negatives included, goes to the payment branch.
            default:
                return BasePaymentWebAppViewModel.callWithInputs(
                        (BasePaymentWebAppViewModel) target,
                        (PaymentInput) first,
                        (WebAppInput) second);
        }
    }
}
