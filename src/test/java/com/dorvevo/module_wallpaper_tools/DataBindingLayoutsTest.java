/*
 * Inflates each listed layout through DataBindingUtil and checks two things. The binding returned
 * must be exactly the expected generated Impl class. Every public View field declared by that
 * class's abstract parent must be filled. A layout the mapper doesn't know, or a view field left
 * null, fails with a message naming the class or field.
 */
package com.dorvevo.module_wallpaper_tools;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.dorvevo.module_wallpaper_tools.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(AndroidJUnit4.class)
public class DataBindingLayoutsTest {

    /** Each data-binding layout of the module's mapper, through the app's root mapper. */
    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithEveryView() throws Exception {
        // The layouts are inflated under an AppCompat theme so the theme attributes they reference
        // resolve.
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Pairs of layout id and the binding class DataBindingUtil must return for it; a layout
        // added to the module's mapper needs a row here to be covered.
        Object[][] layouts = {
                {R.layout.wallpaper_tools_activity_hp_ai_huan_lian_detail, WallpaperToolsActivityHpAiHuanLianDetailBindingImpl.class},
                {R.layout.wallpaper_tools_activity_hp_biao_qing_bao_detail, WallpaperToolsActivityHpBiaoQingBaoDetailBindingImpl.class},
                {R.layout.wallpaper_tools_activity_hp_biao_qing_bao_list_main, WallpaperToolsActivityHpBiaoQingBaoListMainBindingImpl.class},
                {R.layout.wallpaper_tools_activity_hp_img_add_word_main, WallpaperToolsActivityHpImgAddWordMainBindingImpl.class},
                {R.layout.wallpaper_tools_activity_hp_img_to_gif_main, WallpaperToolsActivityHpImgToGifMainBindingImpl.class},
                {R.layout.wallpaper_tools_activity_hp_video_to_gif_main, WallpaperToolsActivityHpVideoToGifMainBindingImpl.class},
                {R.layout.wallpaper_tools_activity_picture_details, WallpaperToolsActivityPictureDetailsBindingImpl.class},
                {R.layout.wallpaper_tools_activity_touxiang_layout_page, WallpaperToolsActivityTouxiangLayoutPageBindingImpl.class},
                {R.layout.wallpaper_tools_activity_touxiangxq_layout, WallpaperToolsActivityTouxiangxqLayoutBindingImpl.class},
                {R.layout.wallpaper_tools_activity_wallpaper_container, WallpaperToolsActivityWallpaperContainerBindingImpl.class},
                {R.layout.wallpaper_tools_fragment_biaoqingbao, WallpaperToolsFragmentBiaoqingbaoBindingImpl.class},
                {R.layout.wallpaper_tools_fragment_dt, WallpaperToolsFragmentDtBindingImpl.class},
                {R.layout.wallpaper_tools_fragment_fenlei, WallpaperToolsFragmentFenleiBindingImpl.class},
                {R.layout.wallpaper_tools_fragment_pic_bizhipage, WallpaperToolsFragmentPicBizhipageBindingImpl.class},
                {R.layout.wallpaper_tools_fragment_tab, WallpaperToolsFragmentTabBindingImpl.class},
                {R.layout.wallpaper_tools_fragment_touxiang_sub, WallpaperToolsFragmentTouxiangSubBindingImpl.class},
        };
        for (Object[] layout : layouts) {
            // A null parent with attachToRoot false returns the root unattached; DataBindingUtil
            // gives null when no mapper recognises the layout.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (int) layout[0], null, false);
            Class<?> impl = (Class<?>) layout[1];
            // Comparing against null instead of calling getClass on it turns an unmapped layout
            // into an assertion failure rather than a NullPointerException.
            assertSame(impl, binding == null ? null : binding.getClass());
            // The view fields are declared on the abstract parent, as titleBar is on
            // BaseActivityWebViewBinding for BaseActivityWebViewBindingImpl; getDeclaredFields
            // leaves out ViewDataBinding's own fields.
            for (Field field : impl.getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(impl.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
