/*
 * Hilt-injectable activity whose only work on creation is showing the activity_test layout.
 */
package com.allaNor

import android.os.Bundle
import com.lorsarix.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HiltTestActivity : Hilt_HiltTestActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
    }
}
