/*
 * Forwards each afterTextChanged event from an EditText to a callback. addEditText attaches one
 * shared TextWatcher and stores the callback that the watcher reads on every edit.
 */
package com.zalratra.bnc.common

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class AfterTextWatcher {
    private var editText: EditText? = null
    private var afterTextWatcherInterface: AfterTextWatcherInterface? = null
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int) { }
        override fun onTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int) { }
        override fun afterTextChanged(editable: Editable) {
            // The callback is read when the event fires, so addEditText must have stored a
            // non-null one before the text changes; with null, the !! throws.
            afterTextWatcherInterface!!.afterTextChanged(editable)
        }
    }
    fun addEditText(
        editText: EditText?,
        afterTextWatcherInterface: AfterTextWatcherInterface?) {
        this.editText = editText
        editText?.addTextChangedListener(textWatcher)
        this.afterTextWatcherInterface = afterTextWatcherInterface
    }
}
