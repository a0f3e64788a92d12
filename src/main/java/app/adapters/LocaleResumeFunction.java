/*
 * Passes each emitted Locale to CryptoHelper.resumeWithLocale, together with the Single captured
 * at construction.
 */
package app.adapters;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext;

import java.util.Locale;

public final class LocaleResumeFunction implements Function
{
    public final Single single;

    /**
     * Only a SingleResumeNext is accepted here, though it is stored under the wider Single type.
     */
    public LocaleResumeFunction(SingleResumeNext single)
    {
        this.single = single;
    }

    @Override
    public final Object apply(Object t)
    {
        return CryptoHelper.resumeWithLocale(single, (Locale) t);
    }
}
