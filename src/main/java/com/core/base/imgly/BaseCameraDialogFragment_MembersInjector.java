/*
 * Provides static setters that put a SettingManager and a FileHelper into the matching fields of a
 * BaseCameraDialogFragment, for any binding type, by writing each field directly.
 */
package com.core.base.imgly;

import androidx.databinding.ViewDataBinding;

import com.core.utils.helper.FileHelper;
import com.lorsarix.ui.SettingManager;


public final class BaseCameraDialogFragment_MembersInjector {
  public static <E extends ViewDataBinding> void injectSettingManager(
      BaseCameraDialogFragment<E> instance, SettingManager settingManager) {
    instance.settingManager = settingManager;
  }

  public static <E extends ViewDataBinding> void injectFileHelper(
      BaseCameraDialogFragment<E> instance, FileHelper fileHelper) {
    instance.fileHelper = fileHelper;
  }
}
