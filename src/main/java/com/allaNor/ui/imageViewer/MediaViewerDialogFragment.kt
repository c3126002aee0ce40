/*
 * Shows a full-screen pager of media assets with toolbar actions to edit a caption, upload,
 * download, re-download, delete, and open an asset's location. The companion functions put their
 * values into the fragment arguments. Each pair emitted by observableMedia fills the adapter and
 * then goes to setInfo, which rebuilds the toolbar and binds its action-view layouts. Page changes
 * call scrollHandler, which points the buttons at the asset on screen and sets which menu items
 * show. Result streams from the view model stop the loading spinners and refresh the toolbar when
 * the result is for the asset on screen.
 */
package com.allaNor.ui.imageViewer

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.core.dto.baseClasses.MediaAsset
import com.core.dto.enums.AnalyticEvent
import com.core.dto.enums.ErrorType
import com.core.utils.Utils
import com.core.utils.exception.message
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.setBottomSlideInAnimate
import com.core.utils.extension.setMenuVisibility
import com.core.utils.extension.setOnDelayClickListener
import com.core.utils.extension.showInputDialogOkCancel
import com.core.utils.extension.showMessage
import com.core.utils.extension.showYesOrNoDialog
import com.core.utils.helper.MediaPlayerHelper
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogMediaViewerBinding
import com.lorsarix.databinding.LayoutMenuLoadingDeleteWhiteBinding
import com.lorsarix.databinding.LayoutMenuLoadingDownloadWhiteBinding
import com.lorsarix.databinding.LayoutMenuLoadingUploadWhiteBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.allaNor.ui.geoLocation.ShowGeoLocationDialogFragment
import com.allaNor.ui.imageViewer.adapter.RvAdapterMediaAsset
import com.allaNor.ui.imageViewer.dto.MediaAssetsInfo
import com.allaNor.ui.imageViewer.dto.MediaSourceType
import com.allaNor.ui.imageViewer.viewModel.ImageViewerViewModel
import com.allaNor.ui.imageViewer.viewModel.ImageViewerViewModelImpl
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class MediaViewerDialogFragment :
    Hilt_MediaViewerDialogFragment<FragmentDialogMediaViewerBinding>() {

    companion object {

        /**
         * selectedIndex is stored twice: under "selected_id_key" and inside MediaAssetsInfo, whose
         * copy is what setInfo uses for the first page.
         */
        @JvmStatic
        fun show(
            customerId: String,
            editable: Boolean = false,
            deletable: Boolean = false,
            uuid: String,
            title: String = "",
            subtitle: String = "",
            selectedIndex: Int = 0,
            mediaType: MediaSourceType = MediaSourceType.SiteReport,
            fragmentManager: FragmentManager
        ) = MediaViewerDialogFragment().apply {
            arguments = bundleOf(
                "customer_id_key" to customerId,
                "bundle_ticket_uuid_key" to uuid,
                "bundle_media_key_type" to mediaType.value,
                "selected_id_key" to selectedIndex,
                "bundle_data_value_key" to MediaAssetsInfo(uuid, title, subtitle, editable, deletable,selectedIndex),
            )
        }.show(fragmentManager, this::class.java.simpleName)

        // SHOW MEDIA
        @JvmStatic
        fun showMedia(
            uuid: String,
            selectedIndex: Int = 0,
            type: MediaSourceType = MediaSourceType.Media,
            fragmentManager: FragmentManager,
        ) = MediaViewerDialogFragment().apply {
            arguments = bundleOf(
                "bundle_ticket_uuid_key" to uuid,
                "bundle_media_key_type" to type.value,
                "selected_id_key" to selectedIndex
            )
        }.show(fragmentManager, this::class.java.simpleName)
    }


    override fun getTheme(): Int = R.style.NavTheme_BlackDialog

    override val resourceLayoutId: Int
        get() = R.layout.fragment_dialog_media_viewer

    /**
     * Scoped to this fragment and created as ImageViewerViewModelImpl, but used only through the
     * ImageViewerViewModel interface.
     */
    val viewModel: ImageViewerViewModel by viewModels<ImageViewerViewModelImpl>()

    @Inject
    lateinit var mediaPlayerHelper: MediaPlayerHelper

    /**
     * The pattern is the journal date format resource plus " HH:mm", with "dd.MM.yy HH:mm" passed
     * as a second pattern to Utils.getSaveSimpleDateFormat.
     */
    private val _adapter: RvAdapterMediaAsset by lazy {
        RvAdapterMediaAsset(
            mediaPlayerHelper,
            Utils.getSaveSimpleDateFormat(
                getString(R.string.journal_date_format) + " HH:mm",
                "dd.MM.yy HH:mm"
            )
        )
    }

    /**
     * Passed to MediaAsset.hasFile in scrollHandler to decide whether an asset counts as
     * downloaded.
     */
    @Inject
    lateinit var basePath: String

    private var captionMenu: MenuItem? = null

    /**
     * These bindings wrap toolbar action views. They are rebuilt on every setInfo because the menu
     * is cleared and inflated again, and stay null if the item, its action view or the bind is
     * missing, so every use is null-safe.
     */
    private var deleteMenu: LayoutMenuLoadingDeleteWhiteBinding? = null
    private var downloadMenu: LayoutMenuLoadingDownloadWhiteBinding? = null
    private var menuMore: MenuItem? = null

    private var uploadMenu: LayoutMenuLoadingUploadWhiteBinding? = null

    private var _assets: MediaAsset = MediaAsset()

    /**
     * False until setInfo first runs, so only the first media emission jumps to the requested
     * index.
     */
    private var initialPageShown = false

    override fun dialogStyle(): DialogStyle = DialogStyle.FullScreen

    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.Black

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the view model as a lifecycle observer of the fragment, so it is notified of
        // this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
        // These observers use the fragment, not the view, as owner. An error does not say which
        // request failed, so it clears all three spinners.
        viewModel.observableErrorHandler()
            .observe(this) {
                deleteMenu?.setLoading(false)
                uploadMenu?.setLoading(false)
                downloadMenu?.setLoading(false)
                dataBinding.showMessage(it.message(requireContext()))
            }

        // All three download results are handled the same way: stop the spinner, then refresh the
        // toolbar only if the result is the asset on screen.
        viewModel.observableDownloadVideo()
            .observe(this) {
                downloadMenu?.setLoading(false)
                updateDownloadToolbar(it)
            }
        viewModel.observableDownloadImage()
            .observe(this) {
                downloadMenu?.setLoading(false)
                updateDownloadToolbar(it)
            }
        viewModel.observableDownloadViewMediaAsset()
            .observe(this) {
                downloadMenu?.setLoading(false)
                updateDownloadToolbar(it)
            }
        // Upload results also go through updateDownloadToolbar, because scrollHandler also sets
        // the visibility of the upload item.
        viewModel.observableUploadMediaAsset()
            .observe(this) {
                uploadMenu?.setLoading(false)
                updateDownloadToolbar(it)
            }
        // The caption and remove results only stop their spinners here. The caption edit uses the
        // upload spinner because editCaption turns that one on.
        viewModel.observableMediaCaption()
            .observe(this) {
                uploadMenu?.setLoading(false)
            }
        viewModel.observableRemoveMedia()
            .observe(this) {
                deleteMenu?.setLoading(false)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager2 = dataBinding.mediaViewerPager
        viewPager2.adapter = _adapter
        val tabLayout = dataBinding.mediaViewerTabLayout
        // The configure lambda is empty, so the tabs get no text or icon and only mark how many
        // pages there are and which one is current.
        val tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager2) { _, _ -> }
        tabLayoutMediator.attach()
        viewModel.observableMedia()
            .observe(viewLifecycleOwner) { pair ->
                val info = pair.first
                val it = pair.second
                // _assets is set in the commit callback and only for a non-empty list, so an empty
                // list keeps the previous value.
                _adapter.submitList(it) {
                    if (it.isNotEmpty()) {
                        _assets = it[0]
                    }
                }
                dataBinding.setEmptyStatus(it.isEmpty())
                setInfo(info)
            }
        dataBinding.mediaViewerPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // getItemPosition returns a nullable asset. With null, scrollHandler shows the
                // upload and download items and hides re-download.
                scrollHandler(_adapter.getItemPosition(position))
            }
        })
    }


    override fun showError(tag: String, error: String, type: ErrorType) {
        super.showError(tag, error, type)
        dataBinding.showMessage(error)
    }

    /**
     * Runs on every media emission. Because the menu is cleared first, the action-view bindings
     * and their click listeners must be set again below. An empty subtitle leaves any previous
     * subtitle in place.
     */
    private fun setInfo(info: MediaAssetsInfo) {
        val color = ContextCompat.getColor(requireContext(), R.color.white)
        dataBinding.mediaViewerToolbar.apply {
            menu.clear()
            title = info.title
            if (info.subtitle.isNotEmpty()) {
                subtitle = info.subtitle
            }
        }
        // Every item click returns true, so all items count as handled. The last lambda closes the
        // dialog with dismissAllowingStateLoss, which does not throw after the state has been
        // saved.
        dataBinding.mediaViewerToolbar.inflateMenu(R.menu.image_viewer, R.color.white,
            {
                when (it.itemId) {
                    R.id.edit_caption -> {
                        editCaption()
                    }
                    // Passes true as the second argument. The download button in scrollHandler
                    // calls requestDownloadMedia without it.
                    R.id.re_download_media -> {
                        _adapter.getItemPosition(dataBinding.mediaViewerPager.currentItem)?.let {
                            viewModel.requestDownloadMedia(it, true)
                        }
                    }
                    else -> {}
                }
                true
            },
            { dismissAllowingStateLoss() }
        )

        // Tinted after inflation because the icons belong to the menu that was just created.
        dataBinding.mediaViewerToolbar.navigationIcon?.setTint(color)
        dataBinding.mediaViewerToolbar.overflowIcon?.setTint(color)

        captionMenu = dataBinding.mediaViewerToolbar.menu.findItem(R.id.edit_caption)
        // A missing menu item or action view leaves the binding null without logging
        uploadMenu =
            kotlin.runCatching<LayoutMenuLoadingUploadWhiteBinding?> {
                dataBinding.mediaViewerToolbar.menu.findItem(R.id.upload_media)?.actionView
                    ?.let { DataBindingUtil.bind<LayoutMenuLoadingUploadWhiteBinding>(it) }
            }
                .onFailure { Timber.e(it) }
                .getOrNull()
        downloadMenu =
            kotlin.runCatching<LayoutMenuLoadingDownloadWhiteBinding?> {
                dataBinding.mediaViewerToolbar.menu.findItem(R.id.download_media)?.actionView
                    ?.let { DataBindingUtil.bind<LayoutMenuLoadingDownloadWhiteBinding>(it) }
            }
                .onFailure { Timber.e(it) }
                .getOrNull()
        deleteMenu =
            kotlin.runCatching<LayoutMenuLoadingDeleteWhiteBinding?> {
                dataBinding.mediaViewerToolbar.menu.findItem(R.id.delete_image)?.actionView
                    ?.let { DataBindingUtil.bind<LayoutMenuLoadingDeleteWhiteBinding>(it) }
            }
                    .onFailure { Timber.e(it) }
            .getOrNull()
        println("------------------------- info editable ${info.editable}")
        println("------------------------- info deletable ${info.deletable}")
        // The edit and delete items follow the info flags. Upload, download and re-download are
        // set per asset in scrollHandler.
        dataBinding.mediaViewerToolbar.setMenuVisibility(R.id.edit_caption, info.editable)
        dataBinding.mediaViewerToolbar.setMenuVisibility(R.id.delete_image, info.deletable)
        captionMenu?.icon?.setTint(color);
        menuMore?.icon?.setTint(color);
        // Delete is bound once per setInfo, not per page, because removeAsset looks up the current
        // page when it is clicked.
        deleteMenu?.deleteImageView?.setOnDelayClickListener {
            removeAsset()
        }
        // The toolbar is refreshed explicitly before the page moves. If the pager is already at
        // the target page, setCurrentItem does not fire onPageSelected and the toolbar would keep
        // stale state. Only the first emission moves to selectedIndex; later ones keep the page.
        val page = if (initialPageShown) dataBinding.mediaViewerPager.currentItem else info.selectedIndex
        // For example, the first emission with selectedIndex 3 opens page 3. A later emission
        // while the user is on page 5 keeps page 5.
        initialPageShown = true
        scrollHandler(_adapter.getItemPosition(page))
        dataBinding.mediaViewerPager.setCurrentItem(page,false)
    }

    /**
     * Looks up the asset on screen when the menu is used and prefills the dialog with its caption.
     * The upload spinner stays on until a caption result or an error arrives.
     */
    private fun editCaption() {
        _adapter.getItemPosition(dataBinding.mediaViewerPager.currentItem)?.let {
            requireContext().showInputDialogOkCancel(
                R.string.image_caption,
                string = it.caption
            ) { ok ->
                uploadMenu?.setLoading(true)
                viewModel.requestEditCaption(it, ok)
            }
        }
    }

    /**
     * Nothing is sent until the user confirms. The delete spinner stays on until a remove result
     * or an error clears it.
     */
    private fun removeAsset() {
        _adapter.getItemPosition(dataBinding.mediaViewerPager.currentItem)?.let {
            requireContext().showYesOrNoDialog(
                R.string.warning,
                R.string.defect_removeimg_message
            ) {
                deleteMenu?.setLoading(true)
                viewModel.requestRemoveMedia(it)
            }
        }
    }

    /**
     * For example, an asset with a local file that is already uploaded hides upload and download
     * and shows re-download. Listeners capture the asset, so they are rebound on each page change.
     * A null asset leaves the earlier listeners and the location button unchanged.
     */
    private fun scrollHandler(asset: MediaAsset? = null) {
        println("------------------------- info asset $asset")
        val download = asset?.hasFile(basePath) == true
        val uploaded = asset?.fileUploaded() == true
        asset?.let { mediaAsset ->
            dataBinding.mediaViewerLocationFab.visibility =
                if (!mediaAsset.hasLocation()) View.GONE else View.VISIBLE
            dataBinding.mediaViewerLocationFab.setOnDelayClickListener { showLocation(mediaAsset) }
            uploadMenu?.uploadImageView?.setOnDelayClickListener {
                uploadMenu?.setLoading(true)
                viewModel.requestUploadMedia(mediaAsset)
            }
            downloadMenu?.downloadImageView?.setOnDelayClickListener {
                downloadMenu?.setLoading(true)
                viewModel.requestDownloadMedia(mediaAsset)
            }
        }
        dataBinding.mediaViewerToolbar.apply {
            setMenuVisibility(R.id.upload_media, !uploaded)
            setMenuVisibility(R.id.download_media, !download)
            setMenuVisibility(R.id.re_download_media, download)
        }
    }

    /**
     * Results are matched to the page on screen by serverId. A result for another page, or a null
     * result, leaves the toolbar unchanged.
     */
    private fun updateDownloadToolbar(asset: MediaAsset? = null) {
        _adapter.getItemPosition(dataBinding.mediaViewerPager.currentItem)?.let {
            if (asset != null && asset.serverId == it.serverId) {
                scrollHandler(asset)
            }
        }
    }

    /**
     * A missing coordinate becomes 0.0. The button is shown only when hasLocation is true. The
     * location dialog is opened on the same fragment manager as this dialog.
     */
    private fun showLocation(it: MediaAsset) {
        ShowGeoLocationDialogFragment.show(
            title = it.caption.orEmpty(),
            latitude = it.latitude ?: 0.0,
            longitude = it.longitude ?: 0.0,
            fragmentManager = parentFragmentManager
        )
    }

    /**
     * Sends the gallery-close analytic event when the base class calls closeSubmit.
     */
    override fun closeSubmit() {
        submitEvent(AnalyticEvent.EVENT_MEDIA_GALLERY_CLOSE)
    }

    /**
     * The same adapter is reused if the view is recreated, and is destroyed only when the fragment
     * detaches.
     */
    override fun onDetach() {
        _adapter.destroy()
        super.onDetach()
    }

    /**
     * The slide-in animation is set again on every start.
     */
    override fun onStart() {
        super.onStart()
        setBottomSlideInAnimate()
    }
}
