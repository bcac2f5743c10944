package com.zalvonex.edfetmoi;

public class BR {
  public static final int _all = 0;

  // The data-binding variables under the ids the generated bindings test (setVariable).
  public static final int layoutBackground = 1;

  public static final int paddingBackground = 2;

  public static final int sdcPackage = 4;

  public static final int viewModel = 7;
}
