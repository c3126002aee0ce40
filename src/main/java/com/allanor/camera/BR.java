/*
 * Assigns each data binding property name a fixed int id, used when notifying bound layouts of
 * changes and when setting binding variables. Ids start at 0 and rise by one in the ASCII order of
 * the names, so uppercase letters sort before underscores and underscores before lowercase
 * letters. The fields are compile-time constants, so callers inline their values and must be
 * rebuilt if any id shifts. DataBinderMapperImpl keeps its own compact numbering for the eleven
 * names in its lookup, so an id here is not the same number there.
 */
package com.allanor.camera;

/**
 * Each field is public static final, so it can serve as a switch label and cannot be reassigned.
 */
public class BR {
  /**
   * Id 0 is the data binding wildcard: notifying it tells observers that every property may have
   * changed, so all bound expressions re-evaluate.
   */
  public static final int _all = 0;

  public static final int accept_action = 1;

  public static final int account_type = 2;

  public static final int action = 3;

  public static final int adapter = 4;

  public static final int add_attachment = 5;

  public static final int add_permission = 6;

  public static final int additional = 7;

  public static final int all_selected = 8;

  public static final int all_tickets = 9;

  public static final int allow_multi_selection = 10;

  public static final int asset = 11;

  public static final int assignee = 12;

  /**
   * audio_enabled is 13 here but 1 in DataBinderMapperImpl's lookup, which renumbers its names
   * from 1 in the same order.
   */
  public static final int audio_enabled = 13;

  public static final int authenticator_app = 14;

  public static final int available = 15;

  public static final int backup_mode = 16;

  public static final int bottom_margin = 17;

  /**
   * 'S' sorts before 'T', so buttonStyle takes 18 and buttonText 19; a new name inserted between
   * them would shift every later id by one.
   */
  public static final int buttonStyle = 18;

  public static final int buttonText = 19;

  public static final int can_confirm = 20;

  public static final int can_create = 21;

  /**
   * cancelButtonStyle gets 22, ahead of cancelable at 24, because uppercase 'B' has a lower code
   * than lowercase 'a'.
   */
  public static final int cancelButtonStyle = 22;

  public static final int cancelButtonText = 23;

  public static final int cancelable = 24;

  public static final int canceled = 25;

  public static final int caption = 26;

  public static final int closedTicket = 27;

  public static final int collapsed = 28;

  public static final int color = 29;

  public static final int comment = 30;

  public static final int compare = 31;

  public static final int compare_plans = 32;

  public static final int comparison = 33;

  public static final int completed = 34;

  public static final int componentView = 35;

  public static final int component_name = 36;

  public static final int condition = 37;

  public static final int content = 38;

  public static final int count = 39;

  public static final int createMode = 40;

  public static final int createRunPermission = 41;

  public static final int create_web_app = 42;

  public static final int creationMode = 43;

  public static final int creator = 44;

  public static final int criteria = 45;

  /**
   * current_camera_mode, current_capture_state and current_flash_mode are 46–48 here and 2–4 in
   * the mapper's lookup.
   */
  public static final int current_camera_mode = 46;

  public static final int current_capture_state = 47;

  public static final int current_flash_mode = 48;

  public static final int darkTheme = 49;

  public static final int data = 50;

  public static final int dayOfWeek = 51;

  public static final int days = 52;

  public static final int debug = 53;

  public static final int description = 54;

  public static final int descriptionMax = 55;

  public static final int descriptionShown = 56;

  public static final int device = 57;

  public static final int disable_parent_navigate = 58;

  public static final int document = 59;

  public static final int documents_size = 60;

  public static final int downloading = 61;

  public static final int editable = 62;

  /**
   * empty, empty_list, empty_search and empty_status sit together at 63–66 because a name sorts
   * before any longer name it prefixes.
   */
  public static final int empty = 63;

  public static final int empty_list = 64;

  public static final int empty_search = 65;

  public static final int empty_status = 66;

  public static final int enable = 67;

  public static final int enabled = 68;

  public static final int error = 69;

  public static final int exceed_limit = 70;

  public static final int failed_image = 71;

  public static final int file_name = 72;

  /**
   * filter, filtered and filters take 73–75 as three separate ids.
   */
  public static final int filter = 73;

  public static final int filtered = 74;

  public static final int filters = 75;

  /**
   * firstRun (76) and first_run (77) are separate ids, so notifying one does not refresh
   * expressions bound to the other; 'R' sorting before '_' fixes their order.
   */
  public static final int firstRun = 76;

  public static final int first_run = 77;

  public static final int first_value = 78;

  public static final int form = 79;

  public static final int format = 80;

  public static final int fullscreen = 81;

  public static final int gpsEstablished = 82;

  /**
   * hasError at 83 and has_error at 90 are likewise distinct properties; the camelCase has names
   * sort ahead of the has_ names.
   */
  public static final int hasError = 83;

  public static final int hasImage = 84;

  /**
   * has_GPS_Enabled leads the has_ group at 85 because uppercase 'G' sorts before every lowercase
   * letter that follows has_.
   */
  public static final int has_GPS_Enabled = 85;

  public static final int has_audio = 86;

  public static final int has_changed = 87;

  public static final int has_child = 88;

  public static final int has_comment = 89;

  public static final int has_error = 90;

  /**
   * has_flash is 91 here and 5 in the mapper's lookup.
   */
  public static final int has_flash = 91;

  public static final int has_history = 92;

  public static final int has_layer = 93;

  public static final int has_photos = 94;

  public static final int has_plan = 95;

  public static final int has_position = 96;

  public static final int has_suggestion = 97;

  public static final int has_value = 98;

  public static final int have_quota = 99;

  public static final int hint = 100;

  public static final int holder = 101;

  public static final int icon = 102;

  public static final int image = 103;

  public static final int image_path = 104;

  public static final int images_size = 105;

  public static final int inf_progress = 106;

  public static final int info = 107;

  public static final int interactive_mode = 108;

  /**
   * The camelCase is names run 109–120 and the is_ names follow from 121, again because uppercase
   * letters sort before '_'.
   */
  public static final int isAutoScheduleMode = 109;

  /**
   * isEditable (110), is_editable (127) and editable (62) are three unrelated ids despite the
   * similar names.
   */
  public static final int isEditable = 110;

  public static final int isEmpty = 111;

  public static final int isGpsChecking = 112;

  public static final int isGroup = 113;

  /**
   * isLoading (114), is_loading (130) and loading (149) are also separate ids.
   */
  public static final int isLoading = 114;

  public static final int isOverDue = 115;

  public static final int isSelected = 116;

  public static final int isShortText = 117;

  public static final int isTablet = 118;

  public static final int isTicketsView = 119;

  public static final int isTitle = 120;

  public static final int is_active = 121;

  public static final int is_bad_run = 122;

  public static final int is_bottom_view = 123;

  public static final int is_camera = 124;

  public static final int is_checked = 125;

  public static final int is_collapsed = 126;

  public static final int is_editable = 127;

  public static final int is_edited = 128;

  public static final int is_empty = 129;

  public static final int is_loading = 130;

  public static final int is_multi = 131;

  public static final int is_playing = 132;

  public static final int is_reset = 133;

  public static final int is_selected = 134;

  public static final int is_selected_view = 135;

  public static final int is_square = 136;

  public static final int is_tablet = 137;

  public static final int is_testable = 138;

  public static final int is_top_view = 139;

  public static final int is_watcher = 140;

  /**
   * lat and lng are not adjacent; layer, layer_name, lightTheme, limited and listener fall between
   * them alphabetically.
   */
  public static final int lat = 141;

  public static final int layer = 142;

  public static final int layer_name = 143;

  public static final int lightTheme = 144;

  public static final int limited = 145;

  public static final int listener = 146;

  public static final int lng = 147;

  public static final int loaded = 148;

  public static final int loading = 149;

  public static final int locked = 150;

  public static final int mandatory = 151;

  public static final int marker = 152;

  public static final int max = 153;

  public static final int measure = 154;

  public static final int media = 155;

  public static final int merging = 156;

  public static final int message = 157;

  public static final int message_type = 158;

  public static final int message_type_note = 159;

  public static final int model = 160;

  public static final int model_selected = 161;

  public static final int month = 162;

  public static final int msg = 163;

  /**
   * multiSelection (164) comes before multi_capture (165) because 'S' sorts before '_', and
   * multi_selection (166) follows because 'c' sorts before 's'.
   */
  public static final int multiSelection = 164;

  public static final int multi_capture = 165;

  public static final int multi_selection = 166;

  public static final int multiple = 167;

  public static final int name = 168;

  public static final int nfc_linked = 169;

  public static final int notice = 170;

  public static final int number = 171;

  public static final int online = 172;

  public static final int open = 173;

  public static final int overflow = 174;

  public static final int parentTicket = 175;

  public static final int path = 176;

  public static final int permission = 177;

  public static final int phase = 178;

  public static final int place_holder = 179;

  public static final int plan = 180;

  public static final int plan_info = 181;

  public static final int points_failed = 182;

  public static final int points_loaded = 183;

  public static final int predicate = 184;

  public static final int presenter = 185;

  public static final int priority = 186;

  public static final int progress = 187;

  public static final int project = 188;

  public static final int project_info = 189;

  public static final int project_name = 190;

  public static final int qr_linked = 191;

  public static final int remain = 192;

  public static final int repetition = 193;

  public static final int report = 194;

  public static final int reset = 195;

  public static final int run = 196;

  public static final int run_first = 197;

  public static final int run_view = 198;

  public static final int scale = 199;

  public static final int schedule = 200;

  public static final int search_mode = 201;

  public static final int second_value = 202;

  public static final int seen = 203;

  public static final int select_all = 204;

  public static final int selectable = 205;

  public static final int selected = 206;

  public static final int selectedIndex = 207;

  public static final int sending_comment = 208;

  public static final int separator = 209;

  /**
   * showProgress and showState come before the show_ names (212–232) by the same
   * uppercase-before-underscore rule.
   */
  public static final int showProgress = 210;

  public static final int showState = 211;

  public static final int show_back_button = 212;

  public static final int show_bottom_divider = 213;

  public static final int show_bottom_shadow = 214;

  public static final int show_checkBox = 215;

  public static final int show_create_ticket = 216;

  public static final int show_creator = 217;

  public static final int show_delete = 218;

  public static final int show_error = 219;

  public static final int show_fab = 220;

  public static final int show_images = 221;

  public static final int show_layer_selector = 222;

  public static final int show_list = 223;

  public static final int show_lock = 224;

  public static final int show_overflow = 225;

  public static final int show_path = 226;

  public static final int show_recording = 227;

  public static final int show_select_all = 228;

  public static final int show_status = 229;

  public static final int show_top_shadow = 230;

  public static final int show_update = 231;

  public static final int show_value = 232;

  /**
   * shown (233) comes after every show_ name because '_' sorts before 'n'.
   */
  public static final int shown = 233;

  public static final int signature = 234;

  public static final int signatures = 235;

  public static final int size = 236;

  public static final int state = 237;

  public static final int statue = 238;

  public static final int status = 239;

  public static final int stories_not_shown = 240;

  public static final int subTicket = 241;

  public static final int sub_tickets = 242;

  public static final int subcontractor = 243;

  public static final int subscribers_size = 244;

  public static final int subtitle = 245;

  public static final int switchField = 246;

  /**
   * taken_count and taking_photo are 7 and 8 in the mapper's lookup.
   */
  public static final int taken_count = 247;

  public static final int taking_photo = 248;

  public static final int temp = 249;

  public static final int template_selected = 250;

  public static final int text = 251;

  public static final int thumbnail = 252;

  /**
   * ticket (253), ticketCount (254), ticket_read_status (255), ticket_uuid (256) and tickets (257)
   * show the full order: the bare prefix, then uppercase, then '_', then lowercase.
   */
  public static final int ticket = 253;

  public static final int ticketCount = 254;

  public static final int ticket_read_status = 255;

  public static final int ticket_uuid = 256;

  public static final int tickets = 257;

  public static final int time = 258;

  public static final int title = 259;

  public static final int titleDescription = 260;

  public static final int transferring = 261;

  public static final int type = 262;

  public static final int uiState = 263;

  public static final int updated = 264;

  public static final int uploadingState = 265;

  public static final int uploadingStateIndeterminate = 266;

  public static final int userInfo = 267;

  public static final int user_name = 268;

  public static final int value = 269;

  public static final int value_size = 270;

  public static final int version = 271;

  public static final int video = 272;

  public static final int video_playing = 273;

  public static final int viewModel = 274;

  public static final int view_type = 275;

  public static final int volume = 276;

  /**
   * weeks and years sit at 277 and 278 while days is 52 and month 162, because ids follow
   * spelling, not meaning.
   */
  public static final int weeks = 277;

  public static final int years = 278;

  /**
   * zoom_selected is 9 in the mapper's lookup.
   */
  public static final int zoom_selected = 279;

  /**
   * zsl_enabled holds the highest id, 280, so the table has 281 entries counting _all; the
   * mapper's lookup maps it to 10.
   */
  public static final int zsl_enabled = 280;
}
