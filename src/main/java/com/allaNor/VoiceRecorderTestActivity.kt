/*
 * Hilt-injected activity that gives its base class only a layout and a white status-bar style,
 * adding no behaviour of its own.
 */
package com.allaNor

import android.os.Bundle
import com.core.base.BaseActivity
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.ActivityVoiceRecorderTestBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VoiceRecorderTestActivity : Hilt_VoiceRecorderTestActivity<ActivityVoiceRecorderTestBinding>() {
    override fun getStatusBar(): StatusBarStyle.WhiteStyle {
        return StatusBarStyle.WhiteStyle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun getResourceLayoutId(): Int {
        return R.layout.activity_voice_recorder_test
    }
}
