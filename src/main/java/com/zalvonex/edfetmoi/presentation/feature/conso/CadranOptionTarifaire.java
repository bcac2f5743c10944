/*
 * Holds fixed lists of code strings for several tariff options and builds a map from option keys
 * to those lists.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public abstract class CadranOptionTarifaire {
   /**
    * These lists cannot grow or shrink: singletonList rejects every change, and Arrays.asList
    * rejects add and remove.
    */
   public static final List baseOptions = Collections.singletonList("BASE");
   public static final List ejpOptions = Arrays.asList(new String[]{"JNO", "JPM"});
   public static final List heuresCreusesOptions = Arrays.asList(new String[]{"HP", "HC"});
   public static final List tempoOptions = Arrays.asList(new String[]{"HPJBLANC", "HPJBLEU", "HPJROUGE", "HCJBLANC", "HCJBLEU", "HCJROUGE"});
   public static final List baseHcweOptions = Arrays.asList(new String[]{"BASE-SEMAINE", "HCWE-B"});
   public static final List hphcHcweOptions = Arrays.asList(new String[]{"HC", "HP", "HCWE-B"});

   /**
    * Each call returns a new map, but its values are the shared static lists; "HC", "HP" and
    * "HCWE-B" each appear under two keys.
    */
   public static HashMap getOptionsMap() {
      HashMap map = new HashMap<>();
      map.put("OPTION_BASE", baseOptions);
      map.put("OPTION_EJP", ejpOptions);
      map.put("OPTION_HEURES_CREUSES", heuresCreusesOptions);
      map.put("OPTION_TEMPO", tempoOptions);
      map.put("OPTION_BASE-HCWE", baseHcweOptions);
      map.put("OPTION_HPHC-HCWE", hphcHcweOptions);
      return map;
   }
}
