/*
 * Resolves image names to mipmap resource IDs through a fixed table filled once at class load,
 * then uses it to fetch a Drawable or set an ImageView. getDrawable and setImage both go through
 * getResourceId and treat 0 as "not found", while hasImage checks the table directly.
 */
package com.dorvevo.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.dorvevo.lib_jtkj_common.R;

import java.util.HashMap;
import java.util.Map;

public class MipmapUtilsFast {
    
    /**
     * Keys are exact, case-sensitive strings "a1" to "a28", so any other name, such as "a29" or
     * another mipmap in R, cannot be resolved here.
     */
    private static final Map<String, Integer> RESOURCE_MAP = new HashMap<>();

    static {
        RESOURCE_MAP.put("a1", R.mipmap.a1);
        RESOURCE_MAP.put("a2", R.mipmap.a2);
        RESOURCE_MAP.put("a3", R.mipmap.a3);
        RESOURCE_MAP.put("a4", R.mipmap.a4);
        RESOURCE_MAP.put("a5", R.mipmap.a5);
        RESOURCE_MAP.put("a6", R.mipmap.a6);
        RESOURCE_MAP.put("a7", R.mipmap.a7);
        RESOURCE_MAP.put("a8", R.mipmap.a8);
        RESOURCE_MAP.put("a9", R.mipmap.a9);
        RESOURCE_MAP.put("a10", R.mipmap.a10);
        RESOURCE_MAP.put("a11", R.mipmap.a11);
        RESOURCE_MAP.put("a12", R.mipmap.a12);
        RESOURCE_MAP.put("a13", R.mipmap.a13);
        RESOURCE_MAP.put("a14", R.mipmap.a14);
        RESOURCE_MAP.put("a15", R.mipmap.a15);
        RESOURCE_MAP.put("a16", R.mipmap.a16);
        RESOURCE_MAP.put("a17", R.mipmap.a17);
        RESOURCE_MAP.put("a18", R.mipmap.a18);
        RESOURCE_MAP.put("a19", R.mipmap.a19);
        RESOURCE_MAP.put("a20", R.mipmap.a20);
        RESOURCE_MAP.put("a21", R.mipmap.a21);
        RESOURCE_MAP.put("a22", R.mipmap.a22);
        RESOURCE_MAP.put("a23", R.mipmap.a23);
        RESOURCE_MAP.put("a24", R.mipmap.a24);
        RESOURCE_MAP.put("a25", R.mipmap.a25);
        RESOURCE_MAP.put("a26", R.mipmap.a26);
        RESOURCE_MAP.put("a27", R.mipmap.a27);
        RESOURCE_MAP.put("a28", R.mipmap.a28);
    }

    public static int getResourceId(String imageName) {
        Integer resId = RESOURCE_MAP.get(imageName);
        // Returning the Integer directly would fail when unboxing null, so an unknown or null name
        // yields 0.
        return resId != null ? resId : 0;
    }

    public static Drawable getDrawable(Context context, String imageName) {
        int resId = getResourceId(imageName);
        if (resId != 0) {
            try {
                // A load failure is printed and falls through to the null return, so null means
                // either an unknown name or a failed load.
                return context.getResources().getDrawable(resId, context.getTheme());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static boolean setImage(ImageView imageView, String imageName) {
        int resId = getResourceId(imageName);
        // An unknown name leaves the view's current image untouched and returns false.
        if (resId != 0) {
            imageView.setImageResource(resId);
            return true;
        }
        return false;
    }
    
    public static boolean hasImage(String imageName) {
        return RESOURCE_MAP.containsKey(imageName);
    }
}
