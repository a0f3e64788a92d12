/*
 * Failure listener for composition loads that tells network errors from the rest: the seven listed
 * exception types are logged, anything else is rethrown inside an IllegalStateException.
 */
package app.animation;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

/**
 * Logs network failures while loading a composition and throws for any other error.
 */
public final class ErrorListener implements ResultListener<Throwable> {
    @Override
    public void onResult(Throwable result) {
        ErrorListener defaultListener = LottieAnimationView.o;
        ThreadLocal threadLocal = uc.g_2.a;
        // instanceof also matches subclasses; for example a SocketTimeoutException is an
        // InterruptedIOException and is only logged, while a plain IOException throws.
        if (!(result instanceof SocketException) && !(result instanceof ClosedChannelException)
                && !(result instanceof InterruptedIOException) && !(result instanceof ProtocolException)
                && !(result instanceof SSLException) && !(result instanceof UnknownHostException)
                && !(result instanceof UnknownServiceException)) {
            throw new IllegalStateException("Unable to parse composition", result);
        }
        uc.c_2.c("Unable to load composition.", result);
    }
}
