/*
 * Copies the integer "mBg" from a WallpaperTypeMainFragment's arguments into its field when
 * ARouter injects it.
 */
package com.dorvevo.module_wallpaper_tools.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the arguments into the fields of {@link WallpaperTypeMainFragment}. */
public class WallpaperTypeMainFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WallpaperTypeMainFragment substitute = (WallpaperTypeMainFragment)target;
    // Null arguments or a missing key keep the current value, so mBg stays -1 unless a caller
    // passes one.
    substitute.mBg = substitute.getArguments() == null ? substitute.mBg : substitute.getArguments().getInt("mBg", substitute.mBg);
  }
}
