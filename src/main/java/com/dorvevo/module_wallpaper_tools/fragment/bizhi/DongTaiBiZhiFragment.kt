/*
 * Shows a horizontal row of category tabs above a two-column grid of video entries, with the
 * entries parsed from JSON that is downloaded when the view is built. initView sets up both
 * adapters and fills the tabs, then starts HttpService, whose main-looper Handler passes the JSON
 * to initDataJson. initDataJson stores the JSON in HpVideoRingUtil.jsonData and shows category 0.
 * Tapping a tab rebuilds the grid from that stored JSON through setDataList. Tapping a grid item
 * runs AdUtils.loadCountRewardVideoAd, and its callback opens HpAiHuanLianDetailActivity for that
 * entry.
 */
package com.dorvevo.module_wallpaper_tools.fragment.bizhi

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.lib_base.utils.AdUtils
import com.dorvevo.module_wallpaper_tools.R
import com.dorvevo.module_wallpaper_tools.activity.HpAiHuanLianDetailActivity
import com.dorvevo.module_wallpaper_tools.adapter.HpVideoRingList1Adapter
import com.dorvevo.module_wallpaper_tools.adapter.HpVideoRingTypeAdapter
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsFragmentDtBinding
import com.dorvevo.module_wallpaper_tools.entity.HpVideoRingEntity
import com.dorvevo.module_wallpaper_tools.service.HttpService
import com.dorvevo.module_wallpaper_tools.utils.HpVideoRingUtil

import java.util.ArrayList
import java.util.Collections

import org.json.JSONArray
import org.json.JSONException

class DongTaiBiZhiFragment : BaseMvvmFragment<WallpaperToolsFragmentDtBinding, BaseViewModel>() {

    private var hpVideoRingList1Adapter: HpVideoRingList1Adapter? = null
    private var hpVideoRingTypeAdapter: HpVideoRingTypeAdapter? = null

    /**
     * Entries currently shown in the grid. Each setDataList call replaces this list, and the grid
     * click callback reads it by adapter position, so it must stay the same list the adapter
     * holds.
     */
    private var mDataList1: MutableList<HpVideoRingEntity>? = null

    private var mDataTypeList: List<String>? = null
    /**
     * Nine default tab labels, used when no "listtype" argument is given. A tab's index selects
     * the object at that index in the top-level JSON array, so the order here must match the JSON.
     */
    private val typeName = mutableListOf<String>(
        "热门精选",
        "唯美风景",
        "卡通动漫",
        "可爱萌宠",
        "炫酷特效",
        "影视片段",
        "节日祝福",
        "抖音神曲",
        "情景彩铃"
    )
    private var receivedList: MutableList<String>? = null


    override fun initLayout(): Int {
        return R.layout.wallpaper_tools_fragment_dt
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // This is null when the fragment has no "listtype" argument, and initTypeData then falls
        // back to typeName.
        receivedList = arguments?.getStringArrayList("listtype")
        hpVideoRingTypeAdapter = HpVideoRingTypeAdapter()
        binding.videoRingListRv1.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.videoRingListRv1.adapter = hpVideoRingTypeAdapter
        hpVideoRingTypeAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Tabs can be tapped before the download has finished. Returning here keeps the
                // highlighted tab in step with the grid, which is still empty.
                if (HpVideoRingUtil.jsonData.isEmpty()) {
                    ToastUtils.showShort("网络资源数据加载未完成，请稍等")
                    return
                }
                // The adapter's position field marks the selected tab. A full refresh redraws both
                // the old and the new selection.
                hpVideoRingTypeAdapter?.position = position
                hpVideoRingTypeAdapter?.notifyDataSetChanged()
                setDataList(position)
            }
        })

        hpVideoRingList1Adapter = HpVideoRingList1Adapter()
        binding.videoRingListRv2.layoutManager = GridLayoutManager(mContext,2)
        binding.videoRingListRv2.adapter = hpVideoRingList1Adapter
        hpVideoRingList1Adapter?.setOnItemClickListener { adapter, view, i ->
            AdUtils.loadCountRewardVideoAd(requireActivity()) {
                val bundle = Bundle()
                // i is the grid position after the shuffle, while the entity's position is its
                // original index in the "sub" array. For example, grid item 0 may carry
                // videoPosition 5.
                bundle.putInt("videoPosition", mDataList1!![i].position)
                bundle.putString("videoUrl", mDataList1!![i].videoUrl)
                bundle.putString("videoName", mDataList1!![i].name)
                navigateToWithBundle(HpAiHuanLianDetailActivity::class.java,bundle)
            }
        }
        initTypeData()
        val httpService =
            HttpService(HpVideoRingUtil.HTTPS_URL, object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    // what == 1 carries the downloaded JSON under the "msg" key
                    if (msg.what == 1) {
                        // Other what values, and a message without a "msg" string, are ignored.
                        msg.data.getString("msg")
                            ?.let { initDataJson(it) }
                    }
                }
            })
        httpService.start()
    }

    private fun initTypeData() {
        mDataTypeList = receivedList ?: typeName
        hpVideoRingTypeAdapter?.setNewInstance(mDataTypeList as MutableList<String>)
        hpVideoRingTypeAdapter?.notifyDataSetChanged()
    }

    private fun initDataJson(json: String) {
        // Storing the JSON lets tab clicks rebuild the grid without another download.
        HpVideoRingUtil.jsonData = json
        setDataList(0)
    }

    /**
     * Parses the stored JSON on every call. It takes the top-level object at index and reads its
     * "sub" array. Each element becomes one entity, with its image and video paths passed through
     * AppConfig.serverUrl. The result is then shuffled, handed to the grid and scrolled to the
     * top.
     */
    private fun setDataList(index: Int) {
        if (HpVideoRingUtil.jsonData.isEmpty()) {
            return
        }
        // A new list is built, so the list previously given to the adapter is not changed in
        // place.
        mDataList1 = ArrayList()
        try {
            // Each category's entries are held in its "sub" array
            val jsonArray = JSONArray(HpVideoRingUtil.jsonData).getJSONObject(index).getJSONArray("sub")
            for (i in 0 until jsonArray.length()) {
                val jo = jsonArray.getJSONObject(i)
                (mDataList1 as ArrayList<HpVideoRingEntity>).add(
                    HpVideoRingEntity(
                        i,
                        AppConfig.serverUrl(jo.getString("imgUrl")),
                        AppConfig.serverUrl(jo.getString("videoUrl")),
                        jo.getString("taglist"),
                        jo.getString("name")
                    )
                )
            }
        } catch (e: JSONException) {
            // After a parse error, entries read before the failure are still shown. An
            // out-of-range index leaves the grid empty.
            e.printStackTrace()
        }
        // The order is random every time a category is shown, including when the same tab is
        // tapped again.
        Collections.shuffle(mDataList1)
        hpVideoRingList1Adapter?.setNewInstance(mDataList1)
        binding.videoRingListRv2.scrollToPosition(0)
        hpVideoRingList1Adapter?.notifyDataSetChanged()
    }

    override fun initBR(): Int { return 0 }

}
