package com.lw.internalmarkiting;

/**
 * Holds a single constant; the class is final so it cannot be subclassed.
 */
public final class LayoutIds {
  // Theme of the start promo dialog.
  public static final int promoDialogTheme;

  static {
    promoDialogTheme = R.style.PromoDialogTheme;
  }
}
