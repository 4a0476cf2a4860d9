package com.elvivan.picedit.editocr.newresult.fragment.son

import event.MessageEvent
import me.charity.core.base.fragment.BaseBindingFragment
import org.greenrobot.eventbus.EventBus

/** Posts [event] on the default event bus (the result screen and its tabs listen there). */
internal fun BaseBindingFragment<*>.post(event: MessageEvent) = EventBus.getDefault().post(event)

/** Posts [event] on the default event bus. */
fun BaseBindingFragment<*>.postEventDefault(event: MessageEvent) = EventBus.getDefault().post(event)

/** Shows the page's loading popup with [msg]. */
internal fun BaseBindingFragment<*>.showStatus(msg: String) = showLoadingMessage(msg)

/** Closes the page's loading popup. */
internal fun BaseBindingFragment<*>.dismissProgress() = showLoadingView()

