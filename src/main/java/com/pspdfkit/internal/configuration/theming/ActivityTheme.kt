package com.pspdfkit.internal.configuration.theming

import android.content.Context

/** Styling for default PSPDFKit UI Activities. */
internal class ActivityTheme(val context: Context) {
  /**
   * The style used for the contextual toolbar.
   *
   * @see ContextualToolbarStyle
   */
  val contextualToolbarTheme: ContextualToolbarStyle by lazy {
    // Created on first access, so the styled attributes are read only when a toolbar asks for
    // them.
    ContextualToolbarStyle(context)
  }

  /**
   * The style used for the main toolbar.
   *
   * @see MainToolbarStyle
   */
  val mainToolbarStyle: MainToolbarStyle by lazy { MainToolbarStyle(context) }
}
