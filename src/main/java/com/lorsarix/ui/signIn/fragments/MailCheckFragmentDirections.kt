/*
 * Builds the navigation actions that leave the mail-check screen. Each companion factory returns a
 * NavDirections whose actionId selects the graph action. Its arguments Bundle stores the CheckMail
 * under "check_mail" and, for the login action, the user name under "user_name". Whether CheckMail
 * is put as Parcelable or Serializable is decided at runtime from its class. If it is neither,
 * reading arguments throws.
 */
package com.lorsarix.ui.signIn.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.core.dto.CheckMail
import com.lorsarix.R
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class MailCheckFragmentDirections private constructor() {
  data class ActionLogin(
    val checkMail: CheckMail?,
    val userName: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_login

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the CheckMail class, not on the value, so a null checkMail is still
        // stored as null under the key.
        if (Parcelable::class.java.isAssignableFrom(CheckMail::class.java)) {
          result.putParcelable("check_mail", this.checkMail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CheckMail::class.java)) {
          result.putSerializable("check_mail", this.checkMail as Serializable?)
        } else {
          throw UnsupportedOperationException(CheckMail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Because userName defaults to "", this key is always present.
        result.putString("user_name", this.userName)
        return result
      }
  }

  data class ActionEnterpriseLogin(
    val checkMail: CheckMail?
  ) : NavDirections {
    override val actionId: Int = R.id.action_enterprise_login

    /**
     * This is the same packing as in ActionLogin, but without a user name entry.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CheckMail::class.java)) {
          result.putParcelable("check_mail", this.checkMail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CheckMail::class.java)) {
          result.putSerializable("check_mail", this.checkMail as Serializable?)
        } else {
          throw UnsupportedOperationException(CheckMail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionLogin(checkMail: CheckMail?, userName: String = ""): NavDirections =
        ActionLogin(checkMail, userName)

    fun actionEnterpriseLogin(checkMail: CheckMail?): NavDirections = ActionEnterpriseLogin(checkMail)
  }
}
