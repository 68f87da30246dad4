/*
 * Turns layout resource ids and root-view tags of this module into binding objects for three
 * layouts, and translates binding variable ids back to names. getDataBinder first maps the
 * resource id to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root
 * tag before building the matching Impl class. getLayoutId goes the other way, from tag to
 * resource id. collectDependencies lists four further mappers from other packages.
 */
package com.example.module_ly_homebianji;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_ly_homebianji.databinding.ActivityPintiexqLayoutBindingImpl;
import com.example.module_ly_homebianji.databinding.FragmentBianjitouxLayoutBindingImpl;
import com.example.module_ly_homebianji.databinding.HomeFragmentBianjiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPINTIEXQLAYOUT = 1;

  private static final int LAYOUT_FRAGMENTBIANJITOUXLAYOUT = 2;

  private static final int LAYOUT_HOMEFRAGMENTBIANJI = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pintiexq_layout, LAYOUT_ACTIVITYPINTIEXQLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bianjitoux_layout, LAYOUT_FRAGMENTBIANJITOUXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_bianji, LAYOUT_HOMEFRAGMENTBIANJI);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray returns 0 for an absent key, so the > 0 test sends any layout not in the
    // table straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Only a tag equal to the layout's "layout/<name>_0" string yields a binding. A null tag
      // throws here, and any other tag throws IllegalArgumentException below, for example a view
      // tagged for fragment_bianjitoux_layout passed with R.layout.home_fragment_bianji.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPINTIEXQLAYOUT: {
          if ("layout/activity_pintiexq_layout_0".equals(tag)) {
            return new ActivityPintiexqLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pintiexq_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIANJITOUXLAYOUT: {
          if ("layout/fragment_bianjitoux_layout_0".equals(tag)) {
            return new FragmentBianjitouxLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bianjitoux_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTBIANJI: {
          if ("layout/home_fragment_bianji_0".equals(tag)) {
            return new HomeFragmentBianjiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_bianji is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array gives null. For the three known layouts the switch has no case, so
    // past the tag check this overload also returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown or null tags map to 0. For example, "layout/activity_pintiexq_layout_0" gives
    // R.layout.activity_pintiexq_layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives "_all", "data" or "viewModel" for ids 0 to 2, matching BR, and null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Four mappers from other packages are returned, each created anew on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_pintiexq_layout_0", R.layout.activity_pintiexq_layout);
      sKeys.put("layout/fragment_bianjitoux_layout_0", R.layout.fragment_bianjitoux_layout);
      sKeys.put("layout/home_fragment_bianji_0", R.layout.home_fragment_bianji);
    }
  }
}
