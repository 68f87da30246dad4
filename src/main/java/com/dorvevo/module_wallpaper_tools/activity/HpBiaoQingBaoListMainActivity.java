/*
 * Shows a list of emoji-pack categories beside a three-column image grid, both filled from the
 * bundled "bqb.json" read through BaseUtils.getJson. Picking a category maps its row through
 * listPosition to an index in the JSON array, flattens that entry's nested "sub" arrays into URL
 * strings, shuffles them and shows them in the grid. Tapping an image runs the reward-video flow
 * in AdUtils, and its callback opens HpBiaoQingBaoDetailActivity in model 1 with the tapped
 * relative path. An information-flow ad is loaded at start and destroyed in onDestroy.
 */
package com.dorvevo.module_wallpaper_tools.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.dorvevo.module_wallpaper_tools.R;
import com.dorvevo.module_wallpaper_tools.adapter.HpBiaoQingBaoList1Adapter;
import com.dorvevo.module_wallpaper_tools.adapter.HpBiaoQingBaoListImg1Adapter;
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsActivityHpBiaoQingBaoListMainBinding;
import com.dorvevo.module_wallpaper_tools.utils.BaseUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HpBiaoQingBaoListMainActivity extends BaseMvvmActivity<WallpaperToolsActivityHpBiaoQingBaoListMainBinding, BaseViewModel> {

    private String[] listName = {"搞笑表情", "文字表情", "可爱表情", "聊天表情", "微信表情", "搞怪表情", "经典表情", "原创表情", "卖萌表情", "节日表情", "动漫表情"};
    /**
     * Parallel to listName: row i reads JSON index listPosition[i], and index 4 is skipped, so row
     * 4 reads index 5 and the last row reads 11.
     */
    private int[] listPosition = {0, 1, 2, 3, 5, 6, 7, 8, 9, 10, 11};


    /**
     * Stays null if parsing fails, and category taps check that to show a waiting message.
     */
    private JSONArray jsonArray;


    private HpBiaoQingBaoList1Adapter hpBiaoQingBaoList1Adapter;
    private HpBiaoQingBaoListImg1Adapter hpBiaoQingBaoListImg1Adapter;

    @Override
    public int initLayout() {
        return R.layout.wallpaper_tools_activity_hp_biao_qing_bao_list_main;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBarLucency(this);
        AdUtils.INSTANCE.loadInformationFlowAd(this, binding.bannerContainer);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        hpBiaoQingBaoList1Adapter = new HpBiaoQingBaoList1Adapter();
        binding.listRv1.setLayoutManager(new LinearLayoutManager(this));
        binding.listRv1.setAdapter(hpBiaoQingBaoList1Adapter);
        hpBiaoQingBaoList1Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (jsonArray == null) {
                    ToastUtils.showLong("网络资源加载未完成，请稍等...");
                    return;
                }
                // Stores the selected row in the adapter and rebinds every row.
                hpBiaoQingBaoList1Adapter.position = position;
                hpBiaoQingBaoList1Adapter.notifyDataSetChanged();
                initData2(listPosition[position]);
                // The grid holds a new list, so it returns to the top.
                binding.listRv2.scrollToPosition(0);
            }
        });

        hpBiaoQingBaoListImg1Adapter = new HpBiaoQingBaoListImg1Adapter();
        binding.listRv2.setLayoutManager(new GridLayoutManager(this, 3));
        binding.listRv2.setAdapter(hpBiaoQingBaoListImg1Adapter);
        hpBiaoQingBaoListImg1Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //激励视频，没看完不让跳转，看完可以跳转
                AdUtils.INSTANCE.loadCountRewardVideoAd(HpBiaoQingBaoListMainActivity.this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        Bundle mBundle = new Bundle();
                        // The tapped relative path is passed, and the detail screen adds the URL
                        // prefix because model is 1.
                        mBundle.putString("imgUrl", mDataList2.get(position));
                        mBundle.putInt("model", 1);
                        navigateToWithBundle(HpBiaoQingBaoDetailActivity.class, mBundle);
                        return null;
                    }
                });
            }
        });
        initDataJson();
    }


    private void initDataJson() {
        try {
            // On a JSONException neither list is filled and jsonArray stays null.
            jsonArray = new JSONArray(BaseUtils.getJson("bqb.json", this));
            initData1();
            // The first grid shows index 0, which is what the first row's listPosition entry maps
            // to.
            initData2(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initData1() {
        mDataList1 = Arrays.asList(listName);
        hpBiaoQingBaoList1Adapter.setNewData(mDataList1);
    }

    private List<String> mDataList2;

    /**
     * For example, an entry whose "sub" holds two groups of 3 and 4 strings yields 7 URLs. The
     * local jsonArray shadows the field. An index out of range or a malformed entry throws, is
     * caught, and the strings collected so far are still shown.
     */
    private void initData2(int position) {
        mDataList2 = new ArrayList<>();
        try {
            JSONObject jContent = (JSONObject) jsonArray.get(position);
            JSONArray jsonArray = jContent.getJSONArray("sub");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject subContent = jsonArray.getJSONObject(i);
                JSONArray subSubArray = subContent.getJSONArray("sub");
                for (int k = 0; k < subSubArray.length(); k++) {
                    mDataList2.add(subSubArray.getString(k));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The order changes on every category pick, but the list fetched on tap is this same
        // shuffled list, so grid positions still match.
        Collections.shuffle(mDataList2);
        hpBiaoQingBaoListImg1Adapter.setNewData(mDataList2);
    }

    private List<String> mDataList1;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the information-flow ad loaded in initView.
        AdUtils.INSTANCE.destroyInformationFlowAd();
    }

    @Override
    public int initBR() {
        return 0;
    }
}
