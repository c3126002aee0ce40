/*
 * Answers data-binding requests for this module in three steps. INTERNAL_LAYOUT_ID_LOOKUP turns a
 * layout resource id into a local number, the switch in getDataBinder checks the root view's tag
 * against the tag strings that layout may carry, and the matching BindingImpl class is built.
 * getLayoutId runs the reverse path, from a tag string to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variables through InnerBrLookup. Each
 * table is static and filled once when its class initialises, and is only read after that. Ids
 * this mapper does not hold yield null or 0 rather than an exception.
 */
package com.lorsarix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's data-binding layout ids and root tags to their binding classes. Layouts of the
 * modules and libraries are answered by the mappers that collectDependencies names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run consecutively from 1 to 313. Zero is left unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYNAVIGATE = 1;

  /**
   * Each constant serves as the value stored in INTERNAL_LAYOUT_ID_LOOKUP and as a case label in
   * getDataBinder. Both places must name the same constant, or an id reaches the wrong case.
   */
  private static final int LAYOUT_ACTIVITYSCHEDULE = 2;

  private static final int LAYOUT_ACTIVITYSETTINGS = 3;

  private static final int LAYOUT_ACTIVITYSIGNIN = 4;

  private static final int LAYOUT_ACTIVITYVOICERECORDERTEST = 5;

  private static final int LAYOUT_BASELAYOUT = 6;

  private static final int LAYOUT_CONTENTMAINDRAWER = 7;

  private static final int LAYOUT_CONTENTMAP = 8;

  private static final int LAYOUT_CONTENTPROJECTDETAILS = 9;

  private static final int LAYOUT_DIALOGFRAGMENTCREATEDOCUMENT = 10;

  private static final int LAYOUT_DIALOGFRAGMENTEXPORTATTACHPROJECTLAYER = 11;

  private static final int LAYOUT_DIALOGFRAGMENTEXPORTATTACHTICKET = 12;

  private static final int LAYOUT_DIALOGFRAGMENTLAYERSELECTION = 13;

  private static final int LAYOUT_DIALOGFRAGMENTPLANCOMPARISON = 14;

  private static final int LAYOUT_DIALOGFRAGMENTPLANVERSIONS = 15;

  private static final int LAYOUT_DIALOGFRAGMENTREPORTCREATE = 16;

  private static final int LAYOUT_DIALOGFRAGMENTSITEREPORTS = 17;

  private static final int LAYOUT_DIALOGFRAGMENTSYNCHISTORY = 18;

  private static final int LAYOUT_DIALOGFRAGMENTVOICERECORDER = 19;

  private static final int LAYOUT_DIALOGLAYOUTCONFIRMATIONDEVICES = 20;

  private static final int LAYOUT_DIALOGLAYOUTEDITTITLEREPORT = 21;

  private static final int LAYOUT_DIALOGLAYOUTFORMFIELDS = 22;

  private static final int LAYOUT_DIALOGLAYOUTINPUTNUMBER = 23;

  private static final int LAYOUT_DIALOGLAYOUTINPUTTEXT = 24;

  private static final int LAYOUT_DIALOGLAYOUTMONTHLYTYPE = 25;

  private static final int LAYOUT_DIALOGLAYOUTMONTHSOFYEAR = 26;

  private static final int LAYOUT_DIALOGLAYOUTWEEKDAY = 27;

  private static final int LAYOUT_DIALOGLAYOUTWEEKOFMONTH = 28;

  private static final int LAYOUT_DIALOGLINKEDQRCODE = 29;

  private static final int LAYOUT_DIALOGOTP = 30;

  private static final int LAYOUT_DRAWERCOMPONENTOVERVIEW = 31;

  private static final int LAYOUT_EMPTYBASEACTIVITY = 32;

  private static final int LAYOUT_EMPTYSTATEDETAILS = 33;

  private static final int LAYOUT_EMPTYSTATELAYOUT = 34;

  private static final int LAYOUT_FRAGMENTADDREPORTTICKET = 35;

  private static final int LAYOUT_FRAGMENTBGSYNC = 36;

  private static final int LAYOUT_FRAGMENTBIMDETAILSNAV = 37;

  private static final int LAYOUT_FRAGMENTBIMMODELIFCELEMENTSTYPES = 38;

  private static final int LAYOUT_FRAGMENTBIMMODELIFCMODELS = 39;

  private static final int LAYOUT_FRAGMENTBIMMODELTREE = 40;

  private static final int LAYOUT_FRAGMENTBIMNODE = 41;

  private static final int LAYOUT_FRAGMENTCAMERACONNECT = 42;

  private static final int LAYOUT_FRAGMENTCREATEACCOUNT = 43;

  private static final int LAYOUT_FRAGMENTDIALOGAUTOSUGGESTIONLIST = 44;

  private static final int LAYOUT_FRAGMENTDIALOGBIMPOSITION = 45;

  /**
   * Value 46 is the first layout whose case accepts a layout-sw600dp tag as well as the default
   * one.
   */
  private static final int LAYOUT_FRAGMENTDIALOGDATE = 46;

  private static final int LAYOUT_FRAGMENTDIALOGDOCUMENTS = 47;

  private static final int LAYOUT_FRAGMENTDIALOGFILTERADDCRITERIALIST = 48;

  private static final int LAYOUT_FRAGMENTDIALOGFILTERCRITERIADETAILS = 49;

  private static final int LAYOUT_FRAGMENTDIALOGFILTERCRITERIADETAILSLIST = 50;

  private static final int LAYOUT_FRAGMENTDIALOGFILTERCRITERIADETAILSSELECTED = 51;

  private static final int LAYOUT_FRAGMENTDIALOGFILTERDETAILS = 52;

  private static final int LAYOUT_FRAGMENTDIALOGFILTERSAVE = 53;

  private static final int LAYOUT_FRAGMENTDIALOGFILTERTICKETS = 54;

  private static final int LAYOUT_FRAGMENTDIALOGFORGOTPINCODE = 55;

  private static final int LAYOUT_FRAGMENTDIALOGHIERARCHYLIST = 56;

  private static final int LAYOUT_FRAGMENTDIALOGHIERARCHYSELECT = 57;

  private static final int LAYOUT_FRAGMENTDIALOGINPUTTEXT = 58;

  private static final int LAYOUT_FRAGMENTDIALOGLIST = 59;

  private static final int LAYOUT_FRAGMENTDIALOGLISTENTRY = 60;

  private static final int LAYOUT_FRAGMENTDIALOGLISTITEM = 61;

  private static final int LAYOUT_FRAGMENTDIALOGLONGTEXT = 62;

  private static final int LAYOUT_FRAGMENTDIALOGMEDIAVIEWER = 63;

  private static final int LAYOUT_FRAGMENTDIALOGNFCSCAN = 64;

  private static final int LAYOUT_FRAGMENTDIALOGPARENTTICKET = 65;

  private static final int LAYOUT_FRAGMENTDIALOGPLANPOSITION = 66;

  /**
   * Value 67 is one of only two layouts with three accepted tags: default, sw600dp and
   * sw600dp-land.
   */
  private static final int LAYOUT_FRAGMENTDIALOGPOINTVIEWER = 67;

  private static final int LAYOUT_FRAGMENTDIALOGPREDICATE = 68;

  private static final int LAYOUT_FRAGMENTDIALOGPRIVACYPOLICY = 69;

  private static final int LAYOUT_FRAGMENTDIALOGREPORTTEMPLATE = 70;

  private static final int LAYOUT_FRAGMENTDIALOGREPORTTEMPLATEINFO = 71;

  private static final int LAYOUT_FRAGMENTDIALOGRUNCOMPARE = 72;

  private static final int LAYOUT_FRAGMENTDIALOGRUNCOMPARESELECTOR = 73;

  private static final int LAYOUT_FRAGMENTDIALOGRUNPOSITION = 74;

  private static final int LAYOUT_FRAGMENTDIALOGRUNTITLE = 75;

  private static final int LAYOUT_FRAGMENTDIALOGSCHEDULESETTINGS = 76;

  private static final int LAYOUT_FRAGMENTDIALOGSELECTIONLIST = 77;

  private static final int LAYOUT_FRAGMENTDIALOGSHORTTEXT = 78;

  private static final int LAYOUT_FRAGMENTDIALOGSHOWGEOLOCATION = 79;

  private static final int LAYOUT_FRAGMENTDIALOGSIGNATURE = 80;

  private static final int LAYOUT_FRAGMENTDIALOGSTATUS = 81;

  private static final int LAYOUT_FRAGMENTDIALOGSUBTICKETADDLIST = 82;

  private static final int LAYOUT_FRAGMENTDIALOGSUBTICKETLIST = 83;

  private static final int LAYOUT_FRAGMENTDIALOGTICKETFORM = 84;

  private static final int LAYOUT_FRAGMENTDIALOGTICKETLAYOUTLIST = 85;

  private static final int LAYOUT_FRAGMENTDIALOGTICKETSELECTION = 86;

  private static final int LAYOUT_FRAGMENTDIALOGTIME = 87;

  private static final int LAYOUT_FRAGMENTEMPTYSTATE = 88;

  private static final int LAYOUT_FRAGMENTENTERPRISELOGIN = 89;

  private static final int LAYOUT_FRAGMENTEXPORTPDF = 90;

  private static final int LAYOUT_FRAGMENTFILTERITEM = 91;

  private static final int LAYOUT_FRAGMENTFILTERSAVEDLIST = 92;

  private static final int LAYOUT_FRAGMENTFILTERING = 93;

  private static final int LAYOUT_FRAGMENTFLOORPLAN = 94;

  private static final int LAYOUT_FRAGMENTGALLERYVIEWERDIALOG = 95;

  private static final int LAYOUT_FRAGMENTGEODIALOG = 96;

  private static final int LAYOUT_FRAGMENTIMAGEVIEWER = 97;

  private static final int LAYOUT_FRAGMENTLOGIN = 98;

  private static final int LAYOUT_FRAGMENTMAILCHECK = 99;

  private static final int LAYOUT_FRAGMENTMAP = 100;

  private static final int LAYOUT_FRAGMENTOFFLINE = 101;

  private static final int LAYOUT_FRAGMENTPRICINGPLAN = 102;

  private static final int LAYOUT_FRAGMENTPROFILEVIEW = 103;

  private static final int LAYOUT_FRAGMENTPROJECTDESCRIPTION = 104;

  private static final int LAYOUT_FRAGMENTPROJECTDETAILS = 105;

  private static final int LAYOUT_FRAGMENTPROJECTMENU = 106;

  private static final int LAYOUT_FRAGMENTPROJECTREPORTATTACHMENTS = 107;

  private static final int LAYOUT_FRAGMENTPROJECTREPORTPHOTO = 108;

  private static final int LAYOUT_FRAGMENTPROJECTREPORTSLIST = 109;

  private static final int LAYOUT_FRAGMENTPROJECTSTATISTIC = 110;

  private static final int LAYOUT_FRAGMENTPROJECTTICKETSLOCATIONDIALOG = 111;

  private static final int LAYOUT_FRAGMENTPROJECTSACCOUNT = 112;

  private static final int LAYOUT_FRAGMENTRECORDRUNVIDEO = 113;

  private static final int LAYOUT_FRAGMENTRECORDINGCOMPLETERUNS = 114;

  private static final int LAYOUT_FRAGMENTRECURRINGREMINDER = 115;

  private static final int LAYOUT_FRAGMENTREPORTTICKETBOTTOMSHEET = 116;

  private static final int LAYOUT_FRAGMENTREPORTTICKETS = 117;

  private static final int LAYOUT_FRAGMENTRUNDETAILS = 118;

  private static final int LAYOUT_FRAGMENTRUNLIST = 119;

  private static final int LAYOUT_FRAGMENTRUNSTARTINGTIPS = 120;

  private static final int LAYOUT_FRAGMENTRUNS = 121;

  /**
   * Value 122 is the other three-tag layout, next to value 67.
   */
  private static final int LAYOUT_FRAGMENTRUNSMAP = 122;

  private static final int LAYOUT_FRAGMENTSCANQRCODE = 123;

  private static final int LAYOUT_FRAGMENTSCHEDULECHART = 124;

  private static final int LAYOUT_FRAGMENTSCHEDULEDETAILS = 125;

  private static final int LAYOUT_FRAGMENTSCHEDULEHIERARCHY = 126;

  private static final int LAYOUT_FRAGMENTSCHEDULEHIERARCHYDETAILS = 127;

  private static final int LAYOUT_FRAGMENTSCHEDULELIST = 128;

  private static final int LAYOUT_FRAGMENTSTARTPOSITION = 129;

  private static final int LAYOUT_FRAGMENTTICKETDETAILS = 130;

  private static final int LAYOUT_FRAGMENTTICKETDETAILSBOTTOMSHEET = 131;

  private static final int LAYOUT_FRAGMENTTICKETDETAILSEDITTOOLBAR = 132;

  private static final int LAYOUT_FRAGMENTTICKETJOURNALDIALOG = 133;

  private static final int LAYOUT_FRAGMENTTICKETLIST = 134;

  private static final int LAYOUT_FRAGMENTTICKETLOCATIONDIALOG = 135;

  private static final int LAYOUT_FRAGMENTTICKETREPORTLIST = 136;

  private static final int LAYOUT_FRAGMENTTICKETS = 137;

  private static final int LAYOUT_FRAGMENTTRANSFERRUNS = 138;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 139;

  private static final int LAYOUT_FRAGMENTVIDEOVIEWER = 140;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 141;

  private static final int LAYOUT_HEADERCRITERIATYPE = 142;

  private static final int LAYOUT_IMAGEVIEWERDIALOG = 143;

  private static final int LAYOUT_ITEMCRITERIATYPE = 144;

  private static final int LAYOUT_LAYOUTCONTENTMAINFILTER = 145;

  private static final int LAYOUT_LAYOUTCURRENTPLAN = 146;

  private static final int LAYOUT_LAYOUTDIALOGITEMFORMFIELDS = 147;

  private static final int LAYOUT_LAYOUTEMPTYSTATUS = 148;

  private static final int LAYOUT_LAYOUTEMPTYSTATUSSMALL = 149;

  private static final int LAYOUT_LAYOUTHIERARCHYLISTITEM = 150;

  private static final int LAYOUT_LAYOUTITEMACCOUNTINFO = 151;

  private static final int LAYOUT_LAYOUTITEMBIMELEMENTLINE = 152;

  private static final int LAYOUT_LAYOUTITEMBIMIFCTREE = 153;

  private static final int LAYOUT_LAYOUTITEMCAMERA = 154;

  private static final int LAYOUT_LAYOUTITEMCAMERAFOUNDEDITEM = 155;

  private static final int LAYOUT_LAYOUTITEMCELLASSIGNEE = 156;

  private static final int LAYOUT_LAYOUTITEMCELLAUDIOS = 157;

  private static final int LAYOUT_LAYOUTITEMCELLBIM = 158;

  private static final int LAYOUT_LAYOUTITEMCELLBOOLEAN = 159;

  private static final int LAYOUT_LAYOUTITEMCELLBUTTON = 160;

  private static final int LAYOUT_LAYOUTITEMCELLCLIPBOARD = 161;

  private static final int LAYOUT_LAYOUTITEMCELLCREATEDDATE = 162;

  private static final int LAYOUT_LAYOUTITEMCELLDATE = 163;

  private static final int LAYOUT_LAYOUTITEMCELLDOCUMENTS = 164;

  private static final int LAYOUT_LAYOUTITEMCELLEMPTYROW = 165;

  private static final int LAYOUT_LAYOUTITEMCELLFILTER = 166;

  private static final int LAYOUT_LAYOUTITEMCELLFORM = 167;

  private static final int LAYOUT_LAYOUTITEMCELLGPS = 168;

  private static final int LAYOUT_LAYOUTITEMCELLGROUP = 169;

  private static final int LAYOUT_LAYOUTITEMCELLHEADER = 170;

  private static final int LAYOUT_LAYOUTITEMCELLINFO = 171;

  private static final int LAYOUT_LAYOUTITEMCELLLINKED = 172;

  private static final int LAYOUT_LAYOUTITEMCELLLISTMULTI = 173;

  private static final int LAYOUT_LAYOUTITEMCELLLISTSINGLE = 174;

  private static final int LAYOUT_LAYOUTITEMCELLLOCKED = 175;

  private static final int LAYOUT_LAYOUTITEMCELLMEDIA = 176;

  private static final int LAYOUT_LAYOUTITEMCELLNFC = 177;

  private static final int LAYOUT_LAYOUTITEMCELLNUMBER = 178;

  private static final int LAYOUT_LAYOUTITEMCELLPARENTTICKET = 179;

  private static final int LAYOUT_LAYOUTITEMCELLPHASES = 180;

  private static final int LAYOUT_LAYOUTITEMCELLPLAN = 181;

  private static final int LAYOUT_LAYOUTITEMCELLPREDICATE = 182;

  private static final int LAYOUT_LAYOUTITEMCELLPRIORITY = 183;

  private static final int LAYOUT_LAYOUTITEMCELLPROGRESS = 184;

  private static final int LAYOUT_LAYOUTITEMCELLPROJECT = 185;

  private static final int LAYOUT_LAYOUTITEMCELLREGULARTEXT = 186;

  private static final int LAYOUT_LAYOUTITEMCELLREMINDER = 187;

  private static final int LAYOUT_LAYOUTITEMCELLSIGNATURES = 188;

  private static final int LAYOUT_LAYOUTITEMCELLSINGLESELECTABLE = 189;

  private static final int LAYOUT_LAYOUTITEMCELLSITEVIEWTHUMB = 190;

  private static final int LAYOUT_LAYOUTITEMCELLSTATUS = 191;

  private static final int LAYOUT_LAYOUTITEMCELLSUBTICKETS = 192;

  private static final int LAYOUT_LAYOUTITEMCELLSUBSCRIBERS = 193;

  private static final int LAYOUT_LAYOUTITEMCELLSWITCH = 194;

  private static final int LAYOUT_LAYOUTITEMCELLTEXTLONG = 195;

  private static final int LAYOUT_LAYOUTITEMCELLTEXTSHORT = 196;

  private static final int LAYOUT_LAYOUTITEMCELLTIME = 197;

  private static final int LAYOUT_LAYOUTITEMCELLTITLE = 198;

  private static final int LAYOUT_LAYOUTITEMCELLVISIBILITYPROJECTS = 199;

  private static final int LAYOUT_LAYOUTITEMCELLVISIBILITYUSERS = 200;

  private static final int LAYOUT_LAYOUTITEMCREATEBUTTON = 201;

  private static final int LAYOUT_LAYOUTITEMCREATERUNTIP = 202;

  private static final int LAYOUT_LAYOUTITEMCREATERUNTIPSBUTTON = 203;

  private static final int LAYOUT_LAYOUTITEMCREATERUNTIPSCHECKBOX = 204;

  private static final int LAYOUT_LAYOUTITEMCREATERUNTIPSTITLE = 205;

  private static final int LAYOUT_LAYOUTITEMDOCUMENTSASSETS = 206;

  private static final int LAYOUT_LAYOUTITEMDRAWERCOMPONENTSELECTABLE = 207;

  private static final int LAYOUT_LAYOUTITEMDRAWERLAYERSTEPS = 208;

  private static final int LAYOUT_LAYOUTITEMFAILEDTICKETSINFO = 209;

  private static final int LAYOUT_LAYOUTITEMFILTERCHECKBOX = 210;

  private static final int LAYOUT_LAYOUTITEMFILTERHEADER = 211;

  private static final int LAYOUT_LAYOUTITEMFILTERNORMAL = 212;

  private static final int LAYOUT_LAYOUTITEMFILTERSAVED = 213;

  private static final int LAYOUT_LAYOUTITEMFLOORPLAN = 214;

  private static final int LAYOUT_LAYOUTITEMGROUPHEADER = 215;

  private static final int LAYOUT_LAYOUTITEMHEADERRADIUSTOP = 216;

  private static final int LAYOUT_LAYOUTITEMHEADERWITHCAPTION = 217;

  private static final int LAYOUT_LAYOUTITEMIFCTYPESHOWHIDE = 218;

  private static final int LAYOUT_LAYOUTITEMIFCTYPESHOWHIDEALLBUTTON = 219;

  private static final int LAYOUT_LAYOUTITEMINSTACAMERASTATUS = 220;

  private static final int LAYOUT_LAYOUTITEMLAYERSELECTION = 221;

  private static final int LAYOUT_LAYOUTITEMMANAGESUBTICKETS = 222;

  private static final int LAYOUT_LAYOUTITEMONBOARDING = 223;

  private static final int LAYOUT_LAYOUTITEMPHASE = 224;

  private static final int LAYOUT_LAYOUTITEMPHASETICKET = 225;

  private static final int LAYOUT_LAYOUTITEMPOPUPACTIONS = 226;

  private static final int LAYOUT_LAYOUTITEMPROJECTDETAILS = 227;

  private static final int LAYOUT_LAYOUTITEMPROJECTDETAILSCHECKBOX = 228;

  private static final int LAYOUT_LAYOUTITEMPROJECTDETAILSLONGTEXT = 229;

  private static final int LAYOUT_LAYOUTITEMPROJECTMENUINFO = 230;

  private static final int LAYOUT_LAYOUTITEMPROJECTUSER = 231;

  private static final int LAYOUT_LAYOUTITEMPROJECTSINFO = 232;

  private static final int LAYOUT_LAYOUTITEMQRCODELINKED = 233;

  private static final int LAYOUT_LAYOUTITEMRECURRINGREMINDERDAILY = 234;

  private static final int LAYOUT_LAYOUTITEMRECURRINGREMINDERMONTHLY = 235;

  private static final int LAYOUT_LAYOUTITEMRECURRINGREMINDERNOTE = 236;

  private static final int LAYOUT_LAYOUTITEMRECURRINGREMINDERWEEKLY = 237;

  private static final int LAYOUT_LAYOUTITEMRECURRINGREMINDERYEARLY = 238;

  private static final int LAYOUT_LAYOUTITEMROWDOCUMENTASSET = 239;

  private static final int LAYOUT_LAYOUTITEMROWLIST = 240;

  private static final int LAYOUT_LAYOUTITEMROWMOREITEMS = 241;

  private static final int LAYOUT_LAYOUTITEMROWPHASES = 242;

  private static final int LAYOUT_LAYOUTITEMROWSECTIONALHEADER = 243;

  private static final int LAYOUT_LAYOUTITEMROWSIGNATURES = 244;

  private static final int LAYOUT_LAYOUTITEMROWSUBSCRIBER = 245;

  private static final int LAYOUT_LAYOUTITEMROWTICKET = 246;

  private static final int LAYOUT_LAYOUTITEMRUN = 247;

  private static final int LAYOUT_LAYOUTITEMRUNPOINT = 248;

  private static final int LAYOUT_LAYOUTITEMSELECTTEMPLATEEDITTEXT = 249;

  private static final int LAYOUT_LAYOUTITEMSELECTTEMPLATEUSER = 250;

  private static final int LAYOUT_LAYOUTITEMSELECTABLEFORM = 251;

  private static final int LAYOUT_LAYOUTITEMSELECTABLEPARENTTICKET = 252;

  private static final int LAYOUT_LAYOUTITEMSELECTABLETICKET = 253;

  private static final int LAYOUT_LAYOUTITEMSELECTABLETITLE = 254;

  private static final int LAYOUT_LAYOUTITEMSITEREPORT = 255;

  private static final int LAYOUT_LAYOUTITEMSITEREPORTTEMPLATE = 256;

  private static final int LAYOUT_LAYOUTITEMSUBTICKET = 257;

  private static final int LAYOUT_LAYOUTITEMSYNCHISTORY = 258;

  private static final int LAYOUT_LAYOUTITEMTICKET = 259;

  private static final int LAYOUT_LAYOUTITEMTICKETCONTENT = 260;

  private static final int LAYOUT_LAYOUTITEMTICKETGALLERY = 261;

  private static final int LAYOUT_LAYOUTITEMTICKETGALLERYMEDIAVIEW = 262;

  private static final int LAYOUT_LAYOUTITEMTICKETINFO = 263;

  private static final int LAYOUT_LAYOUTITEMTICKETMULTISELECTION = 264;

  private static final int LAYOUT_LAYOUTITEMTICKETREPORT = 265;

  private static final int LAYOUT_LAYOUTITEMTICKETSELECTABLE = 266;

  private static final int LAYOUT_LAYOUTITEMTICKETWITHMENU = 267;

  private static final int LAYOUT_LAYOUTITEMTREESELECTED = 268;

  private static final int LAYOUT_LAYOUTITEMWELCOME = 269;

  private static final int LAYOUT_LAYOUTITEMZOOMABLEIMAGEVIEW = 270;

  private static final int LAYOUT_LAYOUTITEMZOOMABLEMEDIAVIEW = 271;

  private static final int LAYOUT_LAYOUTITEMZOOMABLEVIDEOVIEW = 272;

  private static final int LAYOUT_LAYOUTLAYERSELECTIONHIGHLIGHT = 273;

  private static final int LAYOUT_LAYOUTLOADINGSTATUS = 274;

  private static final int LAYOUT_LAYOUTMAPSEPARATORLIST = 275;

  private static final int LAYOUT_LAYOUTMARKERINFOWINDOWWITHICON = 276;

  private static final int LAYOUT_LAYOUTMARKERPOPUP = 277;

  private static final int LAYOUT_LAYOUTMEDIAMETADATA = 278;

  private static final int LAYOUT_LAYOUTMENUBUTTONCENTEROBJECT = 279;

  private static final int LAYOUT_LAYOUTMENUBUTTONLAYERWHITE = 280;

  private static final int LAYOUT_LAYOUTMENUBUTTONSAVEBLUE = 281;

  private static final int LAYOUT_LAYOUTMENUBUTTONSAVEWHITE = 282;

  private static final int LAYOUT_LAYOUTMENUBUTTONSELECTWHITE = 283;

  private static final int LAYOUT_LAYOUTMENUBUTTONSIGNBLUE = 284;

  private static final int LAYOUT_LAYOUTMENUFILTERWHITE = 285;

  private static final int LAYOUT_LAYOUTMENULOADINGDELETEWHITE = 286;

  private static final int LAYOUT_LAYOUTMENULOADINGDOWNLOADWHITE = 287;

  private static final int LAYOUT_LAYOUTMENULOADINGEXPORTBLACK = 288;

  private static final int LAYOUT_LAYOUTMENULOADINGUPLOADWHITE = 289;

  private static final int LAYOUT_LAYOUTMENUSELECTABLEDESELECTALL = 290;

  private static final int LAYOUT_LAYOUTMENUSELECTABLESELECTALL = 291;

  private static final int LAYOUT_LAYOUTMENUSELECTIONMULTI = 292;

  private static final int LAYOUT_LAYOUTMENUSELECTIONMULTITRANSPARENT = 293;

  private static final int LAYOUT_LAYOUTMENUSELECTIONSINGLE = 294;

  private static final int LAYOUT_LAYOUTMENUSELECTIONSINGLEBOARDER = 295;

  private static final int LAYOUT_LAYOUTPLANANNOTATION = 296;

  private static final int LAYOUT_LAYOUTRECENTTEXTITEM = 297;

  private static final int LAYOUT_LAYOUTRUNHIGHLIGHT = 298;

  private static final int LAYOUT_LAYOUTRUNLAYERSELECTIONHIGHLIGHT = 299;

  private static final int LAYOUT_LAYOUTRUNPOINTVIEWER = 300;

  private static final int LAYOUT_LAYOUTSELECTEDLAYER = 301;

  private static final int LAYOUT_LAYOUTSELECTIONITEMLIST = 302;

  private static final int LAYOUT_LAYOUTSWITCHITEMLIST = 303;

  private static final int LAYOUT_LAYOUTTICKETSTATUSITEM = 304;

  private static final int LAYOUT_LAYOUTUSERJOURNALITEM = 305;

  private static final int LAYOUT_LICENSESHOW = 306;

  private static final int LAYOUT_PANORAMAIMAGEVIEWERDIALOG = 307;

  private static final int LAYOUT_POPUPWINDOWSLAYERSELECTION = 308;

  private static final int LAYOUT_RECYCLERITEMCOMPAREPLAN = 309;

  private static final int LAYOUT_RECYCLERITEMCOMPONENT = 310;

  private static final int LAYOUT_RECYCLERITEMNOCONNECTION = 311;

  private static final int LAYOUT_RECYCLERLOGOUTDEVICES = 312;

  /**
   * Highest local number, equal to the capacity given to INTERNAL_LAYOUT_ID_LOOKUP below, so every
   * constant from 1 to 313 has a slot.
   */
  private static final int LAYOUT_TICKETUNSYNCEDDIALOGFRAGMENT = 313;

  /**
   * Sized for the 313 puts in the static block, one per layout, so filling it never grows the
   * backing arrays. Keys are R.layout ids; values are the local numbers 1 to 313.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(313);

  static {
    // SparseIntArray keeps its keys sorted and searches them by binary search, so the order of
    // these puts changes only how much shifting each insert needs, not what get returns later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.activity_navigate, LAYOUT_ACTIVITYNAVIGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.activity_schedule, LAYOUT_ACTIVITYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.activity_voice_recorder_test, LAYOUT_ACTIVITYVOICERECORDERTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.base_layout, LAYOUT_BASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.content_main_drawer, LAYOUT_CONTENTMAINDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.content_map, LAYOUT_CONTENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.content_project_details, LAYOUT_CONTENTPROJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.dialog_fragment_create_document, LAYOUT_DIALOGFRAGMENTCREATEDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.dialog_fragment_export_attach_project_layer, LAYOUT_DIALOGFRAGMENTEXPORTATTACHPROJECTLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.dialog_fragment_export_attach_ticket, LAYOUT_DIALOGFRAGMENTEXPORTATTACHTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.dialog_fragment_layer_selection, LAYOUT_DIALOGFRAGMENTLAYERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.dialog_fragment_plan_comparison, LAYOUT_DIALOGFRAGMENTPLANCOMPARISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.dialog_fragment_plan_versions, LAYOUT_DIALOGFRAGMENTPLANVERSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.dialog_fragment_report_create, LAYOUT_DIALOGFRAGMENTREPORTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.dialog_fragment_site_reports, LAYOUT_DIALOGFRAGMENTSITEREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.dialog_fragment_sync_history, LAYOUT_DIALOGFRAGMENTSYNCHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.dialog_fragment_voice_recorder, LAYOUT_DIALOGFRAGMENTVOICERECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.dialog_layout_confirmation_devices, LAYOUT_DIALOGLAYOUTCONFIRMATIONDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.dialog_layout_edit_title_report, LAYOUT_DIALOGLAYOUTEDITTITLEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.dialog_layout_form_fields, LAYOUT_DIALOGLAYOUTFORMFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.dialog_layout_input_number, LAYOUT_DIALOGLAYOUTINPUTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.dialog_layout_input_text, LAYOUT_DIALOGLAYOUTINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.dialog_layout_monthly_type, LAYOUT_DIALOGLAYOUTMONTHLYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.dialog_layout_months_of_year, LAYOUT_DIALOGLAYOUTMONTHSOFYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.dialog_layout_week_day, LAYOUT_DIALOGLAYOUTWEEKDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.dialog_layout_week_of_month, LAYOUT_DIALOGLAYOUTWEEKOFMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.dialog_linked_qr_code, LAYOUT_DIALOGLINKEDQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.dialog_otp, LAYOUT_DIALOGOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.drawer_component_overview, LAYOUT_DRAWERCOMPONENTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.empty_base_activity, LAYOUT_EMPTYBASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.empty_state_details, LAYOUT_EMPTYSTATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.empty_state_layout, LAYOUT_EMPTYSTATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_add_report_ticket, LAYOUT_FRAGMENTADDREPORTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_bg_sync, LAYOUT_FRAGMENTBGSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_bim_details_nav, LAYOUT_FRAGMENTBIMDETAILSNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_bim_model_ifc_elements_types, LAYOUT_FRAGMENTBIMMODELIFCELEMENTSTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_bim_model_ifc_models, LAYOUT_FRAGMENTBIMMODELIFCMODELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_bim_model_tree, LAYOUT_FRAGMENTBIMMODELTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_bim_node, LAYOUT_FRAGMENTBIMNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_camera_connect, LAYOUT_FRAGMENTCAMERACONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_create_account, LAYOUT_FRAGMENTCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_auto_suggestion_list, LAYOUT_FRAGMENTDIALOGAUTOSUGGESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_bim_position, LAYOUT_FRAGMENTDIALOGBIMPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_date, LAYOUT_FRAGMENTDIALOGDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_documents, LAYOUT_FRAGMENTDIALOGDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_filter_add_criteria_list, LAYOUT_FRAGMENTDIALOGFILTERADDCRITERIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_filter_criteria_details, LAYOUT_FRAGMENTDIALOGFILTERCRITERIADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_filter_criteria_details_list, LAYOUT_FRAGMENTDIALOGFILTERCRITERIADETAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_filter_criteria_details_selected, LAYOUT_FRAGMENTDIALOGFILTERCRITERIADETAILSSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_filter_details, LAYOUT_FRAGMENTDIALOGFILTERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_filter_save, LAYOUT_FRAGMENTDIALOGFILTERSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_filter_tickets, LAYOUT_FRAGMENTDIALOGFILTERTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_forgot_pin_code, LAYOUT_FRAGMENTDIALOGFORGOTPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_hierarchy_list, LAYOUT_FRAGMENTDIALOGHIERARCHYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_hierarchy_select, LAYOUT_FRAGMENTDIALOGHIERARCHYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_input_text, LAYOUT_FRAGMENTDIALOGINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_list, LAYOUT_FRAGMENTDIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_list_entry, LAYOUT_FRAGMENTDIALOGLISTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_list_item, LAYOUT_FRAGMENTDIALOGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_long_text, LAYOUT_FRAGMENTDIALOGLONGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_media_viewer, LAYOUT_FRAGMENTDIALOGMEDIAVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_nfc_scan, LAYOUT_FRAGMENTDIALOGNFCSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_parent_ticket, LAYOUT_FRAGMENTDIALOGPARENTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_plan_position, LAYOUT_FRAGMENTDIALOGPLANPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_point_viewer, LAYOUT_FRAGMENTDIALOGPOINTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_predicate, LAYOUT_FRAGMENTDIALOGPREDICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_privacy_policy, LAYOUT_FRAGMENTDIALOGPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_report_template, LAYOUT_FRAGMENTDIALOGREPORTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_report_template_info, LAYOUT_FRAGMENTDIALOGREPORTTEMPLATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_run_compare, LAYOUT_FRAGMENTDIALOGRUNCOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_run_compare_selector, LAYOUT_FRAGMENTDIALOGRUNCOMPARESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_run_position, LAYOUT_FRAGMENTDIALOGRUNPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_run_title, LAYOUT_FRAGMENTDIALOGRUNTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_schedule_settings, LAYOUT_FRAGMENTDIALOGSCHEDULESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_selection_list, LAYOUT_FRAGMENTDIALOGSELECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_short_text, LAYOUT_FRAGMENTDIALOGSHORTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_show_geo_location, LAYOUT_FRAGMENTDIALOGSHOWGEOLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_signature, LAYOUT_FRAGMENTDIALOGSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_status, LAYOUT_FRAGMENTDIALOGSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_sub_ticket_add_list, LAYOUT_FRAGMENTDIALOGSUBTICKETADDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_sub_ticket_list, LAYOUT_FRAGMENTDIALOGSUBTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_ticket_form, LAYOUT_FRAGMENTDIALOGTICKETFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_ticket_layout_list, LAYOUT_FRAGMENTDIALOGTICKETLAYOUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_ticket_selection, LAYOUT_FRAGMENTDIALOGTICKETSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_dialog_time, LAYOUT_FRAGMENTDIALOGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_empty_state, LAYOUT_FRAGMENTEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_enterprise_login, LAYOUT_FRAGMENTENTERPRISELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_export_pdf, LAYOUT_FRAGMENTEXPORTPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_filter_item, LAYOUT_FRAGMENTFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_filter_saved_list, LAYOUT_FRAGMENTFILTERSAVEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_filtering, LAYOUT_FRAGMENTFILTERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_floor_plan, LAYOUT_FRAGMENTFLOORPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_gallery_viewer_dialog, LAYOUT_FRAGMENTGALLERYVIEWERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_geo_dialog, LAYOUT_FRAGMENTGEODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_image_viewer, LAYOUT_FRAGMENTIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_mail_check, LAYOUT_FRAGMENTMAILCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_offline, LAYOUT_FRAGMENTOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_pricing_plan, LAYOUT_FRAGMENTPRICINGPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_profile_view, LAYOUT_FRAGMENTPROFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_project_description, LAYOUT_FRAGMENTPROJECTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_project_details, LAYOUT_FRAGMENTPROJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_project_menu, LAYOUT_FRAGMENTPROJECTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_project_report_attachments, LAYOUT_FRAGMENTPROJECTREPORTATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_project_report_photo, LAYOUT_FRAGMENTPROJECTREPORTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_project_reports_list, LAYOUT_FRAGMENTPROJECTREPORTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_project_statistic, LAYOUT_FRAGMENTPROJECTSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_project_tickets_location_dialog, LAYOUT_FRAGMENTPROJECTTICKETSLOCATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_projects_account, LAYOUT_FRAGMENTPROJECTSACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_record_run_video, LAYOUT_FRAGMENTRECORDRUNVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_recording_complete_runs, LAYOUT_FRAGMENTRECORDINGCOMPLETERUNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_recurring_reminder, LAYOUT_FRAGMENTRECURRINGREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_report_ticket_bottom_sheet, LAYOUT_FRAGMENTREPORTTICKETBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_report_tickets, LAYOUT_FRAGMENTREPORTTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_run_details, LAYOUT_FRAGMENTRUNDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_run_list, LAYOUT_FRAGMENTRUNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_run_starting_tips, LAYOUT_FRAGMENTRUNSTARTINGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_runs, LAYOUT_FRAGMENTRUNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_runs_map, LAYOUT_FRAGMENTRUNSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_scan_qrcode, LAYOUT_FRAGMENTSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_schedule_chart, LAYOUT_FRAGMENTSCHEDULECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_schedule_details, LAYOUT_FRAGMENTSCHEDULEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_schedule_hierarchy, LAYOUT_FRAGMENTSCHEDULEHIERARCHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_schedule_hierarchy_details, LAYOUT_FRAGMENTSCHEDULEHIERARCHYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_schedule_list, LAYOUT_FRAGMENTSCHEDULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_start_position, LAYOUT_FRAGMENTSTARTPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_ticket_details, LAYOUT_FRAGMENTTICKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_ticket_details_bottom_sheet, LAYOUT_FRAGMENTTICKETDETAILSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_ticket_details_edit_toolbar, LAYOUT_FRAGMENTTICKETDETAILSEDITTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_ticket_journal_dialog, LAYOUT_FRAGMENTTICKETJOURNALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_ticket_list, LAYOUT_FRAGMENTTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_ticket_location_dialog, LAYOUT_FRAGMENTTICKETLOCATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_ticket_report_list, LAYOUT_FRAGMENTTICKETREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_tickets, LAYOUT_FRAGMENTTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_transfer_runs, LAYOUT_FRAGMENTTRANSFERRUNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_video_viewer, LAYOUT_FRAGMENTVIDEOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.header_criteria_type, LAYOUT_HEADERCRITERIATYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.image_viewer_dialog, LAYOUT_IMAGEVIEWERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.item_criteria_type, LAYOUT_ITEMCRITERIATYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_content_main_filter, LAYOUT_LAYOUTCONTENTMAINFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_current_plan, LAYOUT_LAYOUTCURRENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_dialog_item_form_fields, LAYOUT_LAYOUTDIALOGITEMFORMFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_empty_status, LAYOUT_LAYOUTEMPTYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_empty_status_small, LAYOUT_LAYOUTEMPTYSTATUSSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_hierarchy_list_item, LAYOUT_LAYOUTHIERARCHYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_account_info, LAYOUT_LAYOUTITEMACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_bim_element_line, LAYOUT_LAYOUTITEMBIMELEMENTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_bim_ifc_tree, LAYOUT_LAYOUTITEMBIMIFCTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_camera, LAYOUT_LAYOUTITEMCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_camera_founded_item, LAYOUT_LAYOUTITEMCAMERAFOUNDEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_assignee, LAYOUT_LAYOUTITEMCELLASSIGNEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_audios, LAYOUT_LAYOUTITEMCELLAUDIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_bim, LAYOUT_LAYOUTITEMCELLBIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_boolean, LAYOUT_LAYOUTITEMCELLBOOLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_button, LAYOUT_LAYOUTITEMCELLBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_clipboard, LAYOUT_LAYOUTITEMCELLCLIPBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_created_date, LAYOUT_LAYOUTITEMCELLCREATEDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_date, LAYOUT_LAYOUTITEMCELLDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_documents, LAYOUT_LAYOUTITEMCELLDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_empty_row, LAYOUT_LAYOUTITEMCELLEMPTYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_filter, LAYOUT_LAYOUTITEMCELLFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_form, LAYOUT_LAYOUTITEMCELLFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_gps, LAYOUT_LAYOUTITEMCELLGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_group, LAYOUT_LAYOUTITEMCELLGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_header, LAYOUT_LAYOUTITEMCELLHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_info, LAYOUT_LAYOUTITEMCELLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_linked, LAYOUT_LAYOUTITEMCELLLINKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_list_multi, LAYOUT_LAYOUTITEMCELLLISTMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_list_single, LAYOUT_LAYOUTITEMCELLLISTSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_locked, LAYOUT_LAYOUTITEMCELLLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_media, LAYOUT_LAYOUTITEMCELLMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_nfc, LAYOUT_LAYOUTITEMCELLNFC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_number, LAYOUT_LAYOUTITEMCELLNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_parent_ticket, LAYOUT_LAYOUTITEMCELLPARENTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_phases, LAYOUT_LAYOUTITEMCELLPHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_plan, LAYOUT_LAYOUTITEMCELLPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_predicate, LAYOUT_LAYOUTITEMCELLPREDICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_priority, LAYOUT_LAYOUTITEMCELLPRIORITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_progress, LAYOUT_LAYOUTITEMCELLPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_project, LAYOUT_LAYOUTITEMCELLPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_regular_text, LAYOUT_LAYOUTITEMCELLREGULARTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_reminder, LAYOUT_LAYOUTITEMCELLREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_signatures, LAYOUT_LAYOUTITEMCELLSIGNATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_single_selectable, LAYOUT_LAYOUTITEMCELLSINGLESELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_site_view_thumb, LAYOUT_LAYOUTITEMCELLSITEVIEWTHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_status, LAYOUT_LAYOUTITEMCELLSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_sub_tickets, LAYOUT_LAYOUTITEMCELLSUBTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_subscribers, LAYOUT_LAYOUTITEMCELLSUBSCRIBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_switch, LAYOUT_LAYOUTITEMCELLSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_text_long, LAYOUT_LAYOUTITEMCELLTEXTLONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_text_short, LAYOUT_LAYOUTITEMCELLTEXTSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_time, LAYOUT_LAYOUTITEMCELLTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_title, LAYOUT_LAYOUTITEMCELLTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_visibility_projects, LAYOUT_LAYOUTITEMCELLVISIBILITYPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_cell_visibility_users, LAYOUT_LAYOUTITEMCELLVISIBILITYUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_create_button, LAYOUT_LAYOUTITEMCREATEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_create_run_tip, LAYOUT_LAYOUTITEMCREATERUNTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_create_run_tips_button, LAYOUT_LAYOUTITEMCREATERUNTIPSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_create_run_tips_checkbox, LAYOUT_LAYOUTITEMCREATERUNTIPSCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_create_run_tips_title, LAYOUT_LAYOUTITEMCREATERUNTIPSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_documents_assets, LAYOUT_LAYOUTITEMDOCUMENTSASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_drawer_component_selectable, LAYOUT_LAYOUTITEMDRAWERCOMPONENTSELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_drawer_layer_steps, LAYOUT_LAYOUTITEMDRAWERLAYERSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_failed_tickets_info, LAYOUT_LAYOUTITEMFAILEDTICKETSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_filter_check_box, LAYOUT_LAYOUTITEMFILTERCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_filter_header, LAYOUT_LAYOUTITEMFILTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_filter_normal, LAYOUT_LAYOUTITEMFILTERNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_filter_saved, LAYOUT_LAYOUTITEMFILTERSAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_floor_plan, LAYOUT_LAYOUTITEMFLOORPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_group_header, LAYOUT_LAYOUTITEMGROUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_header_radius_top, LAYOUT_LAYOUTITEMHEADERRADIUSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_header_with_caption, LAYOUT_LAYOUTITEMHEADERWITHCAPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_ifc_type_show_hide, LAYOUT_LAYOUTITEMIFCTYPESHOWHIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_ifc_type_show_hide_all_button, LAYOUT_LAYOUTITEMIFCTYPESHOWHIDEALLBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_insta_camera_status, LAYOUT_LAYOUTITEMINSTACAMERASTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_layer_selection, LAYOUT_LAYOUTITEMLAYERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_manage_sub_tickets, LAYOUT_LAYOUTITEMMANAGESUBTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_on_boarding, LAYOUT_LAYOUTITEMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_phase, LAYOUT_LAYOUTITEMPHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_phase_ticket, LAYOUT_LAYOUTITEMPHASETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_popup_actions, LAYOUT_LAYOUTITEMPOPUPACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_project_details, LAYOUT_LAYOUTITEMPROJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_project_details_check_box, LAYOUT_LAYOUTITEMPROJECTDETAILSCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_project_details_long_text, LAYOUT_LAYOUTITEMPROJECTDETAILSLONGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_project_menu_info, LAYOUT_LAYOUTITEMPROJECTMENUINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_project_user, LAYOUT_LAYOUTITEMPROJECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_projects_info, LAYOUT_LAYOUTITEMPROJECTSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_qr_code_linked, LAYOUT_LAYOUTITEMQRCODELINKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_recurring_reminder_daily, LAYOUT_LAYOUTITEMRECURRINGREMINDERDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_recurring_reminder_monthly, LAYOUT_LAYOUTITEMRECURRINGREMINDERMONTHLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_recurring_reminder_note, LAYOUT_LAYOUTITEMRECURRINGREMINDERNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_recurring_reminder_weekly, LAYOUT_LAYOUTITEMRECURRINGREMINDERWEEKLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_recurring_reminder_yearly, LAYOUT_LAYOUTITEMRECURRINGREMINDERYEARLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_row_document_asset, LAYOUT_LAYOUTITEMROWDOCUMENTASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_row_list, LAYOUT_LAYOUTITEMROWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_row_more_items, LAYOUT_LAYOUTITEMROWMOREITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_row_phases, LAYOUT_LAYOUTITEMROWPHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_row_sectional_header, LAYOUT_LAYOUTITEMROWSECTIONALHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_row_signatures, LAYOUT_LAYOUTITEMROWSIGNATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_row_subscriber, LAYOUT_LAYOUTITEMROWSUBSCRIBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_row_ticket, LAYOUT_LAYOUTITEMROWTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_run, LAYOUT_LAYOUTITEMRUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_run_point, LAYOUT_LAYOUTITEMRUNPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_select_template_edit_text, LAYOUT_LAYOUTITEMSELECTTEMPLATEEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_select_template_user, LAYOUT_LAYOUTITEMSELECTTEMPLATEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_selectable_form, LAYOUT_LAYOUTITEMSELECTABLEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_selectable_parent_ticket, LAYOUT_LAYOUTITEMSELECTABLEPARENTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_selectable_ticket, LAYOUT_LAYOUTITEMSELECTABLETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_selectable_title, LAYOUT_LAYOUTITEMSELECTABLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_site_report, LAYOUT_LAYOUTITEMSITEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_site_report_template, LAYOUT_LAYOUTITEMSITEREPORTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_subticket, LAYOUT_LAYOUTITEMSUBTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_sync_history, LAYOUT_LAYOUTITEMSYNCHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_ticket, LAYOUT_LAYOUTITEMTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_ticket_content, LAYOUT_LAYOUTITEMTICKETCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_ticket_gallery, LAYOUT_LAYOUTITEMTICKETGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_ticket_gallery_media_view, LAYOUT_LAYOUTITEMTICKETGALLERYMEDIAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_ticket_info, LAYOUT_LAYOUTITEMTICKETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_ticket_multi_selection, LAYOUT_LAYOUTITEMTICKETMULTISELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_ticket_report, LAYOUT_LAYOUTITEMTICKETREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_ticket_selectable, LAYOUT_LAYOUTITEMTICKETSELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_ticket_with_menu, LAYOUT_LAYOUTITEMTICKETWITHMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_tree_selected, LAYOUT_LAYOUTITEMTREESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_welcome, LAYOUT_LAYOUTITEMWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_zoomable_image_view, LAYOUT_LAYOUTITEMZOOMABLEIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_zoomable_media_view, LAYOUT_LAYOUTITEMZOOMABLEMEDIAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_item_zoomable_video_view, LAYOUT_LAYOUTITEMZOOMABLEVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_layer_selection_highlight, LAYOUT_LAYOUTLAYERSELECTIONHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_loading_status, LAYOUT_LAYOUTLOADINGSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_map_separator_list, LAYOUT_LAYOUTMAPSEPARATORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_marker_info_window_with_icon, LAYOUT_LAYOUTMARKERINFOWINDOWWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_marker_popup, LAYOUT_LAYOUTMARKERPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_media_metadata, LAYOUT_LAYOUTMEDIAMETADATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_menu_button_center_object, LAYOUT_LAYOUTMENUBUTTONCENTEROBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_menu_button_layer_white, LAYOUT_LAYOUTMENUBUTTONLAYERWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_menu_button_save_blue, LAYOUT_LAYOUTMENUBUTTONSAVEBLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_menu_button_save_white, LAYOUT_LAYOUTMENUBUTTONSAVEWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_menu_button_select_white, LAYOUT_LAYOUTMENUBUTTONSELECTWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_menu_button_sign_blue, LAYOUT_LAYOUTMENUBUTTONSIGNBLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_menu_filter_white, LAYOUT_LAYOUTMENUFILTERWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_menu_loading_delete_white, LAYOUT_LAYOUTMENULOADINGDELETEWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_menu_loading_download_white, LAYOUT_LAYOUTMENULOADINGDOWNLOADWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_menu_loading_export_black, LAYOUT_LAYOUTMENULOADINGEXPORTBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_menu_loading_upload_white, LAYOUT_LAYOUTMENULOADINGUPLOADWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_menu_selectable_deselect_all, LAYOUT_LAYOUTMENUSELECTABLEDESELECTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_menu_selectable_select_all, LAYOUT_LAYOUTMENUSELECTABLESELECTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_menu_selection_multi, LAYOUT_LAYOUTMENUSELECTIONMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_menu_selection_multi_transparent, LAYOUT_LAYOUTMENUSELECTIONMULTITRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_menu_selection_single, LAYOUT_LAYOUTMENUSELECTIONSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_menu_selection_single_boarder, LAYOUT_LAYOUTMENUSELECTIONSINGLEBOARDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_plan_annotation, LAYOUT_LAYOUTPLANANNOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_recent_text_item, LAYOUT_LAYOUTRECENTTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_run_highlight, LAYOUT_LAYOUTRUNHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_run_layer_selection_highlight, LAYOUT_LAYOUTRUNLAYERSELECTIONHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_run_point_viewer, LAYOUT_LAYOUTRUNPOINTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_selected_layer, LAYOUT_LAYOUTSELECTEDLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_selection_item_list, LAYOUT_LAYOUTSELECTIONITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_switch_item_list, LAYOUT_LAYOUTSWITCHITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_ticket_status_item, LAYOUT_LAYOUTTICKETSTATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.layout_user_journal_item, LAYOUT_LAYOUTUSERJOURNALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.license_show, LAYOUT_LICENSESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.panorama_image_viewer_dialog, LAYOUT_PANORAMAIMAGEVIEWERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.popup_windows_layer_selection, LAYOUT_POPUPWINDOWSLAYERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.recycler_item_compare_plan, LAYOUT_RECYCLERITEMCOMPAREPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.recycler_item_component, LAYOUT_RECYCLERITEMCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.recycler_item_no_connection, LAYOUT_RECYCLERITEMNOCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.recycler_logout_devices, LAYOUT_RECYCLERLOGOUTDEVICES);
    // Last of the 313 puts. A layout given a case in the switch but no put here would never reach
    // that case: the lookup would return 0 and getDataBinder would return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsarix.R.layout.ticket_unsynced_dialog_fragment, LAYOUT_TICKETUNSYNCEDDIALOGFRAGMENT);
  }

  /**
   * Builds the binding for a layout with a single root. The resource id becomes a local number,
   * the number picks a case, and the root's tag picks one BindingImpl class. It returns null only
   * for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP. A known id with a null or unexpected
   * tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns 0 for a resource id that was never put, for example a layout owned by one of the
    // mappers from collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies between 1 and 313, so this test separates known from unknown ids; no
    // stored value can be 0 or negative.
    if(localizedLayoutId > 0) {
      // The tag names both the layout and the resource folder it was inflated from. That is what
      // lets one layout id choose between its default and sw600dp classes.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to any folder variant, so it
      // fails here with RuntimeException before the switch is entered.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 313 cases ends in a return or a throw and none falls through. So once the
      // lookup succeeds and the tag is non-null, this method never returns null.
      switch(localizedLayoutId) {
        // Value 1. The tag must be exactly layout/activity_navigate_0 to yield
        // ActivityNavigateBindingImpl. A tag for any other layout, such as
        // layout/activity_schedule_0, reaches the throw below.
        case  LAYOUT_ACTIVITYNAVIGATE: {
          if ("layout/activity_navigate_0".equals(tag)) {
            return new com.lorsarix.databinding.ActivityNavigateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_navigate is invalid. Received: " + tag);
        }
        // Value 2. Only layout/activity_schedule_0 builds ActivityScheduleBindingImpl. No
        // width-qualified tag is listed for this layout, so layout-sw600dp/activity_schedule_0
        // would throw as well.
        case  LAYOUT_ACTIVITYSCHEDULE: {
          if ("layout/activity_schedule_0".equals(tag)) {
            return new com.lorsarix.databinding.ActivityScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule is invalid. Received: " + tag);
        }
        // Value 3, activity_settings. The literal's equals is called with the tag, so a tag that
        // is not a String, such as an Integer, fails the test and throws rather than causing a
        // cast error.
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new com.lorsarix.databinding.ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        // Value 4, activity_sign_in. Only one tag is accepted. The exception message names the
        // layout and the tag received, so a view inflated from the wrong file can be traced.
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new com.lorsarix.databinding.ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        // Value 5, activity_voice_recorder_test. Its single accepted tag yields
        // ActivityVoiceRecorderTestBindingImpl; any other string, an empty one included, throws
        // IllegalArgumentException.
        case  LAYOUT_ACTIVITYVOICERECORDERTEST: {
          if ("layout/activity_voice_recorder_test_0".equals(tag)) {
            return new com.lorsarix.databinding.ActivityVoiceRecorderTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_recorder_test is invalid. Received: " + tag);
        }
        // Value 6, base_layout. It has no width variant, so only layout/base_layout_0 is valid.
        // Every call constructs a new binding and none is reused.
        case  LAYOUT_BASELAYOUT: {
          if ("layout/base_layout_0".equals(tag)) {
            return new com.lorsarix.databinding.BaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout is invalid. Received: " + tag);
        }
        // Value 7, content_main_drawer. The comparison is exact and case-sensitive, so
        // Layout/content_main_drawer_0 would fail and throw.
        case  LAYOUT_CONTENTMAINDRAWER: {
          if ("layout/content_main_drawer_0".equals(tag)) {
            return new com.lorsarix.databinding.ContentMainDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main_drawer is invalid. Received: " + tag);
        }
        // Value 8, content_map. A view tagged layout/content_map_0 gets ContentMapBindingImpl. A
        // root from content_project_details passed with this id carries that other tag and throws.
        case  LAYOUT_CONTENTMAP: {
          if ("layout/content_map_0".equals(tag)) {
            return new com.lorsarix.databinding.ContentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_map is invalid. Received: " + tag);
        }
        // Value 9, content_project_details. This is a separate layout from
        // fragment_project_details (value 105). It accepts only its own default-folder tag and has
        // no sw600dp class.
        case  LAYOUT_CONTENTPROJECTDETAILS: {
          if ("layout/content_project_details_0".equals(tag)) {
            return new com.lorsarix.databinding.ContentProjectDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_project_details is invalid. Received: " + tag);
        }
        // Value 10, dialog_fragment_create_document. The component argument is not checked
        // anywhere in this method, so a null component reaches the binding constructor unchanged.
        case  LAYOUT_DIALOGFRAGMENTCREATEDOCUMENT: {
          if ("layout/dialog_fragment_create_document_0".equals(tag)) {
            return new com.lorsarix.databinding.DialogFragmentCreateDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_create_document is invalid. Received: " + tag);
        }
        // Value 11. The expected tag is the full
        // layout/dialog_fragment_export_attach_project_layer_0. A tag without the trailing _0
        // fails equals and throws.
        case  LAYOUT_DIALOGFRAGMENTEXPORTATTACHPROJECTLAYER: {
          if ("layout/dialog_fragment_export_attach_project_layer_0".equals(tag)) {
            return new com.lorsarix.databinding.DialogFragmentExportAttachProjectLayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_export_attach_project_layer is invalid. Received: " + tag);
        }
        // Value 12, dialog_fragment_export_attach_ticket. Only the layout/ folder is known for it,
        // so a tag with any other folder prefix throws.
        case  LAYOUT_DIALOGFRAGMENTEXPORTATTACHTICKET: {
          if ("layout/dialog_fragment_export_attach_ticket_0".equals(tag)) {
            return new com.lorsarix.databinding.DialogFragmentExportAttachTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_export_attach_ticket is invalid. Received: " + tag);
        }
        // Value 13, dialog_fragment_layer_selection. Its tag differs from that of
        // popup_windows_layer_selection (value 308), so passing the wrong resource id for such a
        // view throws.
        case  LAYOUT_DIALOGFRAGMENTLAYERSELECTION: {
          if ("layout/dialog_fragment_layer_selection_0".equals(tag)) {
            return new com.lorsarix.databinding.DialogFragmentLayerSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_layer_selection is invalid. Received: " + tag);
        }
        // Value 14, dialog_fragment_plan_comparison. The neighbouring tag
        // layout/dialog_fragment_plan_versions_0 (value 15) does not match here and throws.
        case  LAYOUT_DIALOGFRAGMENTPLANCOMPARISON: {
          if ("layout/dialog_fragment_plan_comparison_0".equals(tag)) {
            return new com.lorsarix.databinding.DialogFragmentPlanComparisonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_plan_comparison is invalid. Received: " + tag);
        }
        // Value 15, dialog_fragment_plan_versions. One tag is accepted. Because the lookup and
        // this case share a constant, renumbering it in only one of the two places would send this
        // id to another case.
        case  LAYOUT_DIALOGFRAGMENTPLANVERSIONS: {
          if ("layout/dialog_fragment_plan_versions_0".equals(tag)) {
            return new com.lorsarix.databinding.DialogFragmentPlanVersionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_plan_versions is invalid. Received: " + tag);
        }
        // Value 16, dialog_fragment_report_create. A match builds
        // DialogFragmentReportCreateBindingImpl; a failure reports dialog_fragment_report_create
        // together with the tag received.
        case  LAYOUT_DIALOGFRAGMENTREPORTCREATE: {
          if ("layout/dialog_fragment_report_create_0".equals(tag)) {
            return new com.lorsarix.databinding.DialogFragmentReportCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_report_create is invalid. Received: " + tag);
        }
        // Value 17, dialog_fragment_site_reports. layout/dialog_fragment_site_reports_0 is the
        // only match, and with no second if the throw follows directly.
        case  LAYOUT_DIALOGFRAGMENTSITEREPORTS: {
          if ("layout/dialog_fragment_site_reports_0".equals(tag)) {
            return new com.lorsarix.databinding.DialogFragmentSiteReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_site_reports is invalid. Received: " + tag);
        }
        // Value 18, dialog_fragment_sync_history. The row layout layout_item_sync_history (value
        // 258) carries a different tag, which would throw if passed under this id.
        case  LAYOUT_DIALOGFRAGMENTSYNCHISTORY: {
          if ("layout/dialog_fragment_sync_history_0".equals(tag)) {
            return new com.lorsarix.databinding.DialogFragmentSyncHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_sync_history is invalid. Received: " + tag);
        }
        // Value 19, dialog_fragment_voice_recorder. It accepts only its default-folder tag and
        // returns DialogFragmentVoiceRecorderBindingImpl.
        case  LAYOUT_DIALOGFRAGMENTVOICERECORDER: {
          if ("layout/dialog_fragment_voice_recorder_0".equals(tag)) {
            return new com.lorsarix.databinding.DialogFragmentVoiceRecorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_voice_recorder is invalid. Received: " + tag);
        }
        // Value 20 opens the dialog_layout_ group, which runs to value 28. The only valid tag here
        // is layout/dialog_layout_confirmation_devices_0.
        case  LAYOUT_DIALOGLAYOUTCONFIRMATIONDEVICES: {
          if ("layout/dialog_layout_confirmation_devices_0".equals(tag)) {
            return new com.lorsarix.databinding.DialogLayoutConfirmationDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_confirmation_devices is invalid. Received: " + tag);
        }
        // Value 21, dialog_layout_edit_title_report. This layout has one file, so any
        // width-qualified tag for it throws.
        case  LAYOUT_DIALOGLAYOUTEDITTITLEREPORT: {
          if ("layout/dialog_layout_edit_title_report_0".equals(tag)) {
            return new com.lorsarix.databinding.DialogLayoutEditTitleReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_edit_title_report is invalid. Received: " + tag);
        }
        // Value 22, dialog_layout_form_fields. This is a different layout from
        // layout_dialog_item_form_fields (value 147); their tags differ, so mixing up the ids
        // throws.
        case  LAYOUT_DIALOGLAYOUTFORMFIELDS: {
          if ("layout/dialog_layout_form_fields_0".equals(tag)) {
            return new com.lorsarix.databinding.DialogLayoutFormFieldsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_form_fields is invalid. Received: " + tag);
        }
        // Value 23, dialog_layout_input_number. The tag of value 24,
        // layout/dialog_layout_input_text_0, fails here and throws.
        case  LAYOUT_DIALOGLAYOUTINPUTNUMBER: {
          if ("layout/dialog_layout_input_number_0".equals(tag)) {
            return new com.lorsarix.databinding.DialogLayoutInputNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_input_number is invalid. Received: " + tag);
        }
        // Value 24, dialog_layout_input_text. This is not fragment_dialog_input_text (value 58);
        // only its own default tag matches.
        case  LAYOUT_DIALOGLAYOUTINPUTTEXT: {
          if ("layout/dialog_layout_input_text_0".equals(tag)) {
            return new com.lorsarix.databinding.DialogLayoutInputTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_input_text is invalid. Received: " + tag);
        }
        // Value 25, dialog_layout_monthly_type. A match on its tag returns a new
        // DialogLayoutMonthlyTypeBindingImpl for the given view.
        case  LAYOUT_DIALOGLAYOUTMONTHLYTYPE: {
          if ("layout/dialog_layout_monthly_type_0".equals(tag)) {
            return new com.lorsarix.databinding.DialogLayoutMonthlyTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_monthly_type is invalid. Received: " + tag);
        }
        // Value 26, dialog_layout_months_of_year. Exactly one tag string is compared before the
        // throw.
        case  LAYOUT_DIALOGLAYOUTMONTHSOFYEAR: {
          if ("layout/dialog_layout_months_of_year_0".equals(tag)) {
            return new com.lorsarix.databinding.DialogLayoutMonthsOfYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_months_of_year is invalid. Received: " + tag);
        }
        // Value 27, dialog_layout_week_day. The tag must be layout/dialog_layout_week_day_0;
        // layout/dialog_layout_week_of_month_0 belongs to value 28 and throws here.
        case  LAYOUT_DIALOGLAYOUTWEEKDAY: {
          if ("layout/dialog_layout_week_day_0".equals(tag)) {
            return new com.lorsarix.databinding.DialogLayoutWeekDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_week_day is invalid. Received: " + tag);
        }
        // Value 28, dialog_layout_week_of_month, last of the dialog_layout_ group. It accepts only
        // its own default tag.
        case  LAYOUT_DIALOGLAYOUTWEEKOFMONTH: {
          if ("layout/dialog_layout_week_of_month_0".equals(tag)) {
            return new com.lorsarix.databinding.DialogLayoutWeekOfMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_week_of_month is invalid. Received: " + tag);
        }
        // Value 29, dialog_linked_qr_code. This is not the row layout layout_item_qr_code_linked
        // (value 233), whose tag would throw here.
        case  LAYOUT_DIALOGLINKEDQRCODE: {
          if ("layout/dialog_linked_qr_code_0".equals(tag)) {
            return new com.lorsarix.databinding.DialogLinkedQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_linked_qr_code is invalid. Received: " + tag);
        }
        // Value 30, dialog_otp. The tag layout/dialog_otp_0 yields DialogOtpBindingImpl; any other
        // tag throws.
        case  LAYOUT_DIALOGOTP: {
          if ("layout/dialog_otp_0".equals(tag)) {
            return new com.lorsarix.databinding.DialogOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_otp is invalid. Received: " + tag);
        }
        // Value 31, drawer_component_overview. One tag is accepted; otherwise an
        // IllegalArgumentException names drawer_component_overview.
        case  LAYOUT_DRAWERCOMPONENTOVERVIEW: {
          if ("layout/drawer_component_overview_0".equals(tag)) {
            return new com.lorsarix.databinding.DrawerComponentOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_component_overview is invalid. Received: " + tag);
        }
        // Value 32, empty_base_activity. Only layout/empty_base_activity_0 is accepted; no
        // width-qualified file is listed.
        case  LAYOUT_EMPTYBASEACTIVITY: {
          if ("layout/empty_base_activity_0".equals(tag)) {
            return new com.lorsarix.databinding.EmptyBaseActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_base_activity is invalid. Received: " + tag);
        }
        // Value 33, empty_state_details. It and empty_state_layout (value 34) are separate cases
        // with separate tags, so swapping their ids throws.
        case  LAYOUT_EMPTYSTATEDETAILS: {
          if ("layout/empty_state_details_0".equals(tag)) {
            return new com.lorsarix.databinding.EmptyStateDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_state_details is invalid. Received: " + tag);
        }
        // Value 34, empty_state_layout. It builds EmptyStateLayoutBindingImpl;
        // fragment_empty_state at value 88 is a different layout with its own tag.
        case  LAYOUT_EMPTYSTATELAYOUT: {
          if ("layout/empty_state_layout_0".equals(tag)) {
            return new com.lorsarix.databinding.EmptyStateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_state_layout is invalid. Received: " + tag);
        }
        // Value 35 opens the fragment_ layouts with fragment_add_report_ticket. One tag maps to
        // one binding class.
        case  LAYOUT_FRAGMENTADDREPORTTICKET: {
          if ("layout/fragment_add_report_ticket_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentAddReportTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_report_ticket is invalid. Received: " + tag);
        }
        // Value 36, fragment_bg_sync. Only an exact match on layout/fragment_bg_sync_0 avoids the
        // throw.
        case  LAYOUT_FRAGMENTBGSYNC: {
          if ("layout/fragment_bg_sync_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentBgSyncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bg_sync is invalid. Received: " + tag);
        }
        // Value 37, fragment_bim_details_nav. It accepts only its default-folder tag; a sw600dp
        // tag is not listed and throws.
        case  LAYOUT_FRAGMENTBIMDETAILSNAV: {
          if ("layout/fragment_bim_details_nav_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentBimDetailsNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bim_details_nav is invalid. Received: " + tag);
        }
        // Value 38. The tag must equal layout/fragment_bim_model_ifc_elements_types_0 in full;
        // layout/fragment_bim_model_ifc_models_0 belongs to value 39.
        case  LAYOUT_FRAGMENTBIMMODELIFCELEMENTSTYPES: {
          if ("layout/fragment_bim_model_ifc_elements_types_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentBimModelIfcElementsTypesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bim_model_ifc_elements_types is invalid. Received: " + tag);
        }
        // Value 39, fragment_bim_model_ifc_models. A match returns
        // FragmentBimModelIfcModelsBindingImpl; a mismatch throws with the received tag.
        case  LAYOUT_FRAGMENTBIMMODELIFCMODELS: {
          if ("layout/fragment_bim_model_ifc_models_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentBimModelIfcModelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bim_model_ifc_models is invalid. Received: " + tag);
        }
        // Value 40, fragment_bim_model_tree. It has no variant, and the message on a mismatch
        // carries the received value for diagnosis.
        case  LAYOUT_FRAGMENTBIMMODELTREE: {
          if ("layout/fragment_bim_model_tree_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentBimModelTreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bim_model_tree is invalid. Received: " + tag);
        }
        // Value 41, fragment_bim_node. Only its default-folder tag is known here, so the same
        // class is built whatever folder the device would choose.
        case  LAYOUT_FRAGMENTBIMNODE: {
          if ("layout/fragment_bim_node_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentBimNodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bim_node is invalid. Received: " + tag);
        }
        // Value 42, fragment_camera_connect. It matches layout/fragment_camera_connect_0 only;
        // anything else throws.
        case  LAYOUT_FRAGMENTCAMERACONNECT: {
          if ("layout/fragment_camera_connect_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentCameraConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_connect is invalid. Received: " + tag);
        }
        // Value 43, fragment_create_account. The null case was rejected before the switch, so only
        // non-null mismatches reach this throw.
        case  LAYOUT_FRAGMENTCREATEACCOUNT: {
          if ("layout/fragment_create_account_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_account is invalid. Received: " + tag);
        }
        // Value 44, fragment_dialog_auto_suggestion_list, first of the fragment_dialog_ run that
        // ends at value 87. It accepts a single default tag.
        case  LAYOUT_FRAGMENTDIALOGAUTOSUGGESTIONLIST: {
          if ("layout/fragment_dialog_auto_suggestion_list_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogAutoSuggestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_auto_suggestion_list is invalid. Received: " + tag);
        }
        // Value 45, fragment_dialog_bim_position. One tag builds
        // FragmentDialogBimPositionBindingImpl; any other throws naming this layout.
        case  LAYOUT_FRAGMENTDIALOGBIMPOSITION: {
          if ("layout/fragment_dialog_bim_position_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogBimPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_bim_position is invalid. Received: " + tag);
        }
        // Value 46, fragment_dialog_date, has two accepted tags. The default tag is tested first
        // and gives FragmentDialogDateBindingImpl; layout-sw600dp/fragment_dialog_date_0 gives
        // FragmentDialogDateBindingSw600dpImpl. Any other tag, a layout-land one for example,
        // throws. Both classes serve one resource id, so the folder part of the tag decides.
        case  LAYOUT_FRAGMENTDIALOGDATE: {
          if ("layout/fragment_dialog_date_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogDateBindingImpl(component, view);
          }
          // Reached only after the default tag failed. The two accepted tags differ only in their
          // folder prefix.
          if ("layout-sw600dp/fragment_dialog_date_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogDateBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_date is invalid. Received: " + tag);
        }
        // Value 47, fragment_dialog_documents. It has a single default tag and no width variant.
        case  LAYOUT_FRAGMENTDIALOGDOCUMENTS: {
          if ("layout/fragment_dialog_documents_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_documents is invalid. Received: " + tag);
        }
        // Value 48, fragment_dialog_filter_add_criteria_list. It accepts its own default tag only.
        case  LAYOUT_FRAGMENTDIALOGFILTERADDCRITERIALIST: {
          if ("layout/fragment_dialog_filter_add_criteria_list_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogFilterAddCriteriaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_filter_add_criteria_list is invalid. Received: " + tag);
        }
        // Value 49, fragment_dialog_filter_criteria_details. Tags carrying the _list or _selected
        // suffix of values 50 and 51 start the same way but fail equals, which compares the whole
        // string.
        case  LAYOUT_FRAGMENTDIALOGFILTERCRITERIADETAILS: {
          if ("layout/fragment_dialog_filter_criteria_details_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogFilterCriteriaDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_filter_criteria_details is invalid. Received: " + tag);
        }
        // Value 50, fragment_dialog_filter_criteria_details_list. A match returns its BindingImpl;
        // any other tag throws naming this layout.
        case  LAYOUT_FRAGMENTDIALOGFILTERCRITERIADETAILSLIST: {
          if ("layout/fragment_dialog_filter_criteria_details_list_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogFilterCriteriaDetailsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_filter_criteria_details_list is invalid. Received: " + tag);
        }
        // Value 51, fragment_dialog_filter_criteria_details_selected. Only one tag string is
        // compared before the throw.
        case  LAYOUT_FRAGMENTDIALOGFILTERCRITERIADETAILSSELECTED: {
          if ("layout/fragment_dialog_filter_criteria_details_selected_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogFilterCriteriaDetailsSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_filter_criteria_details_selected is invalid. Received: " + tag);
        }
        // Value 52, fragment_dialog_filter_details. The criteria_details tag of value 49 does not
        // match here.
        case  LAYOUT_FRAGMENTDIALOGFILTERDETAILS: {
          if ("layout/fragment_dialog_filter_details_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogFilterDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_filter_details is invalid. Received: " + tag);
        }
        // Value 53, fragment_dialog_filter_save. It accepts layout/fragment_dialog_filter_save_0
        // and nothing else.
        case  LAYOUT_FRAGMENTDIALOGFILTERSAVE: {
          if ("layout/fragment_dialog_filter_save_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogFilterSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_filter_save is invalid. Received: " + tag);
        }
        // Value 54, fragment_dialog_filter_tickets. It has one default tag; a mismatch throws
        // IllegalArgumentException.
        case  LAYOUT_FRAGMENTDIALOGFILTERTICKETS: {
          if ("layout/fragment_dialog_filter_tickets_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogFilterTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_filter_tickets is invalid. Received: " + tag);
        }
        // Value 55, fragment_dialog_forgot_pin_code. It builds
        // FragmentDialogForgotPinCodeBindingImpl on a match.
        case  LAYOUT_FRAGMENTDIALOGFORGOTPINCODE: {
          if ("layout/fragment_dialog_forgot_pin_code_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogForgotPinCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_forgot_pin_code is invalid. Received: " + tag);
        }
        // Value 56, fragment_dialog_hierarchy_list. It and hierarchy_select (value 57) each accept
        // only their own tag.
        case  LAYOUT_FRAGMENTDIALOGHIERARCHYLIST: {
          if ("layout/fragment_dialog_hierarchy_list_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogHierarchyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_hierarchy_list is invalid. Received: " + tag);
        }
        // Value 57, fragment_dialog_hierarchy_select. The hierarchy_list tag of value 56 throws
        // here.
        case  LAYOUT_FRAGMENTDIALOGHIERARCHYSELECT: {
          if ("layout/fragment_dialog_hierarchy_select_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogHierarchySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_hierarchy_select is invalid. Received: " + tag);
        }
        // Value 58, fragment_dialog_input_text. The dialog_layout_input_text tag of value 24 would
        // throw here.
        case  LAYOUT_FRAGMENTDIALOGINPUTTEXT: {
          if ("layout/fragment_dialog_input_text_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogInputTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_input_text is invalid. Received: " + tag);
        }
        // Value 59, fragment_dialog_list. The longer tags of values 60 and 61 share its prefix but
        // fail the whole-string comparison.
        case  LAYOUT_FRAGMENTDIALOGLIST: {
          if ("layout/fragment_dialog_list_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_list is invalid. Received: " + tag);
        }
        // Value 60, fragment_dialog_list_entry. It accepts one default tag and builds
        // FragmentDialogListEntryBindingImpl.
        case  LAYOUT_FRAGMENTDIALOGLISTENTRY: {
          if ("layout/fragment_dialog_list_entry_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogListEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_list_entry is invalid. Received: " + tag);
        }
        // Value 61, fragment_dialog_list_item. Only its own tag matches; the list and list_entry
        // tags throw.
        case  LAYOUT_FRAGMENTDIALOGLISTITEM: {
          if ("layout/fragment_dialog_list_item_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_list_item is invalid. Received: " + tag);
        }
        // Value 62, fragment_dialog_long_text. Its short_text counterpart is value 78 with a
        // separate tag.
        case  LAYOUT_FRAGMENTDIALOGLONGTEXT: {
          if ("layout/fragment_dialog_long_text_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogLongTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_long_text is invalid. Received: " + tag);
        }
        // Value 63, fragment_dialog_media_viewer. It has a single default tag and no sw600dp
        // class.
        case  LAYOUT_FRAGMENTDIALOGMEDIAVIEWER: {
          if ("layout/fragment_dialog_media_viewer_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogMediaViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_media_viewer is invalid. Received: " + tag);
        }
        // Value 64, fragment_dialog_nfc_scan. It accepts layout/fragment_dialog_nfc_scan_0 only.
        case  LAYOUT_FRAGMENTDIALOGNFCSCAN: {
          if ("layout/fragment_dialog_nfc_scan_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogNfcScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_nfc_scan is invalid. Received: " + tag);
        }
        // Value 65, fragment_dialog_parent_ticket. The row layout layout_item_cell_parent_ticket
        // (value 179) carries a different tag.
        case  LAYOUT_FRAGMENTDIALOGPARENTTICKET: {
          if ("layout/fragment_dialog_parent_ticket_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogParentTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_parent_ticket is invalid. Received: " + tag);
        }
        // Value 66, fragment_dialog_plan_position. One tag is accepted, with no width variant.
        case  LAYOUT_FRAGMENTDIALOGPLANPOSITION: {
          if ("layout/fragment_dialog_plan_position_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogPlanPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_plan_position is invalid. Received: " + tag);
        }
        // Value 67, fragment_dialog_point_viewer, accepts three tags, tried in the order layout/,
        // layout-sw600dp/, layout-sw600dp-land/. Each gives its own class: the plain Impl,
        // Sw600dpImpl and Sw600dpLandImpl. A layout-land/ tag without sw600dp is not listed and
        // throws.
        case  LAYOUT_FRAGMENTDIALOGPOINTVIEWER: {
          if ("layout/fragment_dialog_point_viewer_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogPointViewerBindingImpl(component, view);
          }
          // Second check, the sw600dp folder tag.
          if ("layout-sw600dp/fragment_dialog_point_viewer_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogPointViewerBindingSw600dpImpl(component, view);
          }
          // Third check. The sw600dp-land tag gets a class of its own rather than reusing the
          // Sw600dp one.
          if ("layout-sw600dp-land/fragment_dialog_point_viewer_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogPointViewerBindingSw600dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_point_viewer is invalid. Received: " + tag);
        }
        // Value 68, fragment_dialog_predicate. The cell layout layout_item_cell_predicate is value
        // 182 with its own tag.
        case  LAYOUT_FRAGMENTDIALOGPREDICATE: {
          if ("layout/fragment_dialog_predicate_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogPredicateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_predicate is invalid. Received: " + tag);
        }
        // Value 69, fragment_dialog_privacy_policy. A single default tag is accepted.
        case  LAYOUT_FRAGMENTDIALOGPRIVACYPOLICY: {
          if ("layout/fragment_dialog_privacy_policy_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_privacy_policy is invalid. Received: " + tag);
        }
        // Value 70, fragment_dialog_report_template. The _info tag of value 71 shares its prefix
        // but fails equals.
        case  LAYOUT_FRAGMENTDIALOGREPORTTEMPLATE: {
          if ("layout/fragment_dialog_report_template_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogReportTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_report_template is invalid. Received: " + tag);
        }
        // Value 71, fragment_dialog_report_template_info. It builds
        // FragmentDialogReportTemplateInfoBindingImpl on a match.
        case  LAYOUT_FRAGMENTDIALOGREPORTTEMPLATEINFO: {
          if ("layout/fragment_dialog_report_template_info_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogReportTemplateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_report_template_info is invalid. Received: " + tag);
        }
        // Value 72, fragment_dialog_run_compare. The default tag is checked first, then
        // layout-sw600dp/fragment_dialog_run_compare_0 for
        // FragmentDialogRunCompareBindingSw600dpImpl; anything else throws.
        case  LAYOUT_FRAGMENTDIALOGRUNCOMPARE: {
          if ("layout/fragment_dialog_run_compare_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogRunCompareBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_dialog_run_compare_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogRunCompareBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_run_compare is invalid. Received: " + tag);
        }
        // Value 73, fragment_dialog_run_compare_selector. Unlike value 72, it has no sw600dp
        // class.
        case  LAYOUT_FRAGMENTDIALOGRUNCOMPARESELECTOR: {
          if ("layout/fragment_dialog_run_compare_selector_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogRunCompareSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_run_compare_selector is invalid. Received: " + tag);
        }
        // Value 74, fragment_dialog_run_position. One default tag is accepted.
        case  LAYOUT_FRAGMENTDIALOGRUNPOSITION: {
          if ("layout/fragment_dialog_run_position_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogRunPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_run_position is invalid. Received: " + tag);
        }
        // Value 75, fragment_dialog_run_title. Only its own tag avoids the throw.
        case  LAYOUT_FRAGMENTDIALOGRUNTITLE: {
          if ("layout/fragment_dialog_run_title_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogRunTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_run_title is invalid. Received: " + tag);
        }
        // Value 76, fragment_dialog_schedule_settings. It has a single default tag.
        case  LAYOUT_FRAGMENTDIALOGSCHEDULESETTINGS: {
          if ("layout/fragment_dialog_schedule_settings_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogScheduleSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_schedule_settings is invalid. Received: " + tag);
        }
        // Value 77, fragment_dialog_selection_list. This is not layout_selection_item_list (value
        // 302); their tags differ.
        case  LAYOUT_FRAGMENTDIALOGSELECTIONLIST: {
          if ("layout/fragment_dialog_selection_list_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogSelectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_selection_list is invalid. Received: " + tag);
        }
        // Value 78, fragment_dialog_short_text. The long_text tag of value 62 throws here.
        case  LAYOUT_FRAGMENTDIALOGSHORTTEXT: {
          if ("layout/fragment_dialog_short_text_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogShortTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_short_text is invalid. Received: " + tag);
        }
        // Value 79, fragment_dialog_show_geo_location. This is a different layout from
        // fragment_geo_dialog at value 96.
        case  LAYOUT_FRAGMENTDIALOGSHOWGEOLOCATION: {
          if ("layout/fragment_dialog_show_geo_location_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogShowGeoLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_show_geo_location is invalid. Received: " + tag);
        }
        // Value 80, fragment_dialog_signature. One tag builds FragmentDialogSignatureBindingImpl.
        case  LAYOUT_FRAGMENTDIALOGSIGNATURE: {
          if ("layout/fragment_dialog_signature_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_signature is invalid. Received: " + tag);
        }
        // Value 81, fragment_dialog_status. A mismatch throws naming fragment_dialog_status.
        case  LAYOUT_FRAGMENTDIALOGSTATUS: {
          if ("layout/fragment_dialog_status_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_status is invalid. Received: " + tag);
        }
        // Value 82, fragment_dialog_sub_ticket_add_list. The sub_ticket_list tag of value 83 fails
        // here.
        case  LAYOUT_FRAGMENTDIALOGSUBTICKETADDLIST: {
          if ("layout/fragment_dialog_sub_ticket_add_list_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogSubTicketAddListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_sub_ticket_add_list is invalid. Received: " + tag);
        }
        // Value 83, fragment_dialog_sub_ticket_list. It accepts its own default tag only.
        case  LAYOUT_FRAGMENTDIALOGSUBTICKETLIST: {
          if ("layout/fragment_dialog_sub_ticket_list_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogSubTicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_sub_ticket_list is invalid. Received: " + tag);
        }
        // Value 84, fragment_dialog_ticket_form. It has a single default tag.
        case  LAYOUT_FRAGMENTDIALOGTICKETFORM: {
          if ("layout/fragment_dialog_ticket_form_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogTicketFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_ticket_form is invalid. Received: " + tag);
        }
        // Value 85, fragment_dialog_ticket_layout_list. One tag is compared before the throw.
        case  LAYOUT_FRAGMENTDIALOGTICKETLAYOUTLIST: {
          if ("layout/fragment_dialog_ticket_layout_list_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogTicketLayoutListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_ticket_layout_list is invalid. Received: " + tag);
        }
        // Value 86, fragment_dialog_ticket_selection. It builds
        // FragmentDialogTicketSelectionBindingImpl on a match.
        case  LAYOUT_FRAGMENTDIALOGTICKETSELECTION: {
          if ("layout/fragment_dialog_ticket_selection_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogTicketSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_ticket_selection is invalid. Received: " + tag);
        }
        // Value 87, fragment_dialog_time, last of the fragment_dialog_ run. It accepts one tag.
        case  LAYOUT_FRAGMENTDIALOGTIME: {
          if ("layout/fragment_dialog_time_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentDialogTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_time is invalid. Received: " + tag);
        }
        // Value 88, fragment_empty_state. This is separate from empty_state_layout (value 34).
        case  LAYOUT_FRAGMENTEMPTYSTATE: {
          if ("layout/fragment_empty_state_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentEmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty_state is invalid. Received: " + tag);
        }
        // Value 89, fragment_enterprise_login. fragment_login at value 98 is a different layout
        // and tag.
        case  LAYOUT_FRAGMENTENTERPRISELOGIN: {
          if ("layout/fragment_enterprise_login_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentEnterpriseLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enterprise_login is invalid. Received: " + tag);
        }
        // Value 90, fragment_export_pdf. It has one default tag.
        case  LAYOUT_FRAGMENTEXPORTPDF: {
          if ("layout/fragment_export_pdf_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentExportPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_export_pdf is invalid. Received: " + tag);
        }
        // Value 91, fragment_filter_item. It accepts layout/fragment_filter_item_0 only.
        case  LAYOUT_FRAGMENTFILTERITEM: {
          if ("layout/fragment_filter_item_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_item is invalid. Received: " + tag);
        }
        // Value 92, fragment_filter_saved_list. Its tag differs from the row layout
        // layout_item_filter_saved (value 213).
        case  LAYOUT_FRAGMENTFILTERSAVEDLIST: {
          if ("layout/fragment_filter_saved_list_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentFilterSavedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_saved_list is invalid. Received: " + tag);
        }
        // Value 93, fragment_filtering. A single default tag is accepted.
        case  LAYOUT_FRAGMENTFILTERING: {
          if ("layout/fragment_filtering_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentFilteringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filtering is invalid. Received: " + tag);
        }
        // Value 94, fragment_floor_plan. The row layout layout_item_floor_plan is value 214.
        case  LAYOUT_FRAGMENTFLOORPLAN: {
          if ("layout/fragment_floor_plan_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentFloorPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_floor_plan is invalid. Received: " + tag);
        }
        // Value 95, fragment_gallery_viewer_dialog. It builds
        // FragmentGalleryViewerDialogBindingImpl on a match.
        case  LAYOUT_FRAGMENTGALLERYVIEWERDIALOG: {
          if ("layout/fragment_gallery_viewer_dialog_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentGalleryViewerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_viewer_dialog is invalid. Received: " + tag);
        }
        // Value 96, fragment_geo_dialog. It has one default tag.
        case  LAYOUT_FRAGMENTGEODIALOG: {
          if ("layout/fragment_geo_dialog_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentGeoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_geo_dialog is invalid. Received: " + tag);
        }
        // Value 97, fragment_image_viewer. image_viewer_dialog (value 143) is another layout with
        // its own tag.
        case  LAYOUT_FRAGMENTIMAGEVIEWER: {
          if ("layout/fragment_image_viewer_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentImageViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_viewer is invalid. Received: " + tag);
        }
        // Value 98, fragment_login. Only layout/fragment_login_0 matches here.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // Value 99, fragment_mail_check. It has a single default tag.
        case  LAYOUT_FRAGMENTMAILCHECK: {
          if ("layout/fragment_mail_check_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentMailCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mail_check is invalid. Received: " + tag);
        }
        // Value 100, fragment_map. The default tag gives FragmentMapBindingImpl and
        // layout-sw600dp/fragment_map_0 gives FragmentMapBindingSw600dpImpl. A sw600dp-land tag is
        // not listed for this layout and throws, unlike fragment_runs_map at value 122.
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentMapBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_map_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentMapBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        // Value 101, fragment_offline. It accepts one tag.
        case  LAYOUT_FRAGMENTOFFLINE: {
          if ("layout/fragment_offline_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offline is invalid. Received: " + tag);
        }
        // Value 102, fragment_pricing_plan. It has a single default tag.
        case  LAYOUT_FRAGMENTPRICINGPLAN: {
          if ("layout/fragment_pricing_plan_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentPricingPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pricing_plan is invalid. Received: " + tag);
        }
        // Value 103, fragment_profile_view. It builds FragmentProfileViewBindingImpl on a match.
        case  LAYOUT_FRAGMENTPROFILEVIEW: {
          if ("layout/fragment_profile_view_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentProfileViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_view is invalid. Received: " + tag);
        }
        // Value 104, fragment_project_description. One default tag is accepted.
        case  LAYOUT_FRAGMENTPROJECTDESCRIPTION: {
          if ("layout/fragment_project_description_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentProjectDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_description is invalid. Received: " + tag);
        }
        // Value 105, fragment_project_details. The default tag is checked before the sw600dp one;
        // each gives its own binding class.
        case  LAYOUT_FRAGMENTPROJECTDETAILS: {
          if ("layout/fragment_project_details_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentProjectDetailsBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_project_details_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentProjectDetailsBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_details is invalid. Received: " + tag);
        }
        // Value 106, fragment_project_menu. It has one tag and no width variant.
        case  LAYOUT_FRAGMENTPROJECTMENU: {
          if ("layout/fragment_project_menu_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentProjectMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_menu is invalid. Received: " + tag);
        }
        // Value 107, fragment_project_report_attachments. It accepts a single default tag.
        case  LAYOUT_FRAGMENTPROJECTREPORTATTACHMENTS: {
          if ("layout/fragment_project_report_attachments_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentProjectReportAttachmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_report_attachments is invalid. Received: " + tag);
        }
        // Value 108, fragment_project_report_photo. Only its own tag matches.
        case  LAYOUT_FRAGMENTPROJECTREPORTPHOTO: {
          if ("layout/fragment_project_report_photo_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentProjectReportPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_report_photo is invalid. Received: " + tag);
        }
        // Value 109, fragment_project_reports_list. The sw600dp tag gives
        // FragmentProjectReportsListBindingSw600dpImpl; the default tag is tried first.
        case  LAYOUT_FRAGMENTPROJECTREPORTSLIST: {
          if ("layout/fragment_project_reports_list_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentProjectReportsListBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_project_reports_list_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentProjectReportsListBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_reports_list is invalid. Received: " + tag);
        }
        // Value 110, fragment_project_statistic. It has one default tag.
        case  LAYOUT_FRAGMENTPROJECTSTATISTIC: {
          if ("layout/fragment_project_statistic_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentProjectStatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_statistic is invalid. Received: " + tag);
        }
        // Value 111, fragment_project_tickets_location_dialog. fragment_ticket_location_dialog at
        // value 135 is a separate layout.
        case  LAYOUT_FRAGMENTPROJECTTICKETSLOCATIONDIALOG: {
          if ("layout/fragment_project_tickets_location_dialog_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentProjectTicketsLocationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_tickets_location_dialog is invalid. Received: " + tag);
        }
        // Value 112, fragment_projects_account. The plural projects makes this tag differ from the
        // project_ layouts above.
        case  LAYOUT_FRAGMENTPROJECTSACCOUNT: {
          if ("layout/fragment_projects_account_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentProjectsAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_projects_account is invalid. Received: " + tag);
        }
        // Value 113, fragment_record_run_video. It accepts one tag.
        case  LAYOUT_FRAGMENTRECORDRUNVIDEO: {
          if ("layout/fragment_record_run_video_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentRecordRunVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_run_video is invalid. Received: " + tag);
        }
        // Value 114, fragment_recording_complete_runs. It has a single default tag.
        case  LAYOUT_FRAGMENTRECORDINGCOMPLETERUNS: {
          if ("layout/fragment_recording_complete_runs_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentRecordingCompleteRunsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recording_complete_runs is invalid. Received: " + tag);
        }
        // Value 115, fragment_recurring_reminder. The recurring_reminder row layouts are values
        // 234 to 238.
        case  LAYOUT_FRAGMENTRECURRINGREMINDER: {
          if ("layout/fragment_recurring_reminder_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentRecurringReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recurring_reminder is invalid. Received: " + tag);
        }
        // Value 116, fragment_report_ticket_bottom_sheet. It accepts one tag.
        case  LAYOUT_FRAGMENTREPORTTICKETBOTTOMSHEET: {
          if ("layout/fragment_report_ticket_bottom_sheet_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentReportTicketBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_ticket_bottom_sheet is invalid. Received: " + tag);
        }
        // Value 117, fragment_report_tickets. Its tag differs from fragment_ticket_report_list
        // (value 136).
        case  LAYOUT_FRAGMENTREPORTTICKETS: {
          if ("layout/fragment_report_tickets_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentReportTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_tickets is invalid. Received: " + tag);
        }
        // Value 118, fragment_run_details. It has one default tag.
        case  LAYOUT_FRAGMENTRUNDETAILS: {
          if ("layout/fragment_run_details_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentRunDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_run_details is invalid. Received: " + tag);
        }
        // Value 119, fragment_run_list. It has no sw600dp class, unlike fragment_runs at value
        // 121.
        case  LAYOUT_FRAGMENTRUNLIST: {
          if ("layout/fragment_run_list_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentRunListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_run_list is invalid. Received: " + tag);
        }
        // Value 120, fragment_run_starting_tips. It accepts a default tag and a sw600dp tag, in
        // that order.
        case  LAYOUT_FRAGMENTRUNSTARTINGTIPS: {
          if ("layout/fragment_run_starting_tips_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentRunStartingTipsBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_run_starting_tips_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentRunStartingTipsBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_run_starting_tips is invalid. Received: " + tag);
        }
        // Value 121, fragment_runs. The default tag comes first, then
        // layout-sw600dp/fragment_runs_0 for FragmentRunsBindingSw600dpImpl.
        case  LAYOUT_FRAGMENTRUNS: {
          if ("layout/fragment_runs_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentRunsBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_runs_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentRunsBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_runs is invalid. Received: " + tag);
        }
        // Value 122, fragment_runs_map, the second three-tag layout. The default, sw600dp and
        // sw600dp-land tags each build their own BindingImpl, checked in that order.
        case  LAYOUT_FRAGMENTRUNSMAP: {
          if ("layout/fragment_runs_map_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentRunsMapBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_runs_map_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentRunsMapBindingSw600dpImpl(component, view);
          }
          // The land tag is checked last and is reached only when neither of the other two
          // matched.
          if ("layout-sw600dp-land/fragment_runs_map_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentRunsMapBindingSw600dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_runs_map is invalid. Received: " + tag);
        }
        // Value 123, fragment_scan_qrcode. It accepts default and sw600dp tags; qrcode is written
        // without an underscore in this name.
        case  LAYOUT_FRAGMENTSCANQRCODE: {
          if ("layout/fragment_scan_qrcode_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentScanQrcodeBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_scan_qrcode_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentScanQrcodeBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_qrcode is invalid. Received: " + tag);
        }
        // Value 124, fragment_schedule_chart. It has one default tag.
        case  LAYOUT_FRAGMENTSCHEDULECHART: {
          if ("layout/fragment_schedule_chart_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentScheduleChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_chart is invalid. Received: " + tag);
        }
        // Value 125, fragment_schedule_details. It accepts one tag.
        case  LAYOUT_FRAGMENTSCHEDULEDETAILS: {
          if ("layout/fragment_schedule_details_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentScheduleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_details is invalid. Received: " + tag);
        }
        // Value 126, fragment_schedule_hierarchy. The _details tag of value 127 fails here.
        case  LAYOUT_FRAGMENTSCHEDULEHIERARCHY: {
          if ("layout/fragment_schedule_hierarchy_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentScheduleHierarchyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_hierarchy is invalid. Received: " + tag);
        }
        // Value 127, fragment_schedule_hierarchy_details. Only its own tag matches.
        case  LAYOUT_FRAGMENTSCHEDULEHIERARCHYDETAILS: {
          if ("layout/fragment_schedule_hierarchy_details_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentScheduleHierarchyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_hierarchy_details is invalid. Received: " + tag);
        }
        // Value 128, fragment_schedule_list. Default and sw600dp tags are accepted, in that order.
        case  LAYOUT_FRAGMENTSCHEDULELIST: {
          if ("layout/fragment_schedule_list_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentScheduleListBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_schedule_list_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentScheduleListBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_list is invalid. Received: " + tag);
        }
        // Value 129, fragment_start_position. It has a sw600dp variant, checked after the default
        // tag.
        case  LAYOUT_FRAGMENTSTARTPOSITION: {
          if ("layout/fragment_start_position_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentStartPositionBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_start_position_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentStartPositionBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start_position is invalid. Received: " + tag);
        }
        // Value 130, fragment_ticket_details. The bottom_sheet and edit_toolbar layouts are values
        // 131 and 132.
        case  LAYOUT_FRAGMENTTICKETDETAILS: {
          if ("layout/fragment_ticket_details_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentTicketDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_details is invalid. Received: " + tag);
        }
        // Value 131, fragment_ticket_details_bottom_sheet. It accepts one tag.
        case  LAYOUT_FRAGMENTTICKETDETAILSBOTTOMSHEET: {
          if ("layout/fragment_ticket_details_bottom_sheet_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentTicketDetailsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_details_bottom_sheet is invalid. Received: " + tag);
        }
        // Value 132, fragment_ticket_details_edit_toolbar. It has a single default tag.
        case  LAYOUT_FRAGMENTTICKETDETAILSEDITTOOLBAR: {
          if ("layout/fragment_ticket_details_edit_toolbar_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentTicketDetailsEditToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_details_edit_toolbar is invalid. Received: " + tag);
        }
        // Value 133, fragment_ticket_journal_dialog. It builds
        // FragmentTicketJournalDialogBindingImpl on a match.
        case  LAYOUT_FRAGMENTTICKETJOURNALDIALOG: {
          if ("layout/fragment_ticket_journal_dialog_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentTicketJournalDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_journal_dialog is invalid. Received: " + tag);
        }
        // Value 134, fragment_ticket_list. It has one tag and no sw600dp class.
        case  LAYOUT_FRAGMENTTICKETLIST: {
          if ("layout/fragment_ticket_list_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentTicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_list is invalid. Received: " + tag);
        }
        // Value 135, fragment_ticket_location_dialog. This is separate from the project-level one
        // at value 111.
        case  LAYOUT_FRAGMENTTICKETLOCATIONDIALOG: {
          if ("layout/fragment_ticket_location_dialog_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentTicketLocationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_location_dialog is invalid. Received: " + tag);
        }
        // Value 136, fragment_ticket_report_list. It accepts default and sw600dp tags.
        case  LAYOUT_FRAGMENTTICKETREPORTLIST: {
          if ("layout/fragment_ticket_report_list_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentTicketReportListBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_ticket_report_list_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentTicketReportListBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_report_list is invalid. Received: " + tag);
        }
        // Value 137, fragment_tickets. The default tag first, then
        // layout-sw600dp/fragment_tickets_0 for FragmentTicketsBindingSw600dpImpl.
        case  LAYOUT_FRAGMENTTICKETS: {
          if ("layout/fragment_tickets_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentTicketsBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_tickets_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentTicketsBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tickets is invalid. Received: " + tag);
        }
        // Value 138, fragment_transfer_runs. It has one default tag.
        case  LAYOUT_FRAGMENTTRANSFERRUNS: {
          if ("layout/fragment_transfer_runs_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentTransferRunsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_runs is invalid. Received: " + tag);
        }
        // Value 139, fragment_tutorial. It accepts default and sw600dp tags.
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentTutorialBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_tutorial_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentTutorialBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        // Value 140, fragment_video_viewer. It has one tag.
        case  LAYOUT_FRAGMENTVIDEOVIEWER: {
          if ("layout/fragment_video_viewer_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentVideoViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_viewer is invalid. Received: " + tag);
        }
        // Value 141, fragment_web_view, last of the fragment_ layouts. It has a single default
        // tag.
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new com.lorsarix.databinding.FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        // Value 142, header_criteria_type. item_criteria_type (value 144) has its own tag.
        case  LAYOUT_HEADERCRITERIATYPE: {
          if ("layout/header_criteria_type_0".equals(tag)) {
            return new com.lorsarix.databinding.HeaderCriteriaTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_criteria_type is invalid. Received: " + tag);
        }
        // Value 143, image_viewer_dialog. It accepts one tag.
        case  LAYOUT_IMAGEVIEWERDIALOG: {
          if ("layout/image_viewer_dialog_0".equals(tag)) {
            return new com.lorsarix.databinding.ImageViewerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_viewer_dialog is invalid. Received: " + tag);
        }
        // Value 144, item_criteria_type. The header_criteria_type tag throws here.
        case  LAYOUT_ITEMCRITERIATYPE: {
          if ("layout/item_criteria_type_0".equals(tag)) {
            return new com.lorsarix.databinding.ItemCriteriaTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_criteria_type is invalid. Received: " + tag);
        }
        // Value 145 opens the layout_ group, which runs to value 305. It accepts
        // layout/layout_content_main_filter_0.
        case  LAYOUT_LAYOUTCONTENTMAINFILTER: {
          if ("layout/layout_content_main_filter_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutContentMainFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_content_main_filter is invalid. Received: " + tag);
        }
        // Value 146, layout_current_plan. It has one default tag.
        case  LAYOUT_LAYOUTCURRENTPLAN: {
          if ("layout/layout_current_plan_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutCurrentPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_current_plan is invalid. Received: " + tag);
        }
        // Value 147, layout_dialog_item_form_fields. This is distinct from
        // dialog_layout_form_fields (value 22).
        case  LAYOUT_LAYOUTDIALOGITEMFORMFIELDS: {
          if ("layout/layout_dialog_item_form_fields_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutDialogItemFormFieldsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_item_form_fields is invalid. Received: " + tag);
        }
        // Value 148, layout_empty_status. The _small tag of value 149 fails the whole-string check
        // here.
        case  LAYOUT_LAYOUTEMPTYSTATUS: {
          if ("layout/layout_empty_status_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutEmptyStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_status is invalid. Received: " + tag);
        }
        // Value 149, layout_empty_status_small. It accepts only its own tag.
        case  LAYOUT_LAYOUTEMPTYSTATUSSMALL: {
          if ("layout/layout_empty_status_small_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutEmptyStatusSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_status_small is invalid. Received: " + tag);
        }
        // Value 150, layout_hierarchy_list_item. It has one default tag.
        case  LAYOUT_LAYOUTHIERARCHYLISTITEM: {
          if ("layout/layout_hierarchy_list_item_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutHierarchyListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hierarchy_list_item is invalid. Received: " + tag);
        }
        // Value 151, layout_item_account_info, first of the layout_item_ rows, which run to value
        // 272.
        case  LAYOUT_LAYOUTITEMACCOUNTINFO: {
          if ("layout/layout_item_account_info_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_account_info is invalid. Received: " + tag);
        }
        // Value 152, layout_item_bim_element_line. It accepts one tag.
        case  LAYOUT_LAYOUTITEMBIMELEMENTLINE: {
          if ("layout/layout_item_bim_element_line_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemBimElementLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_bim_element_line is invalid. Received: " + tag);
        }
        // Value 153, layout_item_bim_ifc_tree. It has a single default tag.
        case  LAYOUT_LAYOUTITEMBIMIFCTREE: {
          if ("layout/layout_item_bim_ifc_tree_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemBimIfcTreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_bim_ifc_tree is invalid. Received: " + tag);
        }
        // Value 154, layout_item_camera. The founded_item tag of value 155 starts the same way but
        // throws here.
        case  LAYOUT_LAYOUTITEMCAMERA: {
          if ("layout/layout_item_camera_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_camera is invalid. Received: " + tag);
        }
        // Value 155, layout_item_camera_founded_item. Only its own tag matches.
        case  LAYOUT_LAYOUTITEMCAMERAFOUNDEDITEM: {
          if ("layout/layout_item_camera_founded_item_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCameraFoundedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_camera_founded_item is invalid. Received: " + tag);
        }
        // Value 156, layout_item_cell_assignee, first of the layout_item_cell_ rows, values 156 to
        // 200.
        case  LAYOUT_LAYOUTITEMCELLASSIGNEE: {
          if ("layout/layout_item_cell_assignee_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellAssigneeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_assignee is invalid. Received: " + tag);
        }
        // Value 157, layout_item_cell_audios. It has one tag.
        case  LAYOUT_LAYOUTITEMCELLAUDIOS: {
          if ("layout/layout_item_cell_audios_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellAudiosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_audios is invalid. Received: " + tag);
        }
        // Value 158, layout_item_cell_bim. It accepts a single default tag.
        case  LAYOUT_LAYOUTITEMCELLBIM: {
          if ("layout/layout_item_cell_bim_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellBimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_bim is invalid. Received: " + tag);
        }
        // Value 159, layout_item_cell_boolean. A mismatch throws naming this layout.
        case  LAYOUT_LAYOUTITEMCELLBOOLEAN: {
          if ("layout/layout_item_cell_boolean_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellBooleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_boolean is invalid. Received: " + tag);
        }
        // Value 160, layout_item_cell_button. It has one tag.
        case  LAYOUT_LAYOUTITEMCELLBUTTON: {
          if ("layout/layout_item_cell_button_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_button is invalid. Received: " + tag);
        }
        // Value 161, layout_item_cell_clipboard. It accepts its own default tag only.
        case  LAYOUT_LAYOUTITEMCELLCLIPBOARD: {
          if ("layout/layout_item_cell_clipboard_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellClipboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_clipboard is invalid. Received: " + tag);
        }
        // Value 162, layout_item_cell_created_date. The plain cell_date tag of value 163 fails
        // here.
        case  LAYOUT_LAYOUTITEMCELLCREATEDDATE: {
          if ("layout/layout_item_cell_created_date_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellCreatedDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_created_date is invalid. Received: " + tag);
        }
        // Value 163, layout_item_cell_date. It has one tag.
        case  LAYOUT_LAYOUTITEMCELLDATE: {
          if ("layout/layout_item_cell_date_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_date is invalid. Received: " + tag);
        }
        // Value 164, layout_item_cell_documents. It builds LayoutItemCellDocumentsBindingImpl on a
        // match.
        case  LAYOUT_LAYOUTITEMCELLDOCUMENTS: {
          if ("layout/layout_item_cell_documents_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_documents is invalid. Received: " + tag);
        }
        // Value 165, layout_item_cell_empty_row. It has a single default tag.
        case  LAYOUT_LAYOUTITEMCELLEMPTYROW: {
          if ("layout/layout_item_cell_empty_row_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellEmptyRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_empty_row is invalid. Received: " + tag);
        }
        // Value 166, layout_item_cell_filter. It accepts one tag.
        case  LAYOUT_LAYOUTITEMCELLFILTER: {
          if ("layout/layout_item_cell_filter_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_filter is invalid. Received: " + tag);
        }
        // Value 167, layout_item_cell_form. Only its own tag matches.
        case  LAYOUT_LAYOUTITEMCELLFORM: {
          if ("layout/layout_item_cell_form_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_form is invalid. Received: " + tag);
        }
        // Value 168, layout_item_cell_gps. It has one default tag.
        case  LAYOUT_LAYOUTITEMCELLGPS: {
          if ("layout/layout_item_cell_gps_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellGpsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_gps is invalid. Received: " + tag);
        }
        // Value 169, layout_item_cell_group. It accepts one tag.
        case  LAYOUT_LAYOUTITEMCELLGROUP: {
          if ("layout/layout_item_cell_group_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_group is invalid. Received: " + tag);
        }
        // Value 170, layout_item_cell_header. It has a single default tag.
        case  LAYOUT_LAYOUTITEMCELLHEADER: {
          if ("layout/layout_item_cell_header_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_header is invalid. Received: " + tag);
        }
        // Value 171, layout_item_cell_info. It accepts one tag.
        case  LAYOUT_LAYOUTITEMCELLINFO: {
          if ("layout/layout_item_cell_info_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_info is invalid. Received: " + tag);
        }
        // Value 172, layout_item_cell_linked. Only its own tag matches.
        case  LAYOUT_LAYOUTITEMCELLLINKED: {
          if ("layout/layout_item_cell_linked_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellLinkedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_linked is invalid. Received: " + tag);
        }
        // Value 173, layout_item_cell_list_multi. The list_single tag of value 174 throws here.
        case  LAYOUT_LAYOUTITEMCELLLISTMULTI: {
          if ("layout/layout_item_cell_list_multi_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellListMultiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_list_multi is invalid. Received: " + tag);
        }
        // Value 174, layout_item_cell_list_single. It has one tag.
        case  LAYOUT_LAYOUTITEMCELLLISTSINGLE: {
          if ("layout/layout_item_cell_list_single_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellListSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_list_single is invalid. Received: " + tag);
        }
        // Value 175, layout_item_cell_locked. It accepts a single default tag.
        case  LAYOUT_LAYOUTITEMCELLLOCKED: {
          if ("layout/layout_item_cell_locked_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellLockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_locked is invalid. Received: " + tag);
        }
        // Value 176, layout_item_cell_media. It has one tag.
        case  LAYOUT_LAYOUTITEMCELLMEDIA: {
          if ("layout/layout_item_cell_media_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_media is invalid. Received: " + tag);
        }
        // Value 177, layout_item_cell_nfc. It accepts its own tag only.
        case  LAYOUT_LAYOUTITEMCELLNFC: {
          if ("layout/layout_item_cell_nfc_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellNfcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_nfc is invalid. Received: " + tag);
        }
        // Value 178, layout_item_cell_number. It has a single default tag.
        case  LAYOUT_LAYOUTITEMCELLNUMBER: {
          if ("layout/layout_item_cell_number_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_number is invalid. Received: " + tag);
        }
        // Value 179, layout_item_cell_parent_ticket. It has one tag, distinct from
        // fragment_dialog_parent_ticket.
        case  LAYOUT_LAYOUTITEMCELLPARENTTICKET: {
          if ("layout/layout_item_cell_parent_ticket_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellParentTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_parent_ticket is invalid. Received: " + tag);
        }
        // Value 180, layout_item_cell_phases. The row_phases layout is value 242.
        case  LAYOUT_LAYOUTITEMCELLPHASES: {
          if ("layout/layout_item_cell_phases_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellPhasesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_phases is invalid. Received: " + tag);
        }
        // Value 181, layout_item_cell_plan. It accepts one tag.
        case  LAYOUT_LAYOUTITEMCELLPLAN: {
          if ("layout/layout_item_cell_plan_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_plan is invalid. Received: " + tag);
        }
        // Value 182, layout_item_cell_predicate. It has a single default tag.
        case  LAYOUT_LAYOUTITEMCELLPREDICATE: {
          if ("layout/layout_item_cell_predicate_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellPredicateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_predicate is invalid. Received: " + tag);
        }
        // Value 183, layout_item_cell_priority. It accepts one tag.
        case  LAYOUT_LAYOUTITEMCELLPRIORITY: {
          if ("layout/layout_item_cell_priority_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellPriorityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_priority is invalid. Received: " + tag);
        }
        // Value 184, layout_item_cell_progress. Only its own tag matches.
        case  LAYOUT_LAYOUTITEMCELLPROGRESS: {
          if ("layout/layout_item_cell_progress_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_progress is invalid. Received: " + tag);
        }
        // Value 185, layout_item_cell_project. It has one tag.
        case  LAYOUT_LAYOUTITEMCELLPROJECT: {
          if ("layout/layout_item_cell_project_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_project is invalid. Received: " + tag);
        }
        // Value 186, layout_item_cell_regular_text. It accepts a single default tag.
        case  LAYOUT_LAYOUTITEMCELLREGULARTEXT: {
          if ("layout/layout_item_cell_regular_text_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellRegularTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_regular_text is invalid. Received: " + tag);
        }
        // Value 187, layout_item_cell_reminder. It has one tag.
        case  LAYOUT_LAYOUTITEMCELLREMINDER: {
          if ("layout/layout_item_cell_reminder_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_reminder is invalid. Received: " + tag);
        }
        // Value 188, layout_item_cell_signatures. The row_signatures layout is value 244.
        case  LAYOUT_LAYOUTITEMCELLSIGNATURES: {
          if ("layout/layout_item_cell_signatures_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellSignaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_signatures is invalid. Received: " + tag);
        }
        // Value 189, layout_item_cell_single_selectable. It accepts one tag.
        case  LAYOUT_LAYOUTITEMCELLSINGLESELECTABLE: {
          if ("layout/layout_item_cell_single_selectable_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellSingleSelectableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_single_selectable is invalid. Received: " + tag);
        }
        // Value 190, layout_item_cell_site_view_thumb. It has a single default tag.
        case  LAYOUT_LAYOUTITEMCELLSITEVIEWTHUMB: {
          if ("layout/layout_item_cell_site_view_thumb_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellSiteViewThumbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_site_view_thumb is invalid. Received: " + tag);
        }
        // Value 191, layout_item_cell_status. It accepts one tag.
        case  LAYOUT_LAYOUTITEMCELLSTATUS: {
          if ("layout/layout_item_cell_status_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_status is invalid. Received: " + tag);
        }
        // Value 192, layout_item_cell_sub_tickets. Only its own tag matches.
        case  LAYOUT_LAYOUTITEMCELLSUBTICKETS: {
          if ("layout/layout_item_cell_sub_tickets_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellSubTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_sub_tickets is invalid. Received: " + tag);
        }
        // Value 193, layout_item_cell_subscribers. It has one tag.
        case  LAYOUT_LAYOUTITEMCELLSUBSCRIBERS: {
          if ("layout/layout_item_cell_subscribers_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellSubscribersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_subscribers is invalid. Received: " + tag);
        }
        // Value 194, layout_item_cell_switch. It accepts a single default tag.
        case  LAYOUT_LAYOUTITEMCELLSWITCH: {
          if ("layout/layout_item_cell_switch_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_switch is invalid. Received: " + tag);
        }
        // Value 195, layout_item_cell_text_long. The text_short tag of value 196 throws here.
        case  LAYOUT_LAYOUTITEMCELLTEXTLONG: {
          if ("layout/layout_item_cell_text_long_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellTextLongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_text_long is invalid. Received: " + tag);
        }
        // Value 196, layout_item_cell_text_short. It has one tag.
        case  LAYOUT_LAYOUTITEMCELLTEXTSHORT: {
          if ("layout/layout_item_cell_text_short_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellTextShortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_text_short is invalid. Received: " + tag);
        }
        // Value 197, layout_item_cell_time. It accepts one tag.
        case  LAYOUT_LAYOUTITEMCELLTIME: {
          if ("layout/layout_item_cell_time_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_time is invalid. Received: " + tag);
        }
        // Value 198, layout_item_cell_title. It has a single default tag.
        case  LAYOUT_LAYOUTITEMCELLTITLE: {
          if ("layout/layout_item_cell_title_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_title is invalid. Received: " + tag);
        }
        // Value 199, layout_item_cell_visibility_projects. The _users tag of value 200 fails here.
        case  LAYOUT_LAYOUTITEMCELLVISIBILITYPROJECTS: {
          if ("layout/layout_item_cell_visibility_projects_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellVisibilityProjectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_visibility_projects is invalid. Received: " + tag);
        }
        // Value 200, layout_item_cell_visibility_users, last of the cell rows.
        case  LAYOUT_LAYOUTITEMCELLVISIBILITYUSERS: {
          if ("layout/layout_item_cell_visibility_users_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCellVisibilityUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cell_visibility_users is invalid. Received: " + tag);
        }
        // Value 201, layout_item_create_button. It has one tag.
        case  LAYOUT_LAYOUTITEMCREATEBUTTON: {
          if ("layout/layout_item_create_button_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCreateButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_create_button is invalid. Received: " + tag);
        }
        // Value 202, layout_item_create_run_tip. It accepts default and sw600dp tags, in that
        // order.
        case  LAYOUT_LAYOUTITEMCREATERUNTIP: {
          if ("layout/layout_item_create_run_tip_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCreateRunTipBindingImpl(component, view);
          }
          if ("layout-sw600dp/layout_item_create_run_tip_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCreateRunTipBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_create_run_tip is invalid. Received: " + tag);
        }
        // Value 203, layout_item_create_run_tips_button. It has a sw600dp variant, checked after
        // the default tag.
        case  LAYOUT_LAYOUTITEMCREATERUNTIPSBUTTON: {
          if ("layout/layout_item_create_run_tips_button_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCreateRunTipsButtonBindingImpl(component, view);
          }
          if ("layout-sw600dp/layout_item_create_run_tips_button_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCreateRunTipsButtonBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_create_run_tips_button is invalid. Received: " + tag);
        }
        // Value 204, layout_item_create_run_tips_checkbox. It accepts default and sw600dp tags.
        case  LAYOUT_LAYOUTITEMCREATERUNTIPSCHECKBOX: {
          if ("layout/layout_item_create_run_tips_checkbox_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCreateRunTipsCheckboxBindingImpl(component, view);
          }
          if ("layout-sw600dp/layout_item_create_run_tips_checkbox_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCreateRunTipsCheckboxBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_create_run_tips_checkbox is invalid. Received: " + tag);
        }
        // Value 205, layout_item_create_run_tips_title. Unlike values 202 to 204, it has only a
        // default tag.
        case  LAYOUT_LAYOUTITEMCREATERUNTIPSTITLE: {
          if ("layout/layout_item_create_run_tips_title_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemCreateRunTipsTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_create_run_tips_title is invalid. Received: " + tag);
        }
        // Value 206, layout_item_documents_assets. It has one tag.
        case  LAYOUT_LAYOUTITEMDOCUMENTSASSETS: {
          if ("layout/layout_item_documents_assets_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemDocumentsAssetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_documents_assets is invalid. Received: " + tag);
        }
        // Value 207, layout_item_drawer_component_selectable. It accepts a single default tag.
        case  LAYOUT_LAYOUTITEMDRAWERCOMPONENTSELECTABLE: {
          if ("layout/layout_item_drawer_component_selectable_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemDrawerComponentSelectableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_drawer_component_selectable is invalid. Received: " + tag);
        }
        // Value 208, layout_item_drawer_layer_steps. It has one tag.
        case  LAYOUT_LAYOUTITEMDRAWERLAYERSTEPS: {
          if ("layout/layout_item_drawer_layer_steps_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemDrawerLayerStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_drawer_layer_steps is invalid. Received: " + tag);
        }
        // Value 209, layout_item_failed_tickets_info. It accepts one tag.
        case  LAYOUT_LAYOUTITEMFAILEDTICKETSINFO: {
          if ("layout/layout_item_failed_tickets_info_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemFailedTicketsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_failed_tickets_info is invalid. Received: " + tag);
        }
        // Value 210, layout_item_filter_check_box. It has a single default tag.
        case  LAYOUT_LAYOUTITEMFILTERCHECKBOX: {
          if ("layout/layout_item_filter_check_box_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemFilterCheckBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_filter_check_box is invalid. Received: " + tag);
        }
        // Value 211, layout_item_filter_header. It accepts one tag.
        case  LAYOUT_LAYOUTITEMFILTERHEADER: {
          if ("layout/layout_item_filter_header_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemFilterHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_filter_header is invalid. Received: " + tag);
        }
        // Value 212, layout_item_filter_normal. Only its own tag matches.
        case  LAYOUT_LAYOUTITEMFILTERNORMAL: {
          if ("layout/layout_item_filter_normal_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemFilterNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_filter_normal is invalid. Received: " + tag);
        }
        // Value 213, layout_item_filter_saved. It has one tag.
        case  LAYOUT_LAYOUTITEMFILTERSAVED: {
          if ("layout/layout_item_filter_saved_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemFilterSavedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_filter_saved is invalid. Received: " + tag);
        }
        // Value 214, layout_item_floor_plan. It accepts a single default tag.
        case  LAYOUT_LAYOUTITEMFLOORPLAN: {
          if ("layout/layout_item_floor_plan_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemFloorPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_floor_plan is invalid. Received: " + tag);
        }
        // Value 215, layout_item_group_header. It has one tag.
        case  LAYOUT_LAYOUTITEMGROUPHEADER: {
          if ("layout/layout_item_group_header_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemGroupHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_group_header is invalid. Received: " + tag);
        }
        // Value 216, layout_item_header_radius_top. It accepts one tag.
        case  LAYOUT_LAYOUTITEMHEADERRADIUSTOP: {
          if ("layout/layout_item_header_radius_top_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemHeaderRadiusTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_header_radius_top is invalid. Received: " + tag);
        }
        // Value 217, layout_item_header_with_caption. It has a single default tag.
        case  LAYOUT_LAYOUTITEMHEADERWITHCAPTION: {
          if ("layout/layout_item_header_with_caption_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemHeaderWithCaptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_header_with_caption is invalid. Received: " + tag);
        }
        // Value 218, layout_item_ifc_type_show_hide. The _all_button tag of value 219 shares its
        // prefix but fails equals.
        case  LAYOUT_LAYOUTITEMIFCTYPESHOWHIDE: {
          if ("layout/layout_item_ifc_type_show_hide_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemIfcTypeShowHideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_ifc_type_show_hide is invalid. Received: " + tag);
        }
        // Value 219, layout_item_ifc_type_show_hide_all_button. It has one tag.
        case  LAYOUT_LAYOUTITEMIFCTYPESHOWHIDEALLBUTTON: {
          if ("layout/layout_item_ifc_type_show_hide_all_button_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemIfcTypeShowHideAllButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_ifc_type_show_hide_all_button is invalid. Received: " + tag);
        }
        // Value 220, layout_item_insta_camera_status. It accepts one tag.
        case  LAYOUT_LAYOUTITEMINSTACAMERASTATUS: {
          if ("layout/layout_item_insta_camera_status_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemInstaCameraStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_insta_camera_status is invalid. Received: " + tag);
        }
        // Value 221, layout_item_layer_selection. It has a single default tag.
        case  LAYOUT_LAYOUTITEMLAYERSELECTION: {
          if ("layout/layout_item_layer_selection_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemLayerSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_layer_selection is invalid. Received: " + tag);
        }
        // Value 222, layout_item_manage_sub_tickets. It accepts one tag.
        case  LAYOUT_LAYOUTITEMMANAGESUBTICKETS: {
          if ("layout/layout_item_manage_sub_tickets_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemManageSubTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_manage_sub_tickets is invalid. Received: " + tag);
        }
        // Value 223, layout_item_on_boarding. It accepts default and sw600dp tags, in that order.
        case  LAYOUT_LAYOUTITEMONBOARDING: {
          if ("layout/layout_item_on_boarding_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemOnBoardingBindingImpl(component, view);
          }
          if ("layout-sw600dp/layout_item_on_boarding_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemOnBoardingBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_on_boarding is invalid. Received: " + tag);
        }
        // Value 224, layout_item_phase. The phase_ticket tag of value 225 throws here.
        case  LAYOUT_LAYOUTITEMPHASE: {
          if ("layout/layout_item_phase_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemPhaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_phase is invalid. Received: " + tag);
        }
        // Value 225, layout_item_phase_ticket. It has one tag.
        case  LAYOUT_LAYOUTITEMPHASETICKET: {
          if ("layout/layout_item_phase_ticket_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemPhaseTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_phase_ticket is invalid. Received: " + tag);
        }
        // Value 226, layout_item_popup_actions. It accepts a single default tag.
        case  LAYOUT_LAYOUTITEMPOPUPACTIONS: {
          if ("layout/layout_item_popup_actions_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemPopupActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_popup_actions is invalid. Received: " + tag);
        }
        // Value 227, layout_item_project_details. The check_box and long_text tags of values 228
        // and 229 fail here.
        case  LAYOUT_LAYOUTITEMPROJECTDETAILS: {
          if ("layout/layout_item_project_details_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemProjectDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_project_details is invalid. Received: " + tag);
        }
        // Value 228, layout_item_project_details_check_box. It has one tag.
        case  LAYOUT_LAYOUTITEMPROJECTDETAILSCHECKBOX: {
          if ("layout/layout_item_project_details_check_box_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemProjectDetailsCheckBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_project_details_check_box is invalid. Received: " + tag);
        }
        // Value 229, layout_item_project_details_long_text. It accepts one tag.
        case  LAYOUT_LAYOUTITEMPROJECTDETAILSLONGTEXT: {
          if ("layout/layout_item_project_details_long_text_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemProjectDetailsLongTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_project_details_long_text is invalid. Received: " + tag);
        }
        // Value 230, layout_item_project_menu_info. It has a single default tag.
        case  LAYOUT_LAYOUTITEMPROJECTMENUINFO: {
          if ("layout/layout_item_project_menu_info_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemProjectMenuInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_project_menu_info is invalid. Received: " + tag);
        }
        // Value 231, layout_item_project_user. It accepts one tag.
        case  LAYOUT_LAYOUTITEMPROJECTUSER: {
          if ("layout/layout_item_project_user_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemProjectUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_project_user is invalid. Received: " + tag);
        }
        // Value 232, layout_item_projects_info. Only its own tag matches.
        case  LAYOUT_LAYOUTITEMPROJECTSINFO: {
          if ("layout/layout_item_projects_info_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemProjectsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_projects_info is invalid. Received: " + tag);
        }
        // Value 233, layout_item_qr_code_linked. It has one tag.
        case  LAYOUT_LAYOUTITEMQRCODELINKED: {
          if ("layout/layout_item_qr_code_linked_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemQrCodeLinkedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_qr_code_linked is invalid. Received: " + tag);
        }
        // Value 234, layout_item_recurring_reminder_daily, first of five reminder rows, values 234
        // to 238.
        case  LAYOUT_LAYOUTITEMRECURRINGREMINDERDAILY: {
          if ("layout/layout_item_recurring_reminder_daily_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemRecurringReminderDailyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_recurring_reminder_daily is invalid. Received: " + tag);
        }
        // Value 235, layout_item_recurring_reminder_monthly. It accepts one tag.
        case  LAYOUT_LAYOUTITEMRECURRINGREMINDERMONTHLY: {
          if ("layout/layout_item_recurring_reminder_monthly_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemRecurringReminderMonthlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_recurring_reminder_monthly is invalid. Received: " + tag);
        }
        // Value 236, layout_item_recurring_reminder_note. It has a single default tag.
        case  LAYOUT_LAYOUTITEMRECURRINGREMINDERNOTE: {
          if ("layout/layout_item_recurring_reminder_note_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemRecurringReminderNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_recurring_reminder_note is invalid. Received: " + tag);
        }
        // Value 237, layout_item_recurring_reminder_weekly. It accepts one tag.
        case  LAYOUT_LAYOUTITEMRECURRINGREMINDERWEEKLY: {
          if ("layout/layout_item_recurring_reminder_weekly_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemRecurringReminderWeeklyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_recurring_reminder_weekly is invalid. Received: " + tag);
        }
        // Value 238, layout_item_recurring_reminder_yearly. It has one tag.
        case  LAYOUT_LAYOUTITEMRECURRINGREMINDERYEARLY: {
          if ("layout/layout_item_recurring_reminder_yearly_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemRecurringReminderYearlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_recurring_reminder_yearly is invalid. Received: " + tag);
        }
        // Value 239, layout_item_row_document_asset, first of the row_ layouts, values 239 to 246.
        case  LAYOUT_LAYOUTITEMROWDOCUMENTASSET: {
          if ("layout/layout_item_row_document_asset_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemRowDocumentAssetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_row_document_asset is invalid. Received: " + tag);
        }
        // Value 240, layout_item_row_list. It accepts one tag.
        case  LAYOUT_LAYOUTITEMROWLIST: {
          if ("layout/layout_item_row_list_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemRowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_row_list is invalid. Received: " + tag);
        }
        // Value 241, layout_item_row_more_items. It has a single default tag.
        case  LAYOUT_LAYOUTITEMROWMOREITEMS: {
          if ("layout/layout_item_row_more_items_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemRowMoreItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_row_more_items is invalid. Received: " + tag);
        }
        // Value 242, layout_item_row_phases. It accepts one tag.
        case  LAYOUT_LAYOUTITEMROWPHASES: {
          if ("layout/layout_item_row_phases_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemRowPhasesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_row_phases is invalid. Received: " + tag);
        }
        // Value 243, layout_item_row_sectional_header. It has one tag.
        case  LAYOUT_LAYOUTITEMROWSECTIONALHEADER: {
          if ("layout/layout_item_row_sectional_header_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemRowSectionalHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_row_sectional_header is invalid. Received: " + tag);
        }
        // Value 244, layout_item_row_signatures. It accepts a single default tag.
        case  LAYOUT_LAYOUTITEMROWSIGNATURES: {
          if ("layout/layout_item_row_signatures_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemRowSignaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_row_signatures is invalid. Received: " + tag);
        }
        // Value 245, layout_item_row_subscriber. It has one tag.
        case  LAYOUT_LAYOUTITEMROWSUBSCRIBER: {
          if ("layout/layout_item_row_subscriber_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemRowSubscriberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_row_subscriber is invalid. Received: " + tag);
        }
        // Value 246, layout_item_row_ticket. It accepts one tag.
        case  LAYOUT_LAYOUTITEMROWTICKET: {
          if ("layout/layout_item_row_ticket_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemRowTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_row_ticket is invalid. Received: " + tag);
        }
        // Value 247, layout_item_run. The run_point tag of value 248 fails here.
        case  LAYOUT_LAYOUTITEMRUN: {
          if ("layout/layout_item_run_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemRunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_run is invalid. Received: " + tag);
        }
        // Value 248, layout_item_run_point. It has one tag.
        case  LAYOUT_LAYOUTITEMRUNPOINT: {
          if ("layout/layout_item_run_point_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemRunPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_run_point is invalid. Received: " + tag);
        }
        // Value 249, layout_item_select_template_edit_text. It accepts one tag.
        case  LAYOUT_LAYOUTITEMSELECTTEMPLATEEDITTEXT: {
          if ("layout/layout_item_select_template_edit_text_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemSelectTemplateEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_select_template_edit_text is invalid. Received: " + tag);
        }
        // Value 250, layout_item_select_template_user. It has a single default tag.
        case  LAYOUT_LAYOUTITEMSELECTTEMPLATEUSER: {
          if ("layout/layout_item_select_template_user_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemSelectTemplateUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_select_template_user is invalid. Received: " + tag);
        }
        // Value 251, layout_item_selectable_form. It accepts one tag.
        case  LAYOUT_LAYOUTITEMSELECTABLEFORM: {
          if ("layout/layout_item_selectable_form_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemSelectableFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_selectable_form is invalid. Received: " + tag);
        }
        // Value 252, layout_item_selectable_parent_ticket. Only its own tag matches.
        case  LAYOUT_LAYOUTITEMSELECTABLEPARENTTICKET: {
          if ("layout/layout_item_selectable_parent_ticket_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemSelectableParentTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_selectable_parent_ticket is invalid. Received: " + tag);
        }
        // Value 253, layout_item_selectable_ticket. This is different from
        // layout_item_ticket_selectable at value 266.
        case  LAYOUT_LAYOUTITEMSELECTABLETICKET: {
          if ("layout/layout_item_selectable_ticket_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemSelectableTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_selectable_ticket is invalid. Received: " + tag);
        }
        // Value 254, layout_item_selectable_title. It has one tag.
        case  LAYOUT_LAYOUTITEMSELECTABLETITLE: {
          if ("layout/layout_item_selectable_title_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemSelectableTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_selectable_title is invalid. Received: " + tag);
        }
        // Value 255, layout_item_site_report. The _template tag of value 256 fails here.
        case  LAYOUT_LAYOUTITEMSITEREPORT: {
          if ("layout/layout_item_site_report_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemSiteReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_site_report is invalid. Received: " + tag);
        }
        // Value 256, layout_item_site_report_template. It has one tag.
        case  LAYOUT_LAYOUTITEMSITEREPORTTEMPLATE: {
          if ("layout/layout_item_site_report_template_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemSiteReportTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_site_report_template is invalid. Received: " + tag);
        }
        // Value 257, layout_item_subticket, written without an underscore. It accepts one tag.
        case  LAYOUT_LAYOUTITEMSUBTICKET: {
          if ("layout/layout_item_subticket_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemSubticketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_subticket is invalid. Received: " + tag);
        }
        // Value 258, layout_item_sync_history. It has a single default tag.
        case  LAYOUT_LAYOUTITEMSYNCHISTORY: {
          if ("layout/layout_item_sync_history_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemSyncHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_sync_history is invalid. Received: " + tag);
        }
        // Value 259, layout_item_ticket. The many ticket_ tags that follow share its prefix but
        // fail here.
        case  LAYOUT_LAYOUTITEMTICKET: {
          if ("layout/layout_item_ticket_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_ticket is invalid. Received: " + tag);
        }
        // Value 260, layout_item_ticket_content. It has one tag.
        case  LAYOUT_LAYOUTITEMTICKETCONTENT: {
          if ("layout/layout_item_ticket_content_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemTicketContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_ticket_content is invalid. Received: " + tag);
        }
        // Value 261, layout_item_ticket_gallery. The gallery_media_view tag of value 262 throws
        // here.
        case  LAYOUT_LAYOUTITEMTICKETGALLERY: {
          if ("layout/layout_item_ticket_gallery_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemTicketGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_ticket_gallery is invalid. Received: " + tag);
        }
        // Value 262, layout_item_ticket_gallery_media_view. It accepts one tag.
        case  LAYOUT_LAYOUTITEMTICKETGALLERYMEDIAVIEW: {
          if ("layout/layout_item_ticket_gallery_media_view_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemTicketGalleryMediaViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_ticket_gallery_media_view is invalid. Received: " + tag);
        }
        // Value 263, layout_item_ticket_info. It has a single default tag.
        case  LAYOUT_LAYOUTITEMTICKETINFO: {
          if ("layout/layout_item_ticket_info_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemTicketInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_ticket_info is invalid. Received: " + tag);
        }
        // Value 264, layout_item_ticket_multi_selection. It accepts one tag.
        case  LAYOUT_LAYOUTITEMTICKETMULTISELECTION: {
          if ("layout/layout_item_ticket_multi_selection_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemTicketMultiSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_ticket_multi_selection is invalid. Received: " + tag);
        }
        // Value 265, layout_item_ticket_report. It has one tag.
        case  LAYOUT_LAYOUTITEMTICKETREPORT: {
          if ("layout/layout_item_ticket_report_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemTicketReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_ticket_report is invalid. Received: " + tag);
        }
        // Value 266, layout_item_ticket_selectable. It accepts a single default tag.
        case  LAYOUT_LAYOUTITEMTICKETSELECTABLE: {
          if ("layout/layout_item_ticket_selectable_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemTicketSelectableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_ticket_selectable is invalid. Received: " + tag);
        }
        // Value 267, layout_item_ticket_with_menu. It has one tag.
        case  LAYOUT_LAYOUTITEMTICKETWITHMENU: {
          if ("layout/layout_item_ticket_with_menu_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemTicketWithMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_ticket_with_menu is invalid. Received: " + tag);
        }
        // Value 268, layout_item_tree_selected. It accepts one tag.
        case  LAYOUT_LAYOUTITEMTREESELECTED: {
          if ("layout/layout_item_tree_selected_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemTreeSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_tree_selected is invalid. Received: " + tag);
        }
        // Value 269, layout_item_welcome. It has a single default tag.
        case  LAYOUT_LAYOUTITEMWELCOME: {
          if ("layout/layout_item_welcome_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_welcome is invalid. Received: " + tag);
        }
        // Value 270, layout_item_zoomable_image_view, first of three zoomable rows, values 270 to
        // 272.
        case  LAYOUT_LAYOUTITEMZOOMABLEIMAGEVIEW: {
          if ("layout/layout_item_zoomable_image_view_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemZoomableImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_zoomable_image_view is invalid. Received: " + tag);
        }
        // Value 271, layout_item_zoomable_media_view. It accepts one tag.
        case  LAYOUT_LAYOUTITEMZOOMABLEMEDIAVIEW: {
          if ("layout/layout_item_zoomable_media_view_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemZoomableMediaViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_zoomable_media_view is invalid. Received: " + tag);
        }
        // Value 272, layout_item_zoomable_video_view, last of the layout_item_ rows.
        case  LAYOUT_LAYOUTITEMZOOMABLEVIDEOVIEW: {
          if ("layout/layout_item_zoomable_video_view_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutItemZoomableVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_zoomable_video_view is invalid. Received: " + tag);
        }
        // Value 273, layout_layer_selection_highlight. The run_ variant of value 299 has its own
        // tag.
        case  LAYOUT_LAYOUTLAYERSELECTIONHIGHLIGHT: {
          if ("layout/layout_layer_selection_highlight_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutLayerSelectionHighlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_layer_selection_highlight is invalid. Received: " + tag);
        }
        // Value 274, layout_loading_status. It accepts one tag.
        case  LAYOUT_LAYOUTLOADINGSTATUS: {
          if ("layout/layout_loading_status_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutLoadingStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_status is invalid. Received: " + tag);
        }
        // Value 275, layout_map_separator_list. It has a single default tag.
        case  LAYOUT_LAYOUTMAPSEPARATORLIST: {
          if ("layout/layout_map_separator_list_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutMapSeparatorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_map_separator_list is invalid. Received: " + tag);
        }
        // Value 276, layout_marker_info_window_with_icon. It accepts one tag.
        case  LAYOUT_LAYOUTMARKERINFOWINDOWWITHICON: {
          if ("layout/layout_marker_info_window_with_icon_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutMarkerInfoWindowWithIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_marker_info_window_with_icon is invalid. Received: " + tag);
        }
        // Value 277, layout_marker_popup. It has one tag.
        case  LAYOUT_LAYOUTMARKERPOPUP: {
          if ("layout/layout_marker_popup_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutMarkerPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_marker_popup is invalid. Received: " + tag);
        }
        // Value 278, layout_media_metadata. It accepts a single default tag.
        case  LAYOUT_LAYOUTMEDIAMETADATA: {
          if ("layout/layout_media_metadata_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutMediaMetadataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_media_metadata is invalid. Received: " + tag);
        }
        // Value 279, layout_menu_button_center_object, first of the layout_menu_ layouts, values
        // 279 to 295.
        case  LAYOUT_LAYOUTMENUBUTTONCENTEROBJECT: {
          if ("layout/layout_menu_button_center_object_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutMenuButtonCenterObjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_button_center_object is invalid. Received: " + tag);
        }
        // Value 280, layout_menu_button_layer_white. It has one tag.
        case  LAYOUT_LAYOUTMENUBUTTONLAYERWHITE: {
          if ("layout/layout_menu_button_layer_white_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutMenuButtonLayerWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_button_layer_white is invalid. Received: " + tag);
        }
        // Value 281, layout_menu_button_save_blue. The save_white tag of value 282 throws here.
        case  LAYOUT_LAYOUTMENUBUTTONSAVEBLUE: {
          if ("layout/layout_menu_button_save_blue_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutMenuButtonSaveBlueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_button_save_blue is invalid. Received: " + tag);
        }
        // Value 282, layout_menu_button_save_white. It accepts one tag.
        case  LAYOUT_LAYOUTMENUBUTTONSAVEWHITE: {
          if ("layout/layout_menu_button_save_white_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutMenuButtonSaveWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_button_save_white is invalid. Received: " + tag);
        }
        // Value 283, layout_menu_button_select_white. It has a single default tag.
        case  LAYOUT_LAYOUTMENUBUTTONSELECTWHITE: {
          if ("layout/layout_menu_button_select_white_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutMenuButtonSelectWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_button_select_white is invalid. Received: " + tag);
        }
        // Value 284, layout_menu_button_sign_blue. It accepts one tag.
        case  LAYOUT_LAYOUTMENUBUTTONSIGNBLUE: {
          if ("layout/layout_menu_button_sign_blue_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutMenuButtonSignBlueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_button_sign_blue is invalid. Received: " + tag);
        }
        // Value 285, layout_menu_filter_white. It has one tag.
        case  LAYOUT_LAYOUTMENUFILTERWHITE: {
          if ("layout/layout_menu_filter_white_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutMenuFilterWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_filter_white is invalid. Received: " + tag);
        }
        // Value 286, layout_menu_loading_delete_white. It accepts one tag.
        case  LAYOUT_LAYOUTMENULOADINGDELETEWHITE: {
          if ("layout/layout_menu_loading_delete_white_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutMenuLoadingDeleteWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_loading_delete_white is invalid. Received: " + tag);
        }
        // Value 287, layout_menu_loading_download_white. It has a single default tag.
        case  LAYOUT_LAYOUTMENULOADINGDOWNLOADWHITE: {
          if ("layout/layout_menu_loading_download_white_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutMenuLoadingDownloadWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_loading_download_white is invalid. Received: " + tag);
        }
        // Value 288, layout_menu_loading_export_black. It accepts one tag.
        case  LAYOUT_LAYOUTMENULOADINGEXPORTBLACK: {
          if ("layout/layout_menu_loading_export_black_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutMenuLoadingExportBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_loading_export_black is invalid. Received: " + tag);
        }
        // Value 289, layout_menu_loading_upload_white. It has one tag.
        case  LAYOUT_LAYOUTMENULOADINGUPLOADWHITE: {
          if ("layout/layout_menu_loading_upload_white_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutMenuLoadingUploadWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_loading_upload_white is invalid. Received: " + tag);
        }
        // Value 290, layout_menu_selectable_deselect_all. The select_all tag of value 291 fails
        // here.
        case  LAYOUT_LAYOUTMENUSELECTABLEDESELECTALL: {
          if ("layout/layout_menu_selectable_deselect_all_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutMenuSelectableDeselectAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_selectable_deselect_all is invalid. Received: " + tag);
        }
        // Value 291, layout_menu_selectable_select_all. It accepts one tag.
        case  LAYOUT_LAYOUTMENUSELECTABLESELECTALL: {
          if ("layout/layout_menu_selectable_select_all_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutMenuSelectableSelectAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_selectable_select_all is invalid. Received: " + tag);
        }
        // Value 292, layout_menu_selection_multi. The _transparent tag of value 293 shares its
        // prefix but fails equals.
        case  LAYOUT_LAYOUTMENUSELECTIONMULTI: {
          if ("layout/layout_menu_selection_multi_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutMenuSelectionMultiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_selection_multi is invalid. Received: " + tag);
        }
        // Value 293, layout_menu_selection_multi_transparent. It has one tag.
        case  LAYOUT_LAYOUTMENUSELECTIONMULTITRANSPARENT: {
          if ("layout/layout_menu_selection_multi_transparent_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutMenuSelectionMultiTransparentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_selection_multi_transparent is invalid. Received: " + tag);
        }
        // Value 294, layout_menu_selection_single. The _boarder tag of value 295 fails here.
        case  LAYOUT_LAYOUTMENUSELECTIONSINGLE: {
          if ("layout/layout_menu_selection_single_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutMenuSelectionSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_selection_single is invalid. Received: " + tag);
        }
        // Value 295, layout_menu_selection_single_boarder, last of the menu layouts; the name is
        // matched as spelled.
        case  LAYOUT_LAYOUTMENUSELECTIONSINGLEBOARDER: {
          if ("layout/layout_menu_selection_single_boarder_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutMenuSelectionSingleBoarderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_selection_single_boarder is invalid. Received: " + tag);
        }
        // Value 296, layout_plan_annotation. It accepts one tag.
        case  LAYOUT_LAYOUTPLANANNOTATION: {
          if ("layout/layout_plan_annotation_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutPlanAnnotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_plan_annotation is invalid. Received: " + tag);
        }
        // Value 297, layout_recent_text_item. It has a single default tag.
        case  LAYOUT_LAYOUTRECENTTEXTITEM: {
          if ("layout/layout_recent_text_item_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutRecentTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recent_text_item is invalid. Received: " + tag);
        }
        // Value 298, layout_run_highlight. It accepts one tag.
        case  LAYOUT_LAYOUTRUNHIGHLIGHT: {
          if ("layout/layout_run_highlight_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutRunHighlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_run_highlight is invalid. Received: " + tag);
        }
        // Value 299, layout_run_layer_selection_highlight. It has one tag.
        case  LAYOUT_LAYOUTRUNLAYERSELECTIONHIGHLIGHT: {
          if ("layout/layout_run_layer_selection_highlight_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutRunLayerSelectionHighlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_run_layer_selection_highlight is invalid. Received: " + tag);
        }
        // Value 300, layout_run_point_viewer. This is different from fragment_dialog_point_viewer
        // at value 67 and has no variants.
        case  LAYOUT_LAYOUTRUNPOINTVIEWER: {
          if ("layout/layout_run_point_viewer_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutRunPointViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_run_point_viewer is invalid. Received: " + tag);
        }
        // Value 301, layout_selected_layer, the last layout with a sw600dp class. It checks the
        // default tag first.
        case  LAYOUT_LAYOUTSELECTEDLAYER: {
          if ("layout/layout_selected_layer_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutSelectedLayerBindingImpl(component, view);
          }
          if ("layout-sw600dp/layout_selected_layer_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutSelectedLayerBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_selected_layer is invalid. Received: " + tag);
        }
        // Value 302, layout_selection_item_list. It accepts one tag.
        case  LAYOUT_LAYOUTSELECTIONITEMLIST: {
          if ("layout/layout_selection_item_list_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutSelectionItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_selection_item_list is invalid. Received: " + tag);
        }
        // Value 303, layout_switch_item_list. It has a single default tag.
        case  LAYOUT_LAYOUTSWITCHITEMLIST: {
          if ("layout/layout_switch_item_list_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutSwitchItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_switch_item_list is invalid. Received: " + tag);
        }
        // Value 304, layout_ticket_status_item. It accepts one tag.
        case  LAYOUT_LAYOUTTICKETSTATUSITEM: {
          if ("layout/layout_ticket_status_item_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutTicketStatusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ticket_status_item is invalid. Received: " + tag);
        }
        // Value 305, layout_user_journal_item, last of the layout_ group.
        case  LAYOUT_LAYOUTUSERJOURNALITEM: {
          if ("layout/layout_user_journal_item_0".equals(tag)) {
            return new com.lorsarix.databinding.LayoutUserJournalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_journal_item is invalid. Received: " + tag);
        }
        // Value 306, license_show. It has one tag.
        case  LAYOUT_LICENSESHOW: {
          if ("layout/license_show_0".equals(tag)) {
            return new com.lorsarix.databinding.LicenseShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for license_show is invalid. Received: " + tag);
        }
        // Value 307, panorama_image_viewer_dialog. It accepts one tag.
        case  LAYOUT_PANORAMAIMAGEVIEWERDIALOG: {
          if ("layout/panorama_image_viewer_dialog_0".equals(tag)) {
            return new com.lorsarix.databinding.PanoramaImageViewerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for panorama_image_viewer_dialog is invalid. Received: " + tag);
        }
        // Value 308, popup_windows_layer_selection. It has a single default tag.
        case  LAYOUT_POPUPWINDOWSLAYERSELECTION: {
          if ("layout/popup_windows_layer_selection_0".equals(tag)) {
            return new com.lorsarix.databinding.PopupWindowsLayerSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_windows_layer_selection is invalid. Received: " + tag);
        }
        // Value 309, recycler_item_compare_plan, first of four recycler_ layouts, values 309 to
        // 312.
        case  LAYOUT_RECYCLERITEMCOMPAREPLAN: {
          if ("layout/recycler_item_compare_plan_0".equals(tag)) {
            return new com.lorsarix.databinding.RecyclerItemComparePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_compare_plan is invalid. Received: " + tag);
        }
        // Value 310, recycler_item_component. It accepts one tag.
        case  LAYOUT_RECYCLERITEMCOMPONENT: {
          if ("layout/recycler_item_component_0".equals(tag)) {
            return new com.lorsarix.databinding.RecyclerItemComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_component is invalid. Received: " + tag);
        }
        // Value 311, recycler_item_no_connection. It has one tag.
        case  LAYOUT_RECYCLERITEMNOCONNECTION: {
          if ("layout/recycler_item_no_connection_0".equals(tag)) {
            return new com.lorsarix.databinding.RecyclerItemNoConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_no_connection is invalid. Received: " + tag);
        }
        // Value 312, recycler_logout_devices. It accepts a single default tag.
        case  LAYOUT_RECYCLERLOGOUTDEVICES: {
          if ("layout/recycler_logout_devices_0".equals(tag)) {
            return new com.lorsarix.databinding.RecyclerLogoutDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_logout_devices is invalid. Received: " + tag);
        }
        // Value 313, ticket_unsynced_dialog_fragment, the highest local number and the final case.
        case  LAYOUT_TICKETUNSYNCEDDIALOGFRAGMENT: {
          if ("layout/ticket_unsynced_dialog_fragment_0".equals(tag)) {
            return new com.lorsarix.databinding.TicketUnsyncedDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_unsynced_dialog_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id was missing from the lookup, which leaves the request to
    // other mappers.
    return null;
  }

  /**
   * Overload for layouts inflated into several root views, identified by the tag of the first one.
   * A null or empty array returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; an unknown id returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other views are not inspected.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout with an untagged first root throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for any known id with a tagged first view, control leaves the block
      // and returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag, such as layout/fragment_map_0, to R.layout.fragment_map. Both
   * width variants of a layout resolve to the same id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same answer as a tag missing from the table. This also avoids loading
    // InnerLayoutIdLookup for it.
    if (tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw NullPointerException, so a miss is handled by the
    // conditional below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Zero means not found. For example, layout-sw600dp-land/fragment_map_0 returns 0, because
    // only fragment_dialog_point_viewer and fragment_runs_map have land keys.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. For example, 274 gives viewModel
   * and 0 gives _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 280, and that null is returned
    // unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the linked modules and libraries, so layouts and variables outside this
   * module's tables can still be resolved.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 equals the number of mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each call constructs new instances of all four mappers; none is cached here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.allanor.camera.DataBinderMapperImpl());
    result.add(new com.allanor.mediaPicker.DataBinderMapperImpl());
    result.add(new com.allanor.qrscanner.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable names indexed by binding id. The static block runs the first time sKeys is read,
   * which is the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * 281 slots for ids 0 to 280, all of them filled, so the array does not grow while the block
     * runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(281);

    static {
      // Id 0 holds _all; convertBrIdToString(0) returns that string.
      sKeys.put(0, "_all");
      // Ids from 1 up follow the names in sorted order; convertBrIdToString(1) returns
      // accept_action.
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
      // Id 49, darkTheme, sits beside its lowercase neighbours because uppercase letters sort only
      // within the name, after the shared lowercase start.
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
      // Id 194 returns report; the lookup returns the name only and keeps no link to layouts.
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
      // Id 274, viewModel, used above as the worked example for convertBrIdToString.
      sKeys.put(274, "viewModel");
      sKeys.put(275, "view_type");
      sKeys.put(276, "volume");
      sKeys.put(277, "weeks");
      sKeys.put(278, "years");
      sKeys.put(279, "zoom_selected");
      // Id 280 is the last entry; 281 and above give null.
      sKeys.put(280, "zsl_enabled");
    }
  }

  /**
   * Filled the first time getLayoutId is called with a non-null tag, since only that path reads
   * sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 335 equals the 22 width-variant keys plus 313 default keys. HashMap rounds
     * 335 up to 512 buckets, whose 0.75 threshold of 384 exceeds 335, so the table never rehashes
     * while filling.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(335);

    static {
      // Width-variant keys come first and point at the same resource id as their layout/ key.
      // fragment_dialog_point_viewer has three keys in all, each giving one id.
      sKeys.put("layout-sw600dp-land/fragment_dialog_point_viewer_0", com.lorsarix.R.layout.fragment_dialog_point_viewer);
      // fragment_runs_map is the only other layout with a sw600dp-land key.
      sKeys.put("layout-sw600dp-land/fragment_runs_map_0", com.lorsarix.R.layout.fragment_runs_map);
      // From here to the start of the default keys, each entry is a layout-sw600dp/ tag of one of
      // the 20 layouts with that variant.
      sKeys.put("layout-sw600dp/fragment_dialog_date_0", com.lorsarix.R.layout.fragment_dialog_date);
      sKeys.put("layout-sw600dp/fragment_dialog_point_viewer_0", com.lorsarix.R.layout.fragment_dialog_point_viewer);
      sKeys.put("layout-sw600dp/fragment_dialog_run_compare_0", com.lorsarix.R.layout.fragment_dialog_run_compare);
      sKeys.put("layout-sw600dp/fragment_map_0", com.lorsarix.R.layout.fragment_map);
      sKeys.put("layout-sw600dp/fragment_project_details_0", com.lorsarix.R.layout.fragment_project_details);
      sKeys.put("layout-sw600dp/fragment_project_reports_list_0", com.lorsarix.R.layout.fragment_project_reports_list);
      sKeys.put("layout-sw600dp/fragment_run_starting_tips_0", com.lorsarix.R.layout.fragment_run_starting_tips);
      sKeys.put("layout-sw600dp/fragment_runs_0", com.lorsarix.R.layout.fragment_runs);
      sKeys.put("layout-sw600dp/fragment_runs_map_0", com.lorsarix.R.layout.fragment_runs_map);
      sKeys.put("layout-sw600dp/fragment_scan_qrcode_0", com.lorsarix.R.layout.fragment_scan_qrcode);
      sKeys.put("layout-sw600dp/fragment_schedule_list_0", com.lorsarix.R.layout.fragment_schedule_list);
      sKeys.put("layout-sw600dp/fragment_start_position_0", com.lorsarix.R.layout.fragment_start_position);
      sKeys.put("layout-sw600dp/fragment_ticket_report_list_0", com.lorsarix.R.layout.fragment_ticket_report_list);
      sKeys.put("layout-sw600dp/fragment_tickets_0", com.lorsarix.R.layout.fragment_tickets);
      sKeys.put("layout-sw600dp/fragment_tutorial_0", com.lorsarix.R.layout.fragment_tutorial);
      sKeys.put("layout-sw600dp/layout_item_create_run_tip_0", com.lorsarix.R.layout.layout_item_create_run_tip);
      sKeys.put("layout-sw600dp/layout_item_create_run_tips_button_0", com.lorsarix.R.layout.layout_item_create_run_tips_button);
      sKeys.put("layout-sw600dp/layout_item_create_run_tips_checkbox_0", com.lorsarix.R.layout.layout_item_create_run_tips_checkbox);
      sKeys.put("layout-sw600dp/layout_item_on_boarding_0", com.lorsarix.R.layout.layout_item_on_boarding);
      sKeys.put("layout-sw600dp/layout_selected_layer_0", com.lorsarix.R.layout.layout_selected_layer);
      // From here on, each of the 313 layouts has its default layout/ key, in the same order as
      // the local numbers.
      sKeys.put("layout/activity_navigate_0", com.lorsarix.R.layout.activity_navigate);
      sKeys.put("layout/activity_schedule_0", com.lorsarix.R.layout.activity_schedule);
      sKeys.put("layout/activity_settings_0", com.lorsarix.R.layout.activity_settings);
      sKeys.put("layout/activity_sign_in_0", com.lorsarix.R.layout.activity_sign_in);
      sKeys.put("layout/activity_voice_recorder_test_0", com.lorsarix.R.layout.activity_voice_recorder_test);
      sKeys.put("layout/base_layout_0", com.lorsarix.R.layout.base_layout);
      sKeys.put("layout/content_main_drawer_0", com.lorsarix.R.layout.content_main_drawer);
      sKeys.put("layout/content_map_0", com.lorsarix.R.layout.content_map);
      sKeys.put("layout/content_project_details_0", com.lorsarix.R.layout.content_project_details);
      sKeys.put("layout/dialog_fragment_create_document_0", com.lorsarix.R.layout.dialog_fragment_create_document);
      sKeys.put("layout/dialog_fragment_export_attach_project_layer_0", com.lorsarix.R.layout.dialog_fragment_export_attach_project_layer);
      sKeys.put("layout/dialog_fragment_export_attach_ticket_0", com.lorsarix.R.layout.dialog_fragment_export_attach_ticket);
      sKeys.put("layout/dialog_fragment_layer_selection_0", com.lorsarix.R.layout.dialog_fragment_layer_selection);
      sKeys.put("layout/dialog_fragment_plan_comparison_0", com.lorsarix.R.layout.dialog_fragment_plan_comparison);
      sKeys.put("layout/dialog_fragment_plan_versions_0", com.lorsarix.R.layout.dialog_fragment_plan_versions);
      sKeys.put("layout/dialog_fragment_report_create_0", com.lorsarix.R.layout.dialog_fragment_report_create);
      sKeys.put("layout/dialog_fragment_site_reports_0", com.lorsarix.R.layout.dialog_fragment_site_reports);
      sKeys.put("layout/dialog_fragment_sync_history_0", com.lorsarix.R.layout.dialog_fragment_sync_history);
      sKeys.put("layout/dialog_fragment_voice_recorder_0", com.lorsarix.R.layout.dialog_fragment_voice_recorder);
      sKeys.put("layout/dialog_layout_confirmation_devices_0", com.lorsarix.R.layout.dialog_layout_confirmation_devices);
      sKeys.put("layout/dialog_layout_edit_title_report_0", com.lorsarix.R.layout.dialog_layout_edit_title_report);
      sKeys.put("layout/dialog_layout_form_fields_0", com.lorsarix.R.layout.dialog_layout_form_fields);
      sKeys.put("layout/dialog_layout_input_number_0", com.lorsarix.R.layout.dialog_layout_input_number);
      sKeys.put("layout/dialog_layout_input_text_0", com.lorsarix.R.layout.dialog_layout_input_text);
      sKeys.put("layout/dialog_layout_monthly_type_0", com.lorsarix.R.layout.dialog_layout_monthly_type);
      sKeys.put("layout/dialog_layout_months_of_year_0", com.lorsarix.R.layout.dialog_layout_months_of_year);
      sKeys.put("layout/dialog_layout_week_day_0", com.lorsarix.R.layout.dialog_layout_week_day);
      sKeys.put("layout/dialog_layout_week_of_month_0", com.lorsarix.R.layout.dialog_layout_week_of_month);
      sKeys.put("layout/dialog_linked_qr_code_0", com.lorsarix.R.layout.dialog_linked_qr_code);
      sKeys.put("layout/dialog_otp_0", com.lorsarix.R.layout.dialog_otp);
      sKeys.put("layout/drawer_component_overview_0", com.lorsarix.R.layout.drawer_component_overview);
      sKeys.put("layout/empty_base_activity_0", com.lorsarix.R.layout.empty_base_activity);
      sKeys.put("layout/empty_state_details_0", com.lorsarix.R.layout.empty_state_details);
      sKeys.put("layout/empty_state_layout_0", com.lorsarix.R.layout.empty_state_layout);
      sKeys.put("layout/fragment_add_report_ticket_0", com.lorsarix.R.layout.fragment_add_report_ticket);
      sKeys.put("layout/fragment_bg_sync_0", com.lorsarix.R.layout.fragment_bg_sync);
      sKeys.put("layout/fragment_bim_details_nav_0", com.lorsarix.R.layout.fragment_bim_details_nav);
      sKeys.put("layout/fragment_bim_model_ifc_elements_types_0", com.lorsarix.R.layout.fragment_bim_model_ifc_elements_types);
      sKeys.put("layout/fragment_bim_model_ifc_models_0", com.lorsarix.R.layout.fragment_bim_model_ifc_models);
      sKeys.put("layout/fragment_bim_model_tree_0", com.lorsarix.R.layout.fragment_bim_model_tree);
      sKeys.put("layout/fragment_bim_node_0", com.lorsarix.R.layout.fragment_bim_node);
      sKeys.put("layout/fragment_camera_connect_0", com.lorsarix.R.layout.fragment_camera_connect);
      sKeys.put("layout/fragment_create_account_0", com.lorsarix.R.layout.fragment_create_account);
      sKeys.put("layout/fragment_dialog_auto_suggestion_list_0", com.lorsarix.R.layout.fragment_dialog_auto_suggestion_list);
      sKeys.put("layout/fragment_dialog_bim_position_0", com.lorsarix.R.layout.fragment_dialog_bim_position);
      sKeys.put("layout/fragment_dialog_date_0", com.lorsarix.R.layout.fragment_dialog_date);
      sKeys.put("layout/fragment_dialog_documents_0", com.lorsarix.R.layout.fragment_dialog_documents);
      sKeys.put("layout/fragment_dialog_filter_add_criteria_list_0", com.lorsarix.R.layout.fragment_dialog_filter_add_criteria_list);
      sKeys.put("layout/fragment_dialog_filter_criteria_details_0", com.lorsarix.R.layout.fragment_dialog_filter_criteria_details);
      sKeys.put("layout/fragment_dialog_filter_criteria_details_list_0", com.lorsarix.R.layout.fragment_dialog_filter_criteria_details_list);
      sKeys.put("layout/fragment_dialog_filter_criteria_details_selected_0", com.lorsarix.R.layout.fragment_dialog_filter_criteria_details_selected);
      sKeys.put("layout/fragment_dialog_filter_details_0", com.lorsarix.R.layout.fragment_dialog_filter_details);
      sKeys.put("layout/fragment_dialog_filter_save_0", com.lorsarix.R.layout.fragment_dialog_filter_save);
      sKeys.put("layout/fragment_dialog_filter_tickets_0", com.lorsarix.R.layout.fragment_dialog_filter_tickets);
      sKeys.put("layout/fragment_dialog_forgot_pin_code_0", com.lorsarix.R.layout.fragment_dialog_forgot_pin_code);
      sKeys.put("layout/fragment_dialog_hierarchy_list_0", com.lorsarix.R.layout.fragment_dialog_hierarchy_list);
      sKeys.put("layout/fragment_dialog_hierarchy_select_0", com.lorsarix.R.layout.fragment_dialog_hierarchy_select);
      sKeys.put("layout/fragment_dialog_input_text_0", com.lorsarix.R.layout.fragment_dialog_input_text);
      sKeys.put("layout/fragment_dialog_list_0", com.lorsarix.R.layout.fragment_dialog_list);
      sKeys.put("layout/fragment_dialog_list_entry_0", com.lorsarix.R.layout.fragment_dialog_list_entry);
      sKeys.put("layout/fragment_dialog_list_item_0", com.lorsarix.R.layout.fragment_dialog_list_item);
      sKeys.put("layout/fragment_dialog_long_text_0", com.lorsarix.R.layout.fragment_dialog_long_text);
      sKeys.put("layout/fragment_dialog_media_viewer_0", com.lorsarix.R.layout.fragment_dialog_media_viewer);
      sKeys.put("layout/fragment_dialog_nfc_scan_0", com.lorsarix.R.layout.fragment_dialog_nfc_scan);
      sKeys.put("layout/fragment_dialog_parent_ticket_0", com.lorsarix.R.layout.fragment_dialog_parent_ticket);
      sKeys.put("layout/fragment_dialog_plan_position_0", com.lorsarix.R.layout.fragment_dialog_plan_position);
      sKeys.put("layout/fragment_dialog_point_viewer_0", com.lorsarix.R.layout.fragment_dialog_point_viewer);
      sKeys.put("layout/fragment_dialog_predicate_0", com.lorsarix.R.layout.fragment_dialog_predicate);
      sKeys.put("layout/fragment_dialog_privacy_policy_0", com.lorsarix.R.layout.fragment_dialog_privacy_policy);
      sKeys.put("layout/fragment_dialog_report_template_0", com.lorsarix.R.layout.fragment_dialog_report_template);
      sKeys.put("layout/fragment_dialog_report_template_info_0", com.lorsarix.R.layout.fragment_dialog_report_template_info);
      sKeys.put("layout/fragment_dialog_run_compare_0", com.lorsarix.R.layout.fragment_dialog_run_compare);
      sKeys.put("layout/fragment_dialog_run_compare_selector_0", com.lorsarix.R.layout.fragment_dialog_run_compare_selector);
      sKeys.put("layout/fragment_dialog_run_position_0", com.lorsarix.R.layout.fragment_dialog_run_position);
      sKeys.put("layout/fragment_dialog_run_title_0", com.lorsarix.R.layout.fragment_dialog_run_title);
      sKeys.put("layout/fragment_dialog_schedule_settings_0", com.lorsarix.R.layout.fragment_dialog_schedule_settings);
      sKeys.put("layout/fragment_dialog_selection_list_0", com.lorsarix.R.layout.fragment_dialog_selection_list);
      sKeys.put("layout/fragment_dialog_short_text_0", com.lorsarix.R.layout.fragment_dialog_short_text);
      sKeys.put("layout/fragment_dialog_show_geo_location_0", com.lorsarix.R.layout.fragment_dialog_show_geo_location);
      sKeys.put("layout/fragment_dialog_signature_0", com.lorsarix.R.layout.fragment_dialog_signature);
      sKeys.put("layout/fragment_dialog_status_0", com.lorsarix.R.layout.fragment_dialog_status);
      sKeys.put("layout/fragment_dialog_sub_ticket_add_list_0", com.lorsarix.R.layout.fragment_dialog_sub_ticket_add_list);
      sKeys.put("layout/fragment_dialog_sub_ticket_list_0", com.lorsarix.R.layout.fragment_dialog_sub_ticket_list);
      sKeys.put("layout/fragment_dialog_ticket_form_0", com.lorsarix.R.layout.fragment_dialog_ticket_form);
      sKeys.put("layout/fragment_dialog_ticket_layout_list_0", com.lorsarix.R.layout.fragment_dialog_ticket_layout_list);
      sKeys.put("layout/fragment_dialog_ticket_selection_0", com.lorsarix.R.layout.fragment_dialog_ticket_selection);
      sKeys.put("layout/fragment_dialog_time_0", com.lorsarix.R.layout.fragment_dialog_time);
      sKeys.put("layout/fragment_empty_state_0", com.lorsarix.R.layout.fragment_empty_state);
      sKeys.put("layout/fragment_enterprise_login_0", com.lorsarix.R.layout.fragment_enterprise_login);
      sKeys.put("layout/fragment_export_pdf_0", com.lorsarix.R.layout.fragment_export_pdf);
      sKeys.put("layout/fragment_filter_item_0", com.lorsarix.R.layout.fragment_filter_item);
      sKeys.put("layout/fragment_filter_saved_list_0", com.lorsarix.R.layout.fragment_filter_saved_list);
      sKeys.put("layout/fragment_filtering_0", com.lorsarix.R.layout.fragment_filtering);
      sKeys.put("layout/fragment_floor_plan_0", com.lorsarix.R.layout.fragment_floor_plan);
      sKeys.put("layout/fragment_gallery_viewer_dialog_0", com.lorsarix.R.layout.fragment_gallery_viewer_dialog);
      sKeys.put("layout/fragment_geo_dialog_0", com.lorsarix.R.layout.fragment_geo_dialog);
      sKeys.put("layout/fragment_image_viewer_0", com.lorsarix.R.layout.fragment_image_viewer);
      sKeys.put("layout/fragment_login_0", com.lorsarix.R.layout.fragment_login);
      sKeys.put("layout/fragment_mail_check_0", com.lorsarix.R.layout.fragment_mail_check);
      sKeys.put("layout/fragment_map_0", com.lorsarix.R.layout.fragment_map);
      sKeys.put("layout/fragment_offline_0", com.lorsarix.R.layout.fragment_offline);
      sKeys.put("layout/fragment_pricing_plan_0", com.lorsarix.R.layout.fragment_pricing_plan);
      sKeys.put("layout/fragment_profile_view_0", com.lorsarix.R.layout.fragment_profile_view);
      sKeys.put("layout/fragment_project_description_0", com.lorsarix.R.layout.fragment_project_description);
      sKeys.put("layout/fragment_project_details_0", com.lorsarix.R.layout.fragment_project_details);
      sKeys.put("layout/fragment_project_menu_0", com.lorsarix.R.layout.fragment_project_menu);
      sKeys.put("layout/fragment_project_report_attachments_0", com.lorsarix.R.layout.fragment_project_report_attachments);
      sKeys.put("layout/fragment_project_report_photo_0", com.lorsarix.R.layout.fragment_project_report_photo);
      sKeys.put("layout/fragment_project_reports_list_0", com.lorsarix.R.layout.fragment_project_reports_list);
      sKeys.put("layout/fragment_project_statistic_0", com.lorsarix.R.layout.fragment_project_statistic);
      sKeys.put("layout/fragment_project_tickets_location_dialog_0", com.lorsarix.R.layout.fragment_project_tickets_location_dialog);
      sKeys.put("layout/fragment_projects_account_0", com.lorsarix.R.layout.fragment_projects_account);
      sKeys.put("layout/fragment_record_run_video_0", com.lorsarix.R.layout.fragment_record_run_video);
      sKeys.put("layout/fragment_recording_complete_runs_0", com.lorsarix.R.layout.fragment_recording_complete_runs);
      sKeys.put("layout/fragment_recurring_reminder_0", com.lorsarix.R.layout.fragment_recurring_reminder);
      sKeys.put("layout/fragment_report_ticket_bottom_sheet_0", com.lorsarix.R.layout.fragment_report_ticket_bottom_sheet);
      sKeys.put("layout/fragment_report_tickets_0", com.lorsarix.R.layout.fragment_report_tickets);
      sKeys.put("layout/fragment_run_details_0", com.lorsarix.R.layout.fragment_run_details);
      sKeys.put("layout/fragment_run_list_0", com.lorsarix.R.layout.fragment_run_list);
      sKeys.put("layout/fragment_run_starting_tips_0", com.lorsarix.R.layout.fragment_run_starting_tips);
      sKeys.put("layout/fragment_runs_0", com.lorsarix.R.layout.fragment_runs);
      sKeys.put("layout/fragment_runs_map_0", com.lorsarix.R.layout.fragment_runs_map);
      sKeys.put("layout/fragment_scan_qrcode_0", com.lorsarix.R.layout.fragment_scan_qrcode);
      sKeys.put("layout/fragment_schedule_chart_0", com.lorsarix.R.layout.fragment_schedule_chart);
      sKeys.put("layout/fragment_schedule_details_0", com.lorsarix.R.layout.fragment_schedule_details);
      sKeys.put("layout/fragment_schedule_hierarchy_0", com.lorsarix.R.layout.fragment_schedule_hierarchy);
      sKeys.put("layout/fragment_schedule_hierarchy_details_0", com.lorsarix.R.layout.fragment_schedule_hierarchy_details);
      sKeys.put("layout/fragment_schedule_list_0", com.lorsarix.R.layout.fragment_schedule_list);
      sKeys.put("layout/fragment_start_position_0", com.lorsarix.R.layout.fragment_start_position);
      sKeys.put("layout/fragment_ticket_details_0", com.lorsarix.R.layout.fragment_ticket_details);
      sKeys.put("layout/fragment_ticket_details_bottom_sheet_0", com.lorsarix.R.layout.fragment_ticket_details_bottom_sheet);
      sKeys.put("layout/fragment_ticket_details_edit_toolbar_0", com.lorsarix.R.layout.fragment_ticket_details_edit_toolbar);
      sKeys.put("layout/fragment_ticket_journal_dialog_0", com.lorsarix.R.layout.fragment_ticket_journal_dialog);
      sKeys.put("layout/fragment_ticket_list_0", com.lorsarix.R.layout.fragment_ticket_list);
      sKeys.put("layout/fragment_ticket_location_dialog_0", com.lorsarix.R.layout.fragment_ticket_location_dialog);
      sKeys.put("layout/fragment_ticket_report_list_0", com.lorsarix.R.layout.fragment_ticket_report_list);
      sKeys.put("layout/fragment_tickets_0", com.lorsarix.R.layout.fragment_tickets);
      sKeys.put("layout/fragment_transfer_runs_0", com.lorsarix.R.layout.fragment_transfer_runs);
      sKeys.put("layout/fragment_tutorial_0", com.lorsarix.R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_video_viewer_0", com.lorsarix.R.layout.fragment_video_viewer);
      sKeys.put("layout/fragment_web_view_0", com.lorsarix.R.layout.fragment_web_view);
      sKeys.put("layout/header_criteria_type_0", com.lorsarix.R.layout.header_criteria_type);
      sKeys.put("layout/image_viewer_dialog_0", com.lorsarix.R.layout.image_viewer_dialog);
      sKeys.put("layout/item_criteria_type_0", com.lorsarix.R.layout.item_criteria_type);
      sKeys.put("layout/layout_content_main_filter_0", com.lorsarix.R.layout.layout_content_main_filter);
      sKeys.put("layout/layout_current_plan_0", com.lorsarix.R.layout.layout_current_plan);
      sKeys.put("layout/layout_dialog_item_form_fields_0", com.lorsarix.R.layout.layout_dialog_item_form_fields);
      sKeys.put("layout/layout_empty_status_0", com.lorsarix.R.layout.layout_empty_status);
      sKeys.put("layout/layout_empty_status_small_0", com.lorsarix.R.layout.layout_empty_status_small);
      sKeys.put("layout/layout_hierarchy_list_item_0", com.lorsarix.R.layout.layout_hierarchy_list_item);
      sKeys.put("layout/layout_item_account_info_0", com.lorsarix.R.layout.layout_item_account_info);
      sKeys.put("layout/layout_item_bim_element_line_0", com.lorsarix.R.layout.layout_item_bim_element_line);
      sKeys.put("layout/layout_item_bim_ifc_tree_0", com.lorsarix.R.layout.layout_item_bim_ifc_tree);
      sKeys.put("layout/layout_item_camera_0", com.lorsarix.R.layout.layout_item_camera);
      sKeys.put("layout/layout_item_camera_founded_item_0", com.lorsarix.R.layout.layout_item_camera_founded_item);
      sKeys.put("layout/layout_item_cell_assignee_0", com.lorsarix.R.layout.layout_item_cell_assignee);
      sKeys.put("layout/layout_item_cell_audios_0", com.lorsarix.R.layout.layout_item_cell_audios);
      sKeys.put("layout/layout_item_cell_bim_0", com.lorsarix.R.layout.layout_item_cell_bim);
      sKeys.put("layout/layout_item_cell_boolean_0", com.lorsarix.R.layout.layout_item_cell_boolean);
      sKeys.put("layout/layout_item_cell_button_0", com.lorsarix.R.layout.layout_item_cell_button);
      sKeys.put("layout/layout_item_cell_clipboard_0", com.lorsarix.R.layout.layout_item_cell_clipboard);
      sKeys.put("layout/layout_item_cell_created_date_0", com.lorsarix.R.layout.layout_item_cell_created_date);
      sKeys.put("layout/layout_item_cell_date_0", com.lorsarix.R.layout.layout_item_cell_date);
      sKeys.put("layout/layout_item_cell_documents_0", com.lorsarix.R.layout.layout_item_cell_documents);
      sKeys.put("layout/layout_item_cell_empty_row_0", com.lorsarix.R.layout.layout_item_cell_empty_row);
      sKeys.put("layout/layout_item_cell_filter_0", com.lorsarix.R.layout.layout_item_cell_filter);
      sKeys.put("layout/layout_item_cell_form_0", com.lorsarix.R.layout.layout_item_cell_form);
      sKeys.put("layout/layout_item_cell_gps_0", com.lorsarix.R.layout.layout_item_cell_gps);
      sKeys.put("layout/layout_item_cell_group_0", com.lorsarix.R.layout.layout_item_cell_group);
      sKeys.put("layout/layout_item_cell_header_0", com.lorsarix.R.layout.layout_item_cell_header);
      sKeys.put("layout/layout_item_cell_info_0", com.lorsarix.R.layout.layout_item_cell_info);
      sKeys.put("layout/layout_item_cell_linked_0", com.lorsarix.R.layout.layout_item_cell_linked);
      sKeys.put("layout/layout_item_cell_list_multi_0", com.lorsarix.R.layout.layout_item_cell_list_multi);
      sKeys.put("layout/layout_item_cell_list_single_0", com.lorsarix.R.layout.layout_item_cell_list_single);
      sKeys.put("layout/layout_item_cell_locked_0", com.lorsarix.R.layout.layout_item_cell_locked);
      sKeys.put("layout/layout_item_cell_media_0", com.lorsarix.R.layout.layout_item_cell_media);
      sKeys.put("layout/layout_item_cell_nfc_0", com.lorsarix.R.layout.layout_item_cell_nfc);
      sKeys.put("layout/layout_item_cell_number_0", com.lorsarix.R.layout.layout_item_cell_number);
      sKeys.put("layout/layout_item_cell_parent_ticket_0", com.lorsarix.R.layout.layout_item_cell_parent_ticket);
      sKeys.put("layout/layout_item_cell_phases_0", com.lorsarix.R.layout.layout_item_cell_phases);
      sKeys.put("layout/layout_item_cell_plan_0", com.lorsarix.R.layout.layout_item_cell_plan);
      sKeys.put("layout/layout_item_cell_predicate_0", com.lorsarix.R.layout.layout_item_cell_predicate);
      sKeys.put("layout/layout_item_cell_priority_0", com.lorsarix.R.layout.layout_item_cell_priority);
      sKeys.put("layout/layout_item_cell_progress_0", com.lorsarix.R.layout.layout_item_cell_progress);
      sKeys.put("layout/layout_item_cell_project_0", com.lorsarix.R.layout.layout_item_cell_project);
      sKeys.put("layout/layout_item_cell_regular_text_0", com.lorsarix.R.layout.layout_item_cell_regular_text);
      sKeys.put("layout/layout_item_cell_reminder_0", com.lorsarix.R.layout.layout_item_cell_reminder);
      sKeys.put("layout/layout_item_cell_signatures_0", com.lorsarix.R.layout.layout_item_cell_signatures);
      sKeys.put("layout/layout_item_cell_single_selectable_0", com.lorsarix.R.layout.layout_item_cell_single_selectable);
      sKeys.put("layout/layout_item_cell_site_view_thumb_0", com.lorsarix.R.layout.layout_item_cell_site_view_thumb);
      sKeys.put("layout/layout_item_cell_status_0", com.lorsarix.R.layout.layout_item_cell_status);
      sKeys.put("layout/layout_item_cell_sub_tickets_0", com.lorsarix.R.layout.layout_item_cell_sub_tickets);
      sKeys.put("layout/layout_item_cell_subscribers_0", com.lorsarix.R.layout.layout_item_cell_subscribers);
      sKeys.put("layout/layout_item_cell_switch_0", com.lorsarix.R.layout.layout_item_cell_switch);
      sKeys.put("layout/layout_item_cell_text_long_0", com.lorsarix.R.layout.layout_item_cell_text_long);
      sKeys.put("layout/layout_item_cell_text_short_0", com.lorsarix.R.layout.layout_item_cell_text_short);
      sKeys.put("layout/layout_item_cell_time_0", com.lorsarix.R.layout.layout_item_cell_time);
      sKeys.put("layout/layout_item_cell_title_0", com.lorsarix.R.layout.layout_item_cell_title);
      sKeys.put("layout/layout_item_cell_visibility_projects_0", com.lorsarix.R.layout.layout_item_cell_visibility_projects);
      sKeys.put("layout/layout_item_cell_visibility_users_0", com.lorsarix.R.layout.layout_item_cell_visibility_users);
      sKeys.put("layout/layout_item_create_button_0", com.lorsarix.R.layout.layout_item_create_button);
      sKeys.put("layout/layout_item_create_run_tip_0", com.lorsarix.R.layout.layout_item_create_run_tip);
      sKeys.put("layout/layout_item_create_run_tips_button_0", com.lorsarix.R.layout.layout_item_create_run_tips_button);
      sKeys.put("layout/layout_item_create_run_tips_checkbox_0", com.lorsarix.R.layout.layout_item_create_run_tips_checkbox);
      sKeys.put("layout/layout_item_create_run_tips_title_0", com.lorsarix.R.layout.layout_item_create_run_tips_title);
      sKeys.put("layout/layout_item_documents_assets_0", com.lorsarix.R.layout.layout_item_documents_assets);
      sKeys.put("layout/layout_item_drawer_component_selectable_0", com.lorsarix.R.layout.layout_item_drawer_component_selectable);
      sKeys.put("layout/layout_item_drawer_layer_steps_0", com.lorsarix.R.layout.layout_item_drawer_layer_steps);
      sKeys.put("layout/layout_item_failed_tickets_info_0", com.lorsarix.R.layout.layout_item_failed_tickets_info);
      sKeys.put("layout/layout_item_filter_check_box_0", com.lorsarix.R.layout.layout_item_filter_check_box);
      sKeys.put("layout/layout_item_filter_header_0", com.lorsarix.R.layout.layout_item_filter_header);
      sKeys.put("layout/layout_item_filter_normal_0", com.lorsarix.R.layout.layout_item_filter_normal);
      sKeys.put("layout/layout_item_filter_saved_0", com.lorsarix.R.layout.layout_item_filter_saved);
      sKeys.put("layout/layout_item_floor_plan_0", com.lorsarix.R.layout.layout_item_floor_plan);
      sKeys.put("layout/layout_item_group_header_0", com.lorsarix.R.layout.layout_item_group_header);
      sKeys.put("layout/layout_item_header_radius_top_0", com.lorsarix.R.layout.layout_item_header_radius_top);
      sKeys.put("layout/layout_item_header_with_caption_0", com.lorsarix.R.layout.layout_item_header_with_caption);
      sKeys.put("layout/layout_item_ifc_type_show_hide_0", com.lorsarix.R.layout.layout_item_ifc_type_show_hide);
      sKeys.put("layout/layout_item_ifc_type_show_hide_all_button_0", com.lorsarix.R.layout.layout_item_ifc_type_show_hide_all_button);
      sKeys.put("layout/layout_item_insta_camera_status_0", com.lorsarix.R.layout.layout_item_insta_camera_status);
      sKeys.put("layout/layout_item_layer_selection_0", com.lorsarix.R.layout.layout_item_layer_selection);
      sKeys.put("layout/layout_item_manage_sub_tickets_0", com.lorsarix.R.layout.layout_item_manage_sub_tickets);
      sKeys.put("layout/layout_item_on_boarding_0", com.lorsarix.R.layout.layout_item_on_boarding);
      sKeys.put("layout/layout_item_phase_0", com.lorsarix.R.layout.layout_item_phase);
      sKeys.put("layout/layout_item_phase_ticket_0", com.lorsarix.R.layout.layout_item_phase_ticket);
      sKeys.put("layout/layout_item_popup_actions_0", com.lorsarix.R.layout.layout_item_popup_actions);
      sKeys.put("layout/layout_item_project_details_0", com.lorsarix.R.layout.layout_item_project_details);
      sKeys.put("layout/layout_item_project_details_check_box_0", com.lorsarix.R.layout.layout_item_project_details_check_box);
      sKeys.put("layout/layout_item_project_details_long_text_0", com.lorsarix.R.layout.layout_item_project_details_long_text);
      sKeys.put("layout/layout_item_project_menu_info_0", com.lorsarix.R.layout.layout_item_project_menu_info);
      sKeys.put("layout/layout_item_project_user_0", com.lorsarix.R.layout.layout_item_project_user);
      sKeys.put("layout/layout_item_projects_info_0", com.lorsarix.R.layout.layout_item_projects_info);
      sKeys.put("layout/layout_item_qr_code_linked_0", com.lorsarix.R.layout.layout_item_qr_code_linked);
      sKeys.put("layout/layout_item_recurring_reminder_daily_0", com.lorsarix.R.layout.layout_item_recurring_reminder_daily);
      sKeys.put("layout/layout_item_recurring_reminder_monthly_0", com.lorsarix.R.layout.layout_item_recurring_reminder_monthly);
      sKeys.put("layout/layout_item_recurring_reminder_note_0", com.lorsarix.R.layout.layout_item_recurring_reminder_note);
      sKeys.put("layout/layout_item_recurring_reminder_weekly_0", com.lorsarix.R.layout.layout_item_recurring_reminder_weekly);
      sKeys.put("layout/layout_item_recurring_reminder_yearly_0", com.lorsarix.R.layout.layout_item_recurring_reminder_yearly);
      sKeys.put("layout/layout_item_row_document_asset_0", com.lorsarix.R.layout.layout_item_row_document_asset);
      sKeys.put("layout/layout_item_row_list_0", com.lorsarix.R.layout.layout_item_row_list);
      sKeys.put("layout/layout_item_row_more_items_0", com.lorsarix.R.layout.layout_item_row_more_items);
      sKeys.put("layout/layout_item_row_phases_0", com.lorsarix.R.layout.layout_item_row_phases);
      sKeys.put("layout/layout_item_row_sectional_header_0", com.lorsarix.R.layout.layout_item_row_sectional_header);
      sKeys.put("layout/layout_item_row_signatures_0", com.lorsarix.R.layout.layout_item_row_signatures);
      sKeys.put("layout/layout_item_row_subscriber_0", com.lorsarix.R.layout.layout_item_row_subscriber);
      sKeys.put("layout/layout_item_row_ticket_0", com.lorsarix.R.layout.layout_item_row_ticket);
      sKeys.put("layout/layout_item_run_0", com.lorsarix.R.layout.layout_item_run);
      sKeys.put("layout/layout_item_run_point_0", com.lorsarix.R.layout.layout_item_run_point);
      sKeys.put("layout/layout_item_select_template_edit_text_0", com.lorsarix.R.layout.layout_item_select_template_edit_text);
      sKeys.put("layout/layout_item_select_template_user_0", com.lorsarix.R.layout.layout_item_select_template_user);
      sKeys.put("layout/layout_item_selectable_form_0", com.lorsarix.R.layout.layout_item_selectable_form);
      sKeys.put("layout/layout_item_selectable_parent_ticket_0", com.lorsarix.R.layout.layout_item_selectable_parent_ticket);
      sKeys.put("layout/layout_item_selectable_ticket_0", com.lorsarix.R.layout.layout_item_selectable_ticket);
      sKeys.put("layout/layout_item_selectable_title_0", com.lorsarix.R.layout.layout_item_selectable_title);
      sKeys.put("layout/layout_item_site_report_0", com.lorsarix.R.layout.layout_item_site_report);
      sKeys.put("layout/layout_item_site_report_template_0", com.lorsarix.R.layout.layout_item_site_report_template);
      sKeys.put("layout/layout_item_subticket_0", com.lorsarix.R.layout.layout_item_subticket);
      sKeys.put("layout/layout_item_sync_history_0", com.lorsarix.R.layout.layout_item_sync_history);
      sKeys.put("layout/layout_item_ticket_0", com.lorsarix.R.layout.layout_item_ticket);
      sKeys.put("layout/layout_item_ticket_content_0", com.lorsarix.R.layout.layout_item_ticket_content);
      sKeys.put("layout/layout_item_ticket_gallery_0", com.lorsarix.R.layout.layout_item_ticket_gallery);
      sKeys.put("layout/layout_item_ticket_gallery_media_view_0", com.lorsarix.R.layout.layout_item_ticket_gallery_media_view);
      sKeys.put("layout/layout_item_ticket_info_0", com.lorsarix.R.layout.layout_item_ticket_info);
      sKeys.put("layout/layout_item_ticket_multi_selection_0", com.lorsarix.R.layout.layout_item_ticket_multi_selection);
      sKeys.put("layout/layout_item_ticket_report_0", com.lorsarix.R.layout.layout_item_ticket_report);
      sKeys.put("layout/layout_item_ticket_selectable_0", com.lorsarix.R.layout.layout_item_ticket_selectable);
      sKeys.put("layout/layout_item_ticket_with_menu_0", com.lorsarix.R.layout.layout_item_ticket_with_menu);
      sKeys.put("layout/layout_item_tree_selected_0", com.lorsarix.R.layout.layout_item_tree_selected);
      sKeys.put("layout/layout_item_welcome_0", com.lorsarix.R.layout.layout_item_welcome);
      sKeys.put("layout/layout_item_zoomable_image_view_0", com.lorsarix.R.layout.layout_item_zoomable_image_view);
      sKeys.put("layout/layout_item_zoomable_media_view_0", com.lorsarix.R.layout.layout_item_zoomable_media_view);
      sKeys.put("layout/layout_item_zoomable_video_view_0", com.lorsarix.R.layout.layout_item_zoomable_video_view);
      sKeys.put("layout/layout_layer_selection_highlight_0", com.lorsarix.R.layout.layout_layer_selection_highlight);
      sKeys.put("layout/layout_loading_status_0", com.lorsarix.R.layout.layout_loading_status);
      sKeys.put("layout/layout_map_separator_list_0", com.lorsarix.R.layout.layout_map_separator_list);
      sKeys.put("layout/layout_marker_info_window_with_icon_0", com.lorsarix.R.layout.layout_marker_info_window_with_icon);
      sKeys.put("layout/layout_marker_popup_0", com.lorsarix.R.layout.layout_marker_popup);
      sKeys.put("layout/layout_media_metadata_0", com.lorsarix.R.layout.layout_media_metadata);
      sKeys.put("layout/layout_menu_button_center_object_0", com.lorsarix.R.layout.layout_menu_button_center_object);
      sKeys.put("layout/layout_menu_button_layer_white_0", com.lorsarix.R.layout.layout_menu_button_layer_white);
      sKeys.put("layout/layout_menu_button_save_blue_0", com.lorsarix.R.layout.layout_menu_button_save_blue);
      sKeys.put("layout/layout_menu_button_save_white_0", com.lorsarix.R.layout.layout_menu_button_save_white);
      sKeys.put("layout/layout_menu_button_select_white_0", com.lorsarix.R.layout.layout_menu_button_select_white);
      sKeys.put("layout/layout_menu_button_sign_blue_0", com.lorsarix.R.layout.layout_menu_button_sign_blue);
      sKeys.put("layout/layout_menu_filter_white_0", com.lorsarix.R.layout.layout_menu_filter_white);
      sKeys.put("layout/layout_menu_loading_delete_white_0", com.lorsarix.R.layout.layout_menu_loading_delete_white);
      sKeys.put("layout/layout_menu_loading_download_white_0", com.lorsarix.R.layout.layout_menu_loading_download_white);
      sKeys.put("layout/layout_menu_loading_export_black_0", com.lorsarix.R.layout.layout_menu_loading_export_black);
      sKeys.put("layout/layout_menu_loading_upload_white_0", com.lorsarix.R.layout.layout_menu_loading_upload_white);
      sKeys.put("layout/layout_menu_selectable_deselect_all_0", com.lorsarix.R.layout.layout_menu_selectable_deselect_all);
      sKeys.put("layout/layout_menu_selectable_select_all_0", com.lorsarix.R.layout.layout_menu_selectable_select_all);
      sKeys.put("layout/layout_menu_selection_multi_0", com.lorsarix.R.layout.layout_menu_selection_multi);
      sKeys.put("layout/layout_menu_selection_multi_transparent_0", com.lorsarix.R.layout.layout_menu_selection_multi_transparent);
      sKeys.put("layout/layout_menu_selection_single_0", com.lorsarix.R.layout.layout_menu_selection_single);
      sKeys.put("layout/layout_menu_selection_single_boarder_0", com.lorsarix.R.layout.layout_menu_selection_single_boarder);
      sKeys.put("layout/layout_plan_annotation_0", com.lorsarix.R.layout.layout_plan_annotation);
      sKeys.put("layout/layout_recent_text_item_0", com.lorsarix.R.layout.layout_recent_text_item);
      sKeys.put("layout/layout_run_highlight_0", com.lorsarix.R.layout.layout_run_highlight);
      sKeys.put("layout/layout_run_layer_selection_highlight_0", com.lorsarix.R.layout.layout_run_layer_selection_highlight);
      sKeys.put("layout/layout_run_point_viewer_0", com.lorsarix.R.layout.layout_run_point_viewer);
      sKeys.put("layout/layout_selected_layer_0", com.lorsarix.R.layout.layout_selected_layer);
      sKeys.put("layout/layout_selection_item_list_0", com.lorsarix.R.layout.layout_selection_item_list);
      sKeys.put("layout/layout_switch_item_list_0", com.lorsarix.R.layout.layout_switch_item_list);
      sKeys.put("layout/layout_ticket_status_item_0", com.lorsarix.R.layout.layout_ticket_status_item);
      sKeys.put("layout/layout_user_journal_item_0", com.lorsarix.R.layout.layout_user_journal_item);
      sKeys.put("layout/license_show_0", com.lorsarix.R.layout.license_show);
      sKeys.put("layout/panorama_image_viewer_dialog_0", com.lorsarix.R.layout.panorama_image_viewer_dialog);
      sKeys.put("layout/popup_windows_layer_selection_0", com.lorsarix.R.layout.popup_windows_layer_selection);
      sKeys.put("layout/recycler_item_compare_plan_0", com.lorsarix.R.layout.recycler_item_compare_plan);
      sKeys.put("layout/recycler_item_component_0", com.lorsarix.R.layout.recycler_item_component);
      sKeys.put("layout/recycler_item_no_connection_0", com.lorsarix.R.layout.recycler_item_no_connection);
      sKeys.put("layout/recycler_logout_devices_0", com.lorsarix.R.layout.recycler_logout_devices);
      // Last of the 335 entries, matching local number 313 in the forward table.
      sKeys.put("layout/ticket_unsynced_dialog_fragment_0", com.lorsarix.R.layout.ticket_unsynced_dialog_fragment);
    }
  }
}
