/*
 * Maps this module's data-binding layouts to their binding classes for the androidx data binding
 * runtime. Two tables drive it. layoutIds turns an R.layout resource id into a local code for the
 * switch in getDataBinder. InnerLayoutIdLookup turns a root-view tag string back into a resource
 * id for getLayoutId. Before a binding is built, the view's tag must match the layout's expected
 * "_0" tag. collectDependencies adds the base adapters mapper to the lookup, and
 * convertBrIdToString names binding variable ids from BrIdLookup.
 */
package com.lw.internalmarkiting;

import databinding.ActivityExitBindingImpl;
import databinding.ActivityHotAppsBindingImpl;
import databinding.ActivityInterstitialBindingImpl;
import databinding.DialogInterstitialBindingImpl;
import databinding.DialogStartPromoBindingImpl;
import databinding.ExitPromoBindingImpl;
import databinding.ItemNavAdBindingImpl;
import databinding.ItemPromoAppBindingImpl;
import databinding.LayoutHotPromoBindingImpl;
import databinding.LayoutInternalPromoBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local codes run from 1 to 10 and never use 0, because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYEXIT = 1;

  private static final int LAYOUT_ACTIVITYHOTAPPS = 2;

  private static final int LAYOUT_ACTIVITYINTERSTITIAL = 3;

  private static final int LAYOUT_DIALOGINTERSTITIAL = 4;

  private static final int LAYOUT_DIALOGSTARTPROMO = 5;

  private static final int LAYOUT_EXITPROMO = 6;

  private static final int LAYOUT_ITEMNAVAD = 7;

  private static final int LAYOUT_ITEMPROMOAPP = 8;

  private static final int LAYOUT_LAYOUTHOTPROMO = 9;

  private static final int LAYOUT_LAYOUTINTERNALPROMO = 10;

  /**
   * Sized for the ten layouts registered below; each resource id maps to exactly one local code.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    layoutIds.put(R.layout.activity_exit, LAYOUT_ACTIVITYEXIT);
    layoutIds.put(R.layout.activity_hot_apps, LAYOUT_ACTIVITYHOTAPPS);
    layoutIds.put(R.layout.activity_interstitial, LAYOUT_ACTIVITYINTERSTITIAL);
    layoutIds.put(R.layout.dialog_interstitial, LAYOUT_DIALOGINTERSTITIAL);
    layoutIds.put(R.layout.dialog_start_promo, LAYOUT_DIALOGSTARTPROMO);
    layoutIds.put(R.layout.exit_promo, LAYOUT_EXITPROMO);
    layoutIds.put(R.layout.item_nav_ad, LAYOUT_ITEMNAVAD);
    layoutIds.put(R.layout.item_promo_app, LAYOUT_ITEMPROMOAPP);
    layoutIds.put(R.layout.layout_hot_promo, LAYOUT_LAYOUTHOTPROMO);
    layoutIds.put(R.layout.layout_internal_promo, LAYOUT_LAYOUTINTERNALPROMO);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency mapper added below.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.exit_promo gives 6 (LAYOUT_EXITPROMO), while a resource id from any
    // other module gives 0, which skips the switch and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Layouts handled here are expected to carry a tag on their root view, so an untagged view
      // for a known layout is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEXIT: {
          // Each case accepts only the "layout/<name>_0" tag of its own layout; a different tag,
          // such as one from another layout, throws IllegalArgumentException with the received tag
          // in the message.
          if("layout/activity_exit_0".equals(tag)) {
            return new ActivityExitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTAPPS: {
          if("layout/activity_hot_apps_0".equals(tag)) {
            return new ActivityHotAppsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERSTITIAL: {
          if("layout/activity_interstitial_0".equals(tag)) {
            return new ActivityInterstitialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_interstitial is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTERSTITIAL: {
          if("layout/dialog_interstitial_0".equals(tag)) {
            return new DialogInterstitialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_interstitial is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTARTPROMO: {
          if("layout/dialog_start_promo_0".equals(tag)) {
            return new DialogStartPromoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_start_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_EXITPROMO: {
          if("layout/exit_promo_0".equals(tag)) {
            return new ExitPromoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for exit_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVAD: {
          if("layout/item_nav_ad_0".equals(tag)) {
            return new ItemNavAdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_nav_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOAPP: {
          if("layout/item_promo_app_0".equals(tag)) {
            return new ItemPromoAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_promo_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOTPROMO: {
          if("layout/layout_hot_promo_0".equals(tag)) {
            return new LayoutHotPromoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_hot_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINTERNALPROMO: {
          if("layout/layout_internal_promo_0".equals(tag)) {
            return new LayoutInternalPromoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_internal_promo is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIds, because every case in the switch either
    // returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated like an unknown tag and yields 0 instead of failing in the map lookup.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_nav_ad_0" returns R.layout.item_nav_ad, and any string not among
    // the ten keys returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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

  /**
   * Being a nested static class, its map is built when sKeys is first read, which happens on the
   * first non-null getLayoutId call, not when the mapper loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_exit_0", R.layout.activity_exit);
      sKeys.put("layout/activity_hot_apps_0", R.layout.activity_hot_apps);
      sKeys.put("layout/activity_interstitial_0", R.layout.activity_interstitial);
      sKeys.put("layout/dialog_interstitial_0", R.layout.dialog_interstitial);
      sKeys.put("layout/dialog_start_promo_0", R.layout.dialog_start_promo);
      sKeys.put("layout/exit_promo_0", R.layout.exit_promo);
      sKeys.put("layout/item_nav_ad_0", R.layout.item_nav_ad);
      sKeys.put("layout/item_promo_app_0", R.layout.item_promo_app);
      sKeys.put("layout/layout_hot_promo_0", R.layout.layout_hot_promo);
      sKeys.put("layout/layout_internal_promo_0", R.layout.layout_internal_promo);
    }
  }
    /**
     * Index 0 holds "_all" and indexes 1 to 6 hold the binding variable names, seven entries in
     * all.
     */
    private static class BrIdLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(7);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "adapter");
            sKeys.put(2, "clickHandler");
            sKeys.put(3, "promoApp");
            sKeys.put(4, "promoCount");
            sKeys.put(5, "showVideoAd");
            sKeys.put(6, "startPromo");
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for an id outside 0 to 6.
        return BrIdLookup.sKeys.get(id);
    }

}
