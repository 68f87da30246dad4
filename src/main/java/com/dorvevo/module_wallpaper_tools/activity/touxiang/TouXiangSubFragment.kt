/*
 * Data moves one way. The index kept in the arguments picks a category title from the host
 * activity, and initView sends that title to the view model. Each list collected from
 * txdataFromType then replaces the adapter's items. The adapter's strings are image paths, and the
 * same path is passed on when an item is clicked.
 */
package com.dorvevo.module_wallpaper_tools.activity.touxiang

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.dorvevo.module_wallpaper_tools.R
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsFragmentTouxiangSubBinding
import com.dorvevo.module_wallpaper_tools.net.model.WallPaperModel
import com.dorvevo.module_wallpaper_tools.widget.GlideRoundTransform
import kotlinx.coroutines.launch

/**
 * The avatars of category titles[index] of TouXiangPageActivity in a 3-column grid; an avatar opens
 * Activity_touxiangxq with it.
 */
class TouXiangSubFragment() : BaseMvvmFragment<WallpaperToolsFragmentTouxiangSubBinding, WallPaperModel>() {
    /**
     * The index is kept in arguments rather than a field, so it survives when the system
     * re-creates the fragment through the no-argument constructor.
     */
    constructor(index: Int) : this() {
        arguments = Bundle().apply { putInt("index", index) }
    }

    /**
     * Read on each use; requireArguments throws if the fragment was built without arguments.
     */
    private val index get() = requireArguments().getInt("index")

    private val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.wallpaper_tools_item_touxianglist_layout) {
        override fun convert(holder: BaseViewHolder, item: String) {
            Glide.with(context)
                .load(AppConfig.serverUrl(item))
                .transform(GlideRoundTransform(context, 10))
                .into(holder.getView<ImageView>(R.id.iv_item_listfragmebt_icon))
        }
    }

    override fun initLayout(): Int = R.layout.wallpaper_tools_fragment_touxiang_sub

    override fun initBR(): Int = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.rvList.layoutManager = GridLayoutManager(mContext, 3)
        binding.rvList.adapter = adapter
        // Passes the clicked path under the key mIconurl.
        adapter.setOnItemClickListener { _, _, position ->
            navigateToWithBundle(Activity_touxiangxq::class.java, Bundle().apply { putString("mIconurl", adapter.data[position]) })
        }
        // txdataFromType does not replay, so the collector starts before the request.
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the first list of each emission is shown.
            viewModel.txdataFromType.collect { adapter.setList(it.firstOrNull()) }
        }
        // The cast requires the host to be TouXiangPageActivity; the request wraps the single
        // title in a list.
        viewModel.getTouXiangWithTypesFun(listOf((requireActivity() as TouXiangPageActivity).titles[index]))
    }
}
