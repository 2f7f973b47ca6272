package com.jalvono.allegiant.modules.packageinfo

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are matched by travellerName and their contents are compared as whole items, so a row
 * keeping its name still counts as changed when its seat, counts or lists differ.
 */
class TravellerDiffUtilCallback(
  private val oldList: List<TravellerListViewData>,
  private val newList: List<TravellerListViewData>,
) : DiffUtil.Callback() {
  override fun getOldListSize(): Int {
    return oldList.size
  }

  override fun getNewListSize(): Int {
    return newList.size
  }

  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    return oldList[oldItemPosition].travellerName == newList[newItemPosition].travellerName
  }

  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    return oldList[oldItemPosition] == newList[newItemPosition]
  }
}
