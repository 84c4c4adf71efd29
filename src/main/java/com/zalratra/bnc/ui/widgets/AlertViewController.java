/*
 * Shows success and error alerts as snackbars whose content is a custom inflated layout rather
 * than the stock snackbar text. Each public show method inflates its layout, sets the message
 * text, and passes the layout to getBaseSnackbarWithAction. That method builds the snackbar on
 * rootView, hides the built-in text, and inserts the custom layout. The last snackbar built is
 * kept in currentSnackbar so that dismissSnackBar can close it.
 */
package com.zalratra.bnc.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.zalratra.bnc.R;
import com.google.android.material.snackbar.Snackbar;

public class AlertViewController {

    private final LayoutInflater layoutInflater;
    private final ViewGroup rootView;
    /**
     * Only the most recently built snackbar is held here, so older ones that are still showing
     * cannot be dismissed through this controller.
     */
    private Snackbar currentSnackbar;

    public interface Callback {
        void onDismissed();
    }

    public AlertViewController(Context context, ViewGroup rootView){
        this.rootView = rootView;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void showSuccessSnackbar(String text, boolean isTopPopup) {

        showSuccessSnackbar(text, isTopPopup, null);
    }

    /**
     * A null callback adds no listener. Otherwise the callback runs on every dismissal, whatever
     * the event: timeout, swipe, action click or a call to dismiss.
     */
    public void showSuccessSnackbar(String text, boolean isTopPopup, final Callback callback) {
        ViewGroup layout = (ViewGroup) layoutInflater.inflate(R.layout.view_alert_success, null);
        TextView tv = layout.findViewById(R.id.textView);

        Snackbar snackbar = getBaseSnackbar(layout, isTopPopup);
        if (callback != null) {
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar snackbar, int event) {
                    callback.onDismissed();
                }
            });
        }

        tv.setText(text);
        snackbar.show();
    }

    public void showErrorSnackbar(String text, boolean isTopPopup) {

        ViewGroup layout = (ViewGroup) layoutInflater.inflate(R.layout.view_alert_error, null);
        TextView tv = layout.findViewById(R.id.textView);
        Snackbar snackbar = getBaseSnackbar(layout, isTopPopup);

        tv.setText(text);
        snackbar.show();
    }

    /**
     * Always uses isTopPopup false, so the snackbar gets LENGTH_INDEFINITE and stays until it is
     * dismissed or its action is used.
     */
    public void showErrorSnackbarWithAction(String text, @StringRes int tryAgainResId, View.OnClickListener actionListener) {

        showErrorSnackbarWithAction(text, false, tryAgainResId, actionListener);
    }

    public void showErrorSnackbarWithAction(String text, boolean isTopPopup, @StringRes int tryAgainResId, View.OnClickListener actionListener) {

        ViewGroup layout = (ViewGroup) layoutInflater.inflate(R.layout.view_alert_error, null);
        TextView tv = layout.findViewById(R.id.textView);
        // Start gravity keeps the message on the left, clear of the action button that setAction
        // places on the right.
        tv.setGravity(Gravity.START);

        Snackbar snackbar = getBaseSnackbarWithAction(layout, isTopPopup, tryAgainResId, actionListener);
        tv.setText(text);
        snackbar.show();
    }

    private Snackbar getBaseSnackbar(ViewGroup layout, boolean isTopPopup){
        return getBaseSnackbarWithAction(layout, isTopPopup, 0, null);
    }

    private Snackbar getBaseSnackbarWithAction(ViewGroup layout, boolean isTopPopup, @StringRes int actionTextResId, View.OnClickListener onClickListener) {
        // The empty text is a placeholder because the real message lives in the custom layout.
        // isTopPopup only selects the duration: true gives LENGTH_LONG and false gives
        // LENGTH_INDEFINITE.
        Snackbar snackbar = Snackbar.make(rootView, "", isTopPopup ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_INDEFINITE);
        View actionPlaceholder = layout.findViewById(R.id.action_placeholder);
        // Both a positive resource id and a listener are needed; getBaseSnackbar passes 0 and
        // null, so it never gets an action.
        if(actionTextResId > 0 && onClickListener != null) {
            snackbar.setAction(actionTextResId, onClickListener);
            snackbar.setActionTextColor(Color.WHITE);
            // INVISIBLE keeps the placeholder's space in the custom layout so the text does not
            // run under the action button. GONE collapses it when there is no action. A layout
            // without the placeholder id skips both steps.
            if (actionPlaceholder != null) {
                actionPlaceholder.setVisibility(View.INVISIBLE);
            }
        } else {
            if (actionPlaceholder != null) {
                actionPlaceholder.setVisibility(View.GONE);
            }
        }

        Snackbar.SnackbarLayout snackBarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        // The stock message view is hidden, not removed, so the snackbar keeps its own children
        // while only the custom layout shows.
        TextView textViewHidden = snackBarLayout.findViewById(R.id.snackbar_text);
        textViewHidden.setVisibility(View.INVISIBLE);

        snackBarLayout.setPadding(0, 0, 0, 0);
        // Index 0 puts the custom layout before the built-in text and action views, and the zero
        // padding lets it fill the snackbar edge to edge.
        snackBarLayout.addView(layout, 0);

        currentSnackbar = snackbar;
        return snackbar;
    }

    /**
     * Does nothing if no snackbar has been built yet.
     */
    public void dismissSnackBar(){
        if (currentSnackbar != null){
            currentSnackbar.dismiss();
        }
    }

}
