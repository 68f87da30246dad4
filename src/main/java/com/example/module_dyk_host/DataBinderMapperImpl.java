/*
 * Turns a layout resource id plus its root view into the binding object for one of three layouts,
 * and answers reverse lookups from view tags to layout ids and from bindable ids to names. A
 * layout id is first narrowed to a local number from 1 to 3, and that number picks a switch case.
 * The root view's tag must then equal that layout's expected string before the binding is built.
 * Unknown layouts return null. collectDependencies lists other modules' mappers, including the
 * forth module's, for the data binding runtime to consult.
 */
package com.example.module_dyk_host;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_dyk_host.databinding.ActivityZinkuLayoutBindingImpl;
import com.example.module_dyk_host.databinding.FragmentHostHomeBindingImpl;
import com.example.module_dyk_host.databinding.TwoFragmentBianjiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks a
   * layout outside this module.
   */
  private static final int LAYOUT_ACTIVITYZINKULAYOUT = 1;

  private static final int LAYOUT_FRAGMENTHOSTHOME = 2;

  private static final int LAYOUT_TWOFRAGMENTBIANJI = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zinku_layout, LAYOUT_ACTIVITYZINKULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_host_home, LAYOUT_FRAGMENTHOSTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_fragment_bianji, LAYOUT_TWOFRAGMENTBIANJI);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_host_home gives 2, while an id from the forth module gives 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root can't be matched to a layout, so this throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYZINKULAYOUT: {
          if ("layout/activity_zinku_layout_0".equals(tag)) {
            return new ActivityZinkuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zinku_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOSTHOME: {
          // With local number 2, only the tag "layout/fragment_host_home_0" builds
          // FragmentHostHomeBindingImpl; any other tag throws below.
          if ("layout/fragment_host_home_0".equals(tag)) {
            return new FragmentHostHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_host_home is invalid. Received: " + tag);
        }
        case  LAYOUT_TWOFRAGMENTBIANJI: {
          if ("layout/two_fragment_bianji_0".equals(tag)) {
            return new TwoFragmentBianjiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_fragment_bianji is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout still reaches the null return once its tag check
      // passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the same no-layout value used by the lookup table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids other than 0, 1 and 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.module_dyk_forth.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.dorvevo.lib_jtkj_common.DataBinderMapperImpl());
    result.add(new com.dorvevo.module_wallpaper_tools.DataBinderMapperImpl());
    return result;
  }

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
     * Keyed by the exact tag strings that getDataBinder checks, with values equal to the keys of
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_zinku_layout_0", R.layout.activity_zinku_layout);
      sKeys.put("layout/fragment_host_home_0", R.layout.fragment_host_home);
      sKeys.put("layout/two_fragment_bianji_0", R.layout.two_fragment_bianji);
    }
  }
}
