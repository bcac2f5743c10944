// Stand-in for the consent and tagging SDK's ETCApplicationState (com.zentatix.lib), written from this app's
// calls; not the SDK's code.
package com.zentatix.lib;

public enum ETCApplicationState {
    FOREGROUND,
    BACKGROUND
}
