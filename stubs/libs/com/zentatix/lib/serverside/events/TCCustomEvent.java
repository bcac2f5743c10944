// Stand-in for the consent and tagging SDK's TCCustomEvent (com.zentatix.lib.serverside.events), written from this app's
// calls; not the SDK's code. An event with a name of the app's choice.
package com.zentatix.lib.serverside.events;

import com.zentatix.lib.serverside.events.base.TCEvent;

public class TCCustomEvent extends TCEvent {
    public TCCustomEvent(String name) {
        this.name = name;
    }
}
