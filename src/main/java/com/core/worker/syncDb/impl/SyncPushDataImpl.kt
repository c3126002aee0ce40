package com.core.worker.syncDb.impl

/**
 * Listed in start order so progress only rises, e.g. Second at 3 of 6 gives 50 + 50*30/100 = 65.
 */
val steps = listOf(
    PushStep.First,
    PushStep.Second,
    PushStep.Third
)

// Scales the progress of current out of count into this step's share of the overall percentage.
fun PushStep.percent(current: Int, count: Long) = start + (current * 100 / count.toInt()) * percent / 100
