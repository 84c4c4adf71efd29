package com.zalratra.bnc.school

import java.io.Serializable

/**
 * Coordinates of the school, as sent by the school detail query.
 */
data class SchoolLocation(val latitude: Double, val longitude: Double) : Serializable
