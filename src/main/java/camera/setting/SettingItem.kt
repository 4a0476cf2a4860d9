package camera.setting

/** The camera settings presenter names the settings row bean here. */
typealias SettingItem = model.SettingItem
