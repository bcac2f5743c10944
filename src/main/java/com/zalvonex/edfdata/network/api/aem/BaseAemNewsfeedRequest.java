/*
 * Base for AEM newsfeed requests whose subclasses supply only the last URL segment. The URL path
 * is the first segment plus that segment, the full URL is the base URL plus the path, and the path
 * doubles as the request name; the API comes from the root-scope AemCmsNewsfeedApiFactory.
 */
package com.zalvonex.edfdata.network.api.aem;

import com.zalvonex.edfdata.network.api.BaseRequest;
import com.zalvonex.edfdata.network.api.cms.BaseAemRequest;
import com.zalvonex.edfetmoi.domain.usecase.cms.GetPreviousEtagForAemWsUseCase;

import toothpick.ktp.KTP;

import unnamed.MiscHelpers;

public abstract class BaseAemNewsfeedRequest<T> extends BaseAemRequest<T, IAemNewsfeedApi> {

    @Override
    public BaseRequest.WsDetails determineWsDetails() {
        String urlPath = getDefaultUrlPath();
        return new BaseRequest.WsDetails(MiscHelpers.concatStrings(getBaseUrl(), urlPath), urlPath);
    }

    @Override
    public IAemNewsfeedApi getApi() {
        AemCmsNewsfeedApiFactory factory = (AemCmsNewsfeedApiFactory) MiscHelpers.getRootScopeInstance(KTP.INSTANCE,
                AemCmsNewsfeedApiFactory.class, "getInstance(...)");
        return (IAemNewsfeedApi) factory.api.getValue();
    }

    @Override
    public String getDefaultUrlPath() {
        return MiscHelpers.concatStrings(getFirstSegment(), getLastSegmentUrl());
    }

    public abstract String getLastSegmentUrl();

    public final String getLastEtag() {
        // Each call builds a new use case and looks up the stored etag by the last segment alone.
        return new GetPreviousEtagForAemWsUseCase().invokeForAemWebService(getLastSegmentUrl());
    }
}
