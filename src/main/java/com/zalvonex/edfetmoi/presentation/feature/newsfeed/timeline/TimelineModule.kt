package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import toothpick.config.Module

/**
 * The news feed screen's Toothpick module: the screen binds its view models, navigators and
 * listeners in it (see NewsFeedFragment.modules); the adapters and scroll listeners come from
 * their own factories.
 */
class TimelineModule : Module()
