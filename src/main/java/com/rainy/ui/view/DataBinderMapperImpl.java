package com.rainy.ui.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.ui.view.databinding.ViewCustomTabBindingImpl;
import com.rainy.ui.view.databinding.ViewSettingItemBindingImpl;
import com.rainy.ui.view.databinding.ViewSettingSwitchBindingImpl;

import java.util.HashMap;

/**
 * Maps the view library's layouts (custom tab, setting item, setting switch) to their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_VIEWCUSTOMTAB = 1;

  private static final int LAYOUT_VIEWSETTINGITEM = 2;

  private static final int LAYOUT_VIEWSETTINGSWITCH = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.ui.view.R.layout.view_custom_tab, LAYOUT_VIEWCUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.ui.view.R.layout.view_setting_item, LAYOUT_VIEWSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.ui.view.R.layout.view_setting_switch, LAYOUT_VIEWSETTINGSWITCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWCUSTOMTAB: {
          if ("layout/view_custom_tab_0".equals(tag)) {
            return new ViewCustomTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGITEM: {
          if ("layout/view_setting_item_0".equals(tag)) {
            return new ViewSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGSWITCH: {
          if ("layout/view_setting_switch_0".equals(tag)) {
            return new ViewSettingSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_setting_switch is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has a merge root, so multi-view inflation never applies.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // br.BR names are resolved by the app's mapper.
    return null;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/view_custom_tab_0", com.rainy.ui.view.R.layout.view_custom_tab);
      sKeys.put("layout/view_setting_item_0", com.rainy.ui.view.R.layout.view_setting_item);
      sKeys.put("layout/view_setting_switch_0", com.rainy.ui.view.R.layout.view_setting_switch);
    }
  }
}
