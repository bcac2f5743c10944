package com.zalvonex.edfetmoi.data.network;

import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;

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
}
