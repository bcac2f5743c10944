/*
 * Declares no members. The player activity receives it by injection.
 */
package com.zalvonex.edfetmoi.presentation.common.video;

public interface IYoutubePlayerContract$ViewModel {
}
