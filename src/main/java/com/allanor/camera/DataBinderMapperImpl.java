/*
 * Maps the single data-bound layout, camerax_activity, to the generated binding class for its
 * resource variant, chosen by the tag the view carries. It also converts layout tags to layout
 * resource ids and local property ids to names. A layout resource id is first turned into a local
 * constant, then the tag picks one of three binding classes; unknown layouts yield null or 0.
 */
package com.allanor.camera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allanor.camera.databinding.CameraxActivityBindingImpl;
import com.allanor.camera.databinding.CameraxActivityBindingSw600dpLandImpl;
import com.allanor.camera.databinding.CameraxActivityBindingSw600dpPortImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This local index must be above 0, because SparseIntArray.get returns 0 for a missing key and 0
   * means "not handled".
   */
  private static final int LAYOUT_CAMERAXACTIVITY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camerax_activity, LAYOUT_CAMERAXACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id not put in the table gives 0, which skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A handled layout without a tag cannot be matched to a variant, so the method fails
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CAMERAXACTIVITY: {
          // The tag names the resource folder, so each variant gets its own class: a view tagged
          // layout-sw600dp-land/camerax_activity_0 yields CameraxActivityBindingSw600dpLandImpl.
          if ("layout/camerax_activity_0".equals(tag)) {
            return new CameraxActivityBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/camerax_activity_0".equals(tag)) {
            return new CameraxActivityBindingSw600dpLandImpl(component, view);
          }
          if ("layout-sw600dp-port/camerax_activity_0".equals(tag)) {
            return new CameraxActivityBindingSw600dpPortImpl(component, view);
          }
          // A known layout with any other tag is rejected rather than bound to a guessed variant.
          throw new IllegalArgumentException("The tag for camerax_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layouts are handled in this multi-view form: after the tag check the switch is empty, so
    // even a handled layout id ends at null.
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
    // All three tag strings map to the same camerax_activity id; a null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Uses this mapper's compact ids rather than BR values, so has_flash is 5 here and 91 in BR;
    // ids outside 0–10 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "audio_enabled");
      sKeys.put(2, "current_camera_mode");
      sKeys.put(3, "current_capture_state");
      sKeys.put(4, "current_flash_mode");
      sKeys.put(5, "has_flash");
      sKeys.put(6, "multi_capture");
      sKeys.put(7, "taken_count");
      sKeys.put(8, "taking_photo");
      sKeys.put(9, "zoom_selected");
      sKeys.put(10, "zsl_enabled");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/camerax_activity_0", R.layout.camerax_activity);
      sKeys.put("layout-sw600dp-land/camerax_activity_0", R.layout.camerax_activity);
      sKeys.put("layout-sw600dp-port/camerax_activity_0", R.layout.camerax_activity);
    }

    private InnerLayoutIdLookup() {}
  }
}
