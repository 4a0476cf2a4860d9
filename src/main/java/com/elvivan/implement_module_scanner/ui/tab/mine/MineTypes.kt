/*
 * Declares two marker interfaces: a navigation class marker, and a presenter type bound to that
 * marker.
 */
package com.elvivan.implement_module_scanner.ui.tab.mine

import mvp.BasePresenter2
import navigation.NavigationHelper

class MineTypes {
    interface MineSettingsMarker  : NavigationHelper.ClassMarker
    interface MineGenericMarker : BasePresenter2<MineSettingsMarker>
}
