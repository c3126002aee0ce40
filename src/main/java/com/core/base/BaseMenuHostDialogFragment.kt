/*
 * Dialog fragment that serves as a MenuHost by forwarding every menu-provider call to a toolbar
 * supplied through setToolbar. setToolbar must run before any MenuHost method, because _toolbar is
 * lateinit and reading it earlier throws UninitializedPropertyAccessException.
 */
package com.core.base

import android.os.Build
import androidx.annotation.CallSuper
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

abstract class BaseMenuHostDialogFragment<E : ViewDataBinding> : BaseDialogFragment<E>(), MenuHost {
    private lateinit var _toolbar: Toolbar

    @CallSuper
    fun setToolbar(toolbar: Toolbar) {
        _toolbar = toolbar
    }

    @CallSuper
    override fun addMenuProvider(provider: MenuProvider) {
        _toolbar.addMenuProvider(provider)
    }

    @CallSuper
    override fun addMenuProvider(
        provider: MenuProvider,
        owner: LifecycleOwner,
    ) {
        // With an owner, the toolbar drops the provider automatically when that owner's lifecycle
        // is destroyed.
        _toolbar.addMenuProvider(provider, owner)
    }

    @CallSuper
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun addMenuProvider(
        provider: MenuProvider,
        owner: LifecycleOwner,
        state: Lifecycle.State,
    ) {
        _toolbar.addMenuProvider(provider, owner, state)
    }

    @CallSuper
    override fun removeMenuProvider(provider: MenuProvider) {
        _toolbar.removeMenuProvider(provider)
    }

    @CallSuper
    override fun invalidateMenu() {
        _toolbar.invalidateMenu()
    }
}
