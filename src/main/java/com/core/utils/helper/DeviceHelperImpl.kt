/*
 * Builds the device description sent with a login request from Build fields, the secure Android
 * ID, and the app's isTablet and isRooted extension results. getRequestLoginDevice calls
 * getDeviceInfoModel, which calls each single-value getter once.
 */
package com.core.utils.helper

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import android.provider.Settings
import com.core.dto.embedded.DeviceInformation
import com.core.dto.requestModel.RequestLoginDevice
import com.core.utils.extension.isRooted
import com.core.utils.extension.isTablet
import java.util.UUID

class DeviceHelperImpl(val application: Application) :DeviceHelper {


	fun isTablet(): Boolean{
		return application.isTablet()
	}

	fun device(): String {
		return Build.DEVICE
	}

	fun product(): String {
		return Build.PRODUCT
	}

	fun deviceModel(): String {
		return Build.MODEL
	}

	fun manufacture(): String {
		return Build.MANUFACTURER
	}

	fun androidVersion(): Int {
		return Build.VERSION.SDK_INT
	}

	fun osVersion(): String {
		return Build.VERSION.RELEASE.toString()
	}

	/**
	 * Returns a fresh random UUID on every call, so device_property differs between requests.
	 */
	fun deviceProperty(): String {
		return UUID.randomUUID().toString()
	}

	/**
	 * Uses the net.hostname system property when it is set, and the device model otherwise.
	 */
	fun deviceName(): String {
		return System.getProperty("net.hostname")
				?: Build.MODEL
	}

	@SuppressLint("HardwareIds")
	fun androidId(): String {
		return Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
	}

	fun getDeviceInfoModel(): DeviceInformation {
		return DeviceInformation(
				product=product(),
				os_version=osVersion(),
				android_version= androidVersion(),
				manufacture= manufacture(),
				device_property=deviceProperty(),
				device_name=deviceName(),
				rooted=application.isRooted().toString(),
				model=deviceModel(),
				android_id=androidId(),
				device=device()
		)
	}

	/**
	 * An empty deviceKey is replaced by a new random UUID; the tablet and rooted flags are sent as
	 * the strings "true" or "false".
	 */
	override fun getRequestLoginDevice(deviceKey: String): RequestLoginDevice {
		return RequestLoginDevice(
				device_key=if (deviceKey.isEmpty()) UUID.randomUUID().toString() else deviceKey,
				is_tablet=isTablet().toString(),
				device_information=getDeviceInfoModel()
		)
	}
}
