/*
 * Fills ARouter's route table for the moduleWallpaperTools group. Each entry maps a path to a
 * RouteMeta that names the fragment or activity class to create, its route type and its group.
 * ARouter calls loadInto lazily: the root class registers this group first, and the group's routes
 * are loaded only when a path in it is requested for the first time. Until then none of these
 * routes exist in the table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorvevo.module_wallpaper_tools.activity.git.HpVideoToGifMainActivity;
import com.dorvevo.module_wallpaper_tools.fragment.BiaoQingBaoFragment;
import com.dorvevo.module_wallpaper_tools.fragment.WallpaperTypeMainFragment;
import com.dorvevo.module_wallpaper_tools.fragment.bizhi.DongTaiBiZhiFragment;
import com.dorvevo.module_wallpaper_tools.fragment.bizhi.JingTaiBiZhiFragment;
import java.util.HashMap;
import java.util.Map;

/** Written by hand in the shape arouter-compiler generates. */
public class ARouter$$Group$$moduleWallpaperTools implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Parameter types for WallpaperTypeMainFragment alone: declaring the key mBg here lets
        // ARouter treat mBg as an int when it fills extras.
        Map<String, Integer> mBgParam = new HashMap<>();
        mBgParam.put("mBg", 3); // TypeKind.INT.ordinal()
        // Priority -1 and extra Integer.MIN_VALUE are the same for all five routes; the other four
        // pass null, so they declare no parameters.
        atlas.put("/moduleWallpaperTools/route/BiaoQingBaoFragment", RouteMeta.build(RouteType.FRAGMENT, BiaoQingBaoFragment.class, "/moduleWallpaperTools/route/BiaoQingBaoFragment", "moduleWallpaperTools", null, -1, -2147483648));
        atlas.put("/moduleWallpaperTools/route/DongTaiBiZhiFragment", RouteMeta.build(RouteType.FRAGMENT, DongTaiBiZhiFragment.class, "/moduleWallpaperTools/route/DongTaiBiZhiFragment", "moduleWallpaperTools", null, -1, -2147483648));
        atlas.put("/moduleWallpaperTools/route/HpVideoToGifMainActivity", RouteMeta.build(RouteType.ACTIVITY, HpVideoToGifMainActivity.class, "/moduleWallpaperTools/route/HpVideoToGifMainActivity", "moduleWallpaperTools", null, -1, -2147483648));
        atlas.put("/moduleWallpaperTools/route/JingTaiBiZhiFragment", RouteMeta.build(RouteType.FRAGMENT, JingTaiBiZhiFragment.class, "/moduleWallpaperTools/route/JingTaiBiZhiFragment", "moduleWallpaperTools", null, -1, -2147483648));
        atlas.put("/moduleWallpaperTools/route/WallpaperTypeMainFragment", RouteMeta.build(RouteType.FRAGMENT, WallpaperTypeMainFragment.class, "/moduleWallpaperTools/route/WallpaperTypeMainFragment", "moduleWallpaperTools", mBgParam, -1, -2147483648));
    }
}
