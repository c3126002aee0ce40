/*
 * Declares a marker interface with no members for implementers to inherit.
 */
package com.allanor.mediaPicker.interfaces

interface MediaSelectorBuilder
