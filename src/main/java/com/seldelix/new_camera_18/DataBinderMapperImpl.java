/*
 * Connects Android layout resource ids and view tags to the binding classes built for each layout.
 * A static table turns each of twelve layout resource ids into a local code from 1 to 12.
 * getDataBinder switches on that code, checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching binding. getLayoutId runs the other way,
 * from tag to resource id, through LayoutIdLookup, while convertBrIdToString turns numeric
 * variable ids into names through BrIdLookup. collectDependencies supplies the mappers of two
 * other libraries alongside this one.
 */
package com.seldelix.new_camera_18;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldelix.new_camera_18.databinding.ActivityAlbumBindingImpl;
import com.seldelix.new_camera_18.databinding.ActivityCameraBindingImpl;
import com.seldelix.new_camera_18.databinding.ActivityLauncherBindingImpl;
import com.seldelix.new_camera_18.databinding.ActivityLayoutJigsawBindingImpl;
import com.seldelix.new_camera_18.databinding.ActivityMainBindingImpl;
import com.seldelix.new_camera_18.databinding.ActivityTeachListBindingImpl;
import com.seldelix.new_camera_18.databinding.ActivityTeachShowBindingImpl;
import com.seldelix.new_camera_18.databinding.FraMainMyBindingImpl;
import com.seldelix.new_camera_18.databinding.FraMainOneBindingImpl;
import com.seldelix.new_camera_18.databinding.FraMainTwoBindingImpl;
import com.seldelix.new_camera_18.databinding.LayoutTitleBindingImpl;
import com.seldelix.new_camera_18.databinding.RecItemTeachBindingImpl;
import com.tiangon.ntgby.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYALBUM = 1;

  private static final int LAYOUT_ACTIVITYCAMERA = 2;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 3;

  private static final int LAYOUT_ACTIVITYLAYOUTJIGSAW = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYTEACHLIST = 6;

  private static final int LAYOUT_ACTIVITYTEACHSHOW = 7;

  private static final int LAYOUT_FRAMAINMY = 8;

  private static final int LAYOUT_FRAMAINONE = 9;

  private static final int LAYOUT_FRAMAINTWO = 10;

  private static final int LAYOUT_LAYOUTTITLE = 11;

  private static final int LAYOUT_RECITEMTEACH = 12;

  /**
   * Sized for the twelve entries the static block adds; it is filled once at class load, before
   * any lookup can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Adding a layout means adding a constant here, a case in the switch and a tag entry in
    // LayoutIdLookup, all with the same name, or lookups will disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_layout_jigsaw, LAYOUT_ACTIVITYLAYOUTJIGSAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teach_list, LAYOUT_ACTIVITYTEACHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teach_show, LAYOUT_ACTIVITYTEACHSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_teach, LAYOUT_RECITEMTEACH);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry in BR_NAMES gives null; for example, 4 gives "titleStr".
    return BrIdLookup.BR_NAMES.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId outside the table maps to 0, which skips the switch and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag tells which inflated layout the view came from, so a view of a known layout
      // without one is treated as an error, not as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALBUM: {
          // Example: R.layout.activity_camera maps to code 2, so the tag must equal
          // "layout/activity_camera_0"; any other tag throws with the received value in the
          // message.
          if ("layout/activity_album_0".equals(tag)) {
            return new ActivityAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAYOUTJIGSAW: {
          if ("layout/activity_layout_jigsaw_0".equals(tag)) {
            return new ActivityLayoutJigsawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_jigsaw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHLIST: {
          if ("layout/activity_teach_list_0".equals(tag)) {
            return new ActivityTeachListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teach_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHSHOW: {
          if ("layout/activity_teach_show_0".equals(tag)) {
            return new ActivityTeachShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teach_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLE: {
          if ("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMTEACH: {
          if ("layout/rec_item_teach_0".equals(tag)) {
            return new RecItemTeachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_teach is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the twelve layouts.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.LAYOUT_IDS.get(tag);
    // Unboxing is guarded: a tag absent from LAYOUT_IDS returns 0 rather than failing on a null
    // Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for a null or empty array first keeps views[0] below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No layout here has a case for the multi-view form,
      // so a known layout with a tag still gets null, and one without a tag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class BrIdLookup {
    /**
     * Capacity 6 matches the six entries; the puts need not be in key order, since SparseArray
     * keeps its keys sorted.
     */
    static final SparseArray<String> BR_NAMES = new SparseArray<String>(6);

    static {
      BR_NAMES.put(1, "OnClickListener");
      BR_NAMES.put(0, "_all");
      BR_NAMES.put(2, "onClickListener");
      BR_NAMES.put(3, "titleRight");
      BR_NAMES.put(4, "titleStr");
      BR_NAMES.put(5, "totalCacheSize");
    }
  }

  private static class LayoutIdLookup {
    /**
     * The keys are the exact tag strings that getDataBinder compares against, so each string must
     * match its case there character for character.
     */
    static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(12);

    static {
      LAYOUT_IDS.put("layout/activity_album_0", R.layout.activity_album);
      LAYOUT_IDS.put("layout/activity_camera_0", R.layout.activity_camera);
      LAYOUT_IDS.put("layout/activity_launcher_0", R.layout.activity_launcher);
      LAYOUT_IDS.put("layout/activity_layout_jigsaw_0", R.layout.activity_layout_jigsaw);
      LAYOUT_IDS.put("layout/activity_main_0", R.layout.activity_main);
      LAYOUT_IDS.put("layout/activity_teach_list_0", R.layout.activity_teach_list);
      LAYOUT_IDS.put("layout/activity_teach_show_0", R.layout.activity_teach_show);
      LAYOUT_IDS.put("layout/fra_main_my_0", R.layout.fra_main_my);
      LAYOUT_IDS.put("layout/fra_main_one_0", R.layout.fra_main_one);
      LAYOUT_IDS.put("layout/fra_main_two_0", R.layout.fra_main_two);
      LAYOUT_IDS.put("layout/layout_title_0", R.layout.layout_title);
      LAYOUT_IDS.put("layout/rec_item_teach_0", R.layout.rec_item_teach);
    }
  }
}
