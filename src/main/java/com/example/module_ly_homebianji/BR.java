/*
 * Integer ids naming this module's data-binding variables and bindable properties.
 */
package com.example.module_ly_homebianji;

public class BR {
  /**
   * Zero stands for every property changing at once.
   */
  public static final int _all = 0;

  public static final int data = 1;

  public static final int viewModel = 2;
}
