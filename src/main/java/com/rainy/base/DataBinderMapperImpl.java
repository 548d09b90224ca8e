/*
 * Resolves this library's four dialog layouts to their bindings in both directions: from a layout
 * resource id plus an inflated root view to a new binding, and from a root tag string back to the
 * resource id. getDataBinder turns the resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root's tag against the one string expected for that
 * layout, and only then constructs the matching BindingImpl. getLayoutId uses the separate
 * InnerLayoutIdLookup map for the reverse direction. Both directions answer null or 0 for any
 * layout outside this set.
 */
package com.rainy.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.databinding.DialogSignDuihuanBindingImpl;
import com.rainy.base.databinding.DialogSignNeedBindingImpl;
import com.rainy.base.databinding.DialogSignVipBindingImpl;
import com.rainy.base.databinding.DialogUpdateTypeBindingImpl;

import java.util.HashMap;

/**
 * Maps the base library's dialog layouts to their bindings. The root view's tag must be "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_DIALOGSIGNDUIHUAN = 1;

  private static final int LAYOUT_DIALOGSIGNNEED = 2;

  private static final int LAYOUT_DIALOGSIGNVIP = 3;

  private static final int LAYOUT_DIALOGUPDATETYPE = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.R.layout.dialog_sign_duihuan, LAYOUT_DIALOGSIGNDUIHUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.R.layout.dialog_sign_need, LAYOUT_DIALOGSIGNNEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.R.layout.dialog_sign_vip, LAYOUT_DIALOGSIGNVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.R.layout.dialog_update_type, LAYOUT_DIALOGUPDATETYPE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module misses the lookup and yields 0, which skips the switch and
    // ends in the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout this mapper owns but whose root has no tag cannot be checked, so it fails
      // outright instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.dialog_sign_vip gives local 3; tag "layout/dialog_sign_vip_0"
      // builds a DialogSignVipBindingImpl, while any other tag, such as
      // "layout/dialog_sign_need_0", throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGSIGNDUIHUAN: {
          if ("layout/dialog_sign_duihuan_0".equals(tag)) {
            return new DialogSignDuihuanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_duihuan is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNNEED: {
          if ("layout/dialog_sign_need_0".equals(tag)) {
            return new DialogSignNeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_need is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNVIP: {
          if ("layout/dialog_sign_vip_0".equals(tag)) {
            return new DialogSignVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATETYPE: {
          if ("layout/dialog_update_type_0".equals(tag)) {
            return new DialogUpdateTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_type is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every owned case either
    // returns or throws.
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
    // An unknown tag maps to 0 as well, the same "not found" answer given for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // br.BR names are resolved by the app's mapper.
    return null;
  }

  /**
   * Keeping the map in a nested class means it is built only when getLayoutId first reads sKeys,
   * not when this mapper class is loaded.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/dialog_sign_duihuan_0", com.rainy.base.R.layout.dialog_sign_duihuan);
      sKeys.put("layout/dialog_sign_need_0", com.rainy.base.R.layout.dialog_sign_need);
      sKeys.put("layout/dialog_sign_vip_0", com.rainy.base.R.layout.dialog_sign_vip);
      sKeys.put("layout/dialog_update_type_0", com.rainy.base.R.layout.dialog_update_type);
    }
  }
}
