/*
 * Outcome of redeeming a code: Success, or Error carrying a message.
 */
package com.zalratra.bnc.repository

sealed class RedeemCodeResult() {
	object Success : RedeemCodeResult()

	data class Error(val message: String) : RedeemCodeResult()
}
