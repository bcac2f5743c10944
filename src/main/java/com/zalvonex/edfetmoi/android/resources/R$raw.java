/*
 * Maps raw resource names to int ids, one public static field each, read through the abstract
 * class itself. The fields aren't final, so Java reads them at run time instead of inlining them,
 * and they can't be used as switch case labels.
 */
package com.zalvonex.edfetmoi.android.resources;

public abstract class R$raw {
  public static int edf_splash = 2131820545;
  
  public static int edfetmoiakio = 2131820546;
  
  public static int edfetmoicmspreprod = 2131820547;
  
  public static int edfetmoicmsprod = 2131820548;
  
  public static int edfetmoicmsrecette = 2131820549;
  
  public static int edfetmoicmsvalidation = 2131820550;
  
  public static int edfetmoidqesoftware = 2131820551;
  
  public static int edfetmoiedeliaprod = 2131820552;
  
  public static int edfetmoiedeliarecette = 2131820553;
  
  public static int edfetmoiejptemponew = 2131820554;
  
  public static int edfetmoiejptempoold = 2131820555;
  
  public static int edfetmoiequilibreedffrprod = 2131820556;
  
  public static int edfetmoigatewaypreprod = 2131820557;
  
  public static int edfetmoigatewaypreprodbis = 2131820558;
  
  public static int edfetmoigatewayprodnew = 2131820559;
  
  public static int edfetmoipw1ssoprod = 2131820560;
  
  public static int edfetmoipw1ssor7arecette = 2131820561;
  
  public static int edfetmoisitemobileprod = 2131820562;
  
  public static int edfetmoiwsmobileparticuliersprod = 2131820563;
  
  /**
   * The ids are not contiguous: ic_waiting follows 2131820563 with 2131820565, and
   * support_loading_simple jumps much further, so never derive one id from a neighbour.
   */
  public static int ic_waiting = 2131820565;
  
  public static int support_loading_simple = 2131821052;
}
