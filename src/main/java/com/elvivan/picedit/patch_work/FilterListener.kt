package com.elvivan.picedit.patch_work

import com.elvivan.picedit.edit.dialog.CardFilterXpopup

class FilterListener(private val activity: LicenseResultActivity) : CardFilterXpopup.Listener {

    /**
     * Clearing and toggling do nothing here. Only a type selection reaches the activity.
     */
    override fun onCleared() {
    }

    override fun onToggled(enabled: Boolean) {
    }

    override fun onTypeSelected(type: Int) {
        LicenseResultActivity.handleResultTypeFor(activity, type)
    }
}
