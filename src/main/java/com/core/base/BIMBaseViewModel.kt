/*
 * Abstract subclass of BaseViewModel that adds no members of its own.
 */
package com.core.base

abstract class BIMBaseViewModel : BaseViewModel()
