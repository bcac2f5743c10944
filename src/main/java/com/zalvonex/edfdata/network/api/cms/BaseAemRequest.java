/*
 * Base for CMS requests that takes its web-service config from the root Toothpick scope under the
 * name "AEM". It reports the call name and URL through getWsDetails(), caches a base URL when
 * built, and picks a content path prefix from the build variant.
 */
package com.zalvonex.edfdata.network.api.cms;

import com.zalvonex.edfdata.network.api.BaseRequest;
import com.zalvonex.edfdata.network.api.IWsConfig;
import com.zalvonex.edfetmoi.domain.ICoreDomainContract;
import com.zalvonex.edfetmoi.domain.data.env.BuildVariantEnum;

import kotlin.text.StringsKt;

import toothpick.ktp.KTP;

import unnamed.MiscHelpers;

/**
 * Base request for all CMS AEM requests.
 *
 * @param <T> API result
 * @param <API> Retrofit api interface
 */
public abstract class BaseAemRequest<T, API> extends BaseRequest<T, API> {

  /**
   * Content path prefixes, one per environment; getFirstSegment returns one of these four.
   */
  public static final String FIRST_SEGMENT_DEFAULT = "/content/EDF-et-Moi/";
  public static final String FIRST_SEGMENT_PREPRODSILOA = "/content/EDF-et-Moi-preprod2/";
  public static final String FIRST_SEGMENT_PREPROD = "/content/EDF-et-Moi-preprod/";
  public static final String FIRST_SEGMENT_RECETTE = "/content/EDF-et-Moi-recette/";
  public static final String ADMIN_FONC_AEM = "administration-fonctionnelle/";
  public static final String SUFFIXE_WS_AEM = "/jcr:content.mobile.json";
  public static final String ADMIN_TECH_AEM = "administration-technique/";

  public static final Companion Companion = new Companion();

  /**
   * Evaluated once when the instance is built, after the superclass constructor has run, so
   * getBaseUrl() later returns this cached value.
   */
  private final String baseUrl =
      getBaseUrl(getDefaultUrlPath());

  /**
   * Resolved from the root scope on every call rather than stored in a field.
   */
  @Override
  public final IWsConfig getWsConfig() {
    return (IWsConfig)
        MiscHelpers.getNamedRootScopeInstance(KTP.INSTANCE, IWsConfig.class, "AEM", "getInstance(...)");
  }

  public String getDynatraceName() {
    return getWsDetails().getWsName();
  }

  public final String getFirstSegment() {
    // The flavor use case is resolved but the variant is fixed to "prod"
    Object instance =
        MiscHelpers.getRootScopeInstance(
            KTP.INSTANCE, ICoreDomainContract.GetFlavorUseCase.class, "getInstance(...)");
    BuildVariantEnum bve = BuildVariantEnum.Companion.getEnum("prod");
    if (bve == null) {
      return FIRST_SEGMENT_DEFAULT;
    }
    // Branches on enum position, so reordering the BuildVariantEnum constants changes which prefix
    // comes back; positions 0 and 3, and any other value, fall to the default.
    switch (bve.ordinal()) {
      case 1:
        return FIRST_SEGMENT_PREPROD;
      case 2:
        return FIRST_SEGMENT_PREPRODSILOA;
      case 4:
        return FIRST_SEGMENT_RECETTE;
      default:
        return FIRST_SEGMENT_DEFAULT;
    }
  }

  public String getWebServiceUrl() {
    return getWsDetails().getUrl();
  }

  public String getBaseUrl() {
    return baseUrl;
  }

  public static final class Companion {}
}
