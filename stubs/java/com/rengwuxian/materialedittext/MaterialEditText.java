// Stand-in for MaterialEditText's com.rengwuxian.materialedittext.MaterialEditText (served only
// built on the old support library, which clashes with AndroidX): an edit text whose hint floats
// up as a small label once there is text, and whose error shows in red under the text.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {
    private static final int ERROR_COLOR = Color.rgb(0xE5, 0x39, 0x35);

    private Paint labelPaint;
    private Paint errorPaint;
    private CharSequence error;

    public MaterialEditText(Context context) {
        super(context);
        init();
    }

    /**
     * The met_ attributes are ignored here; the library reads them, and it floats the hint only
     * when met_floatingLabel asks for it, while this stub always floats it once there is text.
     */
    public MaterialEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(getTextSize() * 0.75f);
        errorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        errorPaint.setTextSize(getTextSize() * 0.75f);
        errorPaint.setColor(ERROR_COLOR);
        // Room above the text for the label and below it for the error.
        int lineHeight = (int) Math.ceil(labelPaint.getFontSpacing());
        setPadding(getPaddingLeft(), getPaddingTop() + lineHeight,
                getPaddingRight(), getPaddingBottom() + lineHeight);
    }

    @Override
    public void setError(CharSequence error) {
        this.error = error;
        invalidate();
    }

    @Override
    public CharSequence getError() {
        return error;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float left = getScrollX() + getPaddingLeft();
        CharSequence hint = getHint();
        if (!TextUtils.isEmpty(hint) && getText() != null && getText().length() > 0) {
            labelPaint.setColor(error != null ? ERROR_COLOR : getCurrentHintTextColor());
            canvas.drawText(hint.toString(), left, getScrollY() - labelPaint.ascent(), labelPaint);
        }
        if (!TextUtils.isEmpty(error)) {
            canvas.drawText(error.toString(), left,
                    getScrollY() + getHeight() - errorPaint.descent(), errorPaint);
        }
    }
}
