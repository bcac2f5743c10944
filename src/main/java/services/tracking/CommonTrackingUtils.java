/*
 * Builds the key-value maps sent with tracking hits through static helpers. Each helper takes the
 * interface instance and a bit mask of arguments to drop. Each helper also casts the instance to
 * CommonTrackingUtilsImpl. The screen helpers delegate to its buildScreenTrackingArgs.
 * buildEventValues forwards to buildTrackingParams$default, which builds the event map itself from
 * fixed keys, the platform attributes and the non-null arguments.
 */
package services.tracking;

import java.util.HashMap;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public interface CommonTrackingUtils {
	public abstract class DefaultImpls {
		/**
		 * Builds screen parameters with only a visualisation button: the error is always null, and
		 * bit 4 of i also drops the button.
		 */
		public static HashMap buildTrackingParamsDefault(CommonTrackingUtils commonTrackingUtils, String screenName, String bouton, int i) {
			String visualisationButton = (i & 4) != 0 ? null : bouton;
			// The implementation decides what goes in the map; the cast throws ClassCastException
			// for any other CommonTrackingUtils.
			return ((CommonTrackingUtilsImpl) commonTrackingUtils).buildScreenTrackingArgs(screenName, null, visualisationButton);
		}

		/** The event values under the name the tracking value holders call. */
		/**
		 * The page-view parameters of a screen: bit 2 of the mask drops the screen error, bit 4
		 * the conversion funnel.
		 */
		public static HashMap buildScreenValues(CommonTrackingUtils commonTrackingUtils, String screenName, String screenError, int i) {
			String error = (i & 2) != 0 ? null : screenError;
			// Here the visualisation button is always null, whatever the mask.
			return ((CommonTrackingUtilsImpl) commonTrackingUtils).buildScreenTrackingArgs(screenName, error, null);
		}

		public static HashMap buildEventValues(CommonTrackingUtils commonTrackingUtils, String screenName, String category, String visualisationButton, String eventName, String eventType, String funnelName, int i) {
			// Every argument and the mask are passed on unchanged, so the mask bits mean the same
			// thing there.
			return buildTrackingParams$default(commonTrackingUtils, screenName, category, visualisationButton, eventName, eventType, funnelName, i);
		}

		/**
		 * Mask bits are 1 screen name, 2 category, 4 button, 8 event name, 16 event type and 64
		 * funnel; for example, i = 10 clears the category and the event name.
		 */
		public static HashMap buildTrackingParams$default(CommonTrackingUtils commonTrackingUtils, String screenName, String category, String visualisationButton, String eventName, String eventType, String funnelName, int i) {
			// Each set bit of i resets the matching argument to null.
			if ((i & 1) != 0) {
				screenName = null;
			}
			if ((i & 2) != 0) {
				category = null;
			}
			if ((i & 4) != 0) {
				visualisationButton = null;
			}
			if ((i & 8) != 0) {
				eventName = null;
			}
			if ((i & 16) != 0) {
				eventType = null;
			}
			if ((i & 64) != 0) {
				funnelName = null;
			}
			CommonTrackingUtilsImpl impl = (CommonTrackingUtilsImpl) commonTrackingUtils;
			// A fresh map is made on each call, so no call shares state with another.
			HashMap map = new HashMap<>();
			PlatformSpecificTrackingUtils platformSpecificTrackingUtils = impl.getPlatformUtils();
			// The order matters: putAll may overwrite env_site with a platform attribute of the
			// same key, but hit_type and the argument keys put afterwards win over the attributes.
			map.put("env_site", "acme-application-android");
			// Casts the platform utils to AndroidTrackingUtils; any other implementation throws
			// ClassCastException here.
			map.putAll(((AndroidTrackingUtils) platformSpecificTrackingUtils).getAttributes());
			map.put("hit_type", "event");
			// A null argument, whether passed as null or cleared by the mask, leaves its key out
			// of the map entirely.
			if (screenName != null) {
				map.put("screen_name", screenName);
			}
			if (category != null) {
				map.put("ev_category", category);
			}
			if (visualisationButton != null) {
				map.put("EDF_BOUTON_VISUALISATION", visualisationButton);
			}
			if (eventName != null) {
				map.put("ev_name", eventName);
			}
			if (eventType != null) {
				map.put("ev_type", eventType);
			}
			if (funnelName != null) {
				map.put("conversion_funnel_name", funnelName);
			}
			// One screen_catN entry per "/"-separated part of the screen name, numbered from 1.
			if (screenName != null) {
				// Splits on every "/" and keeps empty parts: "home/bills/detail" gives
				// screen_cat1=home, screen_cat2=bills and screen_cat3=detail, and a leading "/"
				// makes screen_cat1 empty.
				Iterator iterator = StringsKt.split(screenName, new String[]{"/"}, false, 0).iterator();
				int index = 0;
				while (iterator.hasNext()) {
					Object part = iterator.next();
					int position = index + 1;
					// throwIndexOverflow always throws, so the throw null after it is never
					// reached.
					if (index < 0) {
						CollectionsKt.throwIndexOverflow();
						throw null;
					}
					// An empty screen name still yields one part, so screen_cat1 is set to an
					// empty string.
					map.put("screen_cat" + position, (String) part);
					index = position;
				}
			}
			return map;
		}
	}
}
