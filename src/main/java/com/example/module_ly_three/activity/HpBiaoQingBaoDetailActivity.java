/*
 * Shows one image whose address comes from the intent extras, together with a grid of up to six
 * other images picked at random from the bundled bqb.json. Tapping a grid item shows that image in
 * the main view and also makes it the address to save. The save button first goes through
 * GlobalCountUtil.incrementAndJump. That call's callback asks for media-read permission, and once
 * it is granted, DownFileThread downloads the current imgUrl into Download/. The field imgUrl is
 * the state these steps share: initView sets it, grid taps replace it, and the download thread
 * reads it.
 */
package com.example.module_ly_three.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_ly_three.R;
import com.example.module_ly_three.adapter.HpBiaoQingBaoImg1Adapter;
import com.example.module_ly_three.databinding.ActivityHpBiaoQingBaoDetailBinding;
import com.dorvevo.module_wallpaper_tools.utils.BaseUtils;
import com.dorvevo.module_wallpaper_tools.utils.HpBiaoQingBaoUtil;
import com.dorvevo.module_wallpaper_tools.utils.HttpDownloader;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.JtXXPermissions;
import com.dorvevo.common.utils.GlobalCountUtil;
import com.dorvevo.common.utils.MyStatusBarUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;

public class HpBiaoQingBaoDetailActivity extends BaseMvvmActivity<ActivityHpBiaoQingBaoDetailBinding, BaseViewModel> {
    /**
     * The address that is shown and saved; it stays "" if reading the extras throws before it is
     * assigned.
     */
    private String imgUrl="";
    /**
     * Only the exact value 2 selects the branch where the extra is already a full address and the
     * title is changed; getInt gives 0 for a missing key, which falls through to the prefixed
     * form.
     */
    private int model=1;
    @Override
    public int initBR() {
        return 0;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_hp_biao_qing_bao_detail;
    }

    @Override
    protected void initView() {
        try {
            Bundle extras = getIntent().getExtras();
            model = extras.getInt("model");
            // The prefixed form is built first and is overwritten on the next lines when model is
            // 2.
            imgUrl = HpBiaoQingBaoUtil.HTTPS_URL_PREFIX + extras.getString("imgUrl");
            if (model==2){
                imgUrl = extras.getString("imgUrl");
                binding.customsTbTitle.setText("头像详情");
            }
        }catch (Exception e)
        {
            
        }
        MyStatusBarUtils.setStatusBar(this, "#FF6B3F");

        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);


        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Loaded after the extras are parsed, so it uses the final imgUrl.
        Glide.with(this).load(imgUrl).into(binding.detailImg);

        initGridRecyclerView();


        binding.detailSaveBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The save goes ahead only when this callback runs; the permission request and
                // download start from invoke.
                GlobalCountUtil.incrementAndJump(HpBiaoQingBaoDetailActivity.this, "激励视频", "插屏", new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        getPermission();
                        return null;
                    }
                });

            }
        });
    }

    private void getPermission() {

        ArrayList<String>permissions=new ArrayList<>();
        permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        JtXXPermissions.INSTANCE.requestPermission(HpBiaoQingBaoDetailActivity.this, "", permissions, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                try {
                    // The download runs on its own thread rather than inside the permission
                    // callback.
                    new DownFileThread().start();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                return null;
            }
        });

    }

    /**
     * Gridview相关
     */
    private List<String> allImageDataList; // 存储所有读取的图片数据
    /**
     * The adapter is given this same list, and the click handler looks items up in it by position,
     * so both must refer to one list.
     */
    private List<String> currentGridDataList; // 当前RecyclerView显示的数据
    private HpBiaoQingBaoImg1Adapter gridAdapter;



    private void initGridRecyclerView() {
        // 1. 从JSON读取所有图片数据
        allImageDataList = new ArrayList<>();
        currentGridDataList = new ArrayList<>();

        try {
            // 读取JSON字符串
            String json = BaseUtils.getJson("bqb.json", this);
            // 解析JSON数据
            JSONArray topLevelArray = new JSONArray(json);
            // The expected shape is an array of objects, each with a "sub" array of objects, each
            // of those with a "sub" array of image-name strings; all names are flattened into a
            // single list.
            for (int i = 0; i < topLevelArray.length(); i++) {
                JSONArray subLevelArray = topLevelArray.getJSONObject(i).getJSONArray("sub");
                for (int j = 0; j < subLevelArray.length(); j++) {
                    JSONArray imgArray = subLevelArray.getJSONObject(j).getJSONArray("sub");
                    for (int k = 0; k < imgArray.length(); k++) {
                        allImageDataList.add(imgArray.getString(k));
                    }
                }
            }
        } catch (Exception e) {
            // On a read or parse error, the names added before the failure remain, so the list may
            // be partial or empty.
            e.printStackTrace();
        }

        // 2. 打乱数据顺序
        Collections.shuffle(allImageDataList);

        // 3. 初始加载6条数据
        int loadCount = Math.min(6, allImageDataList.size()); // 确保不会超过数据总数
        // For example, 40 names give the first 6 after the shuffle, 4 names give all 4, and 0
        // names give an empty grid.
        currentGridDataList.addAll(allImageDataList.subList(0, loadCount));

        // 4. 配置RecyclerView
        gridAdapter = new HpBiaoQingBaoImg1Adapter();
        gridAdapter.setNewData(currentGridDataList);
        // With three columns, the six items make two rows.
        binding. gridRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.  gridRecyclerView.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String imgName = currentGridDataList.get(position);
                Glide.with(HpBiaoQingBaoDetailActivity.this).load(HpBiaoQingBaoUtil.HTTPS_URL_PREFIX+imgName).into(binding.detailImg);
                // Updating imgUrl here makes the save button download the image the user tapped.
                imgUrl=HpBiaoQingBaoUtil.HTTPS_URL_PREFIX+imgName;
            }
        });


    }
    class DownFileThread extends Thread
    {
        @Override
        public void run() {
            HttpDownloader httpDownloader = new HttpDownloader();
            // The address is read once when the thread starts, so a grid tap made during the
            // download does not change which file is fetched.
            String imgUrl = HpBiaoQingBaoDetailActivity.this.imgUrl;
            //获取文件的扩展名（文件名里没有点时为空）
            int dot = imgUrl.lastIndexOf(".");
            // The dot must come after the last slash: ".../a/b.gif" gives ".gif", while
            // ".../v1.2/pic" gives "".
            String extension = dot > imgUrl.lastIndexOf("/") ? imgUrl.substring(dot) : "";
            //下载文件
            int result = httpDownloader.downFile(imgUrl,
                    "Download/", System.currentTimeMillis()+extension);
            String text="";
            // Result 0 means saved, 1 means the file already exists, and any other value is
            // reported as a failure.
            if (result==0){
                text="下载成功，可从相册或者文件管理进入Download文件夹查看";
            }else if (result==1){
                text="文件已存在";
            }else{
                text="文件下载失败";
            }
            ToastUtils.showLong(text);


        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner that was loaded in initView.
        AdUtils.INSTANCE.destroyBannerAd();

    }

}
