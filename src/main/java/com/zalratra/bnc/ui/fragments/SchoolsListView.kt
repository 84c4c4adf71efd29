/*
 * The states of the schools list: loading, a first page of results, a later page to append, or an
 * error message.
 */
package com.zalratra.bnc.ui.fragments

import com.zalratra.bnc.school.School

sealed class SchoolsListView {
    object Loading : SchoolsListView()
    data class Success(val schools: List<School>) : SchoolsListView()
    data class SuccessNextPage(val schools: List<School>) : SchoolsListView()
    data class Error(val message: String) : SchoolsListView()
}
