/*
 * Runnable that hands one finished call result to a Callback when run; field a picks whether d is
 * read as a Response or a Throwable, and b supplies the call object reported to the callback.
 */
package retrofit2;

import java.io.IOException;

public final class a implements Runnable {
    // 0 delivers the response in d, any other value delivers the throwable in d
    public final int a;

    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 b;
    public final Callback c;
    public final Object d;


    public a(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Object response, int passedint) {
        this.a = passedint;

        this.b = call;
        this.c = callback;
        this.d = response;
    }
    @Override
    public final void run() {
        switch (a) {
            case 0: {
                Response response1 = (Response) d;
                DefaultCallAdapterFactory.ExecutorCallbackCall executorCall = b.b;
                // Cancellation is checked when run executes, not when the response arrived, so a
                // call canceled in between reports an IOException "Canceled" instead of its
                // response.
                if (executorCall.delegate.isCanceled()) {
                    c.onFailure(executorCall, new IOException("Canceled"));
                } else {
                    c.onResponse(executorCall, response1);
                }
                break;
            }
            default: {

                Throwable t = (Throwable) d;

                c.onFailure(b.b, t);
            }
        }
    }
}
