/*
 * Messages for the registration flow, one subclass per user choice or navigation step; because the
 * class is sealed, a when over them can be exhaustive without an else.
 */
package com.zalratra.bnc.model.event

import com.cyvotix.user.Sport
import com.cyvotix.user.UserType
import com.zalratra.bnc.school.School
import com.zalratra.bnc.ui.fragments.RegistrationFlowFragment

sealed class RegistrationFlowEvent {

    /**
     * Sport and UserType here are the com.cyvotix.user types imported above, not the enums of
     * those names in com.zalratra.bnc.model.
     */
    class FavoriteSportSelected(val sports: List<Sport>) : RegistrationFlowEvent()
    class FeedCategorySelected(val categories: List<com.cyvotix.user.Category>) : RegistrationFlowEvent()
    class ApparelBrandSelected(val brands: List<com.cyvotix.user.Brand>) : RegistrationFlowEvent()
    /**
     * Unlike the selections above, this takes the type.Category and type.Brand models, not the
     * com.cyvotix.user ones.
     */
    class InterestsSelected(val categories: List<type.Category>, val brands: List<type.Brand>) : RegistrationFlowEvent()
    class UserTypeSelected(val userType: UserType): RegistrationFlowEvent()
    class ClassYearSelected(val classYear: Int): RegistrationFlowEvent()
    class SchoolSelected(val school: School): RegistrationFlowEvent()
    /**
     * Payload-free singletons, matched by identity rather than by value.
     */
    object ChooseAnotherSchool: RegistrationFlowEvent()
    object ClearSelectedSchool: RegistrationFlowEvent()
    class FragmentShown(val fragment: RegistrationFlowFragment): RegistrationFlowEvent()
}
