/*
 * No members are declared, so implementers need provide no behavior.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed;

public interface INewsFeedContract$ViewNavigation {
}
