/*
 * Shows one entry's title and text from the "title" and "contents" extras, plus an image resolved
 * by name, using the same layout as Actiivty_chuangyixq. The copy button puts the text on the
 * clipboard through StringUtil.copy.
 */
package com.example.module_lzq_haibaohome2536.activity;

import android.view.View;
import android.widget.Toast;

import com.example.module_lzq_haibaohome2536.R;
import com.example.module_lzq_haibaohome2536.databinding.ActiivtyChuangyixqLayoutBinding;
import com.example.module_lzq_haibaohome2536.utils.StringUtil;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.BaseUtils;
import com.dorvevo.common.utils.MipmapUtilsFast;

public class Actiivty_codexxq extends BaseMvvmActivity<ActiivtyChuangyixqLayoutBinding, BaseViewModel> {
    private String mTitle;
    private String mContents;
    private String mImage;

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    public int initLayout() {
        // Shares actiivty_chuangyixq_layout, so the binding fields are the same. tvChuangyixqname2
        // is not set here and keeps what the layout gives it.
        return R.layout.actiivty_chuangyixq_layout;
    }

    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(Actiivty_codexxq.this);
        mTitle = getIntent().getStringExtra("title");
        mContents = getIntent().getStringExtra("contents");
        // Here "Image" holds a resource name, taken from Codexbean.getImage_id by the caller, not
        // a URL.
        mImage = getIntent().getStringExtra("Image");
        onclick();
        setData();

    }

    private void setData() {
        binding.tvChuangyixqname.setText(mTitle);
        binding.tvChuangyixqcontents.setText(mContents);
        //通过名称获取资源id
        int resourceId = MipmapUtilsFast.getResourceId(mImage);
        binding.ivChuangyiicon.setImageResource(resourceId);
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
                // Copies mContents, the same text shown in tvChuangyixqcontents.
                StringUtil.copy(mContents, Actiivty_codexxq.this);
                Toast.makeText(Actiivty_codexxq.this, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
