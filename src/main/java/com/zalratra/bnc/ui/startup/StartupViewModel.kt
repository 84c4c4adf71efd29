/*
 * Loads a school at startup and reports the result as StartupState values on a flow. getSchool
 * fetches through the repository on the IO dispatcher. A found school is cached; a null result
 * falls back to the cached school. Loading is signalled before this work and idle after it.
 */
package com.zalratra.bnc.ui.startup

import androidx.lifecycle.viewModelScope
import com.zalratra.bnc.base.BaseViewModel
import com.zalratra.bnc.base.LoadingState
import com.zalratra.bnc.repository.SchoolRepository
import com.zalratra.bnc.school.SchoolDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class StartupViewModel(
        private val repository: SchoolRepository
) : BaseViewModel() {

    /**
     * A default rendezvous channel: each send suspends until a collector of statesAsFlow takes the
     * value, so OnIdle follows delivery of the state.
     */
    private val statesChannel = Channel<StartupState>()
    val statesAsFlow: Flow<StartupState> = statesChannel.receiveAsFlow()

    private suspend fun getSchoolInfo(): SchoolDetail? = withContext(Dispatchers.IO) {
        repository.getSchoolByNumber("338")
    }

    fun getSchool() {
        viewModelScope.launch {
            handleLoading(LoadingState.Loading)
            var state: StartupState
            var school = getSchoolInfo()
            when(school) {
                null -> {
                    // Fetch failed: fall back to the cached school, if any
                    school = repository.getCachedSchool()
                    if (school != null) {
                        state = StartupState.OnSchoolReceived(school)
                        statesChannel.send(state)
                    } else {
                        state = StartupState.OnSchoolNotFound
                        statesChannel.send(state)
                    }
                }
                else -> {
                    // Caching a fresh result lets a later null fetch still yield this school.
                    repository.cacheSchool(school)
                    state = StartupState.OnSchoolReceived(school)
                    statesChannel.send(state)
                }
            }
            handleLoading(LoadingState.OnIdle)
        }
    }

}
