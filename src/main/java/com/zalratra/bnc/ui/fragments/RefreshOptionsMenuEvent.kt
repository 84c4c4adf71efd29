/*
 * An immutable value that carries a single viewingCart flag.
 */
package com.zalratra.bnc.ui.fragments

class RefreshOptionsMenuEvent(val viewingCart: Boolean)
