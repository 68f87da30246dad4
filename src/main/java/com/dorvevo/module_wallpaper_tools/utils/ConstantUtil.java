package com.dorvevo.module_wallpaper_tools.utils;

public class ConstantUtil {
    /**
     * The text colours of the text-on-picture screen, in the order of their swatches
     * wallpaper_tools_hp_img_add_word_yuanjiao_0..9: white, black, red, orange, yellow, green,
     * teal, blue, purple, pink.
     */
    public static int[] colorArr = new int[]{0xFFFFFFFF, 0xFF000000, 0xFFFF3B30, 0xFFFF9500, 0xFFFFCC00,
            0xFF34C759, 0xFF00C7BE, 0xFF007AFF, 0xFFAF52DE, 0xFFFF2D55};
}
