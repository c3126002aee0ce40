/*
 * Lists nine inject overloads, one per receiving type, among them services, an activity, dialog
 * fragments and a Glide module.
 */
package com.core.di;

import com.core.base.CustomPinCompatActivity;
import com.core.services.BimProcessingService;
import com.core.services.DownloadAssetFileService;
import com.core.services.PlanProcessingService;
import com.core.services.push.PushMessageService;
import com.core.utils.glide.AppGlideModule;
import com.core.worker.syncDb.AccountSyncService;
import com.allaNor.ui.forgotPin.ForgotPinCodeDialogFragment;
import com.allaNor.ui.imageViewer.GalleryViewerFragmentDialog;

public interface AppComponent {
    /**
     * Java picks an overload by the argument's static type at compile time. A subclass passed
     * through a variable of one of these types therefore gets only that type's injection.
     */
    void inject(AppGlideModule appGlideModule);
    void inject(PushMessageService pushMessageService);
    void inject(AccountSyncService accountSyncService);
    void inject(DownloadAssetFileService downloadAssetFileService);
    void inject(CustomPinCompatActivity customPinCompatActivity);
    void inject(ForgotPinCodeDialogFragment forgotPinCodeDialogFragment);
    void inject(PlanProcessingService planProcessingService);
    void inject(BimProcessingService bimProcessingService);
    void inject(GalleryViewerFragmentDialog galleryViewerFragmentDialog);
}
