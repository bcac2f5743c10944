// Stand-in for the consent and tagging SDK's TCPageViewEvent (com.zentatix.lib.serverside.events), written from this app's
// calls; not the SDK's code. A screen view.
package com.zentatix.lib.serverside.events;

import com.zentatix.lib.serverside.events.base.TCEvent;

public class TCPageViewEvent extends TCEvent {
    public TCPageViewEvent() {
        this.name = "page_view";
    }
}
