/*
 * Declares an abstract view model that compares an original point with a compare point and exposes
 * each point, the lock flag, navigation and errors as LiveData. The compare point is loaded by id
 * and may be null.
 */
package com.allaNor.siteView.viewmodels

import androidx.lifecycle.LiveData

import com.melsatra.graphicpath.render.engine.Transform
import com.core.base.BaseViewModel
import com.core.dto.tables.RunPoint
import com.allaNor.siteView.dto.NavigationRunCompare

abstract class RunCompareViewModel : BaseViewModel() {


    abstract fun originalPoint(): LiveData<RunPoint>

    /**
     * The transform may be null, which matches the nullable transform that updateAngel accepts.
     */
    abstract fun viewAngle(): LiveData<Pair<Boolean, Transform?>>

    abstract fun comparePoint(): LiveData<RunPoint?>

    abstract fun loadComparePoint(compareId: String)

    abstract fun navigation(): LiveData<NavigationRunCompare>

    abstract fun navigate(navigation: NavigationRunCompare)

    abstract fun error(): LiveData<Throwable>

    abstract fun switchLock()

    abstract fun locked(): LiveData<Boolean>

    /**
     * The original flag tells which viewer moved: true for the original point, false for the
     * compare point.
     */
    abstract fun updateAngel(original: Boolean, transform: Transform?)
}
