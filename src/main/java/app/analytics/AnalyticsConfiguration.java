/*
 * Getters an analytics setup reads: enabled flag, AnalyticsParams, environment, locale, amount and
 * payment configuration.
 */
package app.analytics;

import com.adyen.checkout.components.core.Amount;

import java.util.Locale;

public interface AnalyticsConfiguration {
    boolean isAnalyticsEnabled();

    AnalyticsParams getAnalyticsParams();

    String getEnvironment();

    Locale getLocale();

    Amount getAmount();

    m7.a_2 getPaymentConfig();
}
