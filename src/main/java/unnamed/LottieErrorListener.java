/*
 * Lottie failure listener: network-related errors are logged and swallowed, and any other
 * Throwable is rethrown wrapped in an IllegalStateException.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.utils.Utils;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class LottieErrorListener implements LottieListener {
    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object result) {
        // A result that is not a Throwable throws ClassCastException here.
        Throwable error = (Throwable) result;
        LottieErrorListener defaultFailureListener = LottieAnimationView.q;
        ThreadLocal threadLocal = Utils.a;
        // Network failures are only logged; anything else is treated as a parse error
        if (!(error instanceof SocketException) && !(error instanceof ClosedChannelException) && !(error instanceof InterruptedIOException) && !(error instanceof ProtocolException) && !(error instanceof SSLException) && !(error instanceof UnknownHostException) && !(error instanceof UnknownServiceException)) {
            // Subclasses of the listed types also count, so SocketTimeoutException, an
            // InterruptedIOException, is logged rather than thrown.
            throw new IllegalStateException("Unable to parse composition", error);
        }
        // Reached only for the seven listed exception types and their subclasses, which are logged
        // and then dropped.
        Logger.c("Unable to load composition.", error);
    }
}
