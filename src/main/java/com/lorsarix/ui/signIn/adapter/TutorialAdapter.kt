/*
 * Shows onboarding tutorial pages, one data-bound item layout per TutorialModel. The adapter has a
 * single view type, and every holder comes from onCreateViewHolder.
 */
package com.lorsarix.ui.signIn.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorsarix.databinding.LayoutItemOnBoardingBinding
import com.lorsarix.ui.signIn.dto.TutorialModel

class TutorialAdapter(val items: List<TutorialModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  override fun getItemCount() = items.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = LayoutItemOnBoardingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return TutorialView(binding)
  }
  
  /**
   * Every holder here is a TutorialView, because onCreateViewHolder creates no other type, so the
   * cast always holds.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as TutorialView).bind(items[position])
  }


  inner class TutorialView(private val binding: LayoutItemOnBoardingBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: TutorialModel) {
      binding.model = model
    }


  }
}
