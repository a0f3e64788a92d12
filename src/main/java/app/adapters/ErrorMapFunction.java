/*
 * Maps an incoming value to a result chosen by kind: error mapping for two providers, deleting a
 * file, or wrapping a failure as a deserialization error.
 */
package app.adapters;

import com.solmero.rxpreferences.serializer.SerializerException;

import de.evvenia.luca.document.provider.opentestcheck.OpenTestCheckDocumentProvider;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;

public final class ErrorMapFunction implements Function
{
    public final int kind;


    @Override
    public final Object apply(Object t)
    {
        switch (kind) {
            case 0:
                return CryptoHelper.mapError((Throwable) t);
            case 1:
                // Returns the boxed Boolean from delete, so downstream sees false when the file
                // could not be removed.
                return ((File) t).delete();
            case 2:
                // Hands back a failed Single instead of throwing, and keeps the incoming Throwable
                // as the cause.
                return Single.error(
                        new SerializerException(
                                "Unable to deserialize value",
                                (Throwable) t)
                );
            default:
                return OpenTestCheckDocumentProvider.mapError((Throwable) t);
        }
    }

    public ErrorMapFunction(int kind)
    {
        this.kind = kind;
    }
}
