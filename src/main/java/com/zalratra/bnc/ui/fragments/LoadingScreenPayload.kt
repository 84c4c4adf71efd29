/*
 * Holds a callback that runs each time load() is called.
 */
package com.zalratra.bnc.ui.fragments

import java.io.Serializable

internal class LoadingScreenPayload(private val loadingBlock: () -> Unit): Serializable {

    fun load() {
        loadingBlock.invoke()
    }
}
