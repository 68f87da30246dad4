/*
 * Resolves data binding classes for this module's four layouts. getDataBinder maps an inflated
 * layout's resource id to a local case number, checks the root view's tag, and builds the matching
 * generated binding. getLayoutId and convertBrIdToString answer the reverse lookups from two
 * tables that are loaded only when first needed. collectDependencies lists the mappers of the
 * libraries this module binds against, so lookups for their layouts can go to them.
 */
package com.example.module_lzq_haibaohome2536;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_haibaohome2536.databinding.ActiivtyChuangyixqLayoutBindingImpl;
import com.example.module_lzq_haibaohome2536.databinding.ActiivtyChuanyiLayoutBindingImpl;
import com.example.module_lzq_haibaohome2536.databinding.ActivityHaibaodesignLayoutBindingImpl;
import com.example.module_lzq_haibaohome2536.databinding.FragmentHaibahomeLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIIVTYCHUANGYIXQLAYOUT = 1;

  private static final int LAYOUT_ACTIIVTYCHUANYILAYOUT = 2;

  private static final int LAYOUT_ACTIVITYHAIBAODESIGNLAYOUT = 3;

  private static final int LAYOUT_FRAGMENTHAIBAHOMELAYOUT = 4;

  /**
   * Keyed by R.layout id. SparseIntArray.get returns 0 for a missing key, so the local numbers
   * start at 1 to keep 0 free for "not this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actiivty_chuangyixq_layout, LAYOUT_ACTIIVTYCHUANGYIXQLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actiivty_chuanyi_layout, LAYOUT_ACTIIVTYCHUANYILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_haibaodesign_layout, LAYOUT_ACTIVITYHAIBAODESIGNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_haibahome_layout, LAYOUT_FRAGMENTHAIBAHOMELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts from other modules give 0 here and fall through to return null, which leaves them
    // for another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag that the layout's root carries. For example,
      // R.layout.actiivty_chuanyi_layout maps to 2, and a root tagged
      // "layout/actiivty_chuanyi_layout_0" yields an ActiivtyChuanyiLayoutBindingImpl. Any other
      // non-null tag throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIIVTYCHUANGYIXQLAYOUT: {
          if ("layout/actiivty_chuangyixq_layout_0".equals(tag)) {
            return new ActiivtyChuangyixqLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actiivty_chuangyixq_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIIVTYCHUANYILAYOUT: {
          if ("layout/actiivty_chuanyi_layout_0".equals(tag)) {
            return new ActiivtyChuanyiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actiivty_chuanyi_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHAIBAODESIGNLAYOUT: {
          if ("layout/activity_haibaodesign_layout_0".equals(tag)) {
            return new ActivityHaibaodesignLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_haibaodesign_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHAIBAHOMELAYOUT: {
          if ("layout/fragment_haibahome_layout_0".equals(tag)) {
            return new FragmentHaibahomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_haibahome_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check every layout id returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0. For example, "layout/activity_main_0" is not in the
    // table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 2 give "_all", "data" and "viewModel", matching BR. Any other id gives null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the five mappers added below. Each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.dorvevo.lib_jtkj_common.DataBinderMapperImpl());
    result.add(new com.dorvevo.module_wallpaper_tools.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: Java class initialisation fills its table only on the first access to sKeys.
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
   * Inverse of the keys in INTERNAL_LAYOUT_ID_LOOKUP: maps each root tag string to its R.layout
   * id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/actiivty_chuangyixq_layout_0", com.example.module_lzq_haibaohome2536.R.layout.actiivty_chuangyixq_layout);
      sKeys.put("layout/actiivty_chuanyi_layout_0", com.example.module_lzq_haibaohome2536.R.layout.actiivty_chuanyi_layout);
      sKeys.put("layout/activity_haibaodesign_layout_0", com.example.module_lzq_haibaohome2536.R.layout.activity_haibaodesign_layout);
      sKeys.put("layout/fragment_haibahome_layout_0", com.example.module_lzq_haibaohome2536.R.layout.fragment_haibahome_layout);
    }
  }
}
