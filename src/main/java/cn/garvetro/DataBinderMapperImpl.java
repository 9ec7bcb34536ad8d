/*
 * Turns a view into its typed ViewDataBinding for the sixteen layouts listed here, and answers the
 * reverse lookups from tag to layout id and from BR number to name. A layout id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 16, which selects a
 * switch case. That case checks the root view's tag against the one string expected for its layout
 * before it constructs the matching BindingImpl. getLayoutId goes from tag string to layout id,
 * and convertBrIdToString turns a BR number back into its name. Ids and tags not listed here give
 * null or 0, and collectDependencies adds the base-adapter mapper from the androidx data-binding
 * library.
 */
package cn.garvetro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garvetro.databinding.ActivityDragonflyAlbumInfoBindingImpl;
import cn.garvetro.databinding.ActivityDragonflyAlbumPlayDetailBindingImpl;
import cn.garvetro.databinding.ActivityNewAddDragonflySearchBindingImpl;
import cn.garvetro.databinding.AdapterItemAlbumProgramBindingImpl;
import cn.garvetro.databinding.AdapterItemNewSearchHistoryBindingImpl;
import cn.garvetro.databinding.AdapterItemNewSearchHistoryImgZkBindingImpl;
import cn.garvetro.databinding.AdapterNewSearchNoDataItemEmptyBindingImpl;
import cn.garvetro.databinding.AdapterRealSearchResultAlbumItemBindingImpl;
import cn.garvetro.databinding.AdapterRealSearchResultRadioItemBindingImpl;
import cn.garvetro.databinding.FragmentDragonflyAlbumProgramBindingImpl;
import cn.garvetro.databinding.FragmentFindDragonflyChildLayoutBindingImpl;
import cn.garvetro.databinding.FragmentNewSearchDefaultBindingImpl;
import cn.garvetro.databinding.FragmentNewSearchResultVBindingImpl;
import cn.garvetro.databinding.FragmentRadioProgramKTBindingImpl;
import cn.garvetro.databinding.FragmentRealResultBindingImpl;
import cn.garvetro.databinding.ItemRadioProgramNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so in
   * getDataBinder a 0 means the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYDRAGONFLYALBUMINFO = 1;

  private static final int LAYOUT_ACTIVITYDRAGONFLYALBUMPLAYDETAIL = 2;

  private static final int LAYOUT_ACTIVITYNEWADDDRAGONFLYSEARCH = 3;

  private static final int LAYOUT_ADAPTERITEMALBUMPROGRAM = 4;

  private static final int LAYOUT_ADAPTERITEMNEWSEARCHHISTORY = 5;

  private static final int LAYOUT_ADAPTERITEMNEWSEARCHHISTORYIMGZK = 6;

  private static final int LAYOUT_ADAPTERNEWSEARCHNODATAITEMEMPTY = 7;

  private static final int LAYOUT_ADAPTERREALSEARCHRESULTALBUMITEM = 8;

  private static final int LAYOUT_ADAPTERREALSEARCHRESULTRADIOITEM = 9;

  private static final int LAYOUT_FRAGMENTDRAGONFLYALBUMPROGRAM = 10;

  private static final int LAYOUT_FRAGMENTFINDDRAGONFLYCHILDLAYOUT = 11;

  private static final int LAYOUT_FRAGMENTNEWSEARCHDEFAULT = 12;

  private static final int LAYOUT_FRAGMENTNEWSEARCHRESULTV = 13;

  private static final int LAYOUT_FRAGMENTRADIOPROGRAMKT = 14;

  private static final int LAYOUT_FRAGMENTREALRESULT = 15;

  /**
   * 16 is the highest local number and matches the capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * below.
   */
  private static final int LAYOUT_ITEMRADIOPROGRAMNEW = 16;

  /**
   * Keys are the layout ids passed in by the caller and values are the local numbers above; each
   * of the sixteen layouts has exactly one entry, filled once in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // The order of the puts does not matter, since each pairs a distinct layout with its own local
    // number; for example, fragment_real_result maps to 15 and so reaches the
    // LAYOUT_FRAGMENTREALRESULT case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garvetro.R.layout.activity_dragonfly_album_info, LAYOUT_ACTIVITYDRAGONFLYALBUMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garvetro.R.layout.activity_dragonfly_album_play_detail, LAYOUT_ACTIVITYDRAGONFLYALBUMPLAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garvetro.R.layout.activity_new_add_dragonfly_search, LAYOUT_ACTIVITYNEWADDDRAGONFLYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garvetro.R.layout.adapter_item_album_program, LAYOUT_ADAPTERITEMALBUMPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garvetro.R.layout.adapter_item_new_search_history, LAYOUT_ADAPTERITEMNEWSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garvetro.R.layout.adapter_item_new_search_history_img_zk, LAYOUT_ADAPTERITEMNEWSEARCHHISTORYIMGZK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garvetro.R.layout.adapter_new_search_no_data_item_empty, LAYOUT_ADAPTERNEWSEARCHNODATAITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garvetro.R.layout.adapter_real_search_result_album_item, LAYOUT_ADAPTERREALSEARCHRESULTALBUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garvetro.R.layout.adapter_real_search_result_radio_item, LAYOUT_ADAPTERREALSEARCHRESULTRADIOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garvetro.R.layout.fragment_dragonfly_album_program, LAYOUT_FRAGMENTDRAGONFLYALBUMPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garvetro.R.layout.fragment_find_dragonfly_child_layout, LAYOUT_FRAGMENTFINDDRAGONFLYCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garvetro.R.layout.fragment_new_search_default, LAYOUT_FRAGMENTNEWSEARCHDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garvetro.R.layout.fragment_new_search_result_v, LAYOUT_FRAGMENTNEWSEARCHRESULTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garvetro.R.layout.fragment_radio_program_k_t, LAYOUT_FRAGMENTRADIOPROGRAMKT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garvetro.R.layout.fragment_real_result, LAYOUT_FRAGMENTREALRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garvetro.R.layout.item_radio_program_new, LAYOUT_ITEMRADIOPROGRAMNEW);
  }

  /**
   * Builds the typed binding for one root view. The layout id picks the case, and the view's tag
   * must then equal that layout's "layout/<name>_0" string. A missing tag throws RuntimeException,
   * a different tag throws IllegalArgumentException that quotes it, and an id not in the table
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0 from SparseIntArray, which skips the whole block and ends at
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check runs before the switch, so a listed layout whose view has no tag fails the
      // same way whichever layout it is.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag and never falls through to another case, so a
      // view whose tag names a different listed layout is rejected rather than routed to that
      // layout's case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDRAGONFLYALBUMINFO: {
          // equals is called on the literal, so the Object tag needs no cast and a tag that is not
          // a String simply fails the match.
          if ("layout/activity_dragonfly_album_info_0".equals(tag)) {
            return new ActivityDragonflyAlbumInfoBindingImpl(component, view);
          }
          // Reached for a tagged view whose tag is not this layout's string, for example
          // "layout/fragment_real_result_0" passed with the activity_dragonfly_album_info id.
          throw new IllegalArgumentException("The tag for activity_dragonfly_album_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAGONFLYALBUMPLAYDETAIL: {
          if ("layout/activity_dragonfly_album_play_detail_0".equals(tag)) {
            return new ActivityDragonflyAlbumPlayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dragonfly_album_play_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWADDDRAGONFLYSEARCH: {
          if ("layout/activity_new_add_dragonfly_search_0".equals(tag)) {
            return new ActivityNewAddDragonflySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_add_dragonfly_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMALBUMPROGRAM: {
          if ("layout/adapter_item_album_program_0".equals(tag)) {
            return new AdapterItemAlbumProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_album_program is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMNEWSEARCHHISTORY: {
          if ("layout/adapter_item_new_search_history_0".equals(tag)) {
            return new AdapterItemNewSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_new_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMNEWSEARCHHISTORYIMGZK: {
          if ("layout/adapter_item_new_search_history_img_zk_0".equals(tag)) {
            return new AdapterItemNewSearchHistoryImgZkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_new_search_history_img_zk is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNEWSEARCHNODATAITEMEMPTY: {
          if ("layout/adapter_new_search_no_data_item_empty_0".equals(tag)) {
            return new AdapterNewSearchNoDataItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_new_search_no_data_item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREALSEARCHRESULTALBUMITEM: {
          if ("layout/adapter_real_search_result_album_item_0".equals(tag)) {
            return new AdapterRealSearchResultAlbumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_real_search_result_album_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREALSEARCHRESULTRADIOITEM: {
          if ("layout/adapter_real_search_result_radio_item_0".equals(tag)) {
            return new AdapterRealSearchResultRadioItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_real_search_result_radio_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAGONFLYALBUMPROGRAM: {
          if ("layout/fragment_dragonfly_album_program_0".equals(tag)) {
            return new FragmentDragonflyAlbumProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dragonfly_album_program is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDDRAGONFLYCHILDLAYOUT: {
          if ("layout/fragment_find_dragonfly_child_layout_0".equals(tag)) {
            return new FragmentFindDragonflyChildLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_dragonfly_child_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSEARCHDEFAULT: {
          if ("layout/fragment_new_search_default_0".equals(tag)) {
            return new FragmentNewSearchDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_search_default is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSEARCHRESULTV: {
          if ("layout/fragment_new_search_result_v_0".equals(tag)) {
            return new FragmentNewSearchResultVBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_search_result_v is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRADIOPROGRAMKT: {
          if ("layout/fragment_radio_program_k_t_0".equals(tag)) {
            return new FragmentRadioProgramKTBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radio_program_k_t is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALRESULT: {
          if ("layout/fragment_real_result_0".equals(tag)) {
            return new FragmentRealResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRADIOPROGRAMNEW: {
          if ("layout/item_radio_program_new_0".equals(tag)) {
            return new ItemRadioProgramNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radio_program_new is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every local
    // number from 1 to 16 has a case that either returns or throws.
    return null;
  }

  /**
   * Variant for an array of root views in which views[0] carries the tag; a null or empty array
   * returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the other entries are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a listed layout with a tagged first view still ends at return
      // null, while an untagged one throws as in the single-view method.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a "layout/<name>_0" tag string to its layout id through InnerLayoutIdLookup and returns 0
   * for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Kept as a boxed Integer so that a missing key is seen as null and turned into 0, instead of
    // throwing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR number to its field name through InnerBrLookup, so 7 gives "findDragonfly"; numbers
   * not listed give null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a fresh baseAdapters
   * DataBinderMapperImpl.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the ten BR names by number from 0 to 9. As a nested class, its table is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Each number here must stay equal to the matching constant in BR; for example, BR.radio is
      // 8 and so is the key for "radio". A mismatch would make convertBrIdToString return the
      // wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "search");
      sKeys.put(2, "data");
      sKeys.put(3, "albuminfo");
      sKeys.put(4, "album");
      sKeys.put(5, "history");
      sKeys.put(6, "program");
      sKeys.put(7, "findDragonfly");
      sKeys.put(8, "radio");
      sKeys.put(9, "albumPlay");
    }
  }

  /**
   * Tag-to-layout table behind getLayoutId, built when that method first reads it; its sixteen
   * keys are the same tag strings the switch in getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Keys are "layout/" plus the layout name plus "_0". A new layout needs an entry here, one
      // in INTERNAL_LAYOUT_ID_LOOKUP, a local number and a switch case, all kept in step.
      sKeys.put("layout/activity_dragonfly_album_info_0", cn.garvetro.R.layout.activity_dragonfly_album_info);
      sKeys.put("layout/activity_dragonfly_album_play_detail_0", cn.garvetro.R.layout.activity_dragonfly_album_play_detail);
      sKeys.put("layout/activity_new_add_dragonfly_search_0", cn.garvetro.R.layout.activity_new_add_dragonfly_search);
      sKeys.put("layout/adapter_item_album_program_0", cn.garvetro.R.layout.adapter_item_album_program);
      sKeys.put("layout/adapter_item_new_search_history_0", cn.garvetro.R.layout.adapter_item_new_search_history);
      sKeys.put("layout/adapter_item_new_search_history_img_zk_0", cn.garvetro.R.layout.adapter_item_new_search_history_img_zk);
      sKeys.put("layout/adapter_new_search_no_data_item_empty_0", cn.garvetro.R.layout.adapter_new_search_no_data_item_empty);
      sKeys.put("layout/adapter_real_search_result_album_item_0", cn.garvetro.R.layout.adapter_real_search_result_album_item);
      sKeys.put("layout/adapter_real_search_result_radio_item_0", cn.garvetro.R.layout.adapter_real_search_result_radio_item);
      sKeys.put("layout/fragment_dragonfly_album_program_0", cn.garvetro.R.layout.fragment_dragonfly_album_program);
      sKeys.put("layout/fragment_find_dragonfly_child_layout_0", cn.garvetro.R.layout.fragment_find_dragonfly_child_layout);
      sKeys.put("layout/fragment_new_search_default_0", cn.garvetro.R.layout.fragment_new_search_default);
      sKeys.put("layout/fragment_new_search_result_v_0", cn.garvetro.R.layout.fragment_new_search_result_v);
      sKeys.put("layout/fragment_radio_program_k_t_0", cn.garvetro.R.layout.fragment_radio_program_k_t);
      sKeys.put("layout/fragment_real_result_0", cn.garvetro.R.layout.fragment_real_result);
      sKeys.put("layout/item_radio_program_new_0", cn.garvetro.R.layout.item_radio_program_new);
    }
  }
}
