/*
 * Defines the string keys that name entries of extra media metadata, with one public static final
 * String per entry. Each value is a compile-time constant, so Java inlines the literal into every
 * caller; renaming a field is harmless, but changing a literal changes the key itself, and callers
 * compiled against the old text keep it until they are rebuilt. Literals mix snake_case and
 * camelCase, and field names don't always match them, so use the constant rather than retyping the
 * text.
 */
package com.melsatra.graphicpath.render.source;

/**
 * Holds only constants with no state or methods, so nothing has to be constructed or called before
 * a key is used.
 */
public class ExtraMetadataKey {

    /**
     * The literal is all lowercase, and Java string comparison is case-sensitive, so "GPS" would
     * be a different key.
     */
    public static final String kGps = "gps";
    // 照片旋转角度信息
    public static final String kPhotoRot = "photo_rot"; // 值为 {270, 0, 90, 180}
    // 画质设置（镜头类型）
    public static final String kCameraType = "camera_type";

    // 视频的创建时间（毫秒）
    public static final String kCreationTime = "creation_time";

    // 视频的宽高比
    public static final String kDimension = "dimension";

    /**
     * A two-letter literal; like every entry here it is only a key name and carries no value of
     * its own.
     */
    public static final String kIp = "ip";

    // 设备的序列号
    public static final String kSerialNumber = "serial_number";

    // 文件类型
    public static final String kFileType = "file_type";

    // 文件分段类型
    public static final String kFileSplitType = "file_split_type";

    // 陀螺仪信息
    public static final String kGyro = "gyro";

    // 帧率
    public static final String kFrameRate = "frame_rate";

    // 总的帧数
    public static final String kTotalFrames = "total_frames";

    // 总的秒数
    public static final String kTotalTime = "total_time";

    /**
     * A separate key from total_time, so the total in seconds and the total in milliseconds can
     * coexist under different names.
     */
    public static final String kTotalTimeMs = "total_time_ms";

    public static final String kResolutionSize = "resolution_size";

    // 陀螺仪延迟时间
    public static final String kGyroDelayTime = "gyro_delay_time";

    /**
     * Kept as a distinct key from first_gps_timestamp, so the two first timestamps are stored
     * independently and may differ.
     */
    public static final String kFirstFrameTimestamp = "first_frame_timestamp";

    public static final String kFirstGpsTimestamp = "first_gps_timestamp";

    /**
     * Sits beside offset_v2, offset_v3 and the original_offset variants; each is its own string,
     * so reading one never returns data stored under another.
     */
    public static final String kOffset = "offset";

    public static final String kEuler = "euler";

    /**
     * The field name reads enable-then-Euler, but the literal is "euler_enable"; the literal is
     * the actual key.
     */
    public static final String kEnableEuler = "euler_enable";

    public static final String kGyroCalibrateMode = "gyro_calibrate_mode";

    // 原始水平校正角度
    public static final String kOriginalOffset = "original_offset";

    // 滤镜设置
    public static final String kFilter = "filter";

    // LUT 滤镜设置
    public static final String kLutFilter = "lut_filter";

    // 陀螺仪原始校准数据(前四元数，后六位陀螺仪线性加速度)
    public static final String kOriginalOffset3d = "original_offset_3d";

    // 美颜滤镜设置
    public static final String kBeautifyFilter = "befilter";

    // 去紫边程度
    public static final String kRemovePurple = "rm_purple";

    // 陀螺仪旋转角度（整体发生旋转，与直播流方式无关 double[]{rotX, rotY, rotZ}）
    public static final String kOffsetV2 = "offset_v2";

    // 陀螺仪原始旋转角度（整体发生旋转，与直播流方式无关 double[]{rotX, rotY, rotZ}）
    public static final String kOriginalOffsetV2 = "original_offset_v2";

    // 当前的导出时间(millis)
    public static final String kExportTime = "export_time";

    // 当前应用程序版本信息
    public static final String kEditVersion = "edit_version";

    // 剪切缩略图
    public static final String kIsCuttingThumbnail = "Is_Cutting_Thumbnail";

    // 高光视频是否已编辑
    public static final String kBHighLightEdited = "bHighLightEidted";

    // 调色滤镜
    public static final String kAdjustFilters = "adjust_filters";

    // Logo 类型
    public static final String kLogoType = "logo_type";

    /**
     * Uses camelCase rather than the snake_case most keys use, so matching on "expect_output_type"
     * would not find this entry.
     */
    public static final String kExpectOutputType = "expectOutputType";

    // 指定水平矫正陀螺仪时间戳和视频时间戳之间的偏移
    public static final String kOffsetV3 = "offset_v3";
    // 指定水平矫正内参
    public static final String kOriginalOffsetV3 = "original_offset_v3";

    /**
     * Lowercase snake_case literal; the field name's "Fov" casing has no effect on the key text.
     */
    public static final String kFovType = "fov_type";

    // 陀螺仪类型
    public static final String kGyroDeviceType = "gyro_type";

    // 用来标记文件组信息
    public static final String kFileGroupInfoIdentify = "file_group_info_identify";
    // 文件组中娶得索引，ps：索引从0开始
    public static final String kFileGroupInfoIndex = "file_group_info_index";

    // 出入极端帧的位置信息
    public static final String kImageTranslate = "image_translate";

    // 缩略图的陀螺仪信息
    public static final String kThumbnailGyroInfo = "thumbnail_gyro_info";

    // 缩略图类型
    public static final String kThumbnailType = "thumbnail_type";

    // 缩略图拼接类型
    public static final String kImageStitchType = "image_stitch_type";

    // 缩略图拼接类型(拼接过程产生的缩略图)
    public static final String kThunmbnailStitchType = "thumbnail_stitch_type";

    // 文件大小
    public static final String kFileSize = "file_size";

    // 指定为镜像
    public static final String kIsSelfie = "is_selfie";

    // 是否已去畸变
    public static final String kIsDewarp = "is_dewarp";

    // 相机姿态
    public static final String kCameraPosture = "cam_posture";

    // 实况的文件子类型
    public static final String kFileSubMediaType = "sub_media_type";

    // 专业RAW照片拍摄类型，值为0(PPS)、1(AEB)、2(HDR)、7(pureshot raw拍摄，存放到idat)、8(pureshot manual raw拍摄，存放到idat)、9(pureshot ai raw拍摄，存放到idat)、10(pureshot hdr raw拍摄，存放到idat)
    public static final String kRawCaptureType = "raw_capture_type";
    // <!— 所有hdr和aeb的xmp都有hdr_process_type，且该值必有 0-3之间 0表示非hdr，1表示istich xmp并且拼接hdr图 2表示并不拼接原始hdr图 3表示所有原始hdr图都记录gps gyro等信息 -->
    public static final String kHdrProcessType = "hdr_process_type";
    // <!—hdr处理类型, 不存在该字段或者为1，用2拼接 -->
    //            <evo_stitching:hdr_state>12</evo_stitching:hdr_state>
    public static final String kHdrState = "hdr_state";
    // <!—hdr标识：1=> 256合成 2=> 257合成 3=> 阳光合成 -->
    //            <evo_stitching:hdr_identifier>1</evo_stitching:hdr_identifier>
    public static final String kHdrIdentifier = "hdr_identifier";

    // 表示设备相关信息（设备类型，设备名称，设备编号，生产时间，固件版本）
    // 是一个字符串类型，中间用&符号分割
    public static final String kFwVersion = "fw_version";

    //图片伽马模式：g-1 老鬼  g2.4 CineForm  其他值 老鬼
    public static final String kGammaMode = "gamma_mode";

    //陀螺仪滤波类型
    public static final String kGyroFilterType = "gyro_filter_type";

    // 电池类型(0:未知, 1:内置电池. 2:外部电池)
    public static final String kBatteryType = "battery_type";

    public static final String kTimeScale = "time_scale";

    //轨迹类型
    public static final String kSceneType = "scene_type";

    public static final String kPureShotProcessType = "pureshot_process_type";

    public static final String kReprocessingType = "reprocessing_type";

    public static final String kOrientation = "orientation";

    //视频旋转角度
    public static final String kMediaDataRotateAngel = "media_data_rotate_angel";

    //旋转信息已被转换成表面旋转角度（，即视频视图旋转角度）
    public static final String kOffsetConvertStates = "offset_convert_states";

    public static final String kTimelapseInterval = "timelapse_interval";

    /**
     * Like bContinueRecord, bPausedRecord and bFavorite, the literal keeps a leading "b" in
     * camelCase and equals the field name without its k prefix.
     */
    public static final String kBInsideEditorExport = "bInsideEditorExport";
    /**
     * Back to snake_case right after a camelCase key; each constant's style is independent of its
     * neighbours.
     */
    public static final String kIsRawGyro = "is_raw_gyro";


    /**
     * RAW陀螺仪焦点传感器信息
     */
    public static final String kFocusSensor = "focusSensor";

    /**
     * 下发的GPS数据类型
     */
    public static final String kGpsSources = "gps_sources";

    public static final String kSweepTime = "sweep_time";

    /**
     * The literal starts with a lowercase "b" while the field has an uppercase one, so the two are
     * not interchangeable as text.
     */
    public static final String kBContinueRecord = "bContinueRecord";

    //存放bPausedRecord
    public static final String kBPausedRecord = "bPausedRecord";

    /**
     * "flowstate" is written as one lowercase word; the spelling must match exactly wherever this
     * key is compared.
     */
    public static final String kIsFlowstateOnline = "is_flowstate_online";

    /**
     * evo_status_mode and evo_status_id are two separate keys, so each value is set and read under
     * its own name.
     */
    public static final String kEvoStatusMode = "evo_status_mode";

    public static final String kEvoStatusId = "evo_status_id";

    public static final String kBFavorite = "bFavorite";

    // 音频模式
    public static final String kAudioMode = "audio_mode";

    //触发来源
    public static final String kTriggerSource = "trigger_source";

    /**
     * New keys can be appended as further public static final String fields without affecting
     * existing ones, as long as no literal duplicates one already defined here.
     */
    public static final String kWindowCropInfo = "window_crop_info";
}
