/*
 * Holds three fixed integer constants, 0 to 2, under property-style names.
 */
package com.dorvevo.module_wallpaper_tools;

public class BR {
    public static final int _all = 0;
    public static final int data = 1;
    public static final int viewModel = 2;
}
