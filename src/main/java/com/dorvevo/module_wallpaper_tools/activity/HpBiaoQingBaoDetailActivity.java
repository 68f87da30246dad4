/*
 * Shows one image loaded with Glide from a URL given in the intent extras, and saves it to the
 * Download folder after the gallery permission is granted. In model 1 the passed value is a
 * relative path joined to HpBiaoQingBaoUtil.HTTPS_URL_PREFIX. In model 2 it is a full URL and the
 * title changes. The save runs on a worker thread and names the file by the current time in
 * milliseconds.
 */
package com.dorvevo.module_wallpaper_tools.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.JtXXPermissions;
import com.dorvevo.module_wallpaper_tools.R;
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsActivityHpBiaoQingBaoDetailBinding;
import com.dorvevo.module_wallpaper_tools.utils.BaseUtils;
import com.dorvevo.module_wallpaper_tools.utils.HpBiaoQingBaoUtil;
import com.dorvevo.module_wallpaper_tools.utils.HttpDownloader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HpBiaoQingBaoDetailActivity extends BaseMvvmActivity<WallpaperToolsActivityHpBiaoQingBaoDetailBinding, BaseViewModel> {
    private String imgUrl = "";
    private int model = 1;

    @Override
    public int initLayout() {
        return R.layout.wallpaper_tools_activity_hp_biao_qing_bao_detail;
    }

    @Override
    protected void initView() {
        try {
            Bundle mBundle = getIntent().getExtras();
            model = mBundle.getInt("model");
            imgUrl = HpBiaoQingBaoUtil.HTTPS_URL_PREFIX + mBundle.getString("imgUrl");
            if (model == 2) {
                // Model 2 replaces the prefixed value with the raw extra.
                imgUrl = mBundle.getString("imgUrl");
                binding.customsTbTitle.setText("头像详情");
            }
        } catch (Exception exception) {

        }
        BaseUtils.setStatusBar(this, 0xFFFFC94E);

        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Glide.with(this).load(imgUrl).into(binding.detailImg);
        binding.detailSaveBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPermission();
            }
        });
    }

    private void getPermission() {
        JtXXPermissions.INSTANCE.requestGallery(this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                new DownFileThread().start();
                return null;
            }
        });
    }

    class DownFileThread extends Thread {
        @Override
        public void run() {
            HttpDownloader httpDownloader = new HttpDownloader();
            // Extension including the dot, e.g. ".../a.gif" gives ".gif"; none when the file name
            // has no dot.
            int dot = imgUrl.lastIndexOf(".");
            String suffix = dot > imgUrl.lastIndexOf("/") ? imgUrl.substring(dot) : "";
            // A timestamp name means repeated saves write new files instead of hitting the
            // "already exists" result.
            int result = httpDownloader.downFile(imgUrl, "Download/", String.valueOf(System.currentTimeMillis()) + suffix);
            // Maps 0 to success, 1 to already exists, and any other value to failure.
            ToastUtils.showLong(result == 0 ? "下载成功，可从相册或者文件管理进入Download文件夹查看" : result == 1 ? "文件已存在" : "文件下载失败");
        }
    }

    @Override
    public int initBR() {
        return 0;
    }
}
