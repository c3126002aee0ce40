/*
 * Links DataType to the filter UI: cellType picks the cell kind for a data type, and show opens
 * the input dialog that matches a navigation type and hands the entered value to the caller's
 * result callback as a Bundle. Number and date dialogs call result directly with an empty request
 * key, while time and text dialogs return their value through the fragment result API under the
 * navigation's callBack key. The JvmName keeps the Java class named DataTypeKt instead of the
 * default DataTypeKtKt.
 */
@file:JvmName("DataTypeKt")

package com.core.dto.enums

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.core.dto.CellType
import com.core.utils.extension.hideKeyboardEx
import com.core.utils.extension.toStringZ
import com.lorsarix.ui.dialog.date.DateDialog
import com.lorsarix.ui.recurringReminder.ui.dialog.DialogInputNumber
import com.allaNor.dialogs.longText.LongTextDialogFragment
import com.allaNor.dialogs.shortText.ShortTextDialogFragment
import com.allaNor.dialogs.time.TimeDialogFragment
import timber.log.Timber

/**
 * Types with no matching cell, namely UndefineType, HasType, Separator, Group and SiteViewThumb,
 * fall through to EmptyCell.
 */
fun DataType.cellType(): CellType {

    return when (this) {
        DataType.BooleanType -> CellType.Boolean
        DataType.DateType -> CellType.Date
        DataType.FloatType -> CellType.FloatType
        DataType.IntegerType -> CellType.Integer
        DataType.ListType -> CellType.List
        DataType.LongType -> CellType.LongText
        DataType.ShortText -> CellType.ShortText
        DataType.TimeType -> CellType.Time
        else -> CellType.EmptyCell

    }
}

/**
 * The number and date branches need the fragment attached, because requireContext throws when it
 * is not.
 */
fun NavigationDataType.show(fragment: Fragment, result: (String, Bundle) -> Unit) {
    when (this) {
        is NavigationDataType.NumberNavigation -> {
            // The typed number comes back under bundle_data_value_key; cancelling only hides the
            // keyboard and sends no result.
            DialogInputNumber(
                fragment.requireContext(),
                title = title,
                currentValue = data,
                inputNumber = {
                    val res = Bundle()
                    res.putString("bundle_data_value_key", it)
                    result.invoke("", res)
                },
                onCancel = {
                    fragment.hideKeyboardEx()
                },
                type = type
            ).show()
        }

        is NavigationDataType.DateNavigation -> {
            DateDialog.newInstance(fragment.requireContext(), title, data)
            { date ->
                val res = Bundle()
                // A null date stores a null string under the same key, so the caller still
                // receives a result.
                res.putString("bundle_data_value_key", date?.toStringZ())
                result.invoke("", res)
            }
        }

        is NavigationDataType.TimeNavigation -> {
            TimeDialogFragment.show(toBundle(), fragment.parentFragmentManager)
            // The listener is registered on the fragment's parent manager, the same one the dialog
            // is shown on, and it passes the request key and Bundle on to result unchanged.
            fragment.setFragmentResultListener(callBack, result)
        }

        is NavigationDataType.ShortText -> {
            ShortTextDialogFragment.show(toBundle(), fragment.parentFragmentManager)
            fragment.setFragmentResultListener(callBack, result)
        }

        is NavigationDataType.LongText -> {
            LongTextDialogFragment.show(toBundle(), fragment.parentFragmentManager)
            fragment.setFragmentResultListener(callBack, result)
        }

        else -> {
            // Any other navigation type is only logged as an error and opens nothing.
            Timber.e("===================== we will ignore this")
        }
    }
}
