/*
 * Empty marker type whose instances carry no data.
 */
package com.zalratra.bnc.viewmodel

class UserSignedUpEvent
