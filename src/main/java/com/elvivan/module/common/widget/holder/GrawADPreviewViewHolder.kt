package com.elvivan.module.common.widget.holder

import androidx.recyclerview.widget.RecyclerView

import com.elvivan.module.common.databinding.ItemDrawAdPreviewBinding

/**
 * The preview pager's page for a draw ad (dataType -2): the ad's view goes into binding.adContainer.
 */
class GrawADPreviewViewHolder(val binding: ItemDrawAdPreviewBinding) :
    RecyclerView.ViewHolder(binding.root)
