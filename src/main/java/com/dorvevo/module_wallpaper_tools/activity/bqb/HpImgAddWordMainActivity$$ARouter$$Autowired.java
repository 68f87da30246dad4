/*
 * Fills HpImgAddWordMainActivity.mTitle from the intent's "mTitle" string extra when ARouter
 * injects the activity; with no extras, or no such key, getString's default keeps the field's
 * current value, so the initializer's empty string stays.
 */
package com.dorvevo.module_wallpaper_tools.activity.bqb;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HpImgAddWordMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HpImgAddWordMainActivity substitute = (HpImgAddWordMainActivity)target;
    substitute.mTitle = substitute.getIntent().getExtras() == null ? substitute.mTitle : substitute.getIntent().getExtras().getString("mTitle", substitute.mTitle);
  }
}
