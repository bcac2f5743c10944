/*
 * Turns a View click into a call on Listener with the fixed position given at construction,
 * wrapped in Dynatrace enter and exit callbacks.
 */
package com.zalvonex.edfetmoi.generated.callback;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class OnClickListener implements View.OnClickListener {
    public final Listener listener;
    public final int position;

    public interface Listener {
        void onItemClicked(int position);
    }

    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        // The finally block pairs every enter with an exit, even when the listener throws.
        try {
            listener.onItemClicked(position);
        } finally {
            Callback.onClick_exit();
        }
    }

}
