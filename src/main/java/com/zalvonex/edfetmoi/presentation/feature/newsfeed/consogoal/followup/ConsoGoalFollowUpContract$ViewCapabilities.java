package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup;

public interface ConsoGoalFollowUpContract$ViewCapabilities {

   /**
    * Display bubble
    *
    * @param isShown the bubble is displayed?
    * @param message the message to show inside the bubble
    */
   void displayThermometerBubble(boolean isShown, String message);

   final class DefaultImpls {
      /**
       * Bit 2 of mask marks the message as defaulted, so null is passed instead. isShown has no
       * default. Mask 2 gives null; mask 0 passes the message through.
       */
      public static void displayThermometerBubble$default(ConsoGoalFollowUpContract$ViewCapabilities capabilities,
            boolean isShown, String message, int mask, Object handler) {
         // A non-null handler is rejected, so only direct calls work.
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: displayThermometerBubble");
         }
         // The message falls back to null when its default flag is set
         capabilities.displayThermometerBubble(isShown, (mask & 2) != 0 ? null : message);
      }
   }

}
