/*
 * Hosts a tab strip over a view pager of wallpaper pages: dynamic wallpapers, static wallpapers
 * and emoji packs, each fetched as a Fragment by ARouter path when this fragment is constructed.
 * initView injects mBg as an optional background. It then builds the tabs either from a TypeBean
 * list passed under "listtype" or, when there is no such list, from all three default titles. The
 * same three fragment instances back the pages in both cases.
 */
package com.dorvevo.module_wallpaper_tools.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.lib_base.utils.BaseUtils
import com.dorvevo.module_wallpaper_tools.R
import com.dorvevo.module_wallpaper_tools.adapter.ImgTabFragmentPagerAdapter
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsFragmentPicBizhipageBinding
import com.dorvevo.module_wallpaper_tools.entity.TypeBean

/**
 * @Description:        壁纸类型容界面
 */
class WallpaperTypeMainFragment:BaseMvvmFragment<WallpaperToolsFragmentPicBizhipageBinding,BaseViewModel>(){
    // Filled in from the arguments by WallpaperTypeMainFragment$$ARouter$$Autowired
    @JvmField
    var mBg:Int=-1
    /**
     * Same order as fragments, so titles[i] pairs with fragments[i] in the fallback branch.
     */
    val titles=mutableListOf("动态壁纸","静态壁纸","表情包")

    val adapter: ImgTabFragmentPagerAdapter by lazy {
        ImgTabFragmentPagerAdapter(childFragmentManager)
    }

    /**
     * Built at construction, before initView; positions 0, 1 and 2 are the dynamic, static and
     * emoji pages, and the emoji page gets an empty mUrl.
     */
    val fragments = mutableListOf<Fragment>(
        ARouter.getInstance().build("/moduleWallpaperTools/route/DongTaiBiZhiFragment").navigation() as Fragment
        ,ARouter.getInstance().build("/moduleWallpaperTools/route/JingTaiBiZhiFragment").navigation() as Fragment
        ,ARouter.getInstance().build("/moduleWallpaperTools/route/BiaoQingBaoFragment").withString("mUrl","").navigation() as Fragment
    )

    override fun initLayout(): Int {
        return R.layout.wallpaper_tools_fragment_pic_bizhipage
    }
    private var receivedList: List<TypeBean>? = null
    override fun initView(view: View, savedInstanceState: Bundle?) {
        BaseUtils.setStatusBarLucency(requireActivity())
        ARouter.getInstance().inject(this)
        // -1 means no background resource was passed.
        if (mBg != -1) {
            binding.rlRoot.setBackgroundResource(mBg)
        }
        // A missing or non-List value gives null, which falls back to the default titles.
        receivedList = arguments?.getSerializable("listtype") as? List<TypeBean>
        binding.tablayout.setIndicatorBgResId(R.drawable.wallpaper_tools_a_bizhi_ban_1)
        binding.viewpager.adapter=adapter
        if (receivedList!=null){
            receivedList?.forEach {
                // Types other than the three known titles add no page, and a type listed twice
                // passes the same fragment instance to addFrag again.
                when(it.type){
                    "表情包"->{
                        adapter.addFrag(fragments[2],it.type)
                    }
                    "动态壁纸"->{
                       adapter.addFrag(fragments[0],it.type)
                    }
                    "静态壁纸"->{
                        adapter.addFrag(fragments[1],it.type)
                    }
                }
            }
        }else{
            titles.forEachIndexed { index, s ->
                adapter.addFrag(fragments[index],s)
            }
        }
        binding.viewpager.adapter=adapter
        // Linked after every page is added, so the tabs reflect the final page list.
        binding.tablayout.setViewPager(binding.viewpager)
    }

    override fun initBR(): Int {
        return 0
    }
}
