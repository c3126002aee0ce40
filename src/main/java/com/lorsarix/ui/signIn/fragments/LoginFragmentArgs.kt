/*
 * Packs and unpacks the login screen's two arguments into a Bundle or a SavedStateHandle: a
 * nullable CheckMail under "check_mail" and a user name under "user_name". Writing chooses
 * Parcelable over Serializable by checking CheckMail's class at runtime, and throws if neither
 * applies. Reading requires the "check_mail" key to be present, though its value may be null. A
 * missing "user_name" falls back to empty, while a stored null is rejected.
 */
package com.lorsarix.ui.signIn.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.core.dto.CheckMail
import java.io.Serializable

data class LoginFragmentArgs(
    val checkMail: CheckMail?,
    val userName: String = ""
) {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the value, so a null checkMail is still written
        // as an explicit null entry and fromBundle then finds the key.
        if (Parcelable::class.java.isAssignableFrom(CheckMail::class.java)) {
            result.putParcelable("check_mail", this.checkMail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CheckMail::class.java)) {
            result.putSerializable("check_mail", this.checkMail as Serializable?)
        } else {
            throw UnsupportedOperationException(CheckMail::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("user_name", this.userName)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CheckMail::class.java)) {
            result.set("check_mail", this.checkMail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CheckMail::class.java)) {
            result.set("check_mail", this.checkMail as Serializable?)
        } else {
            throw UnsupportedOperationException(CheckMail::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("user_name", this.userName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            // Gives the bundle this app's class loader so CheckMail can be unparcelled when get is
            // called.
            bundle.classLoader = LoginFragmentArgs::class.java.classLoader
            val __checkMail : CheckMail?
            if (bundle.containsKey("check_mail")) {
                if (Parcelable::class.java.isAssignableFrom(CheckMail::class.java) ||
                        Serializable::class.java.isAssignableFrom(CheckMail::class.java)) {
                    // The untyped get covers both storage kinds; a value of another type fails
                    // this cast with ClassCastException.
                    __checkMail = bundle.get("check_mail") as CheckMail?
                } else {
                    throw UnsupportedOperationException(CheckMail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Only absence is an error. For example, toBundle with checkMail = null
                // round-trips to a null checkMail.
                throw IllegalArgumentException("Required argument \"check_mail\" is missing and does not have an android:defaultValue")
            }
            val __userName : String
            // A missing key falls back to "", matching the constructor default, but a key present
            // with null throws.
            if (bundle.containsKey("user_name")) {
                __userName = bundle.getString("user_name")
                    ?: throw IllegalArgumentException("Argument \"user_name\" is marked as non-null but was passed a null value.")
            } else {
                __userName = ""
            }
            return LoginFragmentArgs(__checkMail, __userName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginFragmentArgs {
            val __checkMail : CheckMail?
            if (savedStateHandle.contains("check_mail")) {
                if (Parcelable::class.java.isAssignableFrom(CheckMail::class.java) ||
                        Serializable::class.java.isAssignableFrom(CheckMail::class.java)) {
                    __checkMail = savedStateHandle.get<CheckMail?>("check_mail")
                } else {
                    throw UnsupportedOperationException(CheckMail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"check_mail\" is missing and does not have an android:defaultValue")
            }
            // Follows the same rules as fromBundle: "check_mail" must be present but may hold
            // null, and "user_name" defaults to "" when absent and throws when null.
            val __userName : String?
            if (savedStateHandle.contains("user_name")) {
                __userName = savedStateHandle["user_name"]
                if (__userName == null) {
                    throw IllegalArgumentException("Argument \"user_name\" is marked as non-null but was passed a null value")
                }
            } else {
                __userName = ""
            }
            return LoginFragmentArgs(__checkMail, __userName)
        }
    }
}
