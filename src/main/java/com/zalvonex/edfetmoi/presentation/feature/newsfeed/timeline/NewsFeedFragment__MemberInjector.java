/*
 * Assigns eight NewsFeedFragment fields from the scope: the news feed view model and navigator,
 * the carousel view model and navigator, the banner message view model, two adapters and a scroll
 * listener. Each field is looked up by its type, in the order written. If a lookup throws, that
 * field and the ones after it stay unset.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline;

import com.zalvonex.edfetmoi.presentation.feature.newsfeed.INewsFeedContract;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.INewsFeedContract;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.banner.IBannerMessageContract;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel.CarouselAdapter;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel.ICarouselContract;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel.ICarouselContract;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedAdapter;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.scroll.NewsFeedOnScrollListener;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewsFeedFragment__MemberInjector implements MemberInjector<NewsFeedFragment> {

	@Override
	public void inject(NewsFeedFragment target, Scope scope) {
		// ViewModel and ViewNavigation are separate lookup keys, so the scope may bind them to one
		// object or to two different ones.
		target.newsFeedViewModel = scope.getInstance(INewsFeedContract.ViewModel.class);
		target.newsFeedNavigator = scope.getInstance(INewsFeedContract.ViewNavigation.class);
		// The carousel contract repeats the view-model and navigator pair, but its objects are
		// resolved independently of the news feed ones.
		target.carouselViewModel = scope.getInstance(ICarouselContract.ViewModel.class);
		target.carouselNavigator = scope.getInstance(ICarouselContract.ViewNavigation.class);
		target.bannerMessageViewModel = scope.getInstance(IBannerMessageContract.ViewModel.class);
		// The adapters and the scroll listener are requested by concrete class rather than by a
		// contract interface.
		target.newsfeedAdapter = scope.getInstance(NewsFeedAdapter.class);
		target.carouselAdapter = scope.getInstance(CarouselAdapter.class);
		target.newsFeedOnScrollListener = scope.getInstance(NewsFeedOnScrollListener.class);
	}
}
