/*
 * Copies the "mUrl" intent extra into SettingWallPagerActivity.mUrl whenever ARouter injection
 * runs on that activity.
 */
package com.dorvevo.module_wallpaper_tools.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `SettingWallPagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any target that is not a SettingWallPagerActivity fails this cast.
        val substitute = target as SettingWallPagerActivity
        val bundle = substitute.intent.extras
        // The current value is kept when there are no extras, the key is missing, or the stored
        // value is null.
        substitute.mUrl = if (bundle == null) substitute.mUrl
            else bundle.getString("mUrl", substitute.mUrl) ?: substitute.mUrl
    }

}
