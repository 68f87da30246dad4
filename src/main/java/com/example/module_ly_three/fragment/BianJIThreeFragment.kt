/*
 * Sticker screen that shows a banner, wires tiles to several activities and fills a three-column
 * grid with twelve strings read from bqb.json. initView sets up the listeners, then calls
 * initAdapter, then initDataJson(5). That order matters because initData3 dereferences the adapter
 * with !!. initDataJson flattens one JSON entry into mDataList3. initData3 copies a 99-item page
 * of it into newDataList3, shuffles it and hands the first 12 items to the adapter, and item
 * clicks read back from newDataList3 by position.
 */
package com.example.module_ly_three.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.dorvevo.module_wallpaper_tools.activity.bqb.HpImgAddWordMainActivity
import com.example.module_ly_three.R
import com.example.module_ly_three.activity.Activity_biaoqimore
import com.example.module_ly_three.activity.Activity_biaoqingbaomores
import com.example.module_ly_three.activity.HpBiaoQingBaoDetailActivity
import com.example.module_ly_three.activity.HpQuTuType2Activity
import com.example.module_ly_three.adapter.HpBiaoQingBaoImg3Adapter
import com.example.module_ly_three.databinding.ThreeFragmentBianjiBinding
import com.dorvevo.module_wallpaper_tools.utils.BaseUtils
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.lib_base.utils.AdUtils
import com.dorvevo.common.utils.GlobalCountUtil

import java.util.ArrayList
import java.util.Collections

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class BianJIThreeFragment:BaseMvvmFragment<ThreeFragmentBianjiBinding, BaseViewModel>() {

    override fun initLayout(): Int = R.layout.three_fragment_bianji

    override fun initBR(): Int = 0

    private var hpBiaoQingBaoImg3Adapter: HpBiaoQingBaoImg3Adapter? = null
    /**
     * Shuffled page whose first 12 items back the grid; click positions index into this list.
     */
    private var newDataList3: ArrayList<String>? = null
    /**
     * All strings from the nested "sub" arrays of one JSON entry, kept in file order.
     */
    private var mDataList3: ArrayList<String>? = null
    /**
     * Page size used by initData3: page n covers indices n*99 to n*99+98.
     */
    private val listLength = 99
    private var jsonArray: JSONArray? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {

        if (AppConfig.APP_UMENG_CHANNEL == "WDJ" || AppConfig.APP_UMENG_CHANNEL == "BD"){
            binding.bannerContainer.visibility = View.GONE
        }else{
            binding.bannerContainer.visibility = View.VISIBLE
        }
        AdUtils.loadBannerAd(requireContext(),binding.bannerContainer)


        binding.tab1.setOnClickListener {
            navigateTo(HpImgAddWordMainActivity::class.java)
        }

        binding.bg2.setOnClickListener {
            // The route is opened only from inside the callback, after the two label strings have
            // been handed to the counter utility.
            GlobalCountUtil.incrementAndJump(requireContext(), "激励视频", "插屏") {
                ARouter.getInstance()
                    .build("/moduleWallpaperTools/route/HpVideoToGifMainActivity")
                    .navigation()
            }
        }

        binding.bg3.setOnClickListener {
            GlobalCountUtil.incrementAndJump(requireContext(), "激励视频", "插屏") {
                navigateTo(HpQuTuType2Activity::class.java)
            }
        }

        binding.tab4.setOnClickListener {
            val intent = Intent(context, Activity_biaoqingbaomores::class.java)
            // The "type" extra here is an Int, whereas the home fragment's collage tiles pass
            // theirs as a String.
            intent.putExtra("type", 5)
            context?.startActivity(intent)
        }

        binding.more.setOnClickListener {
            navigateTo(Activity_biaoqimore::class.java)
        }

        initAdapter()

        initDataJson(5)

    }

    private fun initAdapter() {
        hpBiaoQingBaoImg3Adapter = HpBiaoQingBaoImg3Adapter()

        // 配置 GridLayoutManager
        binding.rvList.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.rvList.adapter = hpBiaoQingBaoImg3Adapter

        // position is in adapter order, which matches newDataList3 because the adapter received a
        // subList view of that same shuffled list.
        hpBiaoQingBaoImg3Adapter!!.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putString("imgUrl", newDataList3?.get(position))
            bundle.putInt("model", 1)
            navigateToWithBundle(
                HpBiaoQingBaoDetailActivity::class.java,
                bundle
            )
        }
    }

    private fun initDataJson(entryIndex: Int) {
        try {
            // The outer catch handles a file that fails to parse; in that case mDataList3 is not
            // rebuilt and initData3 is skipped.
            jsonArray = JSONArray(BaseUtils.getJson("bqb.json", requireActivity()))
            mDataList3 = ArrayList()
            try {
                // entryIndex selects the top-level element, whose "sub" holds groups that each
                // carry their own "sub" array of strings. For example, two groups of 50 and 60
                // strings give 110 items.
                val jsonObject = jsonArray!![entryIndex] as JSONObject
                val subJsonArray = jsonObject.getJSONArray("sub")
                for (i in 0 until subJsonArray.length()) {
                    val group = subJsonArray.getJSONObject(i)
                    val thirdArray = group.getJSONArray("sub")

                    // 迭代 thirdArray 并将元素添加到 mDataList3 中
                    for (j in 0 until thirdArray.length()) {
                        mDataList3!!.add(thirdArray.getString(j))
                    }
                }
            } catch (e: JSONException) {
                // Any strings added before the error are kept, and initData3 still runs on that
                // partial list.
                e.printStackTrace()
            }

            initData3(0)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun initData3(page: Int) {
        newDataList3 = ArrayList()
        // For page 0 the loop copies indices 0 to 98, so mDataList3 must hold at least 99 items or
        // get throws.
        for (i in page * listLength until page * listLength + listLength) {
            newDataList3!!.add(mDataList3!![i])
        }
        Collections.shuffle(newDataList3)
        // subList(0, 12) is a view of the shuffled list, so the grid shows 12 random items drawn
        // from the first 99.
        hpBiaoQingBaoImg3Adapter!!.setNewData(newDataList3!!.subList(0, 12)) // 显示前12项
    }

}
