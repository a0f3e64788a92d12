/*
 * Passes each received Disposable to CryptoHelper.onSubscribe; input of any other type fails the
 * cast.
 */
package app.adapters;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class DisposeConsumer implements Consumer
{
    @Override
    public final void accept(Object t)
    {
        CryptoHelper.onSubscribe((Disposable) t);
    }
}
