/*
 * Three navigation screen kinds; the constants carry no data.
 */
package com.zalvonex.edfetmoi.presentation.common.navigation;

public enum ScreenType {
	HELPFUL_CHALLENGES_ANY,
	HELPFUL_CHALLENGES_HOME,
	HELPFUL_CHALLENGES_REGISTRATION
}
