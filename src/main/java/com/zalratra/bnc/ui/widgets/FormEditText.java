/*
 * Wraps an AppCompatEditText in a FrameLayout and forwards text, listeners and error colouring to
 * it, so callers work with this view alone.
 */
package com.zalratra.bnc.ui.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A form field: an edit text that takes the field's android attributes (hint, inputType, ...) and
 * shows an error state in red. Its text is read and written as a String.
 */
public class FormEditText extends FrameLayout {

    private final EditText editText;
    private final ColorStateList defaultTextColors;

    public FormEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The same attributes go to the inner field, which is how XML settings on this view reach
        // it.
        editText = new AppCompatEditText(context, attrs);
        // The field's own id stays on this view only.
        editText.setId(NO_ID);
        // Captured before any error colour is applied, so setError(false) restores the original
        // colours.
        defaultTextColors = editText.getTextColors();
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setError(boolean hasError) {
        // The error shows as a red text colour only; no message is set.
        editText.setTextColor(hasError ? ColorStateList.valueOf(Color.RED) : defaultTextColors);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        // Focus listeners go to the inner field, because that field, not this frame, is what takes
        // focus.
        editText.setOnFocusChangeListener(listener);
    }
}
