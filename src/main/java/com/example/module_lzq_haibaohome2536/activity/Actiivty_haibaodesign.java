/*
 * Lists entries from the asset "skill资源.json" in a two-column grid and opens Actiivty_codexxq for
 * a tapped entry. Only the part of the list that matches the "type" extra is shown. initView sets
 * the title, builds the adapter, sets its click listener and then loads the data. The click hands
 * navigation to GlobalCountUtil.incrementAndJump as a callback, which passes the entry's repo,
 * prompt and image id.
 */
package com.example.module_lzq_haibaohome2536.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_lzq_haibaohome2536.R;
import com.example.module_lzq_haibaohome2536.adapter.Adapter_codex;
import com.example.module_lzq_haibaohome2536.bean.Codexbean;
import com.example.module_lzq_haibaohome2536.databinding.ActivityHaibaodesignLayoutBinding;
import com.example.module_lzq_haibaohome2536.utils.JsonUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.dorvevo.common.utils.GlobalCountUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Actiivty_haibaodesign extends BaseMvvmActivity<ActivityHaibaodesignLayoutBinding, BaseViewModel> {
    private Adapter_codex mAdapterCodex;
    /**
     * The shown slice; adapter positions index it directly.
     */
    private List<Codexbean> mCodexbeans;
    private String mType;

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_haibaodesign_layout;
    }

    @Override
    protected void initView() {
        mType = getIntent().getStringExtra("type");
        binding.tvTitles.setText(mType);
        // The adapter must exist before onclick attaches its listener and getData fills it.
        initAdapter();
        onclick();
        getData();
    }

    private void getData() {
        mCodexbeans = JsonUtils.parseJsonFromAssets(this, "skill资源.json", Codexbean.class);
        // Three type strings pick entries 0 to 8, 9 to 17, and 18 to the end. Any other type shows
        // the whole list. The second slice needs at least 18 entries, otherwise subList throws.
        // With 25 entries, for example, the slices hold 9, 9 and 7 items.
        if (mType.equals("海报Taste Skill")){
            mCodexbeans = mCodexbeans.subList(0, 9);
        }else if (mType.equals("Claude Code")){
            mCodexbeans = mCodexbeans.subList(9, 18);
        }else if (mType.equals("Codex")){
            mCodexbeans = mCodexbeans.subList(18, mCodexbeans.size());
        }
        mAdapterCodex.setNewInstance(mCodexbeans);
    }

    private void onclick() {

        mAdapterCodex.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Navigation sits inside invoke, so Actiivty_codexxq opens only if and when
                // incrementAndJump calls it.
                GlobalCountUtil.incrementAndJump(
                        Actiivty_haibaodesign.this,
                        "激励视频",
                        "插屏",
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                // The extras are keyed "title", "contents" and "Image", as
                                // Actiivty_codexxq reads them. position is read from mCodexbeans
                                // when the callback runs.
                                startActivity(new Intent(Actiivty_haibaodesign.this, Actiivty_codexxq.class)
                                        .putExtra("title", mCodexbeans.get(position).getRepo())
                                        .putExtra("contents", mCodexbeans.get(position).getPrompt())
                                        .putExtra("Image", mCodexbeans.get(position).getImage_id()));
                                return null;
                            }
                        }
                );
            }
        });
    }

    private void initAdapter() {
        // Two columns per row.
        binding.rlcvSkill.setLayoutManager(new GridLayoutManager(this, 2));//网格布局，每行2个
        mAdapterCodex = new Adapter_codex();
        binding.rlcvSkill.setAdapter(mAdapterCodex);
    }
}
