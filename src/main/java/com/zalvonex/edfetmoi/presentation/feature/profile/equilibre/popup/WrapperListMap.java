/*
 * Holds a list and a map together. The constructor requires an ArrayList and a LinkedHashMap,
 * keeps those exact objects, and exposes them as raw List and Map.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WrapperListMap {
	public final List list;
	public final Map map;

	public WrapperListMap(ArrayList list, LinkedHashMap map) {
		this.list = list;
		this.map = map;
	}
}
