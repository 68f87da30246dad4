/*
 * Shows one slice of WallPaperModel's all-categories data in a three-column BzAdapter grid. The
 * slice is chosen by the position kept in the fragment's arguments. initView asks the model to
 * load, then collects dataFormAllType for as long as the fragment's lifecycleScope runs. Each
 * emission replaces the grid's list.
 */
package com.dorvevo.module_wallpaper_tools.fragment.bizhi

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.dorvevo.module_wallpaper_tools.R
import com.dorvevo.module_wallpaper_tools.activity.SettingWallPagerActivity
import com.dorvevo.module_wallpaper_tools.adapter.BzAdapter
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsFragmentTabBinding
import com.dorvevo.module_wallpaper_tools.net.model.WallPaperModel
import kotlinx.coroutines.launch

/**
 * A tab of the static wallpapers: the images of the sub-category at [position] of the first main
 * category, in a grid. An image opens SettingWallPagerActivity.
 */
class TabSubFragment() : BaseMvvmFragment<WallpaperToolsFragmentTabBinding, WallPaperModel>() {
    /**
     * Keeping position in the arguments lets the system recreate this fragment through the
     * no-argument constructor and still find its slice.
     */
    constructor(position: Int) : this() {
        arguments = Bundle().apply { putInt("position", position) }
    }

    /**
     * Reads the arguments on every access, so it throws if the fragment was built without them.
     */
    private val position get() = requireArguments().getInt("position")
    private val adapter = BzAdapter()

    override fun initLayout(): Int {
        return R.layout.wallpaper_tools_fragment_tab
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.rvList.layoutManager = GridLayoutManager(mContext, 3)
        binding.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, i ->
            val bundle = Bundle()
            // AppConfig.serverUrl turns the item's original path into the address handed to the
            // setting screen.
            bundle.putString("mUrl", AppConfig.serverUrl(adapter.data[i].data.original))
            navigateToWithBundle(SettingWallPagerActivity::class.java, bundle)
        }
        lifecycleScope.launch {
            viewModel.getDataWithAllTypesFun()
            // collect suspends for as long as the flow keeps emitting, so this coroutine runs
            // until lifecycleScope is cancelled.
            viewModel.dataFormAllType.collect {
                // Example: if there are 3 sub-lists, position 2 shows it[2], while position 5
                // never matches and the grid keeps its current list.
                if (position < it.size) {
                    adapter.setList(it[position])
                }
            }
        }
    }

    override fun initBR(): Int { return 0 }
}
