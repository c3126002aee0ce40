/*
 * Turns a source uri into an img.ly editor configuration. init picks a photo or video settings
 * list by media type, points its LoadSettings at the source, sets the save output mode to
 * EXPORT_IF_NECESSARY and writes a camera mode derived from the MediaFrom flow into
 * AllaNorCustomSettings. Only the photo path installs ImgLyCallbackHandler as event tracker and
 * sets the video and hide-camera flags.
 */
package com.allanor.mediaPicker.handlers

import android.net.Uri

import com.allanor.mediaPicker.dto.Media
import com.allanor.mediaPicker.dto.MediaFrom
import com.allanor.mediaPicker.editors.imgly.ImgLyCallbackHandler
import com.allanor.mediaPicker.editors.imgly.AllaNorCustomSettings

import java.io.File

import ly.img.android.pesdk.PhotoEditorSettingsList
import ly.img.android.pesdk.VideoEditorSettingsList
import ly.img.android.pesdk.backend.model.constant.OutputMode
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.PhotoEditorSaveSettings
import ly.img.android.pesdk.backend.model.state.VideoEditorSaveSettings
import ly.img.android.pesdk.backend.model.state.manager.SettingsList

/**
 * Builds img.ly photo or video editor settings for a source uri, carrying the flow it came from
 * into AllaNorCustomSettings.
 */
class ImglyModule {

    fun init(source: Uri, output: Uri, mediaFrom: MediaFrom = MediaFrom.INTERNAL_CAMERA, file: File? = null, type: Media.MediaType = Media.MediaType.PHOTO): SettingsList {
        // camera mode handed to the editor's custom settings
        val camMode = when(mediaFrom) {
            MediaFrom.GALLERY -> 4
            MediaFrom.NATIVE_CAM -> 1
            MediaFrom.IMGLY -> 129
            MediaFrom.TILEVIEW -> 3
            MediaFrom.INTERNAL_CAMERA -> 0
        }
        // True only for TILEVIEW, and only the photo branch passes it on to the custom settings.
        val hideCamera = mediaFrom == MediaFrom.TILEVIEW
        val settingsList: SettingsList
        when(type) {
            Media.MediaType.PHOTO -> {
                // With the defaults (INTERNAL_CAMERA, PHOTO) this yields camMode 0,
                // isHideCameraAgain false and isAllowVideo true.
                settingsList = PhotoEditorSettingsList(true).apply {
                    this.eventTracker = ImgLyCallbackHandler()
                    (this.getSettingsModel(LoadSettings::class.java) as LoadSettings).source = source
                    (this.getSettingsModel(PhotoEditorSaveSettings::class.java) as PhotoEditorSaveSettings).apply {
                        outputMode = OutputMode.EXPORT_IF_NECESSARY
                    }
                    (this.getSettingsModel(AllaNorCustomSettings::class.java) as AllaNorCustomSettings).apply {
                        this.camMode = camMode
                        this.isHideCameraAgain = hideCamera // hides the camera again for the tile view flow
                        isAllowVideo = true
                    }
                }
            }
            Media.MediaType.VIDEO -> {
                // The video branch sets no event tracker and leaves isHideCameraAgain and
                // isAllowVideo unset, but clears isImageMode.
                settingsList = VideoEditorSettingsList(true).apply {
                    (this.getSettingsModel(LoadSettings::class.java) as LoadSettings).source = source
                    (this.getSettingsModel(AllaNorCustomSettings::class.java) as AllaNorCustomSettings).apply {
                        this.isImageMode = false
                        this.camMode = camMode
                    }
                    (this.getSettingsModel(VideoEditorSaveSettings::class.java) as VideoEditorSaveSettings).apply {
                        outputMode = OutputMode.EXPORT_IF_NECESSARY
                    }
                }
            }
            Media.MediaType.NONE -> {
                // NONE gets a bare photo list, with no source, save or custom settings applied.
                settingsList = PhotoEditorSettingsList(true)
            }
        }
        return settingsList
    }

    fun writeToFile(settingsList: SettingsList, output: File) {}
}
