/*
 * Shows project members in a RecyclerView list and reports a tapped member to the onUserSelected
 * callback. ListAdapter diffs each submitted list with the callback below, and onBindViewHolder
 * hands each item to its holder's bind.
 */
package com.allaNor.ui.projectDetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.core.dto.dbViews.ViewProjectMemberShip
import com.lorsarix.databinding.LayoutItemProjectUserBinding

class ProjectUsersAdapter(
    val onUserSelected: (ViewProjectMemberShip) -> Unit
) : ListAdapter<ViewProjectMemberShip, ProjectUsersAdapter.UserViewHolder>(
    object : DiffUtil.ItemCallback<ViewProjectMemberShip>() {
        override fun areItemsTheSame(
            oldItem: ViewProjectMemberShip,
            newItem: ViewProjectMemberShip
        ): Boolean {
            // Rows are matched by serverId, so an item that keeps its serverId is updated in place
            // rather than removed and re-inserted.
            return oldItem.serverId == newItem.serverId
        }

        override fun areContentsTheSame(
            oldItem: ViewProjectMemberShip,
            newItem: ViewProjectMemberShip
        ): Boolean {
            // A matched row is rebound only when equals reports a difference between the old and
            // new item.
            return oldItem == newItem
        }
    }
) {
    inner class UserViewHolder(private val dataBinding: LayoutItemProjectUserBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        fun bind(user: ViewProjectMemberShip) {
            dataBinding.userInfo = user
            // setOnClickListener replaces the previous listener on each bind, so a recycled row
            // reports the member it now shows.
            dataBinding.root.setOnClickListener {
                onUserSelected.invoke(user)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        return UserViewHolder(
            LayoutItemProjectUserBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
