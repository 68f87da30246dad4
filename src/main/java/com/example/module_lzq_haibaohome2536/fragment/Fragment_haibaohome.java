/*
 * Builds a home screen with a banner ad container, three fixed entry rows, two "more" buttons and
 * two short lists drawn from a JSON asset. initView loads the banner and hides its container for
 * two channels. It then creates the adapters, registers click handlers and fills the lists, in
 * that order, because both the handlers and setNewInstance need the adapters to exist. Row and
 * button taps open activities with a "type" extra, while list item taps go through
 * GlobalCountUtil.incrementAndJump and open a detail activity only from its callback. The banner
 * is destroyed in onDestroy.
 */
package com.example.module_lzq_haibaohome2536.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_lzq_haibaohome2536.R;
import com.example.module_lzq_haibaohome2536.activity.Actiivty_chuanyi;
import com.example.module_lzq_haibaohome2536.activity.Actiivty_codexxq;
import com.example.module_lzq_haibaohome2536.activity.Actiivty_haibaodesign;
import com.example.module_lzq_haibaohome2536.adapter.Adapter_claude;
import com.example.module_lzq_haibaohome2536.adapter.Adapter_codex;
import com.example.module_lzq_haibaohome2536.bean.Codexbean;
import com.example.module_lzq_haibaohome2536.databinding.FragmentHaibahomeLayoutBinding;
import com.example.module_lzq_haibaohome2536.utils.JsonUtils;
import com.torvato.lib_base.constant.AppConfig;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.dorvevo.common.utils.GlobalCountUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Fragment_haibaohome extends BaseMvvmFragment<FragmentHaibahomeLayoutBinding, BaseViewModel> {

    private Adapter_claude mAdapterClaude;
    /**
     * Holds the full parsed list. The two lists below are subList views over it, so they share its
     * elements and become invalid if it is structurally changed.
     */
    private List<Codexbean> mCodexbeans;
    private List<Codexbean> mClaudeEntries;
    private List<Codexbean> mCodexEntries;
    private Adapter_codex mAdapterCodex;

    @Override
    protected int initLayout() {
        return R.layout.fragment_haibahome_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        AdUtils.INSTANCE.loadBannerAd(requireActivity(), binding.informationFlowContainer);
        // The banner load is requested before this check, so for channel WDJ or BD the container
        // is hidden rather than the load being skipped.
        if (AppConfig.APP_UMENG_CHANNEL.equals("WDJ") || AppConfig.APP_UMENG_CHANNEL.equals("BD") ) {
            binding.informationFlowContainer.setVisibility(View.GONE);
        } else {
            binding.informationFlowContainer.setVisibility(View.VISIBLE);
        }
        initAdapter();
        onclick();
        getData();
    }

    private void getData() {
        mCodexbeans = JsonUtils.parseJsonFromAssets(requireActivity(), "skill资源.json", Codexbean.class);
        // subList(9, 13) takes indexes 9 to 12, four entries, and subList(18, 22) takes 18 to 21,
        // four more. The asset must parse to at least 22 entries, or this throws
        // IndexOutOfBoundsException.
        mClaudeEntries = mCodexbeans.subList(9, 13);
        mCodexEntries = mCodexbeans.subList(18, 22);
        mAdapterClaude.setNewInstance(mClaudeEntries);
        mAdapterCodex.setNewInstance(mCodexEntries);
    }

    private void onclick() {
        binding.rlHaibaohomeskill1.setOnClickListener(view->{
            startActivity(new Intent(requireActivity(), Actiivty_haibaodesign.class).putExtra("type","海报Taste Skill"));
        });
        binding.rlHaibaohomeskill2.setOnClickListener(view->{
            startActivity(new Intent(requireActivity(), Actiivty_chuanyi.class).putExtra("type","Design Skill"));
        });
        binding.rlHaibaohomeskill3.setOnClickListener(view->{
            startActivity(new Intent(requireActivity(), Actiivty_chuanyi.class).putExtra("type","Garden Skill"));
        });

        binding.ivHaibaohomeclaudemore.setOnClickListener(view->{
            startActivity(new Intent(requireActivity(), Actiivty_haibaodesign.class).putExtra("type","Claude Code"));
        });
        binding.ivHaibaohomecodexmore.setOnClickListener(view->{
            startActivity(new Intent(requireActivity(), Actiivty_haibaodesign.class).putExtra("type","Codex"));
        });
        // position indexes mClaudeEntries directly. This lines up because the same list was handed
        // to this adapter in getData.
        mAdapterClaude.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                GlobalCountUtil.incrementAndJump(requireActivity(), "激励视频", "插屏", new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Runs only when incrementAndJump invokes this callback; the null return
                        // satisfies the Function0<Unit> contract. The title, contents and Image
                        // extras come from the tapped entry's repo, prompt and image id.
                        startActivity(new Intent(requireActivity(), Actiivty_codexxq.class)
                                .putExtra("title", mClaudeEntries.get(position).getRepo())
                                .putExtra("contents", mClaudeEntries.get(position).getPrompt())
                                .putExtra("Image", mClaudeEntries.get(position).getImage_id()));                        return null;
                    }
                });
            }
        });
        // Follows the same flow as the list above, but reads from mCodexEntries so positions match
        // this adapter's data.
        mAdapterCodex.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                GlobalCountUtil.incrementAndJump(requireActivity(), "激励视频", "插屏", new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        startActivity(new Intent(requireActivity(), Actiivty_codexxq.class)
                                .putExtra("title", mCodexEntries.get(position).getRepo())
                                .putExtra("contents", mCodexEntries.get(position).getPrompt())
                                .putExtra("Image", mCodexEntries.get(position).getImage_id()));                        return null;
                    }
                });
            }
        });
    }

    private void initAdapter() {
        // Lays the first list out as a single horizontal row. The second list uses a two-column
        // grid, so its four entries fill two rows of two.
        binding.rlcvHaibaohomeclaude.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL,false));
        mAdapterClaude = new Adapter_claude();
        binding.rlcvHaibaohomeclaude.setAdapter(mAdapterClaude);
        binding.rlcvHaibaohomecodex.setLayoutManager(new GridLayoutManager(requireActivity(),2));
        mAdapterCodex = new Adapter_codex();
        binding.rlcvHaibaohomecodex.setAdapter(mAdapterCodex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner whose load was requested in initView, after the base class teardown
        // has run.
        AdUtils.INSTANCE.destroyBannerAd();
    }

    @Override
    protected int initBR() {
        return 0;
    }
}
