package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.util.Map;

/** Written by hand in the shape arouter-compiler generates. */
public class ARouter$$Root$$moduleWallpaperTools implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("moduleWallpaperTools", ARouter$$Group$$moduleWallpaperTools.class);
  }
}
