/*
 * Copies the "mTitle" extra from the launching intent into the activity's mTitle field when
 * routing injection runs on it.
 */
package com.dorvevo.module_wallpaper_tools.activity.git;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HpImgToGifMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HpImgToGifMainActivity substitute = (HpImgToGifMainActivity)target;
    // When the intent has no extras, or the extras have no "mTitle" key, the field keeps the value
    // it already had.
    substitute.mTitle = substitute.getIntent().getExtras() == null ? substitute.mTitle : substitute.getIntent().getExtras().getString("mTitle", substitute.mTitle);
  }
}
