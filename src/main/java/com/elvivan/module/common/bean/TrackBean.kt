package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * One tracked event: the page it happened on (activity, the source the activity was opened from,
 * and the fragment, empty for an activity's own event), its type ("show", "click") and its name.
 */
data class TrackBean(
    var activity_name: String? = null,
    var track_from: String? = null,
    var fragment_name: String? = null,
    var event_type: String? = null,
    var event_name: String? = null
) : Serializable
