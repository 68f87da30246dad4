/*
 * Lists entries from the bundled JSON asset "创意图片.json" in a two-column grid and opens a detail
 * screen for a tapped one. initView shows the "type" extra as the title, creates the adapter, sets
 * the listeners, then loads the data. The type decides which slice of the parsed list is shown. A
 * tap passes the entry's four text fields to Actiivty_chuangyixq, but only through a callback
 * handed to GlobalCountUtil.incrementAndJump.
 */
package com.example.module_lzq_haibaohome2536.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_lzq_haibaohome2536.R;
import com.example.module_lzq_haibaohome2536.adapter.Adapter_chuangyi;
import com.example.module_lzq_haibaohome2536.bean.Chuanyibean;
import com.example.module_lzq_haibaohome2536.databinding.ActiivtyChuanyiLayoutBinding;
import com.example.module_lzq_haibaohome2536.utils.JsonUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.dorvevo.common.utils.GlobalCountUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Actiivty_chuanyi extends BaseMvvmActivity<ActiivtyChuanyiLayoutBinding, BaseViewModel> {
    private Adapter_chuangyi mAdapterChuangyi;
    /**
     * Holds the shown slice, not the whole asset, so adapter positions index it directly.
     */
    private List<Chuanyibean> mChuanyibeans;
    private String mType;

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    public int initLayout() {
        return R.layout.actiivty_chuanyi_layout;
    }

    @Override
    protected void initView() {
        mType = getIntent().getStringExtra("type");

        binding.tvName.setText(mType);
        // The adapter must exist before onclick sets its listener and getData gives it data.
        initAdapter();
        onclick();
        getData();

    }

    private void getData() {
        mChuanyibeans = JsonUtils.parseJsonFromAssets(this, "创意图片.json", Chuanyibean.class);
        // "Design Skill" keeps entries 0 to 8 and "Garden Skill" keeps entries 9 to the end. Any
        // other type keeps the full list. With 20 parsed entries that gives 9 and 11 items.
        // subList needs at least 9 entries, otherwise it throws IndexOutOfBoundsException.
        if (mType.equals("Design Skill")) {
            // subList returns a view backed by the parsed list, not a copy.
            mChuanyibeans = mChuanyibeans.subList(0, 9);
        } else if (mType.equals("Garden Skill")) {
            mChuanyibeans = mChuanyibeans.subList(9, mChuanyibeans.size());
        }
        mAdapterChuangyi.setNewData(mChuanyibeans);
    }

    private void onclick() {
        binding.ivChuangyiback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        mAdapterChuangyi.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The start of the detail activity sits inside invoke, so it happens only if and
                // when incrementAndJump calls it. The two string arguments are passed through as
                // given.
                GlobalCountUtil.incrementAndJump(
                        Actiivty_chuanyi.this,
                        "激励视频",
                        "插屏",
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                // position indexes mChuanyibeans when the callback runs. That list
                                // is the same slice the adapter shows.
                                startActivity(new Intent(Actiivty_chuanyi.this, Actiivty_chuangyixq.class)
                                        .putExtra("Article_text", mChuanyibeans.get(position).getArticle_text())
                                        .putExtra("Main_title", mChuanyibeans.get(position).getMain_title())
                                        .putExtra("Image", mChuanyibeans.get(position).getImage())
                                        .putExtra("Sub_title", mChuanyibeans.get(position).getSub_title()));
                                return null;
                            }
                        }
                );

            }
        });
    }

    private void initAdapter() {
        // Two columns per row.
        binding.rlcvChuangyi.setLayoutManager(new GridLayoutManager(this, 2));//网格布局，每行2个
        mAdapterChuangyi = new Adapter_chuangyi();
        binding.rlcvChuangyi.setAdapter(mAdapterChuangyi);
    }

}
