/*
 * Dialog fragment that shows an optional title and message, a positive button with a
 * caller-supplied label and listener, and a Cancel button. Values go into plain fields through
 * create, not into arguments, so they persist only while this instance is retained.
 */
package com.zalratra.bnc.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class MessageDialog extends DialogFragment {

	private String title;
	private String body;
	/**
	 * The default only applies to instances not built by create, because create always overwrites
	 * it, even with null.
	 */
	private String positiveBtnText = "OK";
	private DialogInterface.OnClickListener positiveButtonListener;

	public static MessageDialog create(String title, String body,
			String positiveBtnText, DialogInterface.OnClickListener onPositiveClickListener) {

		MessageDialog fragment = new MessageDialog();
		fragment.title = title;
		fragment.body = body;
		fragment.positiveBtnText = positiveBtnText;
		fragment.positiveButtonListener = onPositiveClickListener;

		return fragment;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		// Retaining the instance keeps the fields across configuration changes, since they are
		// never written to a Bundle.
		setRetainInstance(true);

		// Use the Builder class for convenient dialog construction
		AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

		// A null title or body is skipped, so the dialog shows only the parts that were supplied.
		if (title != null) {
			builder.setTitle(title);
		}

		if (body != null) {
			builder.setMessage(body);
		}

		builder.setPositiveButton(positiveBtnText, positiveButtonListener);

		// The empty listener gives the Cancel button something to run. The AlertDialog still
		// dismisses itself after a click.
		builder.setNegativeButton("Cancel", (dialog, which) -> {
		});

		return builder.create();
	}
}
