/*
 * Checks the launcher's poster tab, its two lists, the skill and creative group screens and their
 * two detail screens under Robolectric. Each test opens the tab through openPosterTab and clicks a
 * view of it. follow then takes the Intent that the clicked screen recorded, checks its target
 * class and builds the next screen from it. clickItem, items and text read lists and labels by
 * view id. clipboard reads what a copy row placed on the system clipboard.
 */
package com.example.module_lzq_haibaohome2536;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvevo.common.utils.MipmapUtilsFast;
import com.example.module_lzq_haibaohome2536.activity.Actiivty_chuangyixq;
import com.example.module_lzq_haibaohome2536.activity.Actiivty_chuanyi;
import com.example.module_lzq_haibaohome2536.activity.Actiivty_codexxq;
import com.example.module_lzq_haibaohome2536.activity.Actiivty_haibaodesign;
import com.example.module_lzq_haibaohome2536.bean.Chuanyibean;
import com.example.module_lzq_haibaohome2536.bean.Codexbean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** H1-H5: the poster tab, its skill and creative lists, and the two detail screens. */
@RunWith(RobolectricTestRunner.class)
public class HaibaohomeTest {
    /**
     * Set by openPosterTab; starts caused by taps on the tab are read from it.
     */
    private MainActivity main;

    /** The launcher with the 海报 tab selected; returns that tab's fragment. */
    private Fragment openPosterTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout tabs = main.findViewById(R.id.ll_main_tabs);
        // The tab is taken by index 1 and its label is checked first, so a reordered tab bar fails
        // here rather than clicking the wrong tab.
        assertEquals("海报", ((TextView) tabs.getChildAt(1)).getText().toString());
        tabs.getChildAt(1).performClick();
        // The tag tab1 matches the clicked index; the result is null if the launcher tags its
        // fragments another way.
        return main.getSupportFragmentManager().findFragmentByTag("tab1");
    }

    /** Clicks view id of the poster tab and opens the screen it starts. */
    private <T extends Activity> T openFromTab(int id, Class<T> screen) {
        // Each call builds a fresh launcher, so every test follows only one tab view.
        openPosterTab().requireView().findViewById(id).performClick();
        return follow(main, screen);
    }

    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Consumes the next started Intent of from; if nothing was started it is null and
        // getComponent throws NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built with the very Intent that was started, so its extras reach it just
        // as in a real start.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void clickItem(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Idling lets the list bind its rows before the holder is looked up; an unbound position
        // gives a null holder and the click throws.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> items(Activity activity, int listId) {
        // Unchecked: T is chosen by the caller, so a wrong element type fails only where an
        // element is used.
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) activity.findViewById(listId)).getAdapter()).getData();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip returns null when nothing was copied, so this throws in that case.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void posterTabShowsTheClaudeRowAndCodexGridOfFourEach() {
        Fragment home = openPosterTab();
        RecyclerView claude = home.requireView().findViewById(R.id.rlcv_haibaohomeclaude);
        RecyclerView codex = home.requireView().findViewById(R.id.rlcv_haibaohomecodex);
        // Both lists hold Codexbean; each is checked for four entries and its first repo.
        List<Codexbean> row = ((BaseQuickAdapter<Codexbean, ?>) claude.getAdapter()).getData();
        List<Codexbean> grid = ((BaseQuickAdapter<Codexbean, ?>) codex.getAdapter()).getData();
        assertEquals(4, row.size());
        assertEquals("claude-code-review", row.get(0).getRepo());
        assertEquals(4, grid.size());
        assertEquals("codex-cli-script", grid.get(0).getRepo());
        // Idle before reading holders so the row list has bound position 0.
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = claude.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_itemclaudetitle);
        assertEquals("claude-code-review", title.getText().toString());
        // an item of the row opens its prompt through the count gate
        claude.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Row 1's title and icon name must be passed as string extras to the prompt screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Actiivty_codexxq.class.getName(), intent.getComponent().getClassName());
        assertEquals("claude-refactor-step", intent.getStringExtra("title"));
        assertEquals("a11", intent.getStringExtra("Image"));
    }

    @Test
    public void codexMoreListsTheGroupToItsLastEntryAndOpensAPrompt() {
        Actiivty_haibaodesign group = openFromTab(R.id.iv_haibaohomecodexmore, Actiivty_haibaodesign.class);
        assertEquals("Codex", text(group, R.id.tv_titles));
        List<Codexbean> shown = items(group, R.id.rlcv_skill);
        // Four entries ending with the checked repo shows the group lists its entries through to
        // the last one.
        assertEquals(4, shown.size());
        assertEquals("codex-json-schema", shown.get(3).getRepo());
        clickItem(group, R.id.rlcv_skill, 3);
        // follow reads from the group activity, because the list click starts from there and not
        // from main.
        Actiivty_codexxq prompt = follow(group, Actiivty_codexxq.class);
        assertEquals("codex-json-schema", text(prompt, R.id.tv_chuangyixqname));
    }

    @Test
    public void skillPromptShowsItsTextAndIconAndCopiesThePrompt() {
        Actiivty_haibaodesign group = openFromTab(R.id.rl_haibaohomeskill1, Actiivty_haibaodesign.class);
        // Nine entries in this skill group.
        assertEquals(9, items(group, R.id.rlcv_skill).size());
        clickItem(group, R.id.rlcv_skill, 2);
        Actiivty_codexxq prompt = follow(group, Actiivty_codexxq.class);
        // The expected name and prompt come from the same adapter data the list shows.
        Codexbean entry = (Codexbean) items(group, R.id.rlcv_skill).get(2);
        assertEquals(entry.getRepo(), text(prompt, R.id.tv_chuangyixqname));
        assertEquals(entry.getPrompt(), text(prompt, R.id.tv_chuangyixqcontents));
        ImageView icon = prompt.findViewById(R.id.iv_chuangyiicon);
        // The icon must be created from the drawable that MipmapUtilsFast resolves for the name
        // a3.
        assertEquals(MipmapUtilsFast.getResourceId("a3"), shadowOf(icon.getDrawable()).getCreatedFromResId());
        prompt.findViewById(R.id.rl_chuangyixq_fuzhi).performClick();
        // The copy row must put the prompt text on the clipboard.
        assertEquals(entry.getPrompt(), clipboard());
    }

    @Test
    public void gardenSkillListsTheCreativeEntriesToTheLastAndOpensOne() {
        Actiivty_chuanyi list = openFromTab(R.id.rl_haibaohomeskill3, Actiivty_chuanyi.class);
        assertEquals("Garden Skill", text(list, R.id.tv_name));
        List<Chuanyibean> shown = items(list, R.id.rlcv_chuangyi);
        // Three entries; the last one's main title must reach the article screen.
        assertEquals(3, shown.size());
        assertEquals("阳台种菜", shown.get(2).getMain_title());
        clickItem(list, R.id.rlcv_chuangyi, 2);
        Actiivty_chuangyixq article = follow(list, Actiivty_chuangyixq.class);
        assertEquals("阳台种菜", text(article, R.id.tv_chuangyixqname));
    }

    @Test
    public void creativeArticleShowsTitlesPictureAndTextAndCopiesTheText() throws InterruptedException {
        Actiivty_chuanyi list = openFromTab(R.id.rl_haibaohomeskill2, Actiivty_chuanyi.class);
        assertEquals(9, items(list, R.id.rlcv_chuangyi).size());
        clickItem(list, R.id.rlcv_chuangyi, 0);
        Actiivty_chuangyixq article = follow(list, Actiivty_chuangyixq.class);
        Chuanyibean entry = (Chuanyibean) items(list, R.id.rlcv_chuangyi).get(0);
        assertEquals(entry.getMain_title(), text(article, R.id.tv_chuangyixqname));
        assertEquals(entry.getSub_title(), text(article, R.id.tv_chuangyixqname2));
        assertEquals(entry.getArticle_text(), text(article, R.id.tv_chuangyixqcontents));
        ImageView picture = article.findViewById(R.id.iv_chuangyiicon);
        // Polls up to 100 times with 50 ms sleeps, about 5 seconds; if the picture never loads,
        // the assertNotNull below fails.
        for (int i = 0; i < 100 && picture.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull("picture loaded from the content server", picture.getDrawable());
        article.findViewById(R.id.rl_chuangyixq_fuzhi).performClick();
        assertEquals(entry.getArticle_text(), clipboard());
    }
}
