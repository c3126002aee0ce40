/*
 * Turns a list of CellItem rows into the ticket details screen: each row's CellType picks a layout
 * and view holder, and each holder fills its data binding from the CellItem and from values
 * fetched through listener.getValue. User actions flow back the other way, through click handler
 * objects or direct calls to listener.onItemClickListener, usually carrying the CellItem and a
 * CellTypeActions value. Partial refreshes go through updateRow, which hands a payload down to
 * bind and is skipped while the host reports that the RecyclerView is computing. Group rows nest a
 * second RvAdapterCell that shares the same listener, and their collapsed state lives either on
 * the item or in collapsedGroups.
 */
package com.allaNor.ui.ticketDetails.adapter

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.core.base.adapter.RvAdapterSubTicket
import com.core.dto.CellItem
import com.core.dto.CellType
import com.core.dto.CellTypeActions
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.dbViews.ViewTicketSubscribers
import com.core.dto.embedded.InvolveType
import com.core.dto.embedded.StaticFieldType
import com.core.dto.enums.TicketPriority
import com.core.dto.enums.TicketStatus
import com.core.dto.enums.UserType
import com.core.dto.relation.TicketDetails
import com.core.dto.tables.DocumentAsset
import com.core.dto.tables.ListEntry
import com.core.dto.tables.RecurringReminders
import com.core.dto.tables.Signatures
import com.core.dto.tables.TempTicket
import com.core.utils.audio.AudioStatus
import com.core.utils.audio.PlayerStatus
import com.core.utils.exception.UnExpectedTypeException
import com.core.utils.extension.isRTL
import com.core.utils.extension.isValidUrl
import com.core.utils.extension.toDate
import com.core.utils.extension.setOnDelayClickListener
import com.lorsarix.R
import com.lorsarix.databinding.FragmentTicketDetailsBinding
import com.lorsarix.databinding.LayoutItemCellAssigneeBinding
import com.lorsarix.databinding.LayoutItemCellAudiosBinding
import com.lorsarix.databinding.LayoutItemCellBimBinding
import com.lorsarix.databinding.LayoutItemCellBooleanBinding
import com.lorsarix.databinding.LayoutItemCellClipboardBinding
import com.lorsarix.databinding.LayoutItemCellCreatedDateBinding
import com.lorsarix.databinding.LayoutItemCellDateBinding
import com.lorsarix.databinding.LayoutItemCellDocumentsBinding
import com.lorsarix.databinding.LayoutItemCellFormBinding
import com.lorsarix.databinding.LayoutItemCellGpsBinding
import com.lorsarix.databinding.LayoutItemCellHeaderBinding
import com.lorsarix.databinding.LayoutItemCellInfoBinding
import com.lorsarix.databinding.LayoutItemCellLinkedBinding
import com.lorsarix.databinding.LayoutItemCellListMultiBinding
import com.lorsarix.databinding.LayoutItemCellListSingleBinding
import com.lorsarix.databinding.LayoutItemCellLockedBinding
import com.lorsarix.databinding.LayoutItemCellMediaBinding
import com.lorsarix.databinding.LayoutItemCellNfcBinding
import com.lorsarix.databinding.LayoutItemCellNumberBinding
import com.lorsarix.databinding.LayoutItemCellParentTicketBinding
import com.lorsarix.databinding.LayoutItemCellPhasesBinding
import com.lorsarix.databinding.LayoutItemCellPlanBinding
import com.lorsarix.databinding.LayoutItemCellPriorityBinding
import com.lorsarix.databinding.LayoutItemCellProgressBinding
import com.lorsarix.databinding.LayoutItemCellProjectBinding
import com.lorsarix.databinding.LayoutItemCellRegularTextBinding
import com.lorsarix.databinding.LayoutItemCellReminderBinding
import com.lorsarix.databinding.LayoutItemCellSignaturesBinding
import com.lorsarix.databinding.LayoutItemCellSiteViewThumbBinding
import com.lorsarix.databinding.LayoutItemCellStatusBinding
import com.lorsarix.databinding.LayoutItemCellSubTicketsBinding
import com.lorsarix.databinding.LayoutItemCellSubscribersBinding
import com.lorsarix.databinding.LayoutItemCellSwitchBinding
import com.lorsarix.databinding.LayoutItemCellTextLongBinding
import com.lorsarix.databinding.LayoutItemCellTextShortBinding
import com.lorsarix.databinding.LayoutItemCellTimeBinding
import com.lorsarix.databinding.LayoutItemGroupHeaderBinding
import com.allaNor.siteReports.ui.adapter.RvAdapterGallery
import com.allaNor.ui.ticketDetails.dto.AuthorOrAssignee
import com.allaNor.ui.ticketDetails.dto.PlanScreenshotInfo
import com.allaNor.ui.ticketDetails.dto.RvAdapterCellListener
import com.allaNor.ui.ticketDetails.dto.TicketReadStatus

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The listener is shared by every holder and by the nested adapters of group rows;
 * CellItem.diffUtils decides which rows the ListAdapter treats as changed when a new list is
 * submitted.
 */
class RvAdapterCell(
    val listener: RvAdapterCellListener
) : ListAdapter<CellItem, RvAdapterCell.BaseHolder>(CellItem.diffUtils()) {

//    <editor-fold defaultstate="collapsed" desc="adapter helpers">
    init {
        // Stable ids let RecyclerView keep holders matched to rows across list updates, so
        // getItemId must give a row the same id for as long as its key and order stay the same.
        setHasStableIds(true)
    }

    /**
     * The id is the String hashCode of key followed by order, widened to Long: key k1 with order 2
     * becomes the string k12 and its hash. Changing either key or order gives the row a new id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position)
            .run { "$key$order" }
            .hashCode().toLong()
    }

    /**
     * The view type is the CellType ordinal, which onCreateViewHolder turns back into a CellType
     * through CellType.get.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.ordinal
    }
//    </editor-fold>

//    <editor-fold defaultstate="collapsed" desc="viewer holder">

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        // One inflater from the parent's context serves whichever layout the branch below picks.
        val inflater = LayoutInflater.from(parent.context)
        val type = CellType.get(viewType)
        // Several types share a holder: Integer and FloatType both use HolderInteger,
        // ExtensionDate and DueDate both use HolderStaticTypeDate, and any type not listed falls
        // to HolderTextShort. Subject reuses the short text layout with its own holder.
        return when (type) {
            CellType.Plan -> {
                HolderPlan(LayoutItemCellPlanBinding.inflate(inflater, parent, false))
            }

            CellType.Form -> {
                HolderForm(LayoutItemCellFormBinding.inflate(inflater, parent, false))
            }

            CellType.Documents -> {
                HolderDocument(LayoutItemCellDocumentsBinding.inflate(inflater, parent, false))
            }

            CellType.Audios -> {
                HolderAudioAssetCell(LayoutItemCellAudiosBinding.inflate(inflater, parent, false))
            }

            CellType.GeoLocation -> {
                HolderGeoLocation(LayoutItemCellGpsBinding.inflate(inflater, parent, false))
            }

            CellType.Linked -> {
                HolderLinked(LayoutItemCellLinkedBinding.inflate(inflater, parent, false))
            }

            CellType.MEDIA -> {
                HolderMedia(LayoutItemCellMediaBinding.inflate(inflater, parent, false))
            }

            CellType.ParentTicket -> {
                HolderParentTicket(LayoutItemCellParentTicketBinding.inflate(inflater, parent, false))
            }

            CellType.Subject -> {
                HolderSubject(LayoutItemCellTextShortBinding.inflate(inflater, parent, false))
            }

            CellType.Progress -> {
                HolderProgress(LayoutItemCellProgressBinding.inflate(inflater, parent, false))
            }

            CellType.Status -> {
                HolderStatus(LayoutItemCellStatusBinding.inflate(inflater, parent, false))
            }

            CellType.Priority -> {
                HolderPriority(LayoutItemCellPriorityBinding.inflate(inflater, parent, false))
            }

            CellType.Phase -> {
                HolderPhase(LayoutItemCellPhasesBinding.inflate(inflater, parent, false))
            }

            CellType.UserSubscribers -> {
                HolderSubscribers(LayoutItemCellSubscribersBinding.inflate(inflater, parent, false))
            }

            CellType.UserAssignee -> {
                HolderAssignee(LayoutItemCellAssigneeBinding.inflate(inflater, parent, false))
            }

            CellType.Date -> {
                HolderDate(LayoutItemCellDateBinding.inflate(inflater, parent, false))
            }

            CellType.Time -> {
                HolderTime(LayoutItemCellTimeBinding.inflate(inflater, parent, false))
            }

            CellType.List -> {
                HolderListSingle(LayoutItemCellListSingleBinding.inflate(inflater, parent, false))
            }

            CellType.ListMulti -> {
                HolderListMulti(LayoutItemCellListMultiBinding.inflate(inflater, parent, false))
            }

            // Both numeric types render in the same layout; HolderInteger shows data.data as text
            // and does not tell them apart.
            CellType.Integer,
            CellType.FloatType -> {
                HolderInteger(LayoutItemCellNumberBinding.inflate(inflater, parent, false))
            }

            CellType.Boolean -> {
                HolderBoolean(LayoutItemCellBooleanBinding.inflate(inflater, parent, false))
            }

            CellType.LongText -> {
                HolderTextLong(LayoutItemCellTextLongBinding.inflate(inflater, parent, false))
            }

            CellType.Switch -> {
                HolderSwitch(LayoutItemCellSwitchBinding.inflate(inflater, parent, false))
            }

            CellType.RegularText -> {
                HolderRegularText(LayoutItemCellRegularTextBinding.inflate(inflater, parent, false))
            }

            CellType.CreatedDateInfo -> {
                HolderCreatedDate(LayoutItemCellCreatedDateBinding.inflate(inflater, parent, false))
            }

            CellType.Info -> {
                HolderInfo(LayoutItemCellInfoBinding.inflate(inflater, parent, false))
            }

            CellType.Signature -> {
                HolderSignature(LayoutItemCellSignaturesBinding.inflate(inflater, parent, false))
            }

            // Separator rows use the header layout, which shows the title and an optional
            // description.
            CellType.Separator -> {
                HolderHeader(LayoutItemCellHeaderBinding.inflate(inflater, parent, false))
            }

            CellType.ClipboardCell -> {
                HolderClipboard(LayoutItemCellClipboardBinding.inflate(inflater, parent, false))
            }

            CellType.NFC -> {
                HolderNFC(LayoutItemCellNfcBinding.inflate(inflater, parent, false))
            }

            CellType.Reminder -> {
                HolderReminder(LayoutItemCellReminderBinding.inflate(inflater, parent, false))
            }

            CellType.Locked -> {
                HolderLocked(LayoutItemCellLockedBinding.inflate(inflater, parent, false))
            }

            CellType.SubTicket -> {
                HolderSubTicket(LayoutItemCellSubTicketsBinding.inflate(inflater, parent, false))
            }

            CellType.Bim -> {
                HolderBim(LayoutItemCellBimBinding.inflate(inflater, parent, false))
            }

            CellType.SiteViewThumb -> {
                HolderSiteViewThumb(LayoutItemCellSiteViewThumbBinding.inflate(inflater, parent, false))
            }

            // These share HolderDate's layout but use a holder that reads the date from
            // listener.getValue instead of parsing data.data.
            CellType.ExtensionDate,
            CellType.DueDate -> {
                HolderStaticTypeDate(LayoutItemCellDateBinding.inflate(inflater, parent, false))
            }

            // Group rows host a nested RvAdapterCell for their fields; see HolderGroupHeader.
            CellType.Group -> {
                HolderGroupHeader(LayoutItemGroupHeaderBinding.inflate(inflater, parent, false))
            }

            CellType.Project -> {
                HolderProject(LayoutItemCellProjectBinding.inflate(inflater, parent, false))
            }

            else -> {
                // Fallback for every type without a branch of its own.
                HolderTextShort(LayoutItemCellTextShortBinding.inflate(inflater, parent, false))
            }
        }
    }

    /**
     * RecyclerView can merge several payloads for one row; only the first is handed to bind and
     * the rest are dropped. An empty payload list means a full bind with a null payload.
     */
    override fun onBindViewHolder(holder: BaseHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            getItem(position).also {
                holder.bind(it)
            }
        } else {
            getItem(position).also {
                Timber.d("===================== ticket details == ${it.type} === ${it.isEditable}")
                holder.bind(it, payloads.first())
            }
        }
    }

    /**
     * Two-argument form used for full binds; it always passes a null payload.
     */
    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        getItem(position).also {
            Timber.d("===================== ticket details == ${it.type} === ${it.isEditable}")
            holder.bind(it)
        }
    }
//    </editor-fold>

//    <editor-fold defaultstate="collapsed" desc="adapter initializer">
    // fields
    private var computingListener: (() -> Boolean)? = null

    // keys of groups collapsed locally (groups without their own expansion state)
    internal val collapsedGroups = mutableListOf<String>()

    /**
     * To help avoid conflict between cell update and recycler view, we not allow to update them at same time
     * This listener will help adapter to ask if recycler view is now computing or not
     */
    fun setRecyclerComputing(listener: () -> Boolean) {
        // Only one callback is kept; a later call replaces the earlier one.
        computingListener = listener
    }

    /**
     * With no callback, isAllowedToNotify always returns true, so updateRow notifies without
     * checking.
     */
    fun clearRecyclerComputing() {
        computingListener = null
    }

    /**
     * Update Specific cell using specific type of it
     */
    fun updateRow(type: CellType, payload: Any? = null) {
        Timber.d("::::::::::::::::::::::::: updateRow $type")
        // Every row whose type matches is notified, not only the first, so a type used by several
        // rows refreshes all of them. The computing check runs per row, and a skipped change is
        // not queued or retried; the caller has to call updateRow again.
        currentList.forEachIndexed { index, item ->
            if (item.type == type) {
                if (isAllowedToNotify()) {
                    // The payload reaches onBindViewHolder's payload list; a null payload gives an
                    // empty list there, which leads to a full bind.
                    notifyItemChanged(index, payload)
                }
            }
        }
    }

    /**
     * Linear search returning the index of the first row with the given key, or
     * RecyclerView.NO_POSITION (-1) when none matches, as with an empty list.
     */
    internal fun getItemPositionByKey(key: String): Int {
        currentList.forEachIndexed { index, cellItem ->
            if (cellItem.key == key) {
                // This return leaves getItemPositionByKey itself, because forEachIndexed is
                // inline.
                return index
            }
        }
        return RecyclerView.NO_POSITION
    }

    /**
     * Select item by pass to observer cell of it
     */
    fun onSelectItem(type: CellType, actions: CellTypeActions = CellTypeActions.Item, data: Any = Any()) {
        // Only the first row of the given type is reported: the return inside the inline forEach
        // ends onSelectItem after one call. If no row has that type, the listener is not called at
        // all.
        currentList.forEach {
            if (it.type == type) {
                return listener.onItemClickListener(it, actions, data)
            }
        }
    }

    /**
     * Check about if recycler view in the computing process or not
     * if yes we should not notify the adapter yet
     * lets wait till RV finish the computing process.
     */
    private fun isAllowedToNotify(): Boolean =
        computingListener?.invoke() != true

    /**
     * Runs the package-level scrollToItem in the caller's scope with this adapter, the fragment
     * binding and the group and item ids; the returned Job lets the caller cancel a pending
     * scroll.
     */
    fun scrollToItem(scope: CoroutineScope,groupId:String,itemId:String,binding: FragmentTicketDetailsBinding): Job {
        return scope.launch { com.allaNor.ui.ticketDetails.adapter.scrollToItem(binding, this@RvAdapterCell, groupId, itemId) }
    }


//    </editor-fold>

    abstract inner class BaseHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Resolves a string resource against the context of this row's view; open so a holder can
         * override it.
         */
        open fun getString(@StringRes resource: Int): String {
            return itemView.context.getString(resource)
        }

        /**
         * Called for full and partial binds: payload is null on a full bind, otherwise it is the
         * first payload given to notifyItemChanged. Holders are recycled, so any binding field a
         * bind leaves unset keeps the value from the row shown before.
         */
        abstract fun bind(data: CellItem, payload: Any? = null)
    }

    inner class HolderClipboard(
        private val binding: LayoutItemCellClipboardBinding,
    ) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            // Only the paste button is wired; the click object gets the adapter and this row.
            with(binding.pasteButton) { setOnDelayClickListener(PasteClick(this@RvAdapterCell,data)) }
        }
    }

    inner class HolderProject(private val binding: LayoutItemCellProjectBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            binding.editable = data.isEditable

            // The project name is set only when the value is a TicketDetails; for null or any
            // other value the project field keeps whatever this binding last held.
            listener.getValue(data)?.also {
                if (it is TicketDetails) {
                    binding.project = it.project.name
                }
            }
        }
    }

    inner class HolderForm(private val binding: LayoutItemCellFormBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            binding.editable = data.isEditable
            binding.form = data.data
            binding.description = data.description

            // The expand toggle is wired only when there is a description to show.
            if (data.description?.isNotEmpty() == true) {
                binding.createdLayout.setOnClickListener {
                    // Collapsing fades to 0.3 alpha and only hides the view and turns the arrow to
                    // 90 degrees once the fade ends; expanding makes the view visible at alpha 0
                    // first so it can fade in to 1, and points the arrow at 270 degrees.
                    if (binding.descriptionTextView.isVisible) {
                        binding.descriptionTextView.animate().alpha(.3F).withEndAction {
                            binding.descriptionTextView.isVisible = false
                            binding.descriptionArrow.rotation = 90F
                        }
                    } else {
                        binding.descriptionTextView.isVisible = true
                        binding.descriptionTextView.alpha = 0F
                        binding.descriptionTextView.animate().alpha(1F)
                        binding.descriptionArrow.rotation = 270F
                    }
                }
            }

            binding.constraint.setOnDelayClickListener(FormClick(this@RvAdapterCell,data))
        }
    }

    inner class HolderPlan(private val binding: LayoutItemCellPlanBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            binding.editable = data.isEditable

            binding.constraint.setOnDelayClickListener(HolderPlanClick(this@RvAdapterCell,data))

            // Plan fields are filled only for a PlanScreenshotInfo value; hasPosition and
            // layerName are copied out as well as the whole object being set.
            listener.getValue(data)?.also {
                if (it is PlanScreenshotInfo) {
                    binding.hasPosition = it.hasPosition
                    binding.layerName = it.layerName
                    binding.planInfo = it
                }
            }
        }
    }

    inner class HolderBim(private val binding: LayoutItemCellBimBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            binding.editable = data.isEditable

            binding.constraint.setOnDelayClickListener(BimClick(data,this@RvAdapterCell))

            // The value is read as a flag: only Boolean true shows the image at the path in
            // data.data; false, null or any other type sets the path to an empty string.
            listener.getValue(data).also {
                if (it is Boolean && it) {
                    binding.imagePath = data.data
                } else {
                    binding.imagePath = ""
                }
            }
        }
    }

    inner class HolderDocument(private val binding: LayoutItemCellDocumentsBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            binding.editable = data.isEditable

            binding.constraint.setOnDelayClickListener(DocumentClick(this@RvAdapterCell,data))

            // In right-to-left layouts the arrow is turned 180 degrees so it points in reading
            // direction.
            binding.arrowImageView.rotation = if (isRTL()) 180F else 0F

            binding.documentItems.setHasFixedSize(true)

            // documentsSize counts any MutableList value whatever its contents, but the nested
            // adapter is replaced only when the list is non-empty and its first element is a
            // DocumentAsset; the cast checks only that first element, and an empty list leaves the
            // previous nested adapter attached.
            listener.getValue(data)?.also {
                if (it is MutableList<*>) {
                    binding.documentsSize = it.size
                    if (it.isNotEmpty() && it.first() is DocumentAsset) {
                        binding.documentItems.adapter =
                            RvAdapterDocumentsManager(
                                it as List<DocumentAsset>,
                                DocumentItemClick(this@RvAdapterCell,data),
                                DocumentDefaultClick(this@RvAdapterCell,data),
                            )
                    }
                }
            }
        }
    }

    inner class HolderLocked(binding: LayoutItemCellLockedBinding) : BaseHolder(binding) {
        /**
         * Locked rows show a static layout; bind sets nothing.
         */
        override fun bind(data: CellItem, payload: Any?) {
        }
    }

    inner class HolderAudioAssetCell(private val binding: LayoutItemCellAudiosBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            binding.editable = data.isEditable
            binding.playImageView.rotation = if (isRTL()) 180F else 0F

            // A new seek listener is attached on every bind, so it always refers to the row
            // currently shown.
            binding.seekBar.setOnSeekBarChangeListener(AudioSeekListener(this@RvAdapterCell, data))

            // Playback updates arrive as a PlayerStatus payload from updateRow; a full bind leaves
            // the icon and seek bar as they were. PLAYING shows the pause icon, any other status
            // the play icon.
            if (payload != null && payload is PlayerStatus) {
                if (payload.audioStatus == AudioStatus.PLAYING) {
                    binding.playImageView.setResource(R.mipmap.pause_small)
                } else {
                    binding.playImageView.setResource(R.mipmap.icon_play)
                }

                // -1 marks a value not known yet, so the bar keeps its progress; otherwise the
                // value is truncated by toInt, so 1530.9 moves the bar to 1530.
                if (payload.progress.toInt() != -1) {
                    binding.seekBar.progress = payload.progress.toInt()
                }

                // Likewise a duration of -1 leaves the bar's max untouched.
                if (payload.duration.toInt() != -1) {
                    binding.seekBar.max = payload.duration.toInt()
                }
            }

            binding.constraint.setOnDelayClickListener(AudioClick(this@RvAdapterCell,data))

            listener.getValue(data).also {
                // Anything but Boolean true, null included, counts as no audio; the play button
                // gets its click handler only when audio is present.
                val hasAudio = it as? Boolean == true
                if (hasAudio) {
                    binding.playImageView.setOnDelayClickListener(PlayRecordingClick(this@RvAdapterCell,data))
                }
                binding.hasAudio = hasAudio
            }
        }
    }

    inner class HolderReminder(private val binding: LayoutItemCellReminderBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            binding.editable = data.isEditable
            binding.constraint.setOnDelayClickListener(HolderReminderClick(data, this@RvAdapterCell))

            // The return inside the inline also ends bind, so the isActive = false below runs only
            // when the value is null or not a RecurringReminders.
            listener.getValue(data)?.also {
                if (it is RecurringReminders) {
                    binding.isActive = it.isActive
                    binding.value = it
                    return
                }
            }
            binding.isActive = false
        }
    }

    inner class HolderGeoLocation(private val binding: LayoutItemCellGpsBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            binding.constraint.setOnDelayClickListener(GeoLocationClick(this@RvAdapterCell, data))
            binding.editable = data.isEditable
            binding.hasGPSEnabled = data.hasGPSEnabled

            // Three outcomes: a TempTicket with lat and lng both present and non-zero shows the
            // stored location with creationMode false; a TempTicket missing either coordinate or
            // with either at 0.0 sets creationMode true; any other value, or null, leaves
            // creationMode false. For lat 52.1 and lng 0.0 the second case applies.
            listener.getValue(data)?.also {
                if (it is TempTicket) {
                    it.lat?.takeIf { lat -> lat != 0.0 }?.also { lat ->
                        it.lng?.takeIf { lng -> lng != 0.0 }?.also { lng ->

                            binding.creationMode = false
                            binding.imagePath = data.data
                            // Coordinates are shown via Double.toString, so 52.1 becomes the text
                            // 52.1.
                            binding.lat = lat.toString()
                            binding.lng = lng.toString()

                            // Both returns leave bind itself, since takeIf and also are inline.
                            return
                        }
                    }

                    binding.creationMode = true
                    return
                }
            }

            binding.creationMode = false
        }
    }

    inner class HolderSubTicket(private val binding: LayoutItemCellSubTicketsBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            // subTickets is the size of any list value, even when its elements are not
            // ViewTicketMarker; null or a non-list value counts as 0.
            var items: List<*> = listOf<ViewTicketMarker>()
            listener.getValue(data)?.also {
                if (it is List<*>) {
                    items = it
                    // The nested adapter is rebuilt only for a non-empty list whose first element
                    // is a ViewTicketMarker; the cast checks only that element. It gets the row's
                    // editable flag and two click handlers for its items.
                    if (it.isNotEmpty() && it.first() is ViewTicketMarker) {
                    binding.cellSubTicketRecyclerView.adapter = RvAdapterSubTicket(it as List<ViewTicketMarker>, data.isEditable,
                        HolderSubTicketSelectClick(this@RvAdapterCell,data),
                            HolderSubTicketsClick(this@RvAdapterCell,data)
                    )
                }
                }
            }
            binding.subTickets = items.size

            binding.editable = data.isEditable
            binding.cellSubTicketCreateNewSubTicket.setOnDelayClickListener(HolderSubTicketClick(this@RvAdapterCell,data))
            binding.cellSubTicketRecyclerView.setHasFixedSize(true)
        }
    }

    inner class HolderNFC(private val binding: LayoutItemCellNfcBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            binding.mandatory = data.isMandatory
            binding.editable = data.isEditable
            binding.constraint.setOnDelayClickListener(HolderNfcClick(this@RvAdapterCell,data))
        }
    }

    inner class HolderHeader(private val binding: LayoutItemCellHeaderBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            // Title and optional description are joined by a line break, so title Safety with
            // description Check harness shows on two lines; a null or empty description leaves
            // just the title.
            val title = data.getTitle(itemView.context)
            val description = data.description

            val value =
                SpannableStringBuilder(title).apply {
                    if (description.isNullOrEmpty().not()) {
                        append("\n")
                        append(description)
                    }
                }
            // toString drops any spans, so the binding gets plain text.
            binding.value = value.toString()
        }
    }

    inner class HolderLinked(private val binding: LayoutItemCellLinkedBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            binding.mandatory = data.isMandatory
            binding.editable = data.isEditable
            // The error text is looked up by the row's own key, unlike the static fields, which
            // use their StaticFieldType value.
            binding.error = listener.errorMessage(data.key)
            // The link flags are fixed for every Linked row: QR on, NFC off.
            binding.qrLinked = true
            binding.nfcLinked = false
            binding.constraint.setOnDelayClickListener(LinkedClick(this@RvAdapterCell,data))
        }
    }

    inner class HolderPhase(private val binding: LayoutItemCellPhasesBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            binding.mandatory = data.isMandatory
            binding.editable = data.isEditable
            binding.name = data.getTitle(itemView.context)
            binding.phase = data.data
            binding.error = listener.errorMessage(data.key)
            // Parent phases come from the list stored on the item, and a new adapter is made on
            // each bind.
            binding.phaseParentsRecycler.adapter = RvAdapterPhases(data.getListOf())

            binding.constraint.setOnDelayClickListener(HolderPhaseClick(this@RvAdapterCell,data))
        }
    }

    inner class HolderCreatedDate(private val binding: LayoutItemCellCreatedDateBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            val title = itemView.context.getString(R.string.defect_detail_createdate)
            val subTitle = itemView.context.getString(R.string.last_updated_on)

            // Each line is a localized label, a space and the raw stored value, data for the title
            // and data2 for the subtitle, with no formatting applied.
            binding.title = "$title ${data.data}"
            binding.subtitle = "$subTitle ${data.data2}"
        }
    }

    inner class HolderInfo(private val binding: LayoutItemCellInfoBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            binding.editable = data.isEditable

            binding.title = data.getTitle(itemView.context)
            binding.subtitle = data.getSubTitle(itemView.context)
        }
    }

    inner class HolderSignature(private val binding: LayoutItemCellSignaturesBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            binding.editable = data.isEditable
            binding.mandatory = data.isMandatory
            binding.error = listener.errorMessage(data.key)

            var items = listOf<Signatures>()
            listener.getValue(data)?.also {
                if (it is List<*>) {
                    // Every element must be a Signatures: any other element makes bind throw
                    // UnExpectedTypeException, and an element that is null or not a BaseEntity
                    // fails at the cast to BaseEntity instead.
                    items = it.map { item -> item as? Signatures ?: throw UnExpectedTypeException(item as BaseEntity) }
                }
            }

            binding.signatures = items.size
            // limited turns on once the count reaches MAXIMUM_SIGNATURE_PER_TICKET, at the maximum
            // itself and not only above it.
            binding.limited = items.size >= Signatures.MAXIMUM_SIGNATURE_PER_TICKET
            // data.data holds a user type value here, compared through UserType.get against
            // Watcher.
            binding.isWatcher = UserType.get(data.data) == UserType.Watcher

            binding.cellSignatureRecyclerView.apply {
                setHasFixedSize(true)

                // A new signatures adapter is made on each bind, with its item click handler
                // attached before it is set.
                adapter =
                    RvAdapterSignatures(items).apply {
                        setOnDelayClickListener(HolderSignatureItemClick(this@RvAdapterCell,data))
                    }
            }
            binding.cellSignatureCreateNew.setOnDelayClickListener(HolderSignatureClick(this@RvAdapterCell,data))
        }
    }

    inner class HolderMedia(private val binding: LayoutItemCellMediaBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            binding.mandatory = data.isMandatory
            binding.editable = data.isEditable
            binding.titleDescription = data.description
            binding.descriptionShown = data.isShown

            // The image count picks the layout: 0 shows only the camera area, 1 shows that image
            // in the single view, 2 or more fill the gallery, which also gets a camera entry when
            // canCreateMedia is true. The count comes from mediaAssetsSize while items come from
            // mediaAssets, so first() needs mediaAssets non-empty whenever the size is above 0.
            listener.getValue(data).also {
                if (it is TicketDetails) {
                    val items = it.mediaAssets
                    binding.imagesSize = it.mediaAssetsSize

                    if (it.mediaAssetsSize > 0) {
                        // The loading spinner follows the first asset's loadingImages flag.
                        binding.singleProgressWaitingItemMedia.isVisible = items.first().loadingImages
                    }

                    if (it.mediaAssetsSize > 1) {
                        val adapter =
                            RvAdapterGallery(
                                withCameraImage = it.canCreateMedia(),
                                onImageSelected = HolderMediaAdapterClick(this@RvAdapterCell,data),
                                onCameraClick = MediaAdapterCameraClick(this@RvAdapterCell,data)
                            )

                        binding.rvImageAsset.apply {
                            this.adapter = adapter
                        }.also {
                            // A copy is submitted because ListAdapter ignores a submit of the same
                            // list instance it already holds.
                            adapter.submitList(items.toMutableList())
                        }
                    } else {
                        binding.addCameraLayout.apply {
                            // The camera spinner follows the ticket's imageLoading flag.
                            singleProgressWaitingItemCamera.isVisible = it.imageLoading

                            cameraLayout.setOnDelayClickListener(
                                    MediaCameraClick(data,this@RvAdapterCell))

                            cameraLayoutEmpty.setOnDelayClickListener(
                                    MediaCameraTap(data,this@RvAdapterCell))
                        }
                        if (it.mediaAssetsSize > 0) {
                            binding.media = items.first()
                            binding.singleProgressWaitingItemMedia.isVisible = items.first().loadingImages
                            binding.singleImageView.setOnDelayClickListener(MediaShowClick(this@RvAdapterCell,data))
                        }
                    }
                } else {
                    // Without a TicketDetails value, imagesSize 0 is the only field reset.
                    binding.imagesSize = 0
                }
            }

            // Show all reports CellTypeActions.ShowMedia with data -1 rather than an image index.
            binding.showAllTextView.setOnClickListener {
                listener.onItemClickListener(data, CellTypeActions.ShowMedia, -1)
            }
        }
    }

    inner class HolderSiteViewThumb(private val binding: LayoutItemCellSiteViewThumbBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            listener.getValue(data).also {
                if (it is TicketDetails) {
                    // A String payload that passes isValidUrl is written into the ticket's
                    // siteViewThumb and shown, so later full binds keep showing it; a missing or
                    // invalid payload falls back to the siteViewThumb already stored.
                    binding.thumbnail =
                        (payload as? String)?.takeIf { thumb ->
                            thumb.isValidUrl()
                        }?.also { thumb ->
                            it.siteViewThumb = thumb
                        }?.toString() ?: it.siteViewThumb

                    binding.root.isVisible = true
                    binding.editable = data.isEditable
                    binding.titleDescription = data.description
                    binding.layoutSiteViewThumbImage.setOnDelayClickListener(
                            HolderSiteViewThumbClick(this@RvAdapterCell,data,it))

                    // Image load failures are reported through a separate handler from taps.
                    binding.layoutSiteViewThumbImage.onImageLoadError =
                            HolderSiteViewThumbLoadErrorClick(this@RvAdapterCell,data)
                } else {
                    // The row is hidden when the value is not TicketDetails, and shown again when a
                    // recycled view is bound with TicketDetails.
                    binding.root.isVisible = false
                }
            }
        }
    }

    inner class HolderParentTicket(private val binding: LayoutItemCellParentTicketBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            binding.mandatory = data.isMandatory
            binding.editable = data.isEditable
            binding.titleDescription = data.description
            binding.descriptionShown = data.isShown
            binding.constraint.setOnDelayClickListener(HolderParentTicketClick(this@RvAdapterCell,data))

            // disableParentNavigate is true when canNavigateToParent or creationMode is true, and
            // false when the value is not a TicketDetails.
            var disableNavigation = false
            listener.getValue(data)?.also {
                if (it is TicketDetails) {
                    val ticket = it.parentTicket
                    binding.parentTicket = ticket
                    binding.error = listener.errorMessage(StaticFieldType.ParentTicket.value)
                    // The marker handler receives the parent ticket captured at this bind.
                    binding.iconParentTicketImageView.setOnDelayClickListener(HolderParentTicketMarkerClick(this@RvAdapterCell,data,ticket))
                    disableNavigation = it.canNavigateToParent || it.creationMode
                }
            }
            binding.disableParentNavigate = disableNavigation
        }
    }

    inner class HolderSubject(private val binding: LayoutItemCellTextShortBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            Timber.d("===================== ticket details == $data")
            binding.mandatory = data.isMandatory
            binding.editable = data.isEditable
            binding.titleDescription = data.description
            binding.descriptionShown = data.isShown

            binding.name = data.getTitle(itemView.context)
            binding.subtitle = data.data

            binding.cellTextShortConstraint.setOnDelayClickListener(HolderSubjectClick(this@RvAdapterCell,data))
            // Static fields look up errors by their StaticFieldType value, not by the row key as
            // the custom field holders do.
            binding.error = listener.errorMessage(StaticFieldType.Subject.value)
        }
    }

    inner class HolderProgress(private val binding: LayoutItemCellProgressBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            // data.data must be a whole number string; toInt throws NumberFormatException on an
            // empty string or 12.5. Calling setPercent here also loads the bar's starting value.
            setPercent(data, data.data.toInt())
            binding.titleDescription = data.description
            binding.descriptionShown = data.isShown
            binding.mandatory = data.isMandatory
            binding.editable = data.isEditable
            // The seek bar is disabled for read-only rows, while the cross and check buttons below
            // stay wired.
            binding.progressCellSeekBar.isEnabled = data.isEditable
            binding.error = listener.errorMessage(StaticFieldType.Progress.value)

            // Cross and check jump straight to 0 and 100.
            binding.progressCellCrossImageView.setOnClickListener { setPercent(data, 0) }

            binding.progressCellCheckImageView.setOnClickListener { setPercent(data, 100) }

            // The seek listener gets this holder so it can call setPercent.
            binding.progressCellSeekBar.setOnSeekBarChangeListener(HolderProgressSeekBarListener(this,data))
        }

        @SuppressLint("SetTextI18n")
        internal fun setPercent(item: CellItem, percent: Int) {
            // Two checks: the displayed progress changes only if it differs from the binding, and
            // the item's data, kept as a decimal string, is rewritten and reported only if it
            // differs too. Binding data 40 gives 40 and back 40, so nothing is reported; data 040
            // gives 40 but 40 differs, so the item is rewritten and, if editable, reported.
            val oldPercent = binding.progress
            if (oldPercent == null || oldPercent != percent) {
                binding.progress = percent
                if (item.data != percent.toString()) {
                    // update item data
                    item.data = percent.toString()
                    // Read-only rows still get the new value in item.data, but the listener is not
                    // told.
                    if (item.isEditable) {
                        listener.onItemClickListener(item)
                    }
                }
            }
        }
    }

    inner class HolderStatus(private val binding: LayoutItemCellStatusBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            // binding is a non-null property; ?.also only scopes the calls to it.
            binding?.also {
                it.mandatory = data.isMandatory
                it.editable = data.isEditable
                it.titleDescription = data.description
                it.descriptionShown = data.isShown
                it.error = listener.errorMessage(StaticFieldType.Status.value)
                // Status taps go straight to the listener with the default action instead of
                // through a click object.
                it.constraintItemCellStatus.setOnClickListener {
                    listener.onItemClickListener(data)
                }

                // TicketStatus.get maps the stored data string to a status.
                it.status = TicketStatus.get(data.data)
            }
        }
    }

    inner class HolderPriority(internal val binding: LayoutItemCellPriorityBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            binding.mandatory = data.isMandatory
            binding.editable = data.isEditable
            binding.titleDescription = data.description
            binding.descriptionShown = data.isShown

            val priority = TicketPriority.get(data.data)
            binding.priority = priority
            binding.error = listener.errorMessage(StaticFieldType.Priority.value)

            // The change listener is built with the priority from this bind and with this holder,
            // so it has the value the row held when bound.
            binding.priorityGroup.setOnCheckedChangeListener(HolderPriorityChangeListener(priority, this,data,this@RvAdapterCell))
        }
    }

    inner class HolderSubscribers(private val binding: LayoutItemCellSubscribersBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            binding.editable = data.isEditable
            binding.mandatory = data.isMandatory
            binding.titleDescription = data.description
            binding.descriptionShown = data.isShown

            binding.name = data.getTitle(itemView.context)

            binding.constraint.setOnDelayClickListener(HolderSubscribersClick(this@RvAdapterCell,data))

            // items is null when the value is not a MutableList.
            val items = listener.getValue(data) as? MutableList<*>

            // Two cases: a null, empty or non-subscriber list shows the person icon, clears any
            // subscriber adapter already attached and gives size 0; otherwise a new subscriber
            // adapter is attached and size is the list length. In that second branch the list is
            // non-empty, so the group icon is the one picked.
            val size =
                if (items.isNullOrEmpty() || items.first() !is ViewTicketSubscribers) {
                    binding.error = listener.errorMessage(StaticFieldType.Subscribers.value)

                    if (binding.subscriberItems.adapter != null && binding.subscriberItems.adapter is RvAdapterSubscribersManager) {
                        (binding.subscriberItems.adapter as RvAdapterSubscribersManager).clear()
                    }
                    binding.iconImageView.setResource(R.mipmap.icon_person)
                    0
                } else {
                    binding.subscriberItems.adapter =
                        RvAdapterSubscribersManager(
                            items as MutableList<ViewTicketSubscribers>,
                            SubscribersSizeClick(this@RvAdapterCell,data)
                        )

                    binding.iconImageView.setResource(if (items.isNotEmpty())
                        R.mipmap.icon_group
                    else
                        R.mipmap.icon_person)

                    items.size
                }

            binding.subscribersSize = size
            binding.error = listener.errorMessage(StaticFieldType.Subscribers.value)
        }
    }

    inner class HolderAssignee(private val binding: LayoutItemCellAssigneeBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            binding.mandatory = data.isMandatory
            binding.titleDescription = data.description
            binding.descriptionShown = data.isShown
            binding.editable = data.isEditable
            binding.constraint.setOnDelayClickListener(AssigneeClick(this@RvAdapterCell,data))

            listener.getValue(data)?.also {
                if (it is TicketDetails) {
                    val ticketReadStatus = it.ticket.readStatus
                    // A missing assignee becomes an empty AuthorOrAssignee, so the binding and the
                    // icon check below have an object.
                    val assignedUser = it.assignedUser ?: AuthorOrAssignee()
                    binding.ticketReadStatus = ticketReadStatus
                    // The read marker shows only for SEEN_TICKET, with the read icon, and
                    // NOT_SEEN_TICKET, with the unread icon; any other status hides it.
                    if (ticketReadStatus == TicketReadStatus.SEEN_TICKET || ticketReadStatus == TicketReadStatus.NOT_SEEN_TICKET) {
                        binding.iconReadImageView.isVisible = true
                        binding.iconReadImageView.setImageResource(if (ticketReadStatus == TicketReadStatus.SEEN_TICKET) R.mipmap.ic_icon_read else R.mipmap.ic_icon_unread)
                    } else {
                        binding.iconReadImageView.isVisible = false
                    }
                    binding.assignee = assignedUser
                    // GROUP assignees get the group icon, all others the person icon.
                    binding.cellAssigneeIconImageView.setResource(if (assignedUser.type == InvolveType.GROUP) R.mipmap.icon_group else R.mipmap.icon_person)
                    binding.error = listener.errorMessage(StaticFieldType.Assigned.value)
                }
            }
        }
    }

    inner class HolderStaticTypeDate(private val binding: LayoutItemCellDateBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            binding.mandatory = data.isMandatory
            binding.editable = data.isEditable
            binding.titleDescription = data.description
            binding.descriptionShown = data.isShown

            binding.name = data.getTitle(itemView.context)
            var hasValue = false
            // errorCode starts as the DueDate value so other types still have a code; such a type
            // also gets no click handler and keeps hasValue false.
            var errorCode = StaticFieldType.DueDate.value
            when (data.type) {
                CellType.DueDate -> {
                    errorCode = StaticFieldType.DueDate.value
                    binding.constraint.setOnDelayClickListener(HolderStaticTypeDateClick(this@RvAdapterCell,data))

                    // hasValue is true for any non-null value, even one that is not a Date,
                    // because also passes on the receiver; the date text is set only for an actual
                    // Date.
                    listener.getValue(data)?.also { date ->
                        if (date is Date) binding.dateTextView.setSimpleDate(date)
                    }.also {
                        hasValue = it != null
                    }
                }
                CellType.ExtensionDate -> {
                    errorCode = StaticFieldType.ExtensionDate.value
                    // Extension dates use their own click handler and error code.
                    binding.constraint.setOnDelayClickListener(HolderStaticTypeDateValueClick(this@RvAdapterCell,data))

                    listener.getValue(data)?.also { date ->
                        if (date is Date) binding.dateTextView.setSimpleDate(date)
                    }.also {
                        hasValue = it != null
                    }
                }
                else -> {}
            }

            // hint
            if (!hasValue) {
                // No value shows the set-date hint in place of a date.
                binding.dateTextView.text = itemView.context.getString(R.string.set_date)
            }

            // set data
            binding.hasValue = hasValue

            // set error
            binding.error = listener.errorMessage(errorCode)
        }
    }

    inner class HolderDate(private val binding: LayoutItemCellDateBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            Timber.d("===================== ticket details == $data")
            binding.mandatory = data.isMandatory
            binding.editable = data.isEditable
            binding.titleDescription = data.description
            binding.descriptionShown = data.isShown

            binding.name = data.getTitle(itemView.context)
            binding.cellDateImageView.setResource(data.getIcon(R.mipmap.icon_date))
            var hasValue = false

            // A non-empty data string is parsed with toDate and shown; an empty one shows the
            // set-date hint and leaves hasValue false.
            with(data.data) {
                if (isNotEmpty()) {
                    val date = toDate()
                    binding.dateTextView.setSimpleDate(date)
                    hasValue = true
                } else {
                    binding.dateTextView.text = itemView.context.getString(R.string.set_date)
                }
            }

            // set data
            binding.hasValue = hasValue
            binding.error = listener.errorMessage(data.key)

            binding.constraint.setOnDelayClickListener(DateClick(this@RvAdapterCell,data))
        }
    }

    inner class HolderTime(private val binding: LayoutItemCellTimeBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            Timber.d("===================== ticket details == $data")
            binding.editable = data.isEditable
            binding.mandatory = data.isMandatory
            binding.titleDescription = data.description
            binding.descriptionShown = data.isShown

            binding.title = data.getTitle(itemView.context)
            // The time is shown as the stored string.
            binding.time = data.data
            binding.error = listener.errorMessage(data.key)

            binding.cellTimeImageView.setResource(data.getIcon(R.mipmap.icon_clock))

            binding.constraint.setOnDelayClickListener(TimeClick(this@RvAdapterCell,data))
        }
    }

    inner class HolderListSingle(private val binding: LayoutItemCellListSingleBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            Timber.d("===================== ticket details == $data")
            binding.mandatory = data.isMandatory
            binding.editable = data.isEditable
            binding.titleDescription = data.description
            binding.descriptionShown = data.isShown

            binding.title = data.getTitle(itemView.context)

            // The chosen entry is the first list entry whose serverId equals data.data; if none
            // matches, as with empty data, name and path become empty strings.
            val item = data.getListOf<ListEntry>().find { it.serverId == data.data }
            binding.name = item?.name ?: ""
            binding.path = item?.path ?: ""

            binding.error = listener.errorMessage(data.key)

            binding.itemSingleListConstraint.setOnDelayClickListener(ListSingleClick(this@RvAdapterCell,data))
        }
    }

    inner class HolderListMulti(private val binding: LayoutItemCellListMultiBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            Timber.d("===================== ticket details == $data")
            binding.mandatory = data.isMandatory
            binding.editable = data.isEditable
            binding.titleDescription = data.description
            binding.descriptionShown = data.isShown

            binding.name = data.getTitle(itemView.context)
            binding.iconNextImageView.rotation = if (isRTL()) 180F else 0F

            // selectedListId holds the chosen ids; the shown entries keep the order of the full
            // list, not of the selection.
            val selectedListId = data.dataToArray()
            val allListed = data.getListOf<ListEntry>()
            val mutableList = mutableListOf<ListEntry>()
            allListed.forEach {
                if (selectedListId.contains(it.serverId)) {
                    mutableList.add(it)
                }
            }
            // Both counts use the selected ids, including ids with no entry: ids a, b and z where
            // only a and b exist give size 3 and a label such as 3 items, while the nested list
            // shows 2 entries. The plural resource picks its form from the count.
            binding.size = selectedListId.size
            binding.valueSize =
                "${selectedListId.size} ${itemView.resources.getQuantityString(R.plurals.item_plural, selectedListId.size)}"
            binding.error = listener.errorMessage(data.key)

            binding.layoutListMultiListItems.adapter = RvAdapterListEntry(mutableList)
            binding.layoutListMultiListItems.setHasFixedSize(true)
            binding.layoutListMultiConstraint.setOnDelayClickListener(ListMultiClick(this@RvAdapterCell,data))
        }
    }

    inner class HolderInteger(private val binding: LayoutItemCellNumberBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            Timber.d("===================== ticket details == $data")
            binding.editable = data.isEditable
            binding.mandatory = data.isMandatory
            binding.titleDescription = data.description
            binding.descriptionShown = data.isShown

            binding.name = data.getTitle(itemView.context)
            // The number is shown as stored text for both Integer and FloatType.
            binding.number = data.data
            binding.error = listener.errorMessage(data.key)

            binding.cellNumberImageView.setResource(data.getIcon(R.mipmap.icon_number))

            binding.constraint.setOnDelayClickListener(IntegerClick(this@RvAdapterCell,data))
        }
    }

    inner class HolderBoolean(private val binding: LayoutItemCellBooleanBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            binding.mandatory = data.isMandatory
            binding.editable = data.isEditable
            binding.titleDescription = data.description
            binding.descriptionShown = data.isShown

            binding.name = data.getTitle(itemView.context)

            // toBoolean is true only for true in any letter case; anything else, empty included,
            // is false. selected is captured by the checker listener and tracks the last state
            // this bind has seen.
            var selected = data.data.toBoolean()
            // The binding is written only on a real change.
            if (binding.isSelected != selected) {
                binding.isSelected = selected
            }

            binding.error = listener.errorMessage(data.key)

            // Row taps only change binding.isSelected, and only for editable rows; the item itself
            // is written in the checker's listener below.
            binding.constraint.setOnClickListener {
                if (data.isEditable) {
                    binding.isSelected = binding.checker?.isChecked == false
                }
            }

            // Events matching selected, such as the bound value being applied, are ignored; a real
            // change updates selected first so a repeat event is ignored, then writes and reports
            // the item.
            binding.checker.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked != selected) {
                    binding.isSelected = isChecked
                    selected = isChecked
                    onItemSelected(data, isChecked)
                }
            }
        }

        /**
         * Stores the state as true or false in data.data and reports the row with the default
         * action.
         */
        fun onItemSelected(data: CellItem, selected: Boolean) {
            data.data = selected.toString()
            listener.onItemClickListener(data)
        }
    }

    inner class HolderTextLong(private val binding: LayoutItemCellTextLongBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            binding.mandatory = data.isMandatory
            binding.editable = data.isEditable
            binding.titleDescription = data.description
            binding.descriptionShown = data.isShown

            binding.name = data.getTitle(itemView.context)
            binding.subtitle = data.data
            binding.error = listener.errorMessage(data.key)

            binding.cellLongTextImageView.setResource(data.getIcon(R.mipmap.icon_text))

            // Subtitle and row have separate click handlers.
            binding.subtitleTextView.setOnDelayClickListener(TextLongSubtitleClick(this@RvAdapterCell,data))

            binding.constraint.setOnDelayClickListener(TextLongRowClick(this@RvAdapterCell,data))
        }
    }

    inner class HolderSwitch(private val binding: LayoutItemCellSwitchBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            binding.mandatory = data.isMandatory
            binding.editable = data.isEditable

            binding.name = data.getTitle(itemView.context)
            // The switch label text comes from the item's subtitle.
            binding.switchField = data.getSubTitle(itemView.context)

            val selected = data.data.toBoolean()
            if (binding.isSelected != selected) {
                binding.isSelected = selected
            }

            binding.error = listener.errorMessage(data.key)

            // Row taps set binding.isSelected to the opposite of the switch's checked state for
            // editable rows; this bind adds no listener that writes the item.
            binding.itemCellSwitchConstraint.setOnClickListener {
                if (data.isEditable) {
                    binding.isSelected = binding.itemCellSwitchView.isChecked == false
                }
            }
        }
    }

    inner class HolderRegularText(private val binding: LayoutItemCellRegularTextBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            // The title is parsed as HTML in legacy mode, so tags in it render as styled text
            // instead of showing literally.
            binding.itemCellRegularTextView.text = HtmlCompat.fromHtml(data.getTitle(itemView.context), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    inner class HolderGroupHeader(val binding: LayoutItemGroupHeaderBinding) : BaseHolder(binding) {
        /**
         * Each group holder builds one nested RvAdapterCell with the shared listener and reuses it
         * across binds; the nested adapter has its own empty collapsedGroups and no computing
         * callback, and item animations are off in the nested list.
         */
        val childAdapter = RvAdapterCell(listener).also {
            binding.rvGroupFields.adapter = it
            binding.rvGroupFields.itemAnimator = null
        }

        override fun bind(data: CellItem, payload: Any?) {
            // The item's isExpanded wins when set; otherwise the group is open unless its key is
            // in this outer adapter's collapsedGroups. With isExpanded null and key g1 listed
            // there, the group shows collapsed with the arrow at 180 degrees.
            val isExpanded = data.isExpanded ?: !collapsedGroups.contains(data.key)
            binding.title = data.getTitle(itemView.context)

            // toList gives a new list each bind, since ListAdapter ignores a submit of the same
            // instance.
            childAdapter.submitList(data.fields.toList())

            binding.editable = data.isEditable
            binding.mandatory = data.isMandatory
            // The description shows only while the group is expanded.
            binding.descriptionShown = data.isShown && isExpanded
            binding.titleDescription = data.description
            binding.itemGroupCellHeader.headerArrow.rotation = if (isExpanded) 0F else 180F
            binding.rvGroupFields.visibility = if (isExpanded) View.VISIBLE else View.GONE

            binding.itemGroupCellHeaderTitleTextView.setOnClickListener {
                if (data.isExpanded != null) {
                    // the item carries its own expansion state, let the listener toggle it
                    listener.onItemClickListener(data, CellTypeActions.ToggleGroup)
                } else {
                    // otherwise toggle the locally collapsed set and rebind
                    if (collapsedGroups.contains(data.key)) collapsedGroups.remove(data.key)
                    else collapsedGroups.add(data.key)
                    // Rebinding this row re-reads collapsedGroups and applies the new state.
                    notifyItemChanged(bindingAdapterPosition)
                }
            }
            // Rebinds every child row from the list the child adapter holds now, even when the
            // diff finds no change; submitList diffs in the background, so this does not wait for
            // it.
            childAdapter.notifyDataSetChanged()
        }
    }


    /**
     * Default holder: shows the title and data.data as subtitle, with errors looked up by the row
     * key.
     */
    inner class HolderTextShort(private val binding: LayoutItemCellTextShortBinding) : BaseHolder(binding) {
        override fun bind(data: CellItem, payload: Any?) {
            binding.mandatory = data.isMandatory
            binding.editable = data.isEditable
            binding.titleDescription = data.description
            binding.descriptionShown = data.isShown

            binding.name = data.getTitle(itemView.context)
            binding.subtitle = data.data
            binding.error = listener.errorMessage(data.key)

            binding.cellShortTextImageView.setResource(data.getIcon(R.mipmap.icon_text))

            binding.cellTextShortConstraint.setOnDelayClickListener(TextShortClick(this@RvAdapterCell,data))
        }
    }

//    </editor-fold>
}
