// Stand-in: a payment component's input (Adyen checkout, not served) under the name the code uses:
// the amount to pay, in cents, and its currency.
package payment;

public final class PaymentInput {
    public final int amount;
    public final String currency;

    public PaymentInput(int amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }
}
