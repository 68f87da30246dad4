/*
 * Copies the "mIconurl" extra from the launching Intent into an Activity_touxiangxq field when
 * ARouter injection runs on that activity.
 */
package com.dorvevo.module_wallpaper_tools.activity.touxiang;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class Activity_touxiangxq$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Activity_touxiangxq substitute = (Activity_touxiangxq)target;
    // With no extras bundle, or no "mIconurl" key, the field keeps its current value, which is ""
    // by default.
    substitute.mIconurl = substitute.getIntent().getExtras() == null ? substitute.mIconurl : substitute.getIntent().getExtras().getString("mIconurl", substitute.mIconurl);
  }
}
