/*
 * Runnable that calls one of four static TCPrivacyUIManager methods with a held manager and int
 * argument, chosen by kind: 0 calls b, 1 calls d, 2 calls a, and any other value calls c.
 */
package unnamed;

import com.zentatix.lib.consent.TCPrivacyUIManager;

public final class TcPrivacyUiRunnable implements Runnable {
    public final int kind;

    public final TCPrivacyUIManager manager;

    public final int argument;

    /**
     * The order is manager, argument, kind. Both ints are plain int, so a swapped pair compiles
     * and calls a different method.
     */
    public TcPrivacyUiRunnable(TCPrivacyUIManager manager, int argument, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int argument = this.argument;
        TCPrivacyUIManager manager = this.manager;
        switch (kind) {
            case 0:
                TCPrivacyUIManager.b(manager, argument);
                return;
            case 1:
                TCPrivacyUIManager.d(manager, argument);
                return;
            case 2:
                TCPrivacyUIManager.a(manager, argument);
                return;
            default:
                TCPrivacyUIManager.c(manager, argument);
                return;
        }
    }
}
