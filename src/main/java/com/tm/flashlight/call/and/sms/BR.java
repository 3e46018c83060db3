/*
 * Integer ids for data binding variables; the values match the names in the mapper's BR lookup
 * table.
 */
package com.tm.flashlight.call.and.sms;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int clickHandler = 2;

  public static final int promoApp = 3;

  public static final int promoCount = 4;

  public static final int showVideoAd = 5;

  public static final int startPromo = 6;
}
