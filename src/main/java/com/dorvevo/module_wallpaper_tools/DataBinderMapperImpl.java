/*
 * Resolves data-binding objects for this module's layouts. A layout resource id is first mapped
 * through INTERNAL_LAYOUT_ID_LOOKUP to an internal number from 1 to 16. The single-view
 * getDataBinder switches on that number, checks the root view's tag and builds the matching
 * binding class. getLayoutId works the other way, turning a tag string back into a resource id
 * through InnerLayoutIdLookup, and convertBrIdToString names the three bindable property ids. All
 * tables are static and filled once in static initializers, so every instance shares them, and
 * collectDependencies returns the mappers of other modules.
 */
package com.dorvevo.module_wallpaper_tools;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsActivityHpAiHuanLianDetailBindingImpl;
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsActivityHpBiaoQingBaoDetailBindingImpl;
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsActivityHpBiaoQingBaoListMainBindingImpl;
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsActivityHpImgAddWordMainBindingImpl;
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsActivityHpImgToGifMainBindingImpl;
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsActivityHpVideoToGifMainBindingImpl;
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsActivityPictureDetailsBindingImpl;
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsActivityTouxiangLayoutPageBindingImpl;
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsActivityTouxiangxqLayoutBindingImpl;
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsActivityWallpaperContainerBindingImpl;
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsFragmentBiaoqingbaoBindingImpl;
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsFragmentDtBindingImpl;
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsFragmentFenleiBindingImpl;
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsFragmentPicBizhipageBindingImpl;
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsFragmentTabBindingImpl;
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsFragmentTouxiangSubBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout takes matching edits in four places: a new LAYOUT_ constant, its entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and its tag in
 * InnerLayoutIdLookup. Leaving out the lookup entry or the case makes getDataBinder return null
 * for that layout, and leaving out the tag makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get yields 0 for an absent key, and
   * getDataBinder treats 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_WALLPAPERTOOLSACTIVITYHPAIHUANLIANDETAIL = 1;

  private static final int LAYOUT_WALLPAPERTOOLSACTIVITYHPBIAOQINGBAODETAIL = 2;

  private static final int LAYOUT_WALLPAPERTOOLSACTIVITYHPBIAOQINGBAOLISTMAIN = 3;

  private static final int LAYOUT_WALLPAPERTOOLSACTIVITYHPIMGADDWORDMAIN = 4;

  private static final int LAYOUT_WALLPAPERTOOLSACTIVITYHPIMGTOGIFMAIN = 5;

  private static final int LAYOUT_WALLPAPERTOOLSACTIVITYHPVIDEOTOGIFMAIN = 6;

  private static final int LAYOUT_WALLPAPERTOOLSACTIVITYPICTUREDETAILS = 7;

  private static final int LAYOUT_WALLPAPERTOOLSACTIVITYTOUXIANGLAYOUTPAGE = 8;

  private static final int LAYOUT_WALLPAPERTOOLSACTIVITYTOUXIANGXQLAYOUT = 9;

  private static final int LAYOUT_WALLPAPERTOOLSACTIVITYWALLPAPERCONTAINER = 10;

  private static final int LAYOUT_WALLPAPERTOOLSFRAGMENTBIAOQINGBAO = 11;

  private static final int LAYOUT_WALLPAPERTOOLSFRAGMENTDT = 12;

  private static final int LAYOUT_WALLPAPERTOOLSFRAGMENTFENLEI = 13;

  private static final int LAYOUT_WALLPAPERTOOLSFRAGMENTPICBIZHIPAGE = 14;

  private static final int LAYOUT_WALLPAPERTOOLSFRAGMENTTAB = 15;

  private static final int LAYOUT_WALLPAPERTOOLSFRAGMENTTOUXIANGSUB = 16;

  /**
   * Maps each R.layout resource id of this module to its internal number; the capacity of 16
   * matches the sixteen entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Resource ids are large and not contiguous, so they are keyed in a sparse array rather than
    // used as indexes; the values must stay distinct so that each switch case is reached by one
    // layout only.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_tools_activity_hp_ai_huan_lian_detail, LAYOUT_WALLPAPERTOOLSACTIVITYHPAIHUANLIANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_tools_activity_hp_biao_qing_bao_detail, LAYOUT_WALLPAPERTOOLSACTIVITYHPBIAOQINGBAODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_tools_activity_hp_biao_qing_bao_list_main, LAYOUT_WALLPAPERTOOLSACTIVITYHPBIAOQINGBAOLISTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_tools_activity_hp_img_add_word_main, LAYOUT_WALLPAPERTOOLSACTIVITYHPIMGADDWORDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_tools_activity_hp_img_to_gif_main, LAYOUT_WALLPAPERTOOLSACTIVITYHPIMGTOGIFMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_tools_activity_hp_video_to_gif_main, LAYOUT_WALLPAPERTOOLSACTIVITYHPVIDEOTOGIFMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_tools_activity_picture_details, LAYOUT_WALLPAPERTOOLSACTIVITYPICTUREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_tools_activity_touxiang_layout_page, LAYOUT_WALLPAPERTOOLSACTIVITYTOUXIANGLAYOUTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_tools_activity_touxiangxq_layout, LAYOUT_WALLPAPERTOOLSACTIVITYTOUXIANGXQLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_tools_activity_wallpaper_container, LAYOUT_WALLPAPERTOOLSACTIVITYWALLPAPERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_tools_fragment_biaoqingbao, LAYOUT_WALLPAPERTOOLSFRAGMENTBIAOQINGBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_tools_fragment_dt, LAYOUT_WALLPAPERTOOLSFRAGMENTDT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_tools_fragment_fenlei, LAYOUT_WALLPAPERTOOLSFRAGMENTFENLEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_tools_fragment_pic_bizhipage, LAYOUT_WALLPAPERTOOLSFRAGMENTPICBIZHIPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_tools_fragment_tab, LAYOUT_WALLPAPERTOOLSFRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_tools_fragment_touxiang_sub, LAYOUT_WALLPAPERTOOLSFRAGMENTTOUXIANGSUB);
  }

  /**
   * Builds the binding for a single root view: the layout id picks the case, and the view's tag
   * must equal the exact string listed for that layout in InnerLayoutIdLookup. For example,
   * R.layout.wallpaper_tools_fragment_dt looks up 12, case 12 accepts only
   * "layout/wallpaper_tools_fragment_dt_0", and the method returns a new
   * WallpaperToolsFragmentDtBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids that are not in the table, including those of other modules, come back as 0 and
    // skip straight to the final null, so this mapper answers only for the sixteen layouts it
    // lists.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's. A null view
      // passed with a foreign layout id therefore returns null, while one passed with a listed id
      // throws a NullPointerException here.
      final Object tag = view.getTag();
      // A missing tag is reported before the switch, so an untagged view fails the same way for
      // every listed layout instead of with that layout's own message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through into the next;
      // only an internal number with no case would reach the final null.
      switch(localizedLayoutId) {
        case  LAYOUT_WALLPAPERTOOLSACTIVITYHPAIHUANLIANDETAIL: {
          // The literal is the receiver of equals, so a tag of any other type simply compares
          // unequal. The match is exact, so a tag with the right name but a suffix other than _0
          // also fails.
          if ("layout/wallpaper_tools_activity_hp_ai_huan_lian_detail_0".equals(tag)) {
            return new WallpaperToolsActivityHpAiHuanLianDetailBindingImpl(component, view);
          }
          // The message includes the received tag, which sets a mismatched tag apart from a
          // missing tag; a missing tag has already thrown above.
          throw new IllegalArgumentException("The tag for wallpaper_tools_activity_hp_ai_huan_lian_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERTOOLSACTIVITYHPBIAOQINGBAODETAIL: {
          if ("layout/wallpaper_tools_activity_hp_biao_qing_bao_detail_0".equals(tag)) {
            return new WallpaperToolsActivityHpBiaoQingBaoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_tools_activity_hp_biao_qing_bao_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERTOOLSACTIVITYHPBIAOQINGBAOLISTMAIN: {
          if ("layout/wallpaper_tools_activity_hp_biao_qing_bao_list_main_0".equals(tag)) {
            return new WallpaperToolsActivityHpBiaoQingBaoListMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_tools_activity_hp_biao_qing_bao_list_main is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERTOOLSACTIVITYHPIMGADDWORDMAIN: {
          if ("layout/wallpaper_tools_activity_hp_img_add_word_main_0".equals(tag)) {
            return new WallpaperToolsActivityHpImgAddWordMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_tools_activity_hp_img_add_word_main is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERTOOLSACTIVITYHPIMGTOGIFMAIN: {
          if ("layout/wallpaper_tools_activity_hp_img_to_gif_main_0".equals(tag)) {
            return new WallpaperToolsActivityHpImgToGifMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_tools_activity_hp_img_to_gif_main is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERTOOLSACTIVITYHPVIDEOTOGIFMAIN: {
          if ("layout/wallpaper_tools_activity_hp_video_to_gif_main_0".equals(tag)) {
            return new WallpaperToolsActivityHpVideoToGifMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_tools_activity_hp_video_to_gif_main is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERTOOLSACTIVITYPICTUREDETAILS: {
          if ("layout/wallpaper_tools_activity_picture_details_0".equals(tag)) {
            return new WallpaperToolsActivityPictureDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_tools_activity_picture_details is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERTOOLSACTIVITYTOUXIANGLAYOUTPAGE: {
          if ("layout/wallpaper_tools_activity_touxiang_layout_page_0".equals(tag)) {
            return new WallpaperToolsActivityTouxiangLayoutPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_tools_activity_touxiang_layout_page is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERTOOLSACTIVITYTOUXIANGXQLAYOUT: {
          if ("layout/wallpaper_tools_activity_touxiangxq_layout_0".equals(tag)) {
            return new WallpaperToolsActivityTouxiangxqLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_tools_activity_touxiangxq_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERTOOLSACTIVITYWALLPAPERCONTAINER: {
          if ("layout/wallpaper_tools_activity_wallpaper_container_0".equals(tag)) {
            return new WallpaperToolsActivityWallpaperContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_tools_activity_wallpaper_container is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERTOOLSFRAGMENTBIAOQINGBAO: {
          if ("layout/wallpaper_tools_fragment_biaoqingbao_0".equals(tag)) {
            return new WallpaperToolsFragmentBiaoqingbaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_tools_fragment_biaoqingbao is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERTOOLSFRAGMENTDT: {
          if ("layout/wallpaper_tools_fragment_dt_0".equals(tag)) {
            return new WallpaperToolsFragmentDtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_tools_fragment_dt is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERTOOLSFRAGMENTFENLEI: {
          if ("layout/wallpaper_tools_fragment_fenlei_0".equals(tag)) {
            return new WallpaperToolsFragmentFenleiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_tools_fragment_fenlei is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERTOOLSFRAGMENTPICBIZHIPAGE: {
          if ("layout/wallpaper_tools_fragment_pic_bizhipage_0".equals(tag)) {
            return new WallpaperToolsFragmentPicBizhipageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_tools_fragment_pic_bizhipage is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERTOOLSFRAGMENTTAB: {
          if ("layout/wallpaper_tools_fragment_tab_0".equals(tag)) {
            return new WallpaperToolsFragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_tools_fragment_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERTOOLSFRAGMENTTOUXIANGSUB: {
          if ("layout/wallpaper_tools_fragment_touxiang_sub_0".equals(tag)) {
            return new WallpaperToolsFragmentTouxiangSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_tools_fragment_touxiang_sub is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Handles a layout with several root views. A null or empty array returns null, and a listed
   * layout whose first view has no tag throws. Every other input also returns null, because none
   * of the sixteen layouts is built from an array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array check comes first, so a null or empty array returns null even for a listed layout,
    // without touching the lookup table.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the tags of the later views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every listed layout whose first view is tagged, and for every unlisted layout.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder. For example, "layout/wallpaper_tools_fragment_tab_0"
   * becomes R.layout.wallpaper_tools_fragment_tab, which getDataBinder then maps to internal
   * number 15.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both return 0, so a caller cannot tell the two apart from the
    // result.
    if (tag == null) {
      return 0;
    }
    // The holder class, and with it its map, is initialized on the first use here, not when
    // DataBinderMapperImpl itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so an unknown tag is turned into 0 here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a bindable property id: 0 gives "_all", 1 gives "data" and 2 gives
   * "viewModel". Any other id yields null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding new mapper instances: one for the base-adapters library
   * and one each for two other module packages. The initial capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.dorvevo.lib_jtkj_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-id names read by convertBrIdToString, with the ids 0 to 2 as its keys.
   * It loads on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource map read by getLayoutId. Its keys must match the literals
   * tested in getDataBinder character for character, and its values must be keys of
   * INTERNAL_LAYOUT_ID_LOOKUP; otherwise a tag found here still fails there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each tag is "layout/" plus the layout name plus "_0", the same form that the switch cases
      // in getDataBinder demand.
      sKeys.put("layout/wallpaper_tools_activity_hp_ai_huan_lian_detail_0", com.dorvevo.module_wallpaper_tools.R.layout.wallpaper_tools_activity_hp_ai_huan_lian_detail);
      sKeys.put("layout/wallpaper_tools_activity_hp_biao_qing_bao_detail_0", com.dorvevo.module_wallpaper_tools.R.layout.wallpaper_tools_activity_hp_biao_qing_bao_detail);
      sKeys.put("layout/wallpaper_tools_activity_hp_biao_qing_bao_list_main_0", com.dorvevo.module_wallpaper_tools.R.layout.wallpaper_tools_activity_hp_biao_qing_bao_list_main);
      sKeys.put("layout/wallpaper_tools_activity_hp_img_add_word_main_0", com.dorvevo.module_wallpaper_tools.R.layout.wallpaper_tools_activity_hp_img_add_word_main);
      sKeys.put("layout/wallpaper_tools_activity_hp_img_to_gif_main_0", com.dorvevo.module_wallpaper_tools.R.layout.wallpaper_tools_activity_hp_img_to_gif_main);
      sKeys.put("layout/wallpaper_tools_activity_hp_video_to_gif_main_0", com.dorvevo.module_wallpaper_tools.R.layout.wallpaper_tools_activity_hp_video_to_gif_main);
      sKeys.put("layout/wallpaper_tools_activity_picture_details_0", com.dorvevo.module_wallpaper_tools.R.layout.wallpaper_tools_activity_picture_details);
      sKeys.put("layout/wallpaper_tools_activity_touxiang_layout_page_0", com.dorvevo.module_wallpaper_tools.R.layout.wallpaper_tools_activity_touxiang_layout_page);
      sKeys.put("layout/wallpaper_tools_activity_touxiangxq_layout_0", com.dorvevo.module_wallpaper_tools.R.layout.wallpaper_tools_activity_touxiangxq_layout);
      sKeys.put("layout/wallpaper_tools_activity_wallpaper_container_0", com.dorvevo.module_wallpaper_tools.R.layout.wallpaper_tools_activity_wallpaper_container);
      sKeys.put("layout/wallpaper_tools_fragment_biaoqingbao_0", com.dorvevo.module_wallpaper_tools.R.layout.wallpaper_tools_fragment_biaoqingbao);
      sKeys.put("layout/wallpaper_tools_fragment_dt_0", com.dorvevo.module_wallpaper_tools.R.layout.wallpaper_tools_fragment_dt);
      sKeys.put("layout/wallpaper_tools_fragment_fenlei_0", com.dorvevo.module_wallpaper_tools.R.layout.wallpaper_tools_fragment_fenlei);
      sKeys.put("layout/wallpaper_tools_fragment_pic_bizhipage_0", com.dorvevo.module_wallpaper_tools.R.layout.wallpaper_tools_fragment_pic_bizhipage);
      sKeys.put("layout/wallpaper_tools_fragment_tab_0", com.dorvevo.module_wallpaper_tools.R.layout.wallpaper_tools_fragment_tab);
      sKeys.put("layout/wallpaper_tools_fragment_touxiang_sub_0", com.dorvevo.module_wallpaper_tools.R.layout.wallpaper_tools_fragment_touxiang_sub);
    }
  }
}
