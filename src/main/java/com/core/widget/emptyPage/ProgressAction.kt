/*
 * Empty class; EmptyStatus holds an optional one as progress.
 */
package com.core.widget.emptyPage

class ProgressAction
