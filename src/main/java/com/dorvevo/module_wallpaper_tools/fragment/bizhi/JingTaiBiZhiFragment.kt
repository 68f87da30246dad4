/*
 * Builds a tabbed pager of wallpaper categories. It asks WallPaperModel for the main types, then
 * requests the specific types of the first main type, and creates one TabSubFragment per category
 * name not seen before. All of this runs in a single lifecycleScope coroutine. titles and
 * fragments are parallel lists, so the same index pairs a tab title with its page.
 */
package com.dorvevo.module_wallpaper_tools.fragment.bizhi

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.dorvevo.module_wallpaper_tools.R
import com.dorvevo.module_wallpaper_tools.adapter.ImgTabFragmentPagerAdapter
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsFragmentFenleiBinding
import com.dorvevo.module_wallpaper_tools.net.model.WallPaperModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JingTaiBiZhiFragment : BaseMvvmFragment<WallpaperToolsFragmentFenleiBinding, WallPaperModel>() {

    /**
     * Also used to skip names that were already added, so repeated emissions do not duplicate
     * tabs.
     */
    private val titles: MutableList<String> = ArrayList()
    private val fragments: MutableList<Fragment> = ArrayList()
    val adapter by lazy { ImgTabFragmentPagerAdapter(childFragmentManager) }

    override fun initLayout(): Int {
        return R.layout.wallpaper_tools_fragment_fenlei
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            viewModel.getMaintype()
            viewModel.dataMainType.collect {
                if (!it.isNullOrEmpty()) {
                    // Only the first main type's id is used; a null or empty emission is skipped.
                    viewModel.getSpecifictype(it[0].category_id)
                    viewModel.dataSpecificType.collect {
                        repeat(it.size) { index ->
                            if (!titles.contains(it[index].category_name)) {
                                titles.add(it[index].category_name)
                                // TabSubFragment receives the item's index within this emission's
                                // list.
                                fragments.add(TabSubFragment(index))
                            }
                        }
                        withContext(Dispatchers.Main) {
                            // The adapter is cleared and refilled from the full lists on each
                            // emission, then reattached so the pager and tab strip show the
                            // current set.
                            adapter.cleanFrag()
                            repeat(titles.size) { i ->
                                adapter.addFrag(fragments[i], titles[i])
                            }
                            binding.viewpager.adapter = adapter
                            binding.tablayout.setTextGravity(Gravity.CENTER)
                            binding.tablayout.setViewPager(binding.viewpager)
                        }
                    }
                }
            }
        }
    }

    override fun initBR(): Int { return 0 }

}
