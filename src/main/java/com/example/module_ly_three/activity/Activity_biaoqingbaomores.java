/*
 * Shows eleven category labels in a vertical list beside a two-column grid of image strings read
 * from bqb.json, under a banner ad. The chosen category, first from the type extra and then from
 * taps, becomes the index of the top-level JSON entry. initDataJson flattens that entry's nested
 * sub arrays into mDataList2, and initData2 copies one fixed segment of it, shuffled, into
 * newDataList2 for the grid. The grid's click listener reads newDataList2, so each reload changes
 * what a given cell opens. Every call passes page 2.
 */
package com.example.module_ly_three.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_ly_three.adapter.Adapter_biaoqingbaotype;
import com.example.module_ly_three.adapter.HpBiaoQingBaoImg1Adapter;
import com.example.module_ly_three.databinding.ActivityBiaoqingbaomoresLayoutBinding;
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

public class Activity_biaoqingbaomores extends BaseMvvmActivity<ActivityBiaoqingbaomoresLayoutBinding, BaseViewModel> {

    private Adapter_biaoqingbaotype adapterBiaoqingbaotype;
    private HpBiaoQingBaoImg1Adapter hpBiaoQingBaoImg1Adapter;
    /**
     * Segment size. initData2 reads indices listLength*page up to listLength*page+98.
     */
    private int listLength=99;
    private JSONArray jsonArray;
    private List<String> mDataList2;
    private List<String> newDataList2;

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    public int initLayout() {
        return com.example.module_ly_three.R.layout.activity_biaoqingbaomores_layout;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBarLucency(this);
        // initAdapter must come first, because getData and onclick both use
        // adapterBiaoqingbaotype, which it creates.
        initAdapter();
        getData();
        onclick();
        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);
        Intent intent=getIntent();
        // A missing extra reads as 0.
        int type=intent.getIntExtra("type",0);
        // Only types 0, 4, 5, 6 and 7 pick their own entry; any other value, including 1 to 3,
        // falls to default and loads entry 0 with the first label highlighted. Example: type 5
        // loads entry 5 and highlights label 5.
        switch (type){
            case 0:
                initDataJson(2,0);
                adapterBiaoqingbaotype.setSelectedPosition(0);
                break;
            case 4:
                initDataJson(2,4);
                adapterBiaoqingbaotype.setSelectedPosition(4);
                break;
            case 5:
                initDataJson(2,5);
                adapterBiaoqingbaotype.setSelectedPosition(5);
                break;
            case 6:
                initDataJson(2,6);
                adapterBiaoqingbaotype.setSelectedPosition(6);
                break;
            case 7:
                initDataJson(2,7);
                adapterBiaoqingbaotype.setSelectedPosition(7);
                break;
            default:
                initDataJson(2,0);
                adapterBiaoqingbaotype.setSelectedPosition(0);
                break;
        }
    }

    private void onclick() {
        //返回
        binding.ivBiaoqingbaomoresback.setOnClickListener(view -> {
            finish();
        });

        // A tapped label i from 0 to 10 reloads entry i, matching the eleven labels from getData;
        // the highlight is updated first, and any other i changes only the highlight.
        adapterBiaoqingbaotype.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                adapterBiaoqingbaotype.setSelectedPosition(i);
                if (i==0){
                    initDataJson(2,0);
                }else if (i==1){
                    initDataJson(2,1);
                }else if (i==2){
                    initDataJson(2,2);
                }else if (i==3){
                    initDataJson(2,3);
                }else if (i==4){
                    initDataJson(2,4);
                }else if (i==5){
                    initDataJson(2,5);
                }else if (i==6){
                    initDataJson(2,6);
                }else if (i==7){
                    initDataJson(2,7);
                }else if (i==8){
                    initDataJson(2,8);
                }else if (i==9){
                    initDataJson(2,9);
                }else if (i==10){
                    initDataJson(2,10);
                }
            }
        });
    }

    private void getData() {
        // A label's place in this list is the entry index the click handler loads, so reordering
        // labels changes which JSON entry each one shows.
        ArrayList<String> list=new ArrayList<>();
        list.add("搞笑表情");
        list.add("文字表情");
        list.add("可爱表情");
        list.add("聊天表情");
        list.add("动态表情");
        list.add("静态表情");
        list.add("搞怪表情");
        list.add("经典表情");
        list.add("原创表情");
        list.add("卖萌表情");
        list.add("节日表情");
        adapterBiaoqingbaotype.setNewData(list);
    }

    private void initAdapter() {
        binding.rlcvBiaoqingbaotype.setLayoutManager(new LinearLayoutManager(this));
        adapterBiaoqingbaotype = new Adapter_biaoqingbaotype();
        binding.rlcvBiaoqingbaotype.setAdapter(adapterBiaoqingbaotype);
        // Label 0 is highlighted before any data arrives; initView later sets the highlight again
        // from the type extra.
        adapterBiaoqingbaotype.setSelectedPosition(0);

        hpBiaoQingBaoImg1Adapter = new HpBiaoQingBaoImg1Adapter();
        binding.rlcvBiaoqingbaocontent.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rlcvBiaoqingbaocontent.setAdapter(hpBiaoQingBaoImg1Adapter);

        hpBiaoQingBaoImg1Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                //跳转到详情页
                    Bundle bundle=new Bundle();
                    // position indexes newDataList2, the list last set on the content adapter.
                    bundle.putString("imgUrl",newDataList2.get(position));
                    bundle.putInt("model",1);
                    navigateToWithBundle(HpBiaoQingBaoDetailActivity.class,bundle);
            }
        });
    }
    /**
     * entryIndex selects the top-level entry and page the segment passed to initData2. bqb.json is read and
     * parsed again on every call. An inner JSONException still calls initData2 with whatever was
     * gathered.
     */
    private void initDataJson( int page,int entryIndex){
        try {
            //获取json中的数组对象
            jsonArray = new JSONArray(BaseUtils.getJson("bqb.json",this));
            // A new list on each call keeps strings from a previously chosen entry out of the next
            // segment.
            mDataList2 =new ArrayList<>();
            try {
                JSONObject entry= (JSONObject) this.jsonArray.get(entryIndex);
                // Logs the whole entry, and then its group count, under the tag lzq.
                Log.d("lzq", "initDataJson: "+entry);
                //获取sub大类
                JSONArray groups=entry.getJSONArray("sub");
                Log.d("lzq", "initDataJson: "+groups.length());
                //循环遍历sub小类，把sub中的sub数组添加到集合中
                for (int j=0;j<groups.length();j++){
                    JSONObject group=groups.getJSONObject(j);
                    JSONArray images=group.getJSONArray("sub");
                    for (int k=0;k<images.length();k++){
                        mDataList2.add(images.getString(k));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            initData2(page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void initData2(int page) {
        newDataList2 = new ArrayList<>();
        // 取出第 page 段 listLength 条数据，再随机打乱
        for (int i = listLength * page; i < listLength * page + listLength; i++) {
            // With listLength 99 and page 2, i runs from 198 to 296, so mDataList2 must hold at
            // least 297 strings; a shorter list makes get throw IndexOutOfBoundsException, which
            // is not a JSONException and so is not caught by initDataJson.
            newDataList2.add(mDataList2.get(i));
        }
        // The shuffle reorders only these 99 items; which strings appear depends only on page and
        // the entry's order.
        Collections.shuffle(newDataList2);
        // The grid shows this list, and the click listener indexes the same newDataList2 by
        // position.
        hpBiaoQingBaoImg1Adapter.setNewData(newDataList2);
    }
}
