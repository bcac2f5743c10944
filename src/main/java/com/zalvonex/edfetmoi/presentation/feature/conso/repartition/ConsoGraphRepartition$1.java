/*
 * Turns horizontal flings on the description block into selection steps: a rightward swipe calls
 * the held fragment's animateNext and a leftward swipe calls animatePrevious.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.repartition;

import android.content.Context;

class ConsoGraphRepartition$1 extends ConsoGraphRepartition.OnSwipeTouchListenerBreakdown
{
   public final ConsoGraphRepartition fragment;

   public ConsoGraphRepartition$1(ConsoGraphRepartition consoGraphRepartition, Context context)
   {
      consoGraphRepartition.super(context);
      fragment = consoGraphRepartition;
   }

   @Override
   final void onSwipeRight()
   {
      fragment.animateNext();
   }

   @Override
   final void onSwipeLeft()
   {
      fragment.animatePrevious();
   }
}
