/*
 * inject takes the activity being filled, looks up ARouter's serialization service, then reads
 * only the url extra into the target.
 */
package com.torvato.lib_base.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/** Fills WebViewActivity's url from the extra "url", in the shape arouter-compiler generates. */
public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    // Without extras, or without the key, the field keeps its current value, so a default set in
    // the activity survives.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
  }
}
