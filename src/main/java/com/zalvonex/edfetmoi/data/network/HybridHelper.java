package com.zalvonex.edfetmoi.data.network;

import android.app.Activity;

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class HybridHelper {
  /**
   * Produces "eem-hybrid=1;": every pair is written as key=value and ends in a semicolon.
   */
  public static String buildHybridCookie() {
    StringBuilder cookieBuilder = new StringBuilder();
    // With more than one entry, HashMap gives no fixed order for the pairs.
    Map<String, String> map = new HashMap<>();
    map.put("eem-hybrid", "1");
    Iterator<String> iterator = map.keySet().iterator();

    while(iterator.hasNext()) {
      String key = iterator.next();
      cookieBuilder.append(key).append("=").append(map.get(key)).append(";");
    }

    return cookieBuilder.toString();
  }

  public static String buildTrackingCookie() {
    StringBuilder cookieBuilder = new StringBuilder();
    Map<String, String> map = new HashMap<>();
    // A null tracking value is appended as the text "null", giving "c12=null;".
    map.put("c12", TrackingUtils.INSTANCE.getTrackingId());
    Iterator<String> iterator = map.keySet().iterator();

    while(iterator.hasNext()) {
      String key = iterator.next();
      cookieBuilder.append(key).append("=").append(map.get(key)).append(";");
    }

    return cookieBuilder.toString();
  }

  /**
   * The cookie a request of the hybrid pages carries: the hybrid marker and the tracking id.
   */
  public static String getCookie() {
    return buildHybridCookie() + buildTrackingCookie();
  }

  /**
   * The X-EEM-SessionInfo header of a hybrid request: the business partner number (numeroBP) and
   * the trade agreement number (numeroAccord) of the agreement, empty without an agreement.
   */
  public static JSONObject getSessionInfo(Activity activity, TradeAgreement tradeAgreement, String url) {
    JSONObject sessionInfo = new JSONObject();
    TradeAgreementEntity entity = tradeAgreement != null ? tradeAgreement.getTradeAgreementEntity() : null;
    if (entity != null) {
      try {
        sessionInfo.put("numeroBP", entity.bp.getId());
        sessionInfo.put("numeroAccord", entity.getId());
      } catch (JSONException e) {
        // put only throws for a null key or a non-finite number.
      }
    }
    return sessionInfo;
  }
}
