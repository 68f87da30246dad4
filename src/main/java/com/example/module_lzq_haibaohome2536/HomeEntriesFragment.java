/*
 * A fragment that builds a vertical list of buttons in code, with no layout file, and wraps the
 * list in a ScrollView. onCreateView creates the list first, and each addEntry call then appends
 * one button that starts a fixed Intent. Six entries open activities from the wallpaper tools
 * module, and one opens WebViewActivity with the privacy URL as an extra.
 */
package com.example.module_lzq_haibaohome2536;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorvevo.module_wallpaper_tools.activity.HpBiaoQingBaoListMainActivity;
import com.dorvevo.module_wallpaper_tools.activity.WallpaperContainerActivity;
import com.dorvevo.module_wallpaper_tools.activity.git.HpImgToGifMainActivity;
import com.dorvevo.module_wallpaper_tools.activity.allbizi.ClassifyActivity;
import com.dorvevo.module_wallpaper_tools.activity.head.HeadPortraitMakeActivity;
import com.dorvevo.module_wallpaper_tools.activity.touxiang.TouXiangPageActivity;
import com.torvato.lib_base.activity.WebViewActivity;
import com.torvato.lib_base.constant.AppConfig;

/** The launcher's "首页" tab: an entry for each top-level screen that no module home opens. */
public class HomeEntriesFragment extends Fragment {
    /**
     * Set in onCreateView before any addEntry call. addEntry adds its buttons to this field, so
     * calling it earlier would fail on null.
     */
    private LinearLayout list;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels and truncates the result. For example, a density of 2.0 gives
        // 32 px and 1.5 gives 24 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        list.setPadding(padding, padding, padding, padding);
        addEntry("壁纸", new Intent(requireContext(), WallpaperContainerActivity.class));
        addEntry("表情包", new Intent(requireContext(), HpBiaoQingBaoListMainActivity.class));
        addEntry("头像", new Intent(requireContext(), TouXiangPageActivity.class));
        addEntry("头像制作", new Intent(requireContext(), HeadPortraitMakeActivity.class));
        addEntry("全部壁纸", new Intent(requireContext(), ClassifyActivity.class));
        addEntry("图片转GIF", new Intent(requireContext(), HpImgToGifMainActivity.class));
        // WebViewActivity receives the page to load through the "url" extra, taken from
        // AppConfig's privacy value.
        addEntry("隐私政策", new Intent(requireContext(), WebViewActivity.class).putExtra("url", AppConfig.INSTANCE.getPRIVACY_URL()));
        // The ScrollView takes the list as its only child, so entries that don't fit on the screen
        // can be scrolled into view.
        ScrollView scrollView = new ScrollView(requireContext());
        scrollView.addView(list);
        return scrollView;
    }

    private void addEntry(String title, Intent intent) {
        Button entry = new Button(requireContext());
        entry.setText(title);
        // The lambda captures this entry's own Intent, so every tap starts the same screen.
        entry.setOnClickListener(v -> startActivity(intent));
        // Full width and wrap-content height give stacked buttons that span the padded list.
        list.addView(entry, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
