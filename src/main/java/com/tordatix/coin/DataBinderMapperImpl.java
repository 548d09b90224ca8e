/*
 * Resolves data binding for this app's layouts by turning a layout resource id plus the root
 * view's tag into a generated binding class, and maps tags and BR ids back to layout ids and
 * property names. Resource ids are first mapped to local constants 1 to 13 in a lookup table;
 * getDataBinder then switches on that constant and checks that the root view's tag matches the
 * expected layout tag before creating the binding. collectDependencies lists the mappers of other
 * packages. Adding a layout means keeping a constant, both lookup tables and a switch case in step
 * with each other.
 */
package com.tordatix.coin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.databinding.ActAlbumBindingImpl;
import com.tordatix.coin.databinding.ActCalculatorBindingImpl;
import com.tordatix.coin.databinding.ActChangeIconBindingImpl;
import com.tordatix.coin.databinding.ActCreateNoteBindingImpl;
import com.tordatix.coin.databinding.ActMainBindingImpl;
import com.tordatix.coin.databinding.ActNotePreviewBindingImpl;
import com.tordatix.coin.databinding.ActNoteSearchBindingImpl;
import com.tordatix.coin.databinding.ActPswBindingImpl;
import com.tordatix.coin.databinding.ActSplashBindingImpl;
import com.tordatix.coin.databinding.ActVipBindingImpl;
import com.tordatix.coin.databinding.ItemLayoutRvAlbumImageBindingImpl;
import com.tordatix.coin.databinding.ItemLayoutRvAlbumImageItemBindingImpl;
import com.tordatix.coin.databinding.ItemLayoutRvCreateNoteImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local constants start at 1 because a missing key in the lookup table reads as 0.
   */
  public static final int LAYOUT_ACTALBUM = 1;

  public static final int LAYOUT_ACTCALCULATOR = 2;

  public static final int LAYOUT_ACTCHANGEICON = 3;

  public static final int LAYOUT_ACTCREATENOTE = 4;

  public static final int LAYOUT_ACTMAIN = 5;

  public static final int LAYOUT_ACTNOTEPREVIEW = 6;

  public static final int LAYOUT_ACTNOTESEARCH = 7;

  public static final int LAYOUT_ACTPSW = 8;

  public static final int LAYOUT_ACTSPLASH = 9;

  public static final int LAYOUT_ACTVIP = 10;

  public static final int LAYOUT_ITEMLAYOUTRVALBUMIMAGE = 11;

  public static final int LAYOUT_ITEMLAYOUTRVALBUMIMAGEITEM = 12;

  public static final int LAYOUT_ITEMLAYOUTRVCREATENOTEIMAGE = 13;

  /**
   * Maps R.layout ids to the local constants; its capacity of 13 matches the 13 entries below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each put pairs one layout resource with its constant; the same layouts appear keyed by tag
    // in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordatix.coin.R.layout.act_album, LAYOUT_ACTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordatix.coin.R.layout.act_calculator, LAYOUT_ACTCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordatix.coin.R.layout.act_change_icon, LAYOUT_ACTCHANGEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordatix.coin.R.layout.act_create_note, LAYOUT_ACTCREATENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordatix.coin.R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordatix.coin.R.layout.act_note_preview, LAYOUT_ACTNOTEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordatix.coin.R.layout.act_note_search, LAYOUT_ACTNOTESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordatix.coin.R.layout.act_psw, LAYOUT_ACTPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordatix.coin.R.layout.act_splash, LAYOUT_ACTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordatix.coin.R.layout.act_vip, LAYOUT_ACTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordatix.coin.R.layout.item_layout_rv_album_image, LAYOUT_ITEMLAYOUTRVALBUMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordatix.coin.R.layout.item_layout_rv_album_image_item, LAYOUT_ITEMLAYOUTRVALBUMIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordatix.coin.R.layout.item_layout_rv_create_note_image, LAYOUT_ITEMLAYOUTRVCREATENOTEIMAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, so the check below sends layouts not listed
    // here straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view is what picks the binding, so a view without one is rejected
      // outright.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case checks the tag against that layout's name with suffix _0 and throws
      // IllegalArgumentException on a mismatch, naming the tag it got.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTALBUM: {
          if ("layout/act_album_0".equals(tag)) {
            return new ActAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCALCULATOR: {
          if ("layout/act_calculator_0".equals(tag)) {
            return new ActCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCHANGEICON: {
          if ("layout/act_change_icon_0".equals(tag)) {
            return new ActChangeIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_change_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCREATENOTE: {
          if ("layout/act_create_note_0".equals(tag)) {
            return new ActCreateNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_create_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMAIN: {
          if ("layout/act_main_0".equals(tag)) {
            return new ActMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTNOTEPREVIEW: {
          if ("layout/act_note_preview_0".equals(tag)) {
            return new ActNotePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_note_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTNOTESEARCH: {
          if ("layout/act_note_search_0".equals(tag)) {
            return new ActNoteSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_note_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPSW: {
          if ("layout/act_psw_0".equals(tag)) {
            return new ActPswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSPLASH: {
          if ("layout/act_splash_0".equals(tag)) {
            return new ActSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVIP: {
          if ("layout/act_vip_0".equals(tag)) {
            return new ActVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTRVALBUMIMAGE: {
          if ("layout/item_layout_rv_album_image_0".equals(tag)) {
            return new ItemLayoutRvAlbumImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_rv_album_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTRVALBUMIMAGEITEM: {
          if ("layout/item_layout_rv_album_image_item_0".equals(tag)) {
            return new ItemLayoutRvAlbumImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_rv_album_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTRVCREATENOTEIMAGE: {
          if ("layout/item_layout_rv_create_note_image_0".equals(tag)) {
            return new ItemLayoutRvCreateNoteImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_rv_create_note_image is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned for layouts that are not in this mapper's table.
    return null;
  }

  /**
   * Binds nothing through this path: for known layouts it only requires the first view to carry a
   * tag, and it returns null in every case, including an empty or null array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout id; a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap gives null for a missing tag, which becomes 0 instead of failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for a BR id; SparseArray.get yields null for an id not in the
   * table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the twelve mappers of other packages that this one depends on, each a new instance on
   * every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.rainy.base.DataBinderMapperImpl());
    result.add(new com.rainy.base.basic.DataBinderMapperImpl());
    result.add(new com.rainy.base.china.DataBinderMapperImpl());
    result.add(new com.rainy.login.DataBinderMapperImpl());
    result.add(new com.rainy.pay_alibaba.DataBinderMapperImpl());
    result.add(new com.rainy.qq.DataBinderMapperImpl());
    result.add(new com.rainy.ui.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.ui.mvvm.DataBinderMapperImpl());
    result.add(new com.rainy.ui.view.DataBinderMapperImpl());
    result.add(new com.rainy.wechat_login.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from BR id to bindable property name, ids 0 to 22 in order.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 23 matches the entries 0 through 22.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is the "_all" entry, listed ahead of the named properties.
      sKeys.put(0, "_all");
      sKeys.put(1, "color");
      sKeys.put(2, "descColor");
      sKeys.put(3, "detail");
      sKeys.put(4, "feedDto");
      sKeys.put(5, "goneImage");
      sKeys.put(6, "goneRight");
      sKeys.put(7, "icon");
      sKeys.put(8, "icon_next");
      sKeys.put(9, "info");
      sKeys.put(10, "isGone");
      sKeys.put(11, "isSelect");
      sKeys.put(12, "item");
      sKeys.put(13, "lineColor");
      sKeys.put(14, "res");
      sKeys.put(15, "ryPriceVM");
      sKeys.put(16, "rySign");
      sKeys.put(17, "signNormal");
      sKeys.put(18, "signVipDto");
      sKeys.put(19, "title");
      sKeys.put(20, "titleColor");
      sKeys.put(21, "userVM");
      sKeys.put(22, "viewModel");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag, used by getLayoutId to go from a root-view
   * tag to its R.layout id.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // The tag strings must match the ones getDataBinder compares against, or a tag would resolve
      // here but fail to bind there.
      sKeys.put("layout/act_album_0", com.tordatix.coin.R.layout.act_album);
      sKeys.put("layout/act_calculator_0", com.tordatix.coin.R.layout.act_calculator);
      sKeys.put("layout/act_change_icon_0", com.tordatix.coin.R.layout.act_change_icon);
      sKeys.put("layout/act_create_note_0", com.tordatix.coin.R.layout.act_create_note);
      sKeys.put("layout/act_main_0", com.tordatix.coin.R.layout.act_main);
      sKeys.put("layout/act_note_preview_0", com.tordatix.coin.R.layout.act_note_preview);
      sKeys.put("layout/act_note_search_0", com.tordatix.coin.R.layout.act_note_search);
      sKeys.put("layout/act_psw_0", com.tordatix.coin.R.layout.act_psw);
      sKeys.put("layout/act_splash_0", com.tordatix.coin.R.layout.act_splash);
      sKeys.put("layout/act_vip_0", com.tordatix.coin.R.layout.act_vip);
      sKeys.put("layout/item_layout_rv_album_image_0", com.tordatix.coin.R.layout.item_layout_rv_album_image);
      sKeys.put("layout/item_layout_rv_album_image_item_0", com.tordatix.coin.R.layout.item_layout_rv_album_image_item);
      sKeys.put("layout/item_layout_rv_create_note_image_0", com.tordatix.coin.R.layout.item_layout_rv_create_note_image);
    }
  }
}
