package com.dorvevo.module_wallpaper_tools.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.model.BaseViewModel
import com.dorvevo.module_wallpaper_tools.R
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsActivityWallpaperContainerBinding
import com.dorvevo.module_wallpaper_tools.entity.TypeBean

/**
 * 壁纸主页
 *
 */
class WallpaperContainerActivity : BaseMvvmActivity<WallpaperToolsActivityWallpaperContainerBinding, BaseViewModel>() {
    override fun initLayout(): Int {
        return R.layout.wallpaper_tools_activity_wallpaper_container
    }
    override fun initView() {
        val list = mutableListOf(TypeBean("动态壁纸"),TypeBean("静态壁纸"),TypeBean("表情包"))
        // The fragment builds its tabs from "listtype". The list is wrapped in an ArrayList
        // because withSerializable needs a Serializable.
        // navigation() returns Any?, so this cast relies on the route resolving to a Fragment.
        val fragment = ARouter.getInstance().build("/moduleWallpaperTools/route/WallpaperTypeMainFragment")
            .withSerializable("listtype", ArrayList(list)).navigation() as Fragment
        // replace leaves only this fragment in flContainer.
        supportFragmentManager.beginTransaction().replace(R.id.flContainer, fragment).commit()
    }

    override fun initBR(): Int {
        return 0
    }
}
