package com.zalvonex.edfetmoi;

public class BR {
  public static final int _all = 0;
}
