/*
 * Detail screen for one entry. initView reads four string extras, wires the back and copy buttons,
 * then fills the title, subtitle and article text. It also loads a rounded image with Glide from
 * the URL that AppConfig.serverUrl builds from the "Image" extra.
 */
package com.example.module_lzq_haibaohome2536.activity;

import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.module_lzq_haibaohome2536.R;
import com.example.module_lzq_haibaohome2536.databinding.ActiivtyChuangyixqLayoutBinding;
import com.dorvevo.module_wallpaper_tools.widget.GlideRoundTransform;
import com.example.module_lzq_haibaohome2536.utils.StringUtil;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.constant.AppConfig;
import com.torvato.lib_base.model.BaseViewModel;

public class Actiivty_chuangyixq extends BaseMvvmActivity<ActiivtyChuangyixqLayoutBinding, BaseViewModel> {
    private String mMain_title;
    private String mSub_title;
    private String mImage;
    private String mArticle_text;

    @Override
    public int initBR() {
        // Returns 0, the value of BR._all.
        return 0;
    }

    @Override
    public int initLayout() {
        return R.layout.actiivty_chuangyixq_layout;
    }

    @Override
    protected void initView() {
        // These keys match the extras Actiivty_chuanyi puts. A key that is absent leaves its field
        // null.
        mArticle_text = getIntent().getStringExtra("Article_text");
        mMain_title = getIntent().getStringExtra("Main_title");
        mImage = getIntent().getStringExtra("Image");
        mSub_title = getIntent().getStringExtra("Sub_title");
        // The copy handler reads mArticle_text only when clicked, so it copies whatever text
        // setData shows.
        onclick();
        setData();

    }

    private void setData() {
        binding.tvChuangyixqname.setText(mMain_title);
        binding.tvChuangyixqname2.setText(mSub_title);
        binding.tvChuangyixqcontents.setText(mArticle_text);
        Glide.with(this)
                .load(AppConfig.serverUrl(mImage))
                .transform(new GlideRoundTransform(this, 5))
                .into(binding.ivChuangyiicon);
    }

    private void onclick() {
        binding.ivChuangyixqback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.rlChuangyixqFuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the article text with StringUtil.copy, then shows a short toast.
                StringUtil.copy(mArticle_text, Actiivty_chuangyixq.this);
                Toast.makeText(Actiivty_chuangyixq.this, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
