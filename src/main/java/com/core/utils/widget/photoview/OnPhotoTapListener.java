/*
 * A type with no members; implementing it adds no obligations.
 */
package com.core.utils.widget.photoview;

public interface OnPhotoTapListener {
}
