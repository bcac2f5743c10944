// Stand-in for the consent and tagging SDK's ScrollViewListener (com.zentatix.lib.consent.models), written from this app's
// calls; not the SDK's code.
package com.zentatix.lib.consent.models;

public interface ScrollViewListener {
    void onBottomReached();
}
