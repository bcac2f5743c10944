package com.zalvonex.edfetmoi.data.network.edelia.parsers;

import com.zalvonex.edfetmoi.common.utils.GlobalConstants;
import com.zalvonex.edfetmoi.data.model.edelia.AbstractIndexEdelia;
import com.zalvonex.edfetmoi.data.model.enums.EdeliaIndexType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * The fields that the electricity and gas indexes share: the date (a UTC timestamp as the index
 * APIs send it, or a day) and the type (the EdeliaIndexType name, null when unknown).
 */
final class EdeliaIndexParsing {

    private static final String TIMESTAMP = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private static final String DAY = "yyyy-MM-dd";

    private EdeliaIndexParsing() {
    }

    static void parseCommon(JSONObject object, AbstractIndexEdelia index) {
        index.setDate(parseDate(object.optString("date", "")));
        String type = object.optString("type", "");
        for (EdeliaIndexType value : EdeliaIndexType.values()) {
            if (value.name().equalsIgnoreCase(type)) {
                index.setType(value);
            }
        }
    }

    static Date parseDate(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        for (String pattern : new String[]{TIMESTAMP, DAY}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, GlobalConstants.DEFAULT_LOCALE);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(text);
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }
}
