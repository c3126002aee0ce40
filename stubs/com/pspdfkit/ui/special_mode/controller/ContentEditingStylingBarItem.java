/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.ui.special_mode.controller;

public enum ContentEditingStylingBarItem { FONT_COLOR, FONT_NAME, FONT_SIZE, LINE_SPACING }
