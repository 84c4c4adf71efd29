/*
 * Thin factory that passes its arguments straight to MessageDialog.create.
 */
package com.zalratra.bnc.util;

import android.content.DialogInterface;

public class DialogFactory {

	public static MessageDialog createMessageDialog(String title,
			String body, String positiveBtnText, DialogInterface.OnClickListener onClickListener) {

		return MessageDialog.create(title, body, positiveBtnText, onClickListener);
	}
}
