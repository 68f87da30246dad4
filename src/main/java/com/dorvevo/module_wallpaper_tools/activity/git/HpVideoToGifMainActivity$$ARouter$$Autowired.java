/*
 * When ARouter injects into the activity, mTitle is taken from the launching intent's "mTitle"
 * extra, and the field's current value is kept if there are no extras or no such key.
 */
package com.dorvevo.module_wallpaper_tools.activity.git;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HpVideoToGifMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on each injection, though the single string field
    // read below does not use it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HpVideoToGifMainActivity substitute = (HpVideoToGifMainActivity)target;
    substitute.mTitle = substitute.getIntent().getExtras() == null ? substitute.mTitle : substitute.getIntent().getExtras().getString("mTitle", substitute.mTitle);
  }
}
