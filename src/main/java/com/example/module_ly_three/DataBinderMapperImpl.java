/*
 * Resolves layout resource ids and view tags to the binding classes of five data-bound layouts. A
 * lookup table first turns a resource id into a private index from 1 to 5. getDataBinder then
 * checks the root view's tag against the expected name and builds the matching binding, throwing
 * when the tag is missing or different. getLayoutId does the reverse lookup from tag to resource
 * id, and convertBrIdToString turns BR ids into names.
 */
package com.example.module_ly_three;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_ly_three.databinding.ActivityBiaoqimoreLayoutBindingImpl;
import com.example.module_ly_three.databinding.ActivityBiaoqingbaomoresLayoutBindingImpl;
import com.example.module_ly_three.databinding.ActivityHpBiaoQingBaoDetailBindingImpl;
import com.example.module_ly_three.databinding.ActivityHpQuTuType2BindingImpl;
import com.example.module_ly_three.databinding.ThreeFragmentBianjiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBIAOQIMORELAYOUT = 1;

  private static final int LAYOUT_ACTIVITYBIAOQINGBAOMORESLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYHPBIAOQINGBAODETAIL = 3;

  private static final int LAYOUT_ACTIVITYHPQUTUTYPE2 = 4;

  private static final int LAYOUT_THREEFRAGMENTBIANJI = 5;

  /**
   * Maps R.layout values to the private indexes above. A layout absent here, such as
   * base_load_dialog, reads back as 0 from SparseIntArray.get, and the callers treat 0 as unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_biaoqimore_layout, LAYOUT_ACTIVITYBIAOQIMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_biaoqingbaomores_layout, LAYOUT_ACTIVITYBIAOQINGBAOMORESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_biao_qing_bao_detail, LAYOUT_ACTIVITYHPBIAOQINGBAODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_qu_tu_type2, LAYOUT_ACTIVITYHPQUTUTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.three_fragment_bianji, LAYOUT_THREEFRAGMENTBIANJI);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Index 0 means the layout is not one of the five, so the method returns null without reading
    // the view; for example R.layout.base_load_dialog yields 0 and then null.
    if(localizedLayoutId > 0) {
      // The tag is read only for a known layout, and a null tag is an error rather than a null
      // result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBIAOQIMORELAYOUT: {
          // The tag must equal this exact string, including the _0 suffix; a view whose tag names
          // another layout passes the index check but throws IllegalArgumentException here.
          if ("layout/activity_biaoqimore_layout_0".equals(tag)) {
            return new ActivityBiaoqimoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_biaoqimore_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIAOQINGBAOMORESLAYOUT: {
          if ("layout/activity_biaoqingbaomores_layout_0".equals(tag)) {
            return new ActivityBiaoqingbaomoresLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_biaoqingbaomores_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPBIAOQINGBAODETAIL: {
          if ("layout/activity_hp_biao_qing_bao_detail_0".equals(tag)) {
            return new ActivityHpBiaoQingBaoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_biao_qing_bao_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPQUTUTYPE2: {
          if ("layout/activity_hp_qu_tu_type2_0".equals(tag)) {
            return new ActivityHpQuTuType2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_qu_tu_type2 is invalid. Received: " + tag);
        }
        case  LAYOUT_THREEFRAGMENTBIANJI: {
          if ("layout/three_fragment_bianji_0".equals(tag)) {
            return new ThreeFragmentBianjiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for three_fragment_bianji is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout with a tagged first view still reaches the
      // null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    // Example: layout/three_fragment_bianji_0 gives R.layout.three_fragment_bianji, while an
    // unlisted tag gives a null Integer that is returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unregistered id, so 1 gives data while 3 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the five dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.dorvevo.lib_jtkj_common.DataBinderMapperImpl());
    result.add(new com.dorvevo.module_wallpaper_tools.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for BR ids 0 to 2 and is initialised only when convertBrIdToString first reads
   * it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so both tables must
     * change together when a layout is added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_biaoqimore_layout_0", R.layout.activity_biaoqimore_layout);
      sKeys.put("layout/activity_biaoqingbaomores_layout_0", R.layout.activity_biaoqingbaomores_layout);
      sKeys.put("layout/activity_hp_biao_qing_bao_detail_0", R.layout.activity_hp_biao_qing_bao_detail);
      sKeys.put("layout/activity_hp_qu_tu_type2_0", R.layout.activity_hp_qu_tu_type2);
      sKeys.put("layout/three_fragment_bianji_0", R.layout.three_fragment_bianji);
    }
  }
}
