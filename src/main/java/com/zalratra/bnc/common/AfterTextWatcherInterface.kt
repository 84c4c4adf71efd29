/*
 * Callback that receives the edited text after each change to a watched field.
 */
package com.zalratra.bnc.common

import android.text.Editable

interface AfterTextWatcherInterface {
    fun afterTextChanged(editable: Editable)
}
