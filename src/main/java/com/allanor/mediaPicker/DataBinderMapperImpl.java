/*
 * Maps layout resource ids and tag strings to this module's five generated binding classes for the
 * data binding runtime. getDataBinder turns a resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the matching Impl class. getLayoutId runs the reverse
 * path from tag to resource id, and convertBrIdToString resolves variable ids through a local
 * table. collectDependencies names two further mappers: the base adapters library's and the camera
 * module's.
 */
package com.allanor.mediaPicker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allanor.mediaPicker.databinding.FragmentCarouselBindingImpl;
import com.allanor.mediaPicker.databinding.ItemCameraBindingImpl;
import com.allanor.mediaPicker.databinding.ItemImageBindingImpl;
import com.allanor.mediaPicker.databinding.ItemThumbnailBindingImpl;
import com.allanor.mediaPicker.databinding.SelectorActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes 1 to 5 serve only as switch labels; none of them is 0, so the lookup's default of
   * 0 can stand for a layout outside this table.
   */
  private static final int LAYOUT_FRAGMENTCAROUSEL = 1;

  private static final int LAYOUT_ITEMCAMERA = 2;

  private static final int LAYOUT_ITEMIMAGE = 3;

  private static final int LAYOUT_ITEMTHUMBNAIL = 4;

  private static final int LAYOUT_SELECTORACTIVITY = 5;

  /**
   * Filled once by the static block below; SparseIntArray.get returns 0 for a resource id that has
   * no entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carousel, LAYOUT_FRAGMENTCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera, LAYOUT_ITEMCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thumbnail, LAYOUT_ITEMTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selector_activity, LAYOUT_SELECTORACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layoutId this yields 0, the guard fails, and the method falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws before any case is tried, even for a known layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCAROUSEL: {
          // A tag naming another layout, or any object that is not this exact String, fails equals
          // and reaches the IllegalArgumentException, whose message includes the tag received.
          if ("layout/fragment_carousel_0".equals(tag)) {
            return new FragmentCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMERA: {
          if ("layout/item_camera_0".equals(tag)) {
            return new ItemCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHUMBNAIL: {
          if ("layout/item_thumbnail_0".equals(tag)) {
            return new ItemThumbnailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thumbnail is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTORACTIVITY: {
          if ("layout/selector_activity_0".equals(tag)) {
            return new SelectorActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selector_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the five mapped layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // After the tag check this overload returns null for every id, so none of the five layouts
    // gets a binding through the array path.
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
    // 0 means no layout, both for a null tag and for an unknown one; for example
    // "layout/item_image_0" gives R.layout.item_image.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 18; ids here follow InnerBrLookup's own numbering,
    // where 1 is audio_enabled, not BR's, where 1 is accept_action.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.allanor.camera.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Nineteen entries, 0 through 18, in the same character-code order that BR uses.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "audio_enabled");
      sKeys.put(2, "current_camera_mode");
      sKeys.put(3, "current_capture_state");
      sKeys.put(4, "current_flash_mode");
      sKeys.put(5, "has_flash");
      sKeys.put(6, "is_camera");
      sKeys.put(7, "is_edited");
      sKeys.put(8, "is_multi");
      sKeys.put(9, "is_selected");
      sKeys.put(10, "loading");
      sKeys.put(11, "multi_capture");
      sKeys.put(12, "taken_count");
      sKeys.put(13, "taking_photo");
      sKeys.put(14, "type");
      sKeys.put(15, "video_playing");
      sKeys.put(16, "volume");
      sKeys.put(17, "zoom_selected");
      sKeys.put(18, "zsl_enabled");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks, so a tag accepted there maps back
     * to its resource id here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_carousel_0", R.layout.fragment_carousel);
      sKeys.put("layout/item_camera_0", R.layout.item_camera);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_thumbnail_0", R.layout.item_thumbnail);
      sKeys.put("layout/selector_activity_0", R.layout.selector_activity);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
