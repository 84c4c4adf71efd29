/*
 * Declares a read-only screenName that implementers supply, a string of the kind
 * trackScreenWithName takes.
 */
package com.zalratra.bnc.analytics

interface IScreenName {
    val screenName: String
}
