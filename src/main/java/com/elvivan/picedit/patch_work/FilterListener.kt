package com.elvivan.picedit.patch_work

import com.elvivan.picedit.edit.dialog.CardFilterXpopup

class FilterListener(private val activity: LicenseResultActivity) : CardFilterXpopup.FilterListener {

    /**
     * Confirming and toggling do nothing here. Only a type selection reaches the activity.
     */
    override fun onConfirm() {
    }

    override fun onCheckedChanged(isChecked: Boolean) {
    }

    override fun onFilterSelected(type: Int) {
        LicenseResultActivity.handleResultTypeFor(activity, type)
    }
}
