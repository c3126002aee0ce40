/*
 * Gives one call signature for three PackageManager lookups. On Android 13 (TIRAMISU) and later,
 * the int flags are wrapped in the typed flag objects that the newer overloads require. On older
 * releases, the int-flag overloads are called directly.
 */
@file:JvmName("PackageManagerExtensions")

package com.pspdfkit.utils

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Bundle

fun PackageManager.getSupportPackageInfo(packageName: String, flags: Int): PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
} else {
    getPackageInfo(packageName, flags)
}

/**
 * Returns only the metaData bundle of the resolved ApplicationInfo, so the result can be null.
 */
fun PackageManager.getMetaData(packageName: String): Bundle? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
} else {
    getApplicationInfo(packageName, PackageManager.GET_META_DATA)
}.metaData

fun PackageManager.queryIntentActivities(fileIntent: Intent): MutableList<ResolveInfo> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    queryIntentActivities(fileIntent, PackageManager.ResolveInfoFlags.of(0))
} else {
    queryIntentActivities(fileIntent, 0)
}
