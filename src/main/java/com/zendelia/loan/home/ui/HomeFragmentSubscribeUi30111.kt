package com.zendelia.loan.home.ui

/**
 * A two-argument lambda whose empty body ignores both arguments.
 */
val HomeFragmentSubscribeUi30111 = { urlPath: String?, status: Boolean -> }
