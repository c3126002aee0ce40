/*
 * Maps React Native bridge data onto plain Kotlin objects by reflection and builds the maps sent
 * back across the bridge. `convert` creates an instance, walks into any nested maps named in
 * `subMaps`, then fills each declared field from `getValue`. `getValue` picks a reading strategy
 * from the field's declared type and recurses into `convert` for nested objects and lists. The
 * `RequireNonNull` helpers give defaults for missing keys. `handleReact` and `successMap` work the
 * other way, building maps from screen arguments or results.
 */
package com.core.utils.extension

import androidx.lifecycle.SavedStateHandle
import com.lorsarix.ui.SettingManager
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.facebook.react.bridge.WritableNativeMap
import com.google.gson.annotations.SerializedName
import com.allaNor.reactNative.dto.ProjectDetailsReact
import com.allaNor.reactNative.dto.ReactPage
import com.allanor.unityViewer.extensions.getLanguageFor3rdParty
import timber.log.Timber
import java.lang.reflect.Field
import java.lang.reflect.ParameterizedType
import java.lang.reflect.WildcardType
import java.util.Date
import kotlin.reflect.KClass

/**
 * The target class needs a no-argument constructor, since `newInstance` builds it first. A null
 * map or a missing sub-map key returns that empty instance unchanged.
 */
fun <T : Any> ReadableMap?.convert(typeOf: Class<T>, subMaps: List<String> = listOf()): T {
    val data = typeOf.newInstance()
    var map = this ?: return data

    if (subMaps.isNotEmpty()) {
        for (key in subMaps) {
            map = map.getMap(key) ?: return data
        }
    }

    data.javaClass.declaredFields.forEach {
        val field = it.getAnnotation(SerializedName::class.java)
        // The candidate keys are the `SerializedName` value, or the field name when the field has
        // no such annotation, followed by any alternates, tried in that order.
        val keys = mutableListOf(field?.value ?: it.name).apply {
            field?.alternate?.let { it1 -> addAll(it1) }
        }

        it.apply {

            isAccessible = true

            // Any reading error counts as "no value", so one bad field never aborts the whole
            // conversion.
            val value = try {
                map.getValue(keys, it.type, it)
            } catch (e: Exception) {
                null
            }
            Timber.d(":::::::::::::::: ReadableMap value for key ::: $keys :::::::  $value")

            // A null result leaves the field at whatever the constructor set.
            value?.let { v ->
                this.set(data, v)
            }

            Timber.d("::::::::::::::::::: declaredFields ${it.name} ::: ${it.type} ::::: " +
                    "annotations ::: ${it.annotations.size}  ::: $keys :: ")
        }
    }
    return data
}

/**
 * Each element is read as a map and converted with the map `convert`. The fill runs only while
 * `data` is empty, so later passes of the field loop add nothing.
 */
fun <T : Any> ReadableArray?.convert(typeOf: Class<T>, subMaps: List<String> = listOf()): List<T> {
    val data = mutableListOf<T>()

    if (this == null) return data

    data.javaClass.declaredFields.forEach {
        val field = it.getAnnotation(SerializedName::class.java)
        val keys = mutableListOf(field?.value ?: it.name).apply {
            field?.alternate?.let { it1 -> addAll(it1) }
        }
        it.apply {
            isAccessible = true
            if (data.isEmpty() && (this@convert.size() ?: 0) > 0) {
                for (i in 0 until (this@convert.size() ?: 0)) {
                    val value = this@convert.getMap(i).convert(typeOf)
                    data.add(value)
                }
            }
        }
    }
    return data
}

/**
 * Tries each key in order and returns on the first one present. For a missing key it moves on, or
 * returns a type default on the last key. For example, keys ["n","nm"] on {nm:"x"} for a String
 * field skip "n", then return "x". If no key matches and there is no default, the result is null.
 */
fun ReadableMap.getValue(keys: List<String>, typeOf: Class<*>, field: Field): Any? {
    for (i in keys.indices) {
        val isLast = i == keys.size - 1
        return when (typeOf) {
            String::class.java -> {
                when {
                    hasKey(keys[i]) -> getString(keys[i])
                    else -> {
                        if (isLast) "" else continue
                    }
                }
            }

            Boolean::class.java -> {
                when {
                    hasKey(keys[i]) -> boolRequireNonNull(keys[i])
                    else -> {
                        if (isLast) false else continue
                    }
                }
            }

            // A missing or empty string falls through. A non-empty one is parsed by `toDate`.
            Date::class.java -> {
                val dateString = run {
                    stringRequireNonNull(keys[i])
                }
                when {
                    dateString.isNotEmpty() -> {
                        dateString.toDate()
                    }

                    else -> {
                        if (isLast) null else continue
                    }
                }
            }

            // Int has no default, so when every key is missing the result is null and the field
            // keeps its constructor value.
            Int::class.java -> {
                when {
                    hasKey(keys[i]) -> intRequireNonNull(keys[i])
                    else -> {
                        continue
                    }
                }
            }

            Long::class.java -> {
                when {
                    // Reads the value as a string and parses it.
                    hasKey(keys[i]) -> getString(keys[i])?.toLong() ?: 0L
                    else -> {
                        if (isLast) 0 else continue
                    }
                }
            }

            Double::class.java -> {
                when {
                    hasKey(keys[i]) -> getDouble(keys[i])
                    else -> {
                        if (isLast) 0.0 else continue
                    }
                }
            }

            List::class.java -> {
                when {
                    hasKey(keys[i]) -> {
                        val targetClass = field.listElementClass()
                        // A map where a list was expected becomes an empty list. Otherwise the
                        // elements are converted to the field's generic element class.
                        when (getType(keys[i])) {
                            ReadableType.Map -> {
                                listOf()
                            }

                            else -> {
                                getArray(keys[i]).convert(targetClass)
                            }
                        }

                    }

                    else -> {
                        if (isLast) listOf<Any?>()
                        continue
                    }
                }
            }

            else -> when {
                hasKey(keys[i]) -> {
                    when (getType(keys[i])) {
                        // A nested map fills an instance of the field type. Any other value type
                        // makes the current map itself fill that instance.
                        ReadableType.Map -> {
                            getMap(keys[i]).convert(typeOf)
                        }

                        else -> this.convert(typeOf)
                    }
                }

                else -> {
                    try {
                        // Static companion and `CREATOR` fields are skipped. For other types, an
                        // empty instance is the fallback, and a type that cannot be built is
                        // skipped.
                        if (isLast && keys[i] != "CREATOR" && keys[i] != "Companion") typeOf.newInstance() else continue
                    } catch (e: Exception) {
                        continue
                    }
                }
            }
        }
    }
    return null
}

fun ReadableMap.stringRequireNonNull(key: String): String {
    return when {
        hasKey(key) -> getString(key) ?: ""
        else -> return ""
    }
}

fun ReadableMap.intRequireNonNull(key: String): Int {
    return when {
        hasKey(key) -> getInt(key)
        else -> 0
    }
}

fun ReadableMap.boolRequireNonNull(key: String): Boolean {
    return when {
        hasKey(key) -> getBoolean(key)
        else -> false
    }
}

fun ReadableMap.arrayRequireNonNull(key: String): ReadableArray {
    return when {
        hasKey(key) -> getArray(key) ?: JavaOnlyArray()
        else -> JavaOnlyArray()
    }
}

fun ReadableMap.map(key: String): ReadableMap? {
    return getMap(key)
}

/**
 * Takes the first generic argument, using a wildcard's upper bound, and falls back to `Any` when
 * no class can be found.
 */
private fun Field.listElementClass(): Class<*> {
    val arg = (genericType as? ParameterizedType)?.actualTypeArguments?.firstOrNull()
    val type = if (arg is WildcardType) arg.upperBounds.firstOrNull() else arg
    return type as? Class<*> ?: Any::class.java
}


/**
 * Each screen argument falls back to an empty string, false or an empty array when absent. The
 * access token is always sent empty.
 */
fun SavedStateHandle.handleReact(settingManager: SettingManager): HashMap<String, Any> = ProjectDetailsReact(
    customerId = this.get<String>("customer_id_key") ?: "",
    projectId = this.get<String>("project_id_key") ?: "",
    bundleComponent = this.get<String>("bundle_component_key") ?: "",
    accessToken = "",
    page = ReactPage.get(this.get<String>("react_module_key") ?: ""),
    useFileChooser = this.get<Boolean>("file_choose_key") ?: false,
    layerParents = this.get<Array<String>>("layer_parents_key") ?: arrayOf(),
    language = getLanguageFor3rdParty(),
    settingManager = settingManager,
    approvalUuid = this.get<String>("bundle_dms_approval_uuid_key") ?: ""
).toHashMap()




/**
 * Declared on the `KClass` so it can be called as `WritableNativeMap::class.successMap(...)`.
 * Pairs with a null value are left out rather than written as null.
 */
fun KClass<WritableNativeMap>.successMap(success: Boolean = true, vararg values: Pair<String, String?>): WritableNativeMap =
    WritableNativeMap().apply {
        putBoolean("success", success)
        if (values.isNotEmpty())
            values.forEach { (key, value) ->
                if (value != null) putString(key, value)
            }
    }
