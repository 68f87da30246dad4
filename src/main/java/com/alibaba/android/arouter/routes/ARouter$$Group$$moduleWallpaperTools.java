package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorvevo.module_wallpaper_tools.activity.git.HpVideoToGifMainActivity;
import java.util.Map;

/** Written by hand in the shape arouter-compiler generates: the routes of group moduleWallpaperTools. */
public class ARouter$$Group$$moduleWallpaperTools implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/moduleWallpaperTools/route/HpVideoToGifMainActivity", RouteMeta.build(RouteType.ACTIVITY, HpVideoToGifMainActivity.class, "/moduleWallpaperTools/route/HpVideoToGifMainActivity", "moduleWallpaperTools", null, -1, -2147483648));
  }
}
