/*
 * Adds or removes one MenuProvider in a MenuHostHelper as lifecycle events arrive, matched against
 * a State fixed at construction, and runs the host's invalidate callback after each add or plain
 * removal.
 */
package unnamed;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuLifecycleObserver implements LifecycleEventObserver {
    public final MenuHostHelper menuHostHelper;

    public final Lifecycle.State state;

    public final MenuProvider menuProvider;

    public MenuLifecycleObserver(MenuHostHelper menuHostHelper, Lifecycle.State state, MenuProvider menuProvider) {
        this.menuHostHelper = menuHostHelper;
        this.state = state;
        this.menuProvider = menuProvider;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        MenuHostHelper menuHostHelper = this.menuHostHelper;
        Lifecycle.State state = this.state;
        Lifecycle.Event.Companion companion = Lifecycle.Event.Companion;
        Lifecycle.Event upEvent = companion.c(state);
        Runnable runnable = menuHostHelper.mOnInvalidateMenuCallback;
        CopyOnWriteArrayList<MenuProvider> menuProviders = menuHostHelper.mMenuProviders;
        MenuProvider menuProvider = this.menuProvider;
        // The adding event is tested first and ON_DESTROY before the removal event, so if
        // companion.a(state) returned ON_DESTROY, menuHostHelper.c would handle it instead. Any
        // other event is ignored.
        if (event == upEvent) {
            // CopyOnWriteArrayList accepts duplicates, so a repeated adding event adds the
            // provider again, and remove takes out one occurrence. Iterators over the list work on
            // a snapshot that these changes don't alter.
            menuProviders.add(menuProvider);
            runnable.run();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            menuHostHelper.c(menuProvider);
        } else if (event == companion.a(state)) {
            menuProviders.remove(menuProvider);
            // The invalidate callback runs after add and remove here; the ON_DESTROY branch leaves
            // that to menuHostHelper.c.
            runnable.run();
        }
    }
}
