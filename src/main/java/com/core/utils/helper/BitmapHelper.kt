/*
 * Marker interface with no members, implemented by BitmapHelperImpl.
 */
package com.core.utils.helper

interface BitmapHelper
