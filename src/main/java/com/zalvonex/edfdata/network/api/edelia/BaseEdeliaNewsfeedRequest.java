/*
 * Gives Edelia newsfeed requests their API type, IEdeliaNewsfeedApi. The request address is
 * resolved from the web service code, the API is fetched through the factory in the root scope,
 * and the call's reported name is derived from the same code.
 */
package com.zalvonex.edfdata.network.api.edelia;

import com.zalvonex.edfdata.network.api.BaseRequest;
import com.zalvonex.edfdata.network.domain.GetUrlFromCodeUseCase;

import toothpick.ktp.KTP;

import unnamed.MiscHelpers;

public abstract class BaseEdeliaNewsfeedRequest<T> extends BaseEdeliaRequest<T, IEdeliaNewsfeedApi> {
   @Override
   public BaseRequest.WsDetails determineWsDetails() {
      // Retourne l'url du back pour ce code de WS si elle existe, sinon celle par défaut ; une url de base mockée utilise toujours celle par défaut
      String wsUrlFromCode = new GetUrlFromCodeUseCase().getUrlFromCode(getWebserviceCode());
      // Only an empty lookup result falls back to the base URL joined with the default path.
      boolean urlNotDefined = (wsUrlFromCode.length() == 0);
      String url = urlNotDefined
            ? MiscHelpers.concatStrings(getBaseUrl(), getDefaultUrlPath())
            : wsUrlFromCode;
      boolean isBaseUrlWsMocked = isMockedWs(getBaseUrl());
      // A mocked base URL overrides any configured address; in both branches the second field is
      // the default path.
      return isBaseUrlWsMocked ?
            new BaseRequest.WsDetails(MiscHelpers.concatStrings(getBaseUrl(), getDefaultUrlPath()), getDefaultUrlPath()) :
            new BaseRequest.WsDetails(url, getDefaultUrlPath());
   }

   @Override
   public IEdeliaNewsfeedApi getApi() {
      // Looks the factory up in the root Toothpick scope and returns the value held by its
      // edeliaNewsfeedApi field.
      EdeliaNewsfeedApiFactory factory = (EdeliaNewsfeedApiFactory) MiscHelpers.getRootScopeInstance(KTP.INSTANCE,
            EdeliaNewsfeedApiFactory.class, "getInstance(...)");
      return (IEdeliaNewsfeedApi) factory.edeliaNewsfeedApi.getValue();
   }

   @Override
   public String getDynatraceName() {
      // Asks the repository for the remote name of this web service code, passing the default web
      // service name alongside.
      return getUrlWsEdfRepository().getRemoteNameByWsCode(getWebserviceCode(), getDefaultWsName());
   }
}
