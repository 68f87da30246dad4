/*
 * Shows one avatar image enlarged above a two-column grid of 14 images picked at random from a
 * remote JSON list, and lets the user save the enlarged image. initView first injects mIconurl,
 * loads it into the large view, builds the grid adapter, wires the click handlers, then starts the
 * fetch. When the fetch succeeds, iconUrls is filled and the adapter update is posted to the main
 * thread. Tapping a grid cell shows that image in the large view and makes it the save target.
 * Saving runs only inside the requestGallery callback and then the loadCountRewardVideoAd
 * callback; it then downloads the image and writes it as a .jpg.
 */
package com.dorvevo.module_wallpaper_tools.activity.touxiang;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.constant.AppConfig;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.utils.JtXXPermissions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.dorvevo.module_wallpaper_tools.R;
import com.dorvevo.module_wallpaper_tools.adapter.Adapter_touxiangxq;
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsActivityTouxiangxqLayoutBinding;
import com.dorvevo.module_wallpaper_tools.entity.Touxiang_bean;
import com.dorvevo.common.DownBitmap;
import com.dorvevo.module_wallpaper_tools.utils.Httputils;
import com.dorvevo.module_wallpaper_tools.utils.ImageLoader;
import com.dorvevo.module_wallpaper_tools.widget.GlideRoundTransform;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Activity_touxiangxq extends BaseMvvmActivity<WallpaperToolsActivityTouxiangxqLayoutBinding, BaseViewModel> {

    /**
     * Filled by ARouter.inject from the "mIconurl" Intent extra; stays "" when the extra is
     * absent.
     */
    public String mIconurl="";
    /**
     * Main-looper handler that getData uses to post the adapter update.
     */
    private Handler handler;
    private  Adapter_touxiangxq  adapterTouxiangxq;
    /**
     * A JSON array of Touxiang_bean; getData picks one entry by index and reads its sub_list.
     */
    private String touxiangURL = "https://static.app-host.example/app-static/动漫壁纸/动漫头像/动漫头像.json";
    /**
     * Null until a fetch succeeds; then a 14-element view over the shuffled sub_list.
     */
    private List<String> iconUrls;
    /**
     * 1 once any grid item has been tapped, which makes save use iconUrls.get(mPosition) instead of
     * mIconurl. It never goes back to 0.
     */
    private  int isself =0;
    /**
     * Index of the last tapped cell; read only while isself is 1.
     */
    private int mPosition;

    /**
     * Holds "no" or "yes" and is flipped by the like button; only that button's icon reflects it.
     */
    private  String   zan="no";
    @Override
    public int initLayout() {
        return R.layout.wallpaper_tools_activity_touxiangxq_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }
    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        // Must run before the Glide load below, because it sets mIconurl.
        ARouter.getInstance().inject(this);

        // The banner loaded here is released in onDestroy.
        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);
        handler = new Handler(Looper.getMainLooper());
        Glide.with(this)
                .load(AppConfig.serverUrl(mIconurl))
                .transform(new GlideRoundTransform(this,10))
                .into(binding.ivTouxiangxqIcon);

        // initAdapter must come before onClick, because onClick registers the item listener on
        // adapterTouxiangxq.
        initAdapter();

        onClick();


        // Index 0 selects the first category in the JSON array.
        getData(0);
    }

    private void initAdapter() {
        binding.rlcvTouxiangxq.setLayoutManager(new GridLayoutManager(this, 2));
        adapterTouxiangxq = new Adapter_touxiangxq();
        binding.rlcvTouxiangxq.setAdapter(adapterTouxiangxq);
    }

    private void onClick() {
        binding.ivTouxiangxqBack.setOnClickListener(view -> {
            finish();
        });
        binding.ivTouxiangxqZan.setOnClickListener(view -> {


            // Only "no" and "yes" are ever assigned, so each tap switches between the two icons.
            if(zan.equals("no")){
                zan="yes";
                binding.ivTouxiangxqZan.setImageResource(R.drawable.wallpaper_tools_a_bzck_ban_6);
            }else if(zan.equals("yes")){
                zan="no";
                binding.ivTouxiangxqZan.setImageResource(R.drawable.wallpaper_tools_a_txck_ban_4);
            }
        });

        binding.ivTouxiangxqCun.setOnClickListener(view -> {

            JtXXPermissions.INSTANCE.requestGallery(this, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    AdUtils.INSTANCE.loadCountRewardVideoAd(Activity_touxiangxq.this, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // iconUrls is only read after an item tap, and items exist only after
                            // iconUrls was loaded.
                            if(isself==1){
                                saveImage(iconUrls.get(mPosition));
                            }else
                                saveImage(mIconurl);
                            return null;
                        }
                    });
                    return null;
                }
            });
        });
        adapterTouxiangxq.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // From now on, save uses the tapped position instead of mIconurl.
                isself=1;
                mPosition=position;
                // Uses the same serverUrl mapping and radius as the adapter cell, so the large
                // view matches the tapped thumbnail.
                Glide.with(Activity_touxiangxq.this)
                        .load(AppConfig.serverUrl(iconUrls.get(position)))
                        .transform(new GlideRoundTransform(Activity_touxiangxq.this,10))
                        .into(binding.ivTouxiangxqIcon);

            }
        });
    }

    private void getData(int position) {
        Httputils.doGet(touxiangURL, new Httputils.onResponseListener() {
            @Override
            public void onSucess(String result) {
                Gson gson = new Gson();
                List<Touxiang_bean> list = gson.fromJson(result, new TypeToken<List<Touxiang_bean>>() {
                }.getType());
                // The position must be a valid index into the parsed array.
                List<String> sub_list = list.get(position).getSub_list();
                // The shuffle reorders the parsed list in place, so each load yields a different
                // selection; e.g. 40 URLs give a random 14.
                Collections.shuffle(sub_list);
                // sub_list needs at least 14 entries, and the result is a view backed by sub_list.
                iconUrls = sub_list.subList(0, 14);

                // The adapter is updated through the main-looper handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        adapterTouxiangxq.setNewData(iconUrls);
                    }
                });
            }

            @Override
            public void onError() {
                // Only a toast is shown; the grid stays empty and iconUrls stays null.
                Toaster.show("加载失败，请检查网络");
            }
        });

    }
    /**
     * Fetches the URL as a bitmap and writes it as a .jpg. A failed load or write is told to the
     * user.
     */
    private void saveImage(String bitmapUrl) {
        // The URL is mapped through AppConfig.serverUrl exactly as it is for display, so the saved
        // file is the image on screen.
        ImageLoader.getBitmapFromUrl(this, AppConfig.serverUrl(bitmapUrl), new ImageLoader.BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {

                try {
                    DownBitmap.saveBitmap2File(Activity_touxiangxq.this,bitmap,null,".jpg");
                } catch (IOException e) {
                    Toaster.show("保存失败");
                }
            }

            @Override
            public void onError(Exception e) {
                Toaster.show("下载失败");
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner loaded in initView.
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
