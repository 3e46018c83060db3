package com.lw.internalmarkiting;

/**
 * Holds a single constant; the class is final so it cannot be subclassed.
 */
public final class LayoutIds {
  // Resource id kept as its compiled value.
  public static final int layoutId;

  static {
    layoutId = 2131755025;
  }
}
