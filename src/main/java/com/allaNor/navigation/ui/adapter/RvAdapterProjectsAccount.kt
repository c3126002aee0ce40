/*
 * Builds a single-selection list with an optional failed-ticket info row, then the account or
 * project items, then an optional create-project button, and turns row clicks into navigation
 * events on the view model. submitList must run before binding, because it sets itemSize and
 * itemOffset. The account and project holders use those two fields to pick each cell's position
 * background from its index within the items block. getItemViewType maps each row class to a code,
 * and onCreateViewHolder uses that code to choose the holder.
 */
package com.allaNor.navigation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.core.base.adapter.BaseSingleSelectionAdapter
import com.core.base.adapter.Selectable
import com.core.dto.baseClasses.BaseInfo
import com.core.dto.enums.CellPositionType
import com.core.dto.enums.UserType
import com.core.dto.info.AccountInfo
import com.core.dto.info.ProjectInfo
import com.lorsarix.R
import com.lorsarix.databinding.LayoutItemAccountInfoBinding
import com.lorsarix.databinding.LayoutItemCreateButtonBinding
import com.lorsarix.databinding.LayoutItemFailedTicketsInfoBinding
import com.lorsarix.databinding.LayoutItemProjectsInfoBinding
import com.allaNor.navigation.dto.BaseItemInfo
import com.allaNor.navigation.dto.ItemInfoType
import com.allaNor.navigation.dto.NavigationProjectsAccount
import com.allaNor.navigation.dto.ProjectsAccountState
import com.allaNor.navigation.viewModels.ProjectsAccountViewModel

class RvAdapterProjectsAccount(
    val viewModel: ProjectsAccountViewModel
): BaseSingleSelectionAdapter<BaseInfo>() {

    /**
     * Count of the account or project items from the last submitList, without the info row or
     * button; used as the block length for CellPositionType.get.
     */
    var itemSize = 0

    /**
     * Set to 1 when the failed-ticket row occupies index 0, otherwise 0; subtracting it turns an
     * adapter position into an index within the items block.
     */
    private var itemOffset = 0

    override fun getItemViewType(position: Int): Int {
        // The codes are: account 0, project 1, button-type info item 2, any other BaseItemInfo 3,
        // anything else 4.
        return when(getItem(position)) {
            is AccountInfo -> 0
            is ProjectInfo -> 1
            is  BaseItemInfo -> {
                // The item is fetched and cast again because the when subject is not bound to a
                // name.
                if((getItem(position) as BaseItemInfo).type == ItemInfoType.Button) 2
                else 3
            }
            else -> 4
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProjectsAccountHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Codes 3 and 4 both reach the else branch and get a FailedTicketHolder.
        return when(viewType) {
            0 -> AccountsHolder(LayoutItemAccountInfoBinding.inflate(inflater, parent,false))
            1 -> ProjectsHolder(LayoutItemProjectsInfoBinding.inflate(inflater, parent,false))
            2 -> ButtonHolder(LayoutItemCreateButtonBinding.inflate(inflater, parent,false))
            else -> FailedTicketHolder(LayoutItemFailedTicketsInfoBinding.inflate(inflater, parent,false))
        }
    }

    /**
     * Example: with failed tickets shown, three items and the button shown, the list is [info,
     * item, item, item, button], with itemSize 3 and itemOffset 1.
     */
    fun submitList(status: ProjectsAccountState) {
        val list = ArrayList<BaseInfo>()
        if(status.showFailedTickets())
            // The failed-ticket count travels as the item's string data, which FailedTicketHolder
            // displays.
            list.add(BaseItemInfo(ItemInfoType.Info, "failed_ticket_info_item", status.failedTickets.toString()))
        list.addAll(status.items)
        if(status.showProjectCreateFab())
            list.add(BaseItemInfo(ItemInfoType.Button, "create_button_project"))
        itemSize = status.items.size
        itemOffset = if(status.showFailedTickets()) 1 else 0
        // The lambda gives each entry a Boolean: the isSelected of accounts and projects, and
        // false for the info row and button.
        super.submitList(list) {
                when (it) {
                    is AccountInfo -> it.isSelected
                    is ProjectInfo -> it.isSelected
                    else  -> false
                }
            }
    }

    /**
     * A common base, so onCreateViewHolder can return any of the four holders.
     */
    abstract inner class ProjectsAccountHolder(view: View) : Selectable<BaseInfo>(view)

    inner class ButtonHolder(
        val binding: LayoutItemCreateButtonBinding
    ) : ProjectsAccountHolder(binding.root) {

        /**
         * The bound value is ignored; the row only sends a CreateProject navigation on click.
         */
        override fun bind(value: BaseInfo, position: Int, isSelected: Boolean) {
            binding.cellCreateButton.setOnDelayClickListener {
                viewModel.navigation(NavigationProjectsAccount.CreateProject())
            }
        }
    }

    inner class AccountsHolder(
        val binding: LayoutItemAccountInfoBinding
    ) : ProjectsAccountHolder(binding.root) {

        override fun bind(value: BaseInfo, position: Int, isSelected: Boolean) {
            (value as AccountInfo).apply {
                binding.info = this
                // Here `type` is the account's UserType; the local `type` declared on the next
                // line holds the cell position and only shadows it from that line on.
                binding.accountType = itemView.context.getString(resource(type))
                binding.isSelected = isSelected
                // Example: with itemOffset 1 and itemSize 3, adapter position 1 becomes index 0 of
                // 3.
                val type = CellPositionType.get(position - itemOffset, itemSize)
                binding.accountShowSelected
                    .setBackgroundResource(with(CellPositionType) { type.selectedBackground() })
                // The background reads the account's own isSelected property, while
                // binding.isSelected above uses the bind argument.
                binding.accountInfoBackground
                    .setBackgroundResource(with(CellPositionType) { type.background(this@apply.isSelected) })
            }

            // Tapping an account navigates to its projects.
            binding.accountInfoConstraint.setOnDelayClickListener {
                viewModel.navigation(NavigationProjectsAccount.Projects(value))
            }
        }

        /**
         * Maps each user role to its label string; as a value-returning when with no else, it must
         * cover every UserType.
         */
        fun resource(type: UserType) = when(type) {
            UserType.Watcher -> R.string.watcher
            UserType.SubContractor -> R.string.subcontractor
            UserType.NormalUser -> R.string.in_house_user
            UserType.Owner -> R.string.owner
        }
    }

    inner class ProjectsHolder(
        val binding: LayoutItemProjectsInfoBinding
    ) : ProjectsAccountHolder(binding.root) {

        override fun bind(value: BaseInfo, position: Int, isSelected: Boolean) {
            (value as ProjectInfo).apply {
                binding.info = this
                binding.isSelected = isSelected
                // Uses the same offset arithmetic as AccountsHolder, so account and project blocks
                // share the same cell-position scheme.
                val type = CellPositionType.get(position - itemOffset, itemSize)
                binding.projectShowSelected.setBackgroundResource(with(CellPositionType) { type.selectedBackground() })
                // As with accounts, the background uses the project's own isSelected property
                // rather than the bind argument.
                binding.projectInfoBackground.setBackgroundResource(with(CellPositionType) { type.background(this@apply.isSelected) })
            }
            binding.projectInfoConstraint.setOnDelayClickListener {
                // Tapping a project opens its project menu page.
                viewModel.navigation(NavigationProjectsAccount.ProjectMenuPage(value))
            }
        }
    }

    inner class FailedTicketHolder(
        val binding: LayoutItemFailedTicketsInfoBinding
    ) : ProjectsAccountHolder(binding.root) {

        override fun bind(value: BaseInfo, position: Int, isSelected: Boolean) {
            // The data string was filled from status.failedTickets in submitList.
            binding.size = (value as BaseItemInfo).data
            binding.failedTicketInfoConstraint.setOnDelayClickListener {
                viewModel.navigation(NavigationProjectsAccount.FailedTickets())
            }
        }
    }
}
