/*
 * Shows a back button and a tab strip over a view pager of eleven avatar categories, with one
 * TouXiangSubFragment per title, each built with its list position. initView injects the route
 * extras, fills the adapter in title order, attaches it to the pager and links the tabs. It then
 * uses mTypeIndex to preselect the tab whose title matches.
 */
package com.dorvevo.module_wallpaper_tools.activity.touxiang

import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.model.BaseViewModel
import com.dorvevo.module_wallpaper_tools.R
import com.dorvevo.module_wallpaper_tools.adapter.ImgTabFragmentPagerAdapter
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsActivityTouxiangLayoutPageBinding
import com.dorvevo.module_wallpaper_tools.utils.BaseUtils

class TouXiangPageActivity : BaseMvvmActivity<WallpaperToolsActivityTouxiangLayoutPageBinding, BaseViewModel>() {

    // Filled in from the route extras by TouXiangPageActivity$$ARouter$$Autowired
    @JvmField
    var mTypeIndex: String = ""

    /**
     * A title's position is the index passed to its TouXiangSubFragment, and it must match the tab
     * index chosen for mTypeIndex below.
     */
    var titles = mutableListOf<String>("动漫头像"
            ,"女生头像"
            ,"男生头像"
            ,"美女头像"
            ,"帅哥头像"
            ,"微信头像"
            ,"可爱头像"
            ,"闺蜜头像"
            ,"萌宠头像"
            ,"情侣头像"
            ,"御姐头像")

    /**
     * Created on first use in initView, backed by the activity's fragment manager.
     */
    val adapter: ImgTabFragmentPagerAdapter by lazy {
        ImgTabFragmentPagerAdapter(supportFragmentManager)
    }

    override fun initLayout(): Int {
        return R.layout.wallpaper_tools_activity_touxiang_layout_page
    }

    override fun initView() {
        BaseUtils.setStatusBarLucency(this)
        // Must run before mTypeIndex is read below, or the field still holds its empty default.
        ARouter.getInstance().inject(this)

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Pages are added in title order, so page index equals title index.
        titles.forEachIndexed{index,s->
                adapter.addFrag(TouXiangSubFragment(index),s)
        }

        binding.viewpager.adapter = adapter

        // Linked only after the pager has its adapter, so the tabs can read its pages.
        binding.tablayout.setViewPager(binding.viewpager)
        if (mTypeIndex!=""){
            // Maps a category title to its tab position, e.g. "情侣头像" selects tab 9; a value
            // matching no title changes no selection.
            when(mTypeIndex){
                "动漫头像"->{
                    binding.tablayout.setCurrentItem(0);
                }
                "可爱头像"->{
                    binding.tablayout.setCurrentItem(6);
                }
                "女生头像"->{
                    binding.tablayout.setCurrentItem(1);
                }
                "帅哥头像"->{
                    binding.tablayout.setCurrentItem(4);
                }
                "微信头像"->{
                    binding.tablayout.setCurrentItem(5);
                }
                "御姐头像"->{
                    binding.tablayout.setCurrentItem(10);
                }
                "情侣头像"->{
                    binding.tablayout.setCurrentItem(9);
                }
                "男生头像"->{
                    binding.tablayout.setCurrentItem(2);
                }
                "美女头像"->{
                    binding.tablayout.setCurrentItem(3);
                }
                "萌宠头像"->{
                    binding.tablayout.setCurrentItem(8);
                }
                "闺蜜头像"->{
                    binding.tablayout.setCurrentItem(7);
                }
            }
        }
    }

    override fun initBR(): Int {
        return 0
    }
}
