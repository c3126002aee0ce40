/*
 * Resolves the outline view's colors and icon resource ids once, from the styled attributes of the
 * given Context's theme, and keeps them as read-only values. Values come from the style that the
 * theme attribute pspdf__outlineViewStyle points to, or from the PSPDFKit_OutlineView style when
 * the theme does not set it. An attribute that neither source defines falls back to the hard-coded
 * color or drawable next to it in the init block. The values are not read again later, so a later
 * theme change needs a new instance.
 */
package com.pspdfkit.internal.configuration.theming

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.pspdfkit.R

/**
 * Styled parameters that are used to define the look and feel of [OutlineView].
 */
class OutlineViewThemeConfiguration(context: Context) {
    @JvmField val backgroundColor: Int
    @JvmField val listSelector: Int
    @JvmField val defaultTextColor: Int
    @JvmField val bookmarksBarBackgroundColor: Int
    @JvmField val bookmarksBarIconColor: Int
    @JvmField val bookmarksCurrentPageColor: Int
    @JvmField val bookmarksAddIcon: Int
    @JvmField val bookmarksEditIcon: Int
    @JvmField val bookmarksDoneIcon: Int
    @JvmField val groupIndicatorIconColor: Int
    @JvmField val bookmarksDeleteIcon: Int
    @JvmField val bookmarksDeleteIconColor: Int
    @JvmField val bookmarksDeleteBackgroundColor: Int
    @JvmField val bookmarksDragHandleIcon: Int
    @JvmField val bookmarksDragHandleIconColor: Int
    val annotationsBarBackgroundColor: Int
    val annotationsBarIconColor: Int
    val annotationsEditIcon: Int
    val annotationsDoneIcon: Int
    val annotationsDeleteIcon: Int
    val annotationsDeleteIconColor: Int
    val annotationsDragHandleIcon: Int
    val annotationsDragHandleIconColor: Int
    /**
     * The icon fields hold drawable resource ids, not drawables, and the color fields hold
     * resolved ARGB color ints.
     */
    @JvmField val navigationTabOutlineIcon: Int
    @JvmField val navigationTabBookmarksIcon: Int
    @JvmField val navigationTabAnnotationsIcon: Int
    @JvmField val navigationTabEmbeddedFilesIcon: Int
    @JvmField val navigationTabDocumentInfoIcon: Int
    @JvmField val navigationTabIconsColor: Int
    @JvmField val navigationTabIconsColorSelected: Int
    @JvmField val navigationTabBackgroundColor: Int
    /**
     * Every val is assigned exactly once in init, so a new field needs its own assignment there or
     * the class will not compile.
     */
    val documentInfoGroupTitleTextColor: Int
    val documentInfoItemTitleTextColor: Int
    val documentInfoItemValueTextColor: Int
    val documentInfoItemValueHintTextColor: Int
    val documentInfoGroupIconColor: Int
    val documentInfoContentIcon: Int
    val documentInfoChangesIcon: Int
    val documentInfoSizeIcon: Int
    val documentInfoFabBackgroundColor: Int
    val documentInfoFabIconColor: Int
    val documentInfoFabEditIcon: Int
    val documentInfoFabDoneIcon: Int

    /**
     * All reads happen inside apply on the TypedArray, before recycle() is called on the same
     * array that apply returns. A read moved after the recycle would act on an array that has
     * already been released.
     */
    init {
        // The AttributeSet is null, so no XML attributes from a layout take part and only the
        // theme's style attribute and the default style resource supply values.
        context.theme.obtainStyledAttributes(
            null, R.styleable.pspdf__OutlineView,
            R.attr.pspdf__outlineViewStyle, R.style.PSPDFKit_OutlineView
        ).apply {
            // getColor returns the fallback only when the attribute is missing, but the
            // ContextCompat call for that fallback runs on every call, before getColor is entered.
            backgroundColor = getColor(
                R.styleable.pspdf__OutlineView_pspdf__backgroundColor,
                ContextCompat.getColor(context, R.color.pspdf__color_white)
            )
            // Unlike the other fields, the list selector has no drawable fallback, and 0 is
            // returned when neither style sets it. Since 0 is never a valid resource id, users of
            // this field see 0 when no selector is styled.
            listSelector = getResourceId(R.styleable.pspdf__OutlineView_pspdf__listItemSelector, 0)
            defaultTextColor = getColor(
                R.styleable.pspdf__OutlineView_pspdf__defaultTextColor,
                ContextCompat.getColor(context, R.color.pspdf__color_black)
            )
            bookmarksBarBackgroundColor = getColor(
                R.styleable.pspdf__OutlineView_pspdf__bookmarksBarBackgroundColor,
                ContextCompat.getColor(context, R.color.pspdf__color_white)
            )
            bookmarksBarIconColor = getColor(
                R.styleable.pspdf__OutlineView_pspdf__bookmarksBarIconColor,
                ContextCompat.getColor(context, R.color.pspdf__color_black)
            )
            // The default for the current-page color is the same pspdf__color resource that is
            // used for the selected navigation tab icons and the document info FAB background.
            bookmarksCurrentPageColor = getColor(
                R.styleable.pspdf__OutlineView_pspdf__bookmarksCurrentPageColor,
                ContextCompat.getColor(context, R.color.pspdf__color)
            )
            bookmarksAddIcon = getResourceId(
                R.styleable.pspdf__OutlineView_pspdf__bookmarksAddIcon,
                R.drawable.pspdf__ic_add
            )
            bookmarksEditIcon = getResourceId(
                R.styleable.pspdf__OutlineView_pspdf__bookmarksEditIcon,
                R.drawable.pspdf__ic_edit
            )
            bookmarksDoneIcon = getResourceId(
                R.styleable.pspdf__OutlineView_pspdf__bookmarksDoneIcon,
                R.drawable.pspdf__ic_done
            )
            // The attribute read here carries a bookmarks prefix, while the field name does not.
            groupIndicatorIconColor = getColor(
                R.styleable.pspdf__OutlineView_pspdf__bookmarksGroupIndicatorIconColor,
                ContextCompat.getColor(context, R.color.pspdf__color_black)
            )
            bookmarksDeleteIcon = getResourceId(
                R.styleable.pspdf__OutlineView_pspdf__bookmarksDeleteIcon,
                R.drawable.pspdf__ic_delete
            )
            // Both bookmark delete defaults are framework color constants, Color.WHITE and
            // Color.RED, rather than color resources, so they do not depend on the Context's
            // resources.
            bookmarksDeleteIconColor = getColor(
                R.styleable.pspdf__OutlineView_pspdf__bookmarksDeleteIconColor,
                Color.WHITE
            )
            // The red default is used only when neither the theme-referenced style nor
            // PSPDFKit_OutlineView defines this attribute.
            bookmarksDeleteBackgroundColor = getColor(
                R.styleable.pspdf__OutlineView_pspdf__bookmarksDeleteBackgroundColor,
                Color.RED
            )
            bookmarksDragHandleIcon = getResourceId(
                R.styleable.pspdf__OutlineView_pspdf__bookmarksDragHandleIcon,
                R.drawable.pspdf__ic_drag_handle
            )
            bookmarksDragHandleIconColor = getColor(
                R.styleable.pspdf__OutlineView_pspdf__bookmarksDragHandleIconColor,
                ContextCompat.getColor(context, R.color.pspdf__color_black)
            )
            annotationsBarBackgroundColor = getColor(
                R.styleable.pspdf__OutlineView_pspdf__annotationsBarBackgroundColor,
                ContextCompat.getColor(context, R.color.pspdf__color_white)
            )
            annotationsBarIconColor = getColor(
                R.styleable.pspdf__OutlineView_pspdf__annotationsBarIconColor,
                ContextCompat.getColor(context, R.color.pspdf__color_black)
            )
            annotationsEditIcon = getResourceId(
                R.styleable.pspdf__OutlineView_pspdf__annotationsEditIcon,
                R.drawable.pspdf__ic_edit
            )
            annotationsDoneIcon = getResourceId(
                R.styleable.pspdf__OutlineView_pspdf__annotationsDoneIcon,
                R.drawable.pspdf__ic_done
            )
            annotationsDeleteIcon = getResourceId(
                R.styleable.pspdf__OutlineView_pspdf__annotationsDeleteIcon,
                R.drawable.pspdf__ic_delete
            )
            // This delete icon color falls back to the black resource, while
            // bookmarksDeleteIconColor falls back to Color.WHITE, so the two lists can look
            // different unless a style sets both.
            annotationsDeleteIconColor = getColor(
                R.styleable.pspdf__OutlineView_pspdf__annotationsDeleteIconColor,
                ContextCompat.getColor(context, R.color.pspdf__color_black)
            )
            // The annotation icon defaults reuse the same drawables as the bookmark ones (edit,
            // done, delete, drag handle), yet each is read from its own attribute and can be
            // styled apart.
            annotationsDragHandleIcon = getResourceId(
                R.styleable.pspdf__OutlineView_pspdf__annotationsDragHandleIcon,
                R.drawable.pspdf__ic_drag_handle
            )
            annotationsDragHandleIconColor = getColor(
                R.styleable.pspdf__OutlineView_pspdf__annotationsDragHandleIconColor,
                ContextCompat.getColor(context, R.color.pspdf__color_black)
            )
            navigationTabOutlineIcon = getResourceId(
                R.styleable.pspdf__OutlineView_pspdf__navigationTabOutlineIcon,
                R.drawable.pspdf__ic_outline_view_outline
            )
            navigationTabBookmarksIcon = getResourceId(
                R.styleable.pspdf__OutlineView_pspdf__navigationTabBookmarksIcon,
                R.drawable.pspdf__ic_outline_view_bookmarks
            )
            navigationTabAnnotationsIcon = getResourceId(
                R.styleable.pspdf__OutlineView_pspdf__navigationTabAnnotationsIcon,
                R.drawable.pspdf__ic_outline_view_annotations
            )
            // The embedded-files tab falls back to the paperclip file icon. The other tab icons
            // fall back to drawables named for the outline view.
            navigationTabEmbeddedFilesIcon = getResourceId(
                R.styleable.pspdf__OutlineView_pspdf__navigationTabEmbeddedFilesIcon,
                R.drawable.pspdf__file_icon_paperclip
            )
            navigationTabDocumentInfoIcon = getResourceId(
                R.styleable.pspdf__OutlineView_pspdf__navigationTabDocumentInfoIcon,
                R.drawable.pspdf__ic_outline_view_information
            )
            // The unselected and selected tab colors are read from separate attributes, with gray
            // and pspdf__color as their defaults.
            navigationTabIconsColor = getColor(
                R.styleable.pspdf__OutlineView_pspdf__navigationTabIconsColor,
                ContextCompat.getColor(context, R.color.pspdf__color_gray)
            )
            navigationTabIconsColorSelected = getColor(
                R.styleable.pspdf__OutlineView_pspdf__navigationTabIconsColorSelected,
                ContextCompat.getColor(context, R.color.pspdf__color)
            )
            navigationTabBackgroundColor = getColor(
                R.styleable.pspdf__OutlineView_pspdf__navigationTabBackgroundColor,
                ContextCompat.getColor(context, R.color.pspdf__color_white)
            )
            documentInfoGroupTitleTextColor = getColor(
                R.styleable.pspdf__OutlineView_pspdf__documentInfoGroupTitleTextColor,
                ContextCompat.getColor(context, R.color.pspdf__document_info_group_title_text_color)
            )
            documentInfoItemTitleTextColor = getColor(
                R.styleable.pspdf__OutlineView_pspdf__documentInfoItemTitleTextColor,
                ContextCompat.getColor(context, R.color.pspdf__document_info_item_title_text_color)
            )
            documentInfoItemValueTextColor = getColor(
                R.styleable.pspdf__OutlineView_pspdf__documentInfoItemValueTextColor,
                ContextCompat.getColor(context, R.color.pspdf__document_info_item_value_text_color)
            )
            // The value hint color has its own attribute and default resource, separate from the
            // value text color above.
            documentInfoItemValueHintTextColor = getColor(
                R.styleable.pspdf__OutlineView_pspdf__documentInfoItemValueHintTextColor,
                ContextCompat.getColor(
                    context,
                    R.color.pspdf__document_info_item_value_hint_text_color
                )
            )
            // The document info group icon color shares its gray default with
            // navigationTabIconsColor.
            documentInfoGroupIconColor = getColor(
                R.styleable.pspdf__OutlineView_pspdf__documentInfoGroupIconColor,
                ContextCompat.getColor(context, R.color.pspdf__color_gray)
            )
            // The content, changes and size group icons fall back to the general outline, info and
            // size drawables.
            documentInfoContentIcon = getResourceId(
                R.styleable.pspdf__OutlineView_pspdf__documentInfoContentIcon,
                R.drawable.pspdf__ic_outline
            )
            documentInfoChangesIcon = getResourceId(
                R.styleable.pspdf__OutlineView_pspdf__documentInfoChangesIcon,
                R.drawable.pspdf__ic_info
            )
            documentInfoSizeIcon = getResourceId(
                R.styleable.pspdf__OutlineView_pspdf__documentInfoSizeIcon,
                R.drawable.pspdf__ic_size
            )
            // The FAB background falls back to pspdf__color and its icon to white.
            documentInfoFabBackgroundColor = getColor(
                R.styleable.pspdf__OutlineView_pspdf__documentInfoFabBackgroundColor,
                ContextCompat.getColor(context, R.color.pspdf__color)
            )
            documentInfoFabIconColor = getColor(
                R.styleable.pspdf__OutlineView_pspdf__documentInfoFabIconColor,
                ContextCompat.getColor(context, R.color.pspdf__color_white)
            )
            // The FAB edit and done icons fall back to the same edit and done drawables used for
            // bookmarks and annotations.
            documentInfoFabEditIcon = getResourceId(
                R.styleable.pspdf__OutlineView_pspdf__documentInfoFabEditIcon,
                R.drawable.pspdf__ic_edit
            )
            // This is the last read before recycle(), so any attribute added to the class must be
            // read above this point.
            documentInfoFabDoneIcon = getResourceId(
                R.styleable.pspdf__OutlineView_pspdf__documentInfoFabDoneIcon,
                R.drawable.pspdf__ic_done
            )
        }.recycle()
    }
}
