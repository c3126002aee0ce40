/*
 * Declares what a voice screen's view model must provide: LiveData streams for recorder, player,
 * editor, file-save and error state, and request methods the screen calls to drive them.
 * Subclasses supply all behaviour, and callers issue requests and then observe the matching
 * streams for results.
 */
package com.allaNor.ui.voice

import android.content.Context
import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.enums.NetworkState
import com.core.dto.enums.UserType
import com.core.dto.tables.AudioAsset
import com.core.dto.tables.Tickets
import com.core.utils.audio.PlayerStatus
import com.core.utils.audio.RecordStatus

abstract class VoiceViewModel : BaseViewModel()
{
    abstract fun recorderObservableStatus():LiveData<RecordStatus>
    abstract fun recorderObservableTimer():LiveData<Long>

    abstract fun playerObservableStatus():LiveData<PlayerStatus>
    abstract fun playerObservableAmplitude():LiveData<Int>

    abstract fun observableOperation():LiveData<NetworkState>
    abstract fun observableSaveFile():LiveData<AudioAsset>
    abstract fun observableShowError():LiveData<Int>

    abstract fun recordingRequestStart(context:Context, type: UserType, position:Int, remote:Boolean, debug:Boolean = false)
    abstract fun recordingRequestStop()

    /**
     * Default argument values declared here also apply to every override, since Kotlin does not
     * let overrides redeclare them.
     */
    abstract fun playerRequestStart(fileName:String = "", startPosition:Int = 0, duration:Int = 0, autoStart:Boolean = false)
    abstract fun playerRequestPause()
    abstract fun playerRequestSeekTo(position: Int)
    abstract fun playerRequestUpdateDuration(context: Context,fileName:String = "")

    abstract fun editorRequestCrop(from:Int, to:Int)
    /**
     * Replace is split into a start call that takes the range and a stop call that takes a
     * duration, whereas crop is a single call.
     */
    abstract fun editorRequestReplaceStart(context: Context, from:Int, to:Int, remote: Boolean, debug: Boolean = false)
    abstract fun editorRequestReplaceStop(duration:Int, remote:Boolean, debug:Boolean = false)

    abstract fun fileRequest(tickets: Tickets, asset:AudioAsset, remote:Boolean = false)
    abstract fun fileRequestSave(name:String, tickets:Tickets, remote:Boolean = false)

    abstract fun error(): LiveData<Throwable>
    abstract fun shouldAskForPhoneStatePermission():Boolean
}
