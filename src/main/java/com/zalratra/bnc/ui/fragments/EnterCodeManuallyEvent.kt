package com.zalratra.bnc.ui.fragments

/**
 * Event to prompt user to manually enter a code
 */
class EnterCodeManuallyEvent
