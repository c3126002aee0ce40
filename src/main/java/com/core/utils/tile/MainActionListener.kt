/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package com.core.utils.tile

interface MainActionListener
