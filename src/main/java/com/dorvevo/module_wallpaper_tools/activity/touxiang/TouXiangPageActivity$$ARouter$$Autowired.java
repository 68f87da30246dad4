/*
 * Copies the "mTypeIndex" string from the launching intent's extras into a TouXiangPageActivity
 * when ARouter injects it.
 */
package com.dorvevo.module_wallpaper_tools.activity.touxiang;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the route extras into the fields of {@link TouXiangPageActivity}. */
public class TouXiangPageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TouXiangPageActivity substitute = (TouXiangPageActivity)target;
    // Without extras, or without that key, the field keeps its current value, so the activity
    // keeps its empty default.
    substitute.mTypeIndex = substitute.getIntent().getExtras() == null ? substitute.mTypeIndex : substitute.getIntent().getExtras().getString("mTypeIndex", substitute.mTypeIndex);
  }
}
