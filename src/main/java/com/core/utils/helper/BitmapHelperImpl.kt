/*
 * Implements BitmapHelper and BaseObserver with no body, only keeping the Application.
 */
package com.core.utils.helper

import android.app.Application
import com.core.base.BaseObserver

class BitmapHelperImpl(val application: Application) : BaseObserver, BitmapHelper
