/*
 * Maps this module's layout resources to their generated binding classes. A layout id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP to a local constant, and the root view's tag is
 * checked against the expected tag string. Only then is the matching binding class built.
 * getLayoutId and convertBrIdToString answer reverse lookups from the two nested tables.
 * collectDependencies lists the mappers of the other modules this one depends on.
 */
package com.zennonix.fresh.tob.materials;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.materials.databinding.FragementMaterialsListBindingImpl;
import com.zennonix.fresh.tob.materials.databinding.ListitemInnerMaterialslistBindingImpl;
import com.zennonix.fresh.tob.materials.databinding.ListitemMaterialsBindingImpl;
import com.zennonix.fresh.tob.materials.databinding.MaterialsActivityDetailBindingImpl;
import com.zennonix.fresh.tob.materials.databinding.MaterialsActivityRefundBindingImpl;
import com.zennonix.fresh.tob.materials.databinding.MaterialsItemDetailBottomholdeBindingImpl;
import com.zennonix.fresh.tob.materials.databinding.MaterialsItemDetailHoldeBindingImpl;
import com.zennonix.fresh.tob.materials.databinding.MaterialsItemRefundHoldeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 so that 0, which SparseIntArray.get returns for a missing
   * key, can stand for an unknown layout.
   */
  private static final int LAYOUT_FRAGEMENTMATERIALSLIST = 1;

  private static final int LAYOUT_LISTITEMINNERMATERIALSLIST = 2;

  private static final int LAYOUT_LISTITEMMATERIALS = 3;

  private static final int LAYOUT_MATERIALSACTIVITYDETAIL = 4;

  private static final int LAYOUT_MATERIALSACTIVITYREFUND = 5;

  private static final int LAYOUT_MATERIALSITEMDETAILBOTTOMHOLDE = 6;

  private static final int LAYOUT_MATERIALSITEMDETAILHOLDE = 7;

  private static final int LAYOUT_MATERIALSITEMREFUNDHOLDE = 8;

  /**
   * Translates R.layout ids, which are neither small nor contiguous, into the local constants 1 to
   * 8 used by the switch below; it is filled once in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_materials_list, LAYOUT_FRAGEMENTMATERIALSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_inner_materialslist, LAYOUT_LISTITEMINNERMATERIALSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_materials, LAYOUT_LISTITEMMATERIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.materials_activity_detail, LAYOUT_MATERIALSACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.materials_activity_refund, LAYOUT_MATERIALSACTIVITYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.materials_item_detail_bottomholde, LAYOUT_MATERIALSITEMDETAILBOTTOMHOLDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.materials_item_detail_holde, LAYOUT_MATERIALSITEMDETAILHOLDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.materials_item_refund_holde, LAYOUT_MATERIALSITEMREFUNDHOLDE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layouts give 0 and fall through to the null return. For example,
    // R.layout.listitem_materials gives 3, and a root tagged "layout/listitem_materials_0" then
    // produces a ListitemMaterialsBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag identifies which layout variant was inflated, so a known layout whose view
      // carries no tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGEMENTMATERIALSLIST: {
          // Only the _0 variant tag is accepted for each layout, so any other tag throws
          // IllegalArgumentException naming the layout and the tag received.
          if ("layout/fragement_materials_list_0".equals(tag)) {
            return new FragementMaterialsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragement_materials_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINNERMATERIALSLIST: {
          if ("layout/listitem_inner_materialslist_0".equals(tag)) {
            return new ListitemInnerMaterialslistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_inner_materialslist is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMATERIALS: {
          if ("layout/listitem_materials_0".equals(tag)) {
            return new ListitemMaterialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_materials is invalid. Received: " + tag);
        }
        case  LAYOUT_MATERIALSACTIVITYDETAIL: {
          if ("layout/materials_activity_detail_0".equals(tag)) {
            return new MaterialsActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for materials_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MATERIALSACTIVITYREFUND: {
          if ("layout/materials_activity_refund_0".equals(tag)) {
            return new MaterialsActivityRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for materials_activity_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_MATERIALSITEMDETAILBOTTOMHOLDE: {
          if ("layout/materials_item_detail_bottomholde_0".equals(tag)) {
            return new MaterialsItemDetailBottomholdeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for materials_item_detail_bottomholde is invalid. Received: " + tag);
        }
        case  LAYOUT_MATERIALSITEMDETAILHOLDE: {
          if ("layout/materials_item_detail_holde_0".equals(tag)) {
            return new MaterialsItemDetailHoldeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for materials_item_detail_holde is invalid. Received: " + tag);
        }
        case  LAYOUT_MATERIALSITEMREFUNDHOLDE: {
          if ("layout/materials_item_refund_holde_0".equals(tag)) {
            return new MaterialsItemRefundHoldeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for materials_item_refund_holde is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every one of
    // the eight cases either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is the multi-root form, and a null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A known layout still requires a tag on the first view, but no case builds a binding here, so
    // every path that does not throw ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverses the tag check in getDataBinder by resolving a tag string to its R.layout id, with 0
    // for a null or unrecognised tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id that has no entry in InnerBrLookup, since SparseArray.get returns null
    // for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.aspectj.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.base.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.icplatform.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.tob.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds its own pairs of property ids 0 to 5 and names for convertBrIdToString, separate from
   * the numbering in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "isRefund");
      sKeys.put(3, "item");
      sKeys.put(4, "type");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Keyed by the same root tag strings that getDataBinder checks, each pointing to the
   * corresponding R.layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/fragement_materials_list_0", com.zennonix.fresh.tob.materials.R.layout.fragement_materials_list);
      sKeys.put("layout/listitem_inner_materialslist_0", com.zennonix.fresh.tob.materials.R.layout.listitem_inner_materialslist);
      sKeys.put("layout/listitem_materials_0", com.zennonix.fresh.tob.materials.R.layout.listitem_materials);
      sKeys.put("layout/materials_activity_detail_0", com.zennonix.fresh.tob.materials.R.layout.materials_activity_detail);
      sKeys.put("layout/materials_activity_refund_0", com.zennonix.fresh.tob.materials.R.layout.materials_activity_refund);
      sKeys.put("layout/materials_item_detail_bottomholde_0", com.zennonix.fresh.tob.materials.R.layout.materials_item_detail_bottomholde);
      sKeys.put("layout/materials_item_detail_holde_0", com.zennonix.fresh.tob.materials.R.layout.materials_item_detail_holde);
      sKeys.put("layout/materials_item_refund_holde_0", com.zennonix.fresh.tob.materials.R.layout.materials_item_refund_holde);
    }
  }
}
