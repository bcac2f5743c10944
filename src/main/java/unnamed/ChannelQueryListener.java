/*
 * SQLDelight Query.Listener that keeps a coroutine channel but does nothing when the query results
 * change, so nothing is ever sent to that channel.
 */
package unnamed;

import app.cash.sqldelight.Query;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.Channel;

public final class ChannelQueryListener implements Query.Listener {
    public final Channel channel;

    public ChannelQueryListener(BufferedChannel channel) {
        this.channel = channel;
    }

    @Override // app.cash.sqldelight.Query.Listener
    public final void queryResultsChanged() {
    }
}
