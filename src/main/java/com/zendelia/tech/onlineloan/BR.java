/*
 * Integer ids for data-binding variables bound in layouts; setVariable and notifyPropertyChanged
 * take these, and _all (0) means every property.
 */
package com.zendelia.tech.onlineloan;

public class BR {
  public static final int _all = 0;

  public static final int bannerItemClickListener = 1;

  public static final int clickListener = 2;

  public static final int data = 3;

  public static final int info = 4;

  public static final int item = 5;

  public static final int model = 6;

  public static final int onClickListener = 7;

  public static final int product = 8;

  public static final int viewModel = 9;
}
