/*
 * Shows emoji images in a three-column grid backed by HpBiaoQingBaoListImg1Adapter. initView wires
 * up the grid, then reads assets/bqb.json on the calling thread. It flattens two levels of nested
 * "sub" arrays into one list of image paths and passes that list to the adapter. A tap sends the
 * tapped path, with model set to 1, to the detail screen.
 */
package com.dorvevo.module_wallpaper_tools.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.lib_base.utils.AdUtils
import com.dorvevo.module_wallpaper_tools.R
import com.dorvevo.module_wallpaper_tools.activity.HpBiaoQingBaoDetailActivity
import com.dorvevo.module_wallpaper_tools.adapter.HpBiaoQingBaoListImg1Adapter
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsFragmentBiaoqingbaoBinding
import com.dorvevo.module_wallpaper_tools.utils.BaseUtils
import org.json.JSONArray
import org.json.JSONException

/**
 * The 表情包 tab: the emoji of every category of assets/bqb.json, category after category. An
 * emoji opens HpBiaoQingBaoDetailActivity after the reward video.
 */
class BiaoQingBaoFragment : BaseMvvmFragment<WallpaperToolsFragmentBiaoqingbaoBinding, BaseViewModel>() {
    private val adapter = HpBiaoQingBaoListImg1Adapter()

    override fun initLayout(): Int {
        return R.layout.wallpaper_tools_fragment_biaoqingbao
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.rvList.layoutManager = GridLayoutManager(mContext, 3)
        binding.rvList.adapter = adapter
        // i indexes adapter.data as it is at tap time, which is the flattened list set below.
        adapter.setOnItemClickListener { _, _, i ->
            AdUtils.loadCountRewardVideoAd(requireActivity()) {
                val bundle = Bundle()
                // The detail screen is only reached from inside the callback that AdUtils runs.
                bundle.putString("imgUrl", adapter.data[i])
                bundle.putInt("model", 1)
                navigateToWithBundle(HpBiaoQingBaoDetailActivity::class.java, bundle)
            }
        }
        // Example: [{sub:[{sub:[a,b]},{sub:[c]}]}, {sub:[{sub:[d]}]}] yields [a, b, c, d], so
        // categories and groups leave no separators.
        val emoji = mutableListOf<String>()
        try {
            // Each category holds groups under "sub", each group its image paths under "sub".
            val categories = JSONArray(BaseUtils.getJson("bqb.json", mContext))
            for (c in 0 until categories.length()) {
                val groups = categories.getJSONObject(c).getJSONArray("sub")
                for (g in 0 until groups.length()) {
                    val paths = groups.getJSONObject(g).getJSONArray("sub")
                    (0 until paths.length()).mapTo(emoji) { paths.getString(it) }
                }
            }
        } catch (e: JSONException) {
            // Parsing stops at the first malformed entry. The paths collected before that point
            // are still shown, and unreadable JSON gives an empty grid.
            e.printStackTrace()
        }
        adapter.setList(emoji)
    }

    override fun initBR(): Int { return 0 }
}
