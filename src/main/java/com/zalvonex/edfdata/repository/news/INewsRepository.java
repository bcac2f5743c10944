/*
 * Declares a source that emits lists of stored news for a date range, optionally narrowed by offer
 * type or by a consent date.
 */
package com.zalvonex.edfdata.repository.news;

import com.zalvonex.edfetmoi.legacydatastores.news.models.SqliteNews;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public interface INewsRepository {
    Flowable<List<SqliteNews>> observeNews(Date from, Date to, DateTime consentDate,
                                           boolean onlyOpponentOffers, boolean onlyNewsAfterConsentDate);
}
