/*
 * Shows a random selection of at most 100 image strings from one entry of bqb.json in a
 * three-column grid under a banner ad. initView builds the adapter first. initDataJson then reads
 * entry 5 and flattens its nested sub arrays into mDataList3, and initData3 shuffles and trims
 * that into newDataList3 for the adapter. Tapping a cell sends the string at that position, under
 * imgUrl with model 1, to HpBiaoQingBaoDetailActivity.
 */
package com.example.module_ly_three.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.module_ly_three.adapter.HpBiaoQingBaoImg3Adapter;
import com.example.module_ly_three.databinding.ActivityBiaoqimoreLayoutBinding;
import com.dorvevo.module_wallpaper_tools.utils.BaseUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_biaoqimore extends BaseMvvmActivity<ActivityBiaoqimoreLayoutBinding, BaseViewModel> {
    private HpBiaoQingBaoImg3Adapter hpBiaoQingBaoImg3Adapter;
    private JSONArray jsonArray;
    private List<String> mDataList3;
    private List<String> newDataList3;
    private final int DISPLAY_COUNT=100;
    @Override
    public int initBR() {
        return 0;
    }

    @Override
    public int initLayout() {
        return com.example.module_ly_three.R.layout.activity_biaoqimore_layout;
    }

    @Override
    protected void initView() {
        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);
        binding.ivRenqimoreBack.setOnClickListener(view -> finish());
        // initAdapter must run before initDataJson, because initData3 calls setNewData on the
        // adapter field that initAdapter assigns.
        initAdapter();
        initDataJson(5);
    }

    private void initAdapter() {
        hpBiaoQingBaoImg3Adapter = new HpBiaoQingBaoImg3Adapter();

        binding.rvList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvList.setAdapter(hpBiaoQingBaoImg3Adapter);
        hpBiaoQingBaoImg3Adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // position indexes newDataList3, the list last handed to the adapter, so taps and
            // items stay aligned.
            bundle.putString("imgUrl", newDataList3.get(position));
            bundle.putInt("model",1);
            navigateToWithBundle(HpBiaoQingBaoDetailActivity.class,bundle);
        });
    }
    /**
     * entryIndex picks a top-level entry. Its "sub" groups each have a "sub" array of strings, and these
     * are flattened into mDataList3. An inner JSONException still calls initData3 with the strings
     * gathered so far. An outer one skips initData3 entirely.
     */
    private void initDataJson(int entryIndex){
        try {
            //获取json中的数组对象
            jsonArray = new JSONArray(BaseUtils.getJson("bqb.json",this));
            // A fresh list is made before the entry is read, so mDataList3 is non-null whenever
            // initData3 runs.
            mDataList3=new ArrayList<>();
            try {
                JSONObject entry=this.jsonArray.getJSONObject(entryIndex);
                //获取sub大类
                JSONArray groups=entry.getJSONArray("sub");
                //循环遍历sub小类，把sub中的sub数组添加到集合中
                for (int j=0;j<groups.length();j++){
                    JSONObject group=groups.getJSONObject(j);
                    JSONArray images=group.getJSONArray("sub");
                    for (int k=0;k<images.length();k++){
                        mDataList3.add(images.getString(k));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            initData3();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void initData3() {
        newDataList3 = new ArrayList<>();
        // When nothing was gathered, the adapter receives an empty list instead of keeping earlier
        // items.
        if (mDataList3 != null && !mDataList3.isEmpty()) {
            // 随机打乱 mData 的顺序
            Collections.shuffle(mDataList3);

            // 截取前 100 张图片
            int maxItems = Math.min(DISPLAY_COUNT, mDataList3.size());
            // Example: 250 strings give 100 items, while 40 give all 40. Copying the subList gives
            // newDataList3 its own backing list, so shuffling it does not reorder mDataList3.
            newDataList3  = new ArrayList<>(mDataList3.subList(0, maxItems));

            // 打乱 newData 中的数据
            Collections.shuffle(newDataList3);
        }
        // The adapter is updated on every path, including the empty one.
        hpBiaoQingBaoImg3Adapter.setNewData(newDataList3);
    }
}
