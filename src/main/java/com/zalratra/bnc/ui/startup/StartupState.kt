/*
 * Models the two startup outcomes: a school was obtained, or none was found.
 */
package com.zalratra.bnc.ui.startup

import com.zalratra.bnc.school.SchoolDetail

sealed class StartupState {

    data class OnSchoolReceived(val school: SchoolDetail) : StartupState()
    object OnSchoolNotFound : StartupState()

}
