package app.analytics;

/**
 * Stand-in for Adyen's OutputData (com.adyen.checkout:components-core, not served by the
 * registry) under the name the code uses: the marker of a component's output, here
 * VoucherOutputData. It declares no isValid, since VoucherOutputData does not override one.
 */
public interface AnalyticsEvent {
}
