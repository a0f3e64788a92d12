/*
 * Runs a Callable as a Runnable task: it first makes sure the resource loader has loaded its
 * value, then reports either the result or an exception to the listener. The cancellation token is
 * checked before loading, after loading, after the call and after a failure. Whenever that check
 * returns true, the completer is cancelled and the listener is told nothing.
 */
package app.result;

import androidx.lifecycle.m0_2;

import cancellation.CancellationSource;

import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;

import loading.CachedResourceLoader;

import tasks.Resource;

public final class CallableTaskRunner implements Runnable
{
    public final ResourceLoader loader;

    public final m0_2 cancellationToken;

    public final CancellationSource completer;


    public final Callable callable;

    public final Resource listener;

    public CallableTaskRunner(
            ResourceLoader loader,
            m0_2 cancellationToken,
            CancellationSource completer,
            Callable callable,
            Resource listener)
    {
        this.loader = loader;
        this.cancellationToken = cancellationToken;
        this.completer = completer;
        this.callable = callable;
        this.listener = listener;
    }

    @Override
    public final void run()
    {
        Object result;
        if (cancellationToken.a())
            completer.cancel();
        else
            try
            {
                try
                {
                    // When the flag is unset, the loader is cast to CachedResourceLoader, so any
                    // other loader type throws a ClassCastException here, which the catch below
                    // wraps.
                    if (!loader.loaded.get())
                    {
                        CachedResourceLoader cachedLoader = (CachedResourceLoader) loader;
                        synchronized (cachedLoader)
                        {
                            // The load runs under the cached loader's lock, and the flag is set
                            // only after the value is stored.
                            cachedLoader.cachedValue = cachedLoader.source.load();
                        }
                        loader.loaded.set(true);
                    }
                    if (cancellationToken.a())
                    {
                        completer.cancel();
                        return;
                    }
                    result = callable.call();
                } catch (RuntimeException e)
                {
                    // Runtime failures, including those from loading, are wrapped in
                    // MlKitException; the outer catch then reports that wrapper to the listener,
                    // not the raw exception.
                    throw new MlKitException(e, "Internal error has occurred when executing ML Kit tasks");
                }
                if (cancellationToken.a())
                    completer.cancel();
                else
                    listener.setResult(result);

            } catch (Exception e)
            {
                if (cancellationToken.a())
                    completer.cancel();
                else
                    listener.setException(e);
            }

    }
}
