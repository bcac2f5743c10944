/*
 * Abstract binding that holds final references to the fragment's text views, buttons, scroll
 * views, compose hosts and nested layout bindings. Its one constructor takes every reference
 * positionally and stores it, so a subclass must look the views up and pass them in the declared
 * parameter order. Nested layouts are exposed as their own binding types, and their inner views
 * are reached through those objects.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEjpTempoBinding extends ViewDataBinding {
	public static final int STABILITY;
	/**
	 * Null when the subclass does not find the view, because the subclass only calls bind on a
	 * non-null view.
	 */
	public final LayoutActivateNotificationBinding activateNotificationBloc;
	public final LinearLayout contentLayout;
	public final ComposeView composeTodayView;
	public final ComposeView composeTomorrowView;
	public final TextView daysLeftTitle;
	public final TextView ejpDaysHistory;
	public final Button ejpDaysHistoryNoPeriod;
	public final TextView ejpDescription;
	public final TextView ejpNexPeriod;
	public final TextView ejpOptionDetail;
	public final TextView ejpOptionDetailNoPeriod;
	public final TextView ejpPeriod;
	/**
	 * Data-binding child whose changes the base observes as local field 0.
	 */
	public final LayoutAlertMessageOutlineBinding layoutAlertMessageOutline;
	public final ImageView imgGestesUtiles;
	/**
	 * Same optional rule as activateNotificationBloc: null when the loader view is absent.
	 */
	public final FragmentLoaderBinding loaderView;
	public final ConstraintLayout rootLayout;
	public final ScrollView scrollViewEjp;
	public final ScrollView scrollViewEjpNoPeriod;
	/**
	 * Also null when the view is absent.
	 */
	public final TempoColorBinding tempoColorInfo;
	public final TextView tempoDaysHistory;
	public final TextView tempoHeures;
	public final TextView tempoOptionDetail;
	public final TextView tempoPeriod;
	public final TextView tempoUpdateInfo;

	static {
		STABILITY = 0;
	}

	/**
	 * Parameters are positional; p_contentLayout sits between p_ejpOptionDetail and
	 * p_ejpOptionDetailNoPeriod, so a caller that follows field order instead would swap the views
	 * silently wherever the types match.
	 */
	public FragmentEjpTempoBinding(Object p_bindingComponent, View p_root,
			LayoutActivateNotificationBinding p_activateNotificationBloc, ComposeView p_composeTodayView,
			ComposeView p_composeTomorrowView, TextView p_daysLeftTitle, TextView p_ejpDaysHistory,
			Button p_ejpDaysHistoryNoPeriod, TextView p_ejpDescription, TextView p_ejpNexPeriod,
			TextView p_ejpOptionDetail, LinearLayout p_contentLayout, TextView p_ejpOptionDetailNoPeriod,
			TextView p_ejpPeriod, LayoutAlertMessageOutlineBinding p_layoutAlertMessageOutline,
			ImageView p_imgGestesUtiles, FragmentLoaderBinding p_loaderView, ConstraintLayout p_rootLayout,
			ScrollView p_scrollViewEjp, ScrollView p_scrollViewEjpNoPeriod,
			TempoColorBinding p_tempoColorInfo, TextView p_tempoDaysHistory, TextView p_tempoHeures,
			TextView p_tempoOptionDetail, TextView p_tempoPeriod, TextView p_tempoUpdateInfo) {
		// 1 declares one observed local field, which the subclass uses, as id 0, for the included
		// alert binding.
		super(p_bindingComponent, p_root, 1);
		this.activateNotificationBloc = p_activateNotificationBloc;
		this.composeTodayView = p_composeTodayView;
		this.composeTomorrowView = p_composeTomorrowView;
		this.daysLeftTitle = p_daysLeftTitle;
		this.ejpDaysHistory = p_ejpDaysHistory;
		this.ejpDaysHistoryNoPeriod = p_ejpDaysHistoryNoPeriod;
		this.ejpDescription = p_ejpDescription;
		this.ejpNexPeriod = p_ejpNexPeriod;
		this.ejpOptionDetail = p_ejpOptionDetail;
		this.contentLayout = p_contentLayout;
		this.ejpOptionDetailNoPeriod = p_ejpOptionDetailNoPeriod;
		this.ejpPeriod = p_ejpPeriod;
		this.layoutAlertMessageOutline = p_layoutAlertMessageOutline;
		this.imgGestesUtiles = p_imgGestesUtiles;
		this.loaderView = p_loaderView;
		this.rootLayout = p_rootLayout;
		this.scrollViewEjp = p_scrollViewEjp;
		this.scrollViewEjpNoPeriod = p_scrollViewEjpNoPeriod;
		this.tempoColorInfo = p_tempoColorInfo;
		this.tempoDaysHistory = p_tempoDaysHistory;
		this.tempoHeures = p_tempoHeures;
		this.tempoOptionDetail = p_tempoOptionDetail;
		this.tempoPeriod = p_tempoPeriod;
		this.tempoUpdateInfo = p_tempoUpdateInfo;
	}
}
