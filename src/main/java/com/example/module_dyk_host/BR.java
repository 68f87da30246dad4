/*
 * Holds the same three bindable ids as the forth module, so both mappers agree on names.
 */
package com.example.module_dyk_host;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int viewModel = 2;
}
