/*
 * Converts the "check_mail" argument between an EnterpriseLoginFragmentArgs value and a Bundle or
 * SavedStateHandle. The to-methods write under the same key that EnterpriseLoginFragment reads in
 * onCreate. The from-methods require the key to be present, although its value may be null. Each
 * method checks the CheckMail class at runtime to choose Parcelable or Serializable storage, and
 * throws UnsupportedOperationException if CheckMail is neither.
 */
package com.lorsarix.ui.signIn.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import com.core.dto.CheckMail

import java.io.Serializable

data class EnterpriseLoginFragmentArgs(
    val checkMail: CheckMail?
) {
    /**
     * Parcelable is tested first, so a class implementing both kinds is stored as Parcelable; a
     * null checkMail is still written, so the key exists.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            when {
                Parcelable::class.java.isAssignableFrom(CheckMail::class.java) -> {
                    putParcelable("check_mail", this@EnterpriseLoginFragmentArgs.checkMail)
                }
                Serializable::class.java.isAssignableFrom(CheckMail::class.java) -> {
                    putSerializable("check_mail", this@EnterpriseLoginFragmentArgs.checkMail as Serializable?)
                }
                else -> throw UnsupportedOperationException(CheckMail::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    /**
     * Follows the same rules as toBundle, but stores into a new SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            when {
                Parcelable::class.java.isAssignableFrom(CheckMail::class.java) -> {
                    set("check_mail", this@EnterpriseLoginFragmentArgs.checkMail)
                }
                Serializable::class.java.isAssignableFrom(CheckMail::class.java) -> {
                    set("check_mail", this@EnterpriseLoginFragmentArgs.checkMail as Serializable?)
                }
                else -> throw UnsupportedOperationException(CheckMail::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnterpriseLoginFragmentArgs {
            // Lets the Bundle unparcel CheckMail with the app's class loader when the value is
            // read.
            bundle.classLoader = EnterpriseLoginFragmentArgs::class.java.classLoader
            val __checkMail : CheckMail?
            if (bundle.containsKey("check_mail")) {
                if (Parcelable::class.java.isAssignableFrom(CheckMail::class.java) ||
                    Serializable::class.java.isAssignableFrom(CheckMail::class.java)) {
                    // Bundle.get returns the stored Parcelable or Serializable as is, and the cast
                    // accepts null.
                    __checkMail = bundle.get("check_mail") as CheckMail?
                } else {
                    throw UnsupportedOperationException(CheckMail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"check_mail\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return EnterpriseLoginFragmentArgs(__checkMail)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnterpriseLoginFragmentArgs {
            val __checkMail : CheckMail?
            if (savedStateHandle.contains("check_mail")) {
                if (Parcelable::class.java.isAssignableFrom(CheckMail::class.java) ||
                    Serializable::class.java.isAssignableFrom(CheckMail::class.java)) {
                    // Reads the value with a typed cast to CheckMail?, with no class-loader step,
                    // unlike fromBundle.
                    __checkMail = savedStateHandle["check_mail"]
                } else {
                    throw UnsupportedOperationException(CheckMail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"check_mail\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return EnterpriseLoginFragmentArgs(__checkMail)
        }
    }
}
