package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline;

import com.zalvonex.edfdata.repository.equilibre.EquilibreRepository;
import com.zalvonex.edfetmoi.domain.usecase.INewsFeedDomainContract;
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.SaveLoadCurveIndoorTemperaturesActivatedUseCase;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.GetNewsfeedInitialDepthInDaysUseCase;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.AddSubscriptionPortionItemUseCase;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.GetNewsfeedDataDBUseCase;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.GetSortedTimelineItemsUseCase;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.iot.ShouldShowIndoorTemperaturePopupUseCase;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetConsumptionRequestUseCase;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.RefreshTimelineDataUseCase;
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsBiEnergyUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewsFeedViewModel__MemberInjector implements MemberInjector<NewsFeedViewModel> {

	/**
	 * Fills fourteen dependencies from the scope after construction. The lookups do not depend on
	 * one another, so their order can change freely. If one lookup fails, earlier fields stay set
	 * and later ones stay unassigned, so a view model whose injection failed part-way must not be
	 * used.
	 */
	@Override
	public void inject(NewsFeedViewModel target, Scope scope) {
		target.getNewsfeedDataDbUseCase = scope.getInstance(GetNewsfeedDataDBUseCase.class);
		target.getSortedTimelineItemsUseCase = scope.getInstance(GetSortedTimelineItemsUseCase.class);
		// These four are resolved by their nested contract types; the scope decides which
		// implementation each one gets.
		target.incrementAppRatingViewCounterUseCase = scope.getInstance(INewsFeedDomainContract.IncrementAppRatingViewCounterUseCase.class);
		target.needToShowAppRatingPopupUseCase = scope.getInstance(INewsFeedDomainContract.NeedToShowAppRatingPopupUseCase.class);
		target.buildEmailViewStateUseCase = scope.getInstance(INewsFeedDomainContract.BuildEmailViewStateUseCase.class);
		target.resetHasUserClosedPopupUseCase = scope.getInstance(INewsFeedDomainContract.ResetHasUserClosedPopupUseCase.class);
		target.saveLoadCurveIndoorTemperaturesActivatedUseCase = scope.getInstance(SaveLoadCurveIndoorTemperaturesActivatedUseCase.class);
		target.shouldShowIndoorTemperaturePopupUseCase = scope.getInstance(ShouldShowIndoorTemperaturePopupUseCase.class);
		target.getConsumptionRequestUseCase = scope.getInstance(GetConsumptionRequestUseCase.class);
		target.getNewsfeedInitialDepthInDaysUseCase = scope.getInstance(GetNewsfeedInitialDepthInDaysUseCase.class);
		target.addSubscriptionPortionItemUseCase = scope.getInstance(AddSubscriptionPortionItemUseCase.class);
		target.refreshTimelineDataUseCase = scope.getInstance(RefreshTimelineDataUseCase.class);
		target.isBiEnergyUseCase = scope.getInstance(IsBiEnergyUseCase.class);
		// The repository lives in another package; the scope passed here must be able to provide
		// it.
		target.equilibreRepository = scope.getInstance(EquilibreRepository.class);
	}
}
