/*
 * Splits push progress into three phases covering 0–50, 50–80 and 80–100 percent.
 */
package com.core.worker.syncDb.impl

enum class PushStep(val start: Int, val percent: Int) {
    First(start = 0, percent = 50),
    Second(start = 50, percent = 30),
    Third(start = 80, percent = 20)
}
