/*
 * Hosts six tab fragments in one container and switches between them from a row of text tabs built
 * in code. onCreate registers each tab with addTab, which fixes its index and its fragment tag
 * "tab"+index, then calls selectTab(0) to show the first. selectTab hides any other visible
 * fragment and shows or adds the chosen one in a single synchronous transaction. The current field
 * and the tabs and tabViews lists, kept in the same order, track this state.
 */
package com.example.module_lzq_haibaohome2536;

import android.os.Bundle;
import android.view.View;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.example.module_lzq_haibaohome2536.fragment.Fragment_haibaohome;
import com.example.module_ly_homebianji.fragment.BianJIHomeFragment;
import com.example.module_dyk_forth.ui.ForthHomeFragment;
import com.example.module_ly_three.fragment.BianJIThreeFragment;
import com.example.module_dyk_host.ui.fragment.BianJITwoFragment;

import java.util.ArrayList;
import java.util.List;

/** The launcher: a bottom tab bar whose tabs show and hide the module homes in one container. */
public class MainActivity extends AppCompatActivity {
    /**
     * Index i in tabs, in tabViews and in the "tab"+i tag always refers to the same tab.
     */
    private final List<Fragment> tabs = new ArrayList<>();
    private final List<TextView> tabViews = new ArrayList<>();
    /**
     * -1 means nothing is selected yet, so the early return never skips the first selectTab(0).
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Pads the root by the system bar insets so content is not drawn under the status or
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Call order sets each index: this tab is 0 and the last is 5. All addTab calls must run
        // before selectTab, which reads tabs by index.
        addTab("首页", new HomeEntriesFragment());
        addTab("海报", new Fragment_haibaohome());
        addTab("编辑", new BianJIHomeFragment());
        addTab("日记", new ForthHomeFragment());
        addTab("贴纸", new BianJIThreeFragment());
        addTab("手帐", new BianJITwoFragment());
        selectTab(0);
    }

    /** Adds a tab; a fragment the FragmentManager restored under the tab's tag is reused. */
    private void addTab(String title, Fragment fragment) {
        int index = tabs.size();
        // After a recreation the FragmentManager already holds fragments under these tags. Reusing
        // them keeps selectTab from adding a second copy.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + index);
        tabs.add(restored != null ? restored : fragment);
        TextView tab = new TextView(this);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(15);
        // Each listener captures its own index, so the fourth view always calls selectTab(3).
        tab.setOnClickListener(v -> selectTab(index));
        ((LinearLayout) findViewById(R.id.ll_main_tabs)).addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        tabViews.add(tab);
    }

    void selectTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment other : tabs) {
            // Fragments that are not yet added, or are already hidden, need no hide.
            if (other != tabs.get(index) && other.isAdded() && !other.isHidden()) {
                transaction.hide(other);
            }
        }
        Fragment fragment = tabs.get(index);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // The first visit adds the fragment under its tag, which is the tag addTab looks for
            // after a recreation.
            transaction.add(R.id.fl_main_container, fragment, "tab" + index);
        }
        // commitNow applies the change before returning, so isAdded and isHidden are current on
        // the next selectTab.
        transaction.commitNow();
        current = index;
        // Example: selecting 2 marks view 2 selected and colours it #FF6B3F, while the other five
        // get #666666.
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).setSelected(i == index);
            tabViews.get(i).setTextColor(i == index ? Color.parseColor("#FF6B3F") : Color.parseColor("#666666"));
        }
    }
}
