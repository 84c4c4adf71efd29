/*
 * Shows a LoadingLayer in a non-cancellable, transparent, untitled dialog and starts its spin
 * animation each time the dialog is shown.
 */
package com.zalratra.bnc.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * A modal dialog holding a LoadingLayer: it can't be cancelled, so the screen that shows it must
 * dismiss it.
 */
public class LoadingDialog extends Dialog {

    private final LoadingLayer loadingLayer;
    private String message;

    public LoadingDialog(Context context) {
        super(context);
        // Window features must be requested before setContentView, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingLayer = new LoadingLayer(context);
        setContentView(loadingLayer);
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Starts with no message, which hides the text.
        setMessage(null);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        loadingLayer.setMessage(message);
    }

    @Override
    public void show() {
        super.show();
        // The animation starts again on every show.
        loadingLayer.startAnimation();
    }
}
