/*
 * Answers the data-binding runtime for a module that binds no layouts. Both binding lookups give
 * null and the tag lookup gives 0, so any such lookup is left to the other mappers, including the
 * one returned by collectDependencies. The only real data is a table from binding property id to
 * property name. It is built once in a static block when its holder class is first used, and
 * convertBrIdToString reads it.
 */
package com.allanor.qrscanner;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper of the QR scanner module. The module has data binding on (it holds a BR class) but no
 * data-binding layout of its own, so every lookup is passed on: it answers null and 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Null means this module has no binding for layoutId, so the caller has to look elsewhere.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  /**
   * Gives the same null answer for layouts whose binding spans several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Zero is the "no layout" answer, given here for every tag because this module has no binding
   * layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Looks the id up in the table below. For example, 0 gives "_all" and 280 gives "zsl_enabled".
   * Any id outside 0 to 280 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Names the mappers this module depends on, so the runtime loads them together with this one;
   * the only one here is the base-adapters mapper of the data-binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class has the same simple name as this one, in another package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the table is built only when convertBrIdToString first reads it; the JVM's
   * class-initialisation rules run the static block exactly once.
   */
  private static class InnerBrLookup {
    /**
     * The capacity 281 equals the number of entries put below, ids 0 to 280, so the array need not
     * grow while filling. SparseArray keeps its keys sorted and finds them by binary search, so a
     * lookup in 281 keys takes at most 9 probes.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(281);

    static {
      // Id 0 is the data-binding library's "_all" id, which stands for every bindable property of
      // an object at once.
      sKeys.put(0, "_all");
      // From here on, the names run in ascending character order, and each id is one above the
      // last. Upper-case letters sort before "_", and "_" sorts before lower-case letters. For
      // example, "buttonStyle" (18) follows "bottom_margin" (17).
      sKeys.put(1, "accept_action");
      sKeys.put(2, "account_type");
      sKeys.put(3, "action");
      sKeys.put(4, "adapter");
      sKeys.put(5, "add_attachment");
      sKeys.put(6, "add_permission");
      sKeys.put(7, "additional");
      sKeys.put(8, "all_selected");
      sKeys.put(9, "all_tickets");
      sKeys.put(10, "allow_multi_selection");
      sKeys.put(11, "asset");
      sKeys.put(12, "assignee");
      sKeys.put(13, "audio_enabled");
      sKeys.put(14, "authenticator_app");
      sKeys.put(15, "available");
      sKeys.put(16, "backup_mode");
      sKeys.put(17, "bottom_margin");
      sKeys.put(18, "buttonStyle");
      sKeys.put(19, "buttonText");
      sKeys.put(20, "can_confirm");
      sKeys.put(21, "can_create");
      sKeys.put(22, "cancelButtonStyle");
      sKeys.put(23, "cancelButtonText");
      sKeys.put(24, "cancelable");
      sKeys.put(25, "canceled");
      sKeys.put(26, "caption");
      sKeys.put(27, "closedTicket");
      sKeys.put(28, "collapsed");
      sKeys.put(29, "color");
      sKeys.put(30, "comment");
      sKeys.put(31, "compare");
      // A name that is a prefix of another comes first. So "compare" is 31, "compare_plans" 32 and
      // "comparison" 33, because "_" sorts before "i".
      sKeys.put(32, "compare_plans");
      sKeys.put(33, "comparison");
      sKeys.put(34, "completed");
      sKeys.put(35, "componentView");
      sKeys.put(36, "component_name");
      sKeys.put(37, "condition");
      sKeys.put(38, "content");
      sKeys.put(39, "count");
      sKeys.put(40, "createMode");
      sKeys.put(41, "createRunPermission");
      sKeys.put(42, "create_web_app");
      sKeys.put(43, "creationMode");
      sKeys.put(44, "creator");
      sKeys.put(45, "criteria");
      sKeys.put(46, "current_camera_mode");
      sKeys.put(47, "current_capture_state");
      sKeys.put(48, "current_flash_mode");
      sKeys.put(49, "darkTheme");
      sKeys.put(50, "data");
      sKeys.put(51, "dayOfWeek");
      sKeys.put(52, "days");
      sKeys.put(53, "debug");
      sKeys.put(54, "description");
      sKeys.put(55, "descriptionMax");
      sKeys.put(56, "descriptionShown");
      sKeys.put(57, "device");
      sKeys.put(58, "disable_parent_navigate");
      sKeys.put(59, "document");
      sKeys.put(60, "documents_size");
      sKeys.put(61, "downloading");
      sKeys.put(62, "editable");
      sKeys.put(63, "empty");
      sKeys.put(64, "empty_list");
      sKeys.put(65, "empty_search");
      sKeys.put(66, "empty_status");
      sKeys.put(67, "enable");
      sKeys.put(68, "enabled");
      sKeys.put(69, "error");
      sKeys.put(70, "exceed_limit");
      sKeys.put(71, "failed_image");
      sKeys.put(72, "file_name");
      sKeys.put(73, "filter");
      sKeys.put(74, "filtered");
      sKeys.put(75, "filters");
      sKeys.put(76, "firstRun");
      // Names that differ only in style are separate entries with separate ids, such as "firstRun"
      // at 76 and "first_run" here at 77.
      sKeys.put(77, "first_run");
      sKeys.put(78, "first_value");
      sKeys.put(79, "form");
      sKeys.put(80, "format");
      sKeys.put(81, "fullscreen");
      sKeys.put(82, "gpsEstablished");
      sKeys.put(83, "hasError");
      sKeys.put(84, "hasImage");
      sKeys.put(85, "has_GPS_Enabled");
      sKeys.put(86, "has_audio");
      sKeys.put(87, "has_changed");
      sKeys.put(88, "has_child");
      sKeys.put(89, "has_comment");
      sKeys.put(90, "has_error");
      sKeys.put(91, "has_flash");
      sKeys.put(92, "has_history");
      sKeys.put(93, "has_layer");
      sKeys.put(94, "has_photos");
      sKeys.put(95, "has_plan");
      sKeys.put(96, "has_position");
      sKeys.put(97, "has_suggestion");
      sKeys.put(98, "has_value");
      sKeys.put(99, "have_quota");
      sKeys.put(100, "hint");
      sKeys.put(101, "holder");
      sKeys.put(102, "icon");
      sKeys.put(103, "image");
      sKeys.put(104, "image_path");
      sKeys.put(105, "images_size");
      sKeys.put(106, "inf_progress");
      sKeys.put(107, "info");
      sKeys.put(108, "interactive_mode");
      sKeys.put(109, "isAutoScheduleMode");
      sKeys.put(110, "isEditable");
      sKeys.put(111, "isEmpty");
      sKeys.put(112, "isGpsChecking");
      sKeys.put(113, "isGroup");
      sKeys.put(114, "isLoading");
      sKeys.put(115, "isOverDue");
      sKeys.put(116, "isSelected");
      sKeys.put(117, "isShortText");
      sKeys.put(118, "isTablet");
      sKeys.put(119, "isTicketsView");
      sKeys.put(120, "isTitle");
      // The camel-case "is…" names, 109 to 120, all come before the "is_…" names that start here,
      // because upper case sorts before "_".
      sKeys.put(121, "is_active");
      sKeys.put(122, "is_bad_run");
      sKeys.put(123, "is_bottom_view");
      sKeys.put(124, "is_camera");
      sKeys.put(125, "is_checked");
      sKeys.put(126, "is_collapsed");
      sKeys.put(127, "is_editable");
      sKeys.put(128, "is_edited");
      sKeys.put(129, "is_empty");
      sKeys.put(130, "is_loading");
      sKeys.put(131, "is_multi");
      sKeys.put(132, "is_playing");
      sKeys.put(133, "is_reset");
      sKeys.put(134, "is_selected");
      sKeys.put(135, "is_selected_view");
      sKeys.put(136, "is_square");
      sKeys.put(137, "is_tablet");
      sKeys.put(138, "is_testable");
      sKeys.put(139, "is_top_view");
      sKeys.put(140, "is_watcher");
      sKeys.put(141, "lat");
      sKeys.put(142, "layer");
      sKeys.put(143, "layer_name");
      sKeys.put(144, "lightTheme");
      sKeys.put(145, "limited");
      sKeys.put(146, "listener");
      sKeys.put(147, "lng");
      sKeys.put(148, "loaded");
      sKeys.put(149, "loading");
      sKeys.put(150, "locked");
      sKeys.put(151, "mandatory");
      sKeys.put(152, "marker");
      sKeys.put(153, "max");
      sKeys.put(154, "measure");
      sKeys.put(155, "media");
      sKeys.put(156, "merging");
      sKeys.put(157, "message");
      sKeys.put(158, "message_type");
      sKeys.put(159, "message_type_note");
      sKeys.put(160, "model");
      sKeys.put(161, "model_selected");
      sKeys.put(162, "month");
      sKeys.put(163, "msg");
      sKeys.put(164, "multiSelection");
      sKeys.put(165, "multi_capture");
      sKeys.put(166, "multi_selection");
      sKeys.put(167, "multiple");
      sKeys.put(168, "name");
      sKeys.put(169, "nfc_linked");
      sKeys.put(170, "notice");
      sKeys.put(171, "number");
      sKeys.put(172, "online");
      sKeys.put(173, "open");
      sKeys.put(174, "overflow");
      sKeys.put(175, "parentTicket");
      sKeys.put(176, "path");
      sKeys.put(177, "permission");
      sKeys.put(178, "phase");
      sKeys.put(179, "place_holder");
      sKeys.put(180, "plan");
      sKeys.put(181, "plan_info");
      sKeys.put(182, "points_failed");
      sKeys.put(183, "points_loaded");
      sKeys.put(184, "predicate");
      sKeys.put(185, "presenter");
      sKeys.put(186, "priority");
      sKeys.put(187, "progress");
      sKeys.put(188, "project");
      sKeys.put(189, "project_info");
      sKeys.put(190, "project_name");
      sKeys.put(191, "qr_linked");
      sKeys.put(192, "remain");
      sKeys.put(193, "repetition");
      sKeys.put(194, "report");
      sKeys.put(195, "reset");
      sKeys.put(196, "run");
      sKeys.put(197, "run_first");
      sKeys.put(198, "run_view");
      sKeys.put(199, "scale");
      sKeys.put(200, "schedule");
      sKeys.put(201, "search_mode");
      sKeys.put(202, "second_value");
      sKeys.put(203, "seen");
      sKeys.put(204, "select_all");
      sKeys.put(205, "selectable");
      sKeys.put(206, "selected");
      sKeys.put(207, "selectedIndex");
      sKeys.put(208, "sending_comment");
      sKeys.put(209, "separator");
      sKeys.put(210, "showProgress");
      sKeys.put(211, "showState");
      sKeys.put(212, "show_back_button");
      sKeys.put(213, "show_bottom_divider");
      sKeys.put(214, "show_bottom_shadow");
      sKeys.put(215, "show_checkBox");
      sKeys.put(216, "show_create_ticket");
      sKeys.put(217, "show_creator");
      sKeys.put(218, "show_delete");
      sKeys.put(219, "show_error");
      sKeys.put(220, "show_fab");
      sKeys.put(221, "show_images");
      sKeys.put(222, "show_layer_selector");
      sKeys.put(223, "show_list");
      sKeys.put(224, "show_lock");
      sKeys.put(225, "show_overflow");
      sKeys.put(226, "show_path");
      sKeys.put(227, "show_recording");
      sKeys.put(228, "show_select_all");
      sKeys.put(229, "show_status");
      sKeys.put(230, "show_top_shadow");
      sKeys.put(231, "show_update");
      sKeys.put(232, "show_value");
      // The "show_" names run from 212 to 232 and "shown" follows at 233, because "_" sorts before
      // "n".
      sKeys.put(233, "shown");
      sKeys.put(234, "signature");
      sKeys.put(235, "signatures");
      sKeys.put(236, "size");
      sKeys.put(237, "state");
      sKeys.put(238, "statue");
      sKeys.put(239, "status");
      sKeys.put(240, "stories_not_shown");
      sKeys.put(241, "subTicket");
      sKeys.put(242, "sub_tickets");
      sKeys.put(243, "subcontractor");
      sKeys.put(244, "subscribers_size");
      sKeys.put(245, "subtitle");
      sKeys.put(246, "switchField");
      sKeys.put(247, "taken_count");
      sKeys.put(248, "taking_photo");
      sKeys.put(249, "temp");
      sKeys.put(250, "template_selected");
      sKeys.put(251, "text");
      sKeys.put(252, "thumbnail");
      sKeys.put(253, "ticket");
      sKeys.put(254, "ticketCount");
      sKeys.put(255, "ticket_read_status");
      sKeys.put(256, "ticket_uuid");
      sKeys.put(257, "tickets");
      sKeys.put(258, "time");
      sKeys.put(259, "title");
      sKeys.put(260, "titleDescription");
      sKeys.put(261, "transferring");
      sKeys.put(262, "type");
      sKeys.put(263, "uiState");
      sKeys.put(264, "updated");
      sKeys.put(265, "uploadingState");
      sKeys.put(266, "uploadingStateIndeterminate");
      sKeys.put(267, "userInfo");
      sKeys.put(268, "user_name");
      sKeys.put(269, "value");
      sKeys.put(270, "value_size");
      sKeys.put(271, "version");
      sKeys.put(272, "video");
      sKeys.put(273, "video_playing");
      sKeys.put(274, "viewModel");
      sKeys.put(275, "view_type");
      sKeys.put(276, "volume");
      sKeys.put(277, "weeks");
      sKeys.put(278, "years");
      sKeys.put(279, "zoom_selected");
      // This is the last entry. A name added past 280 still works, because SparseArray grows on
      // put; the capacity above only sizes the first allocation.
      sKeys.put(280, "zsl_enabled");
    }
  }
}
