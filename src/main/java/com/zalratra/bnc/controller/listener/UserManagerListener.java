/*
 * Receives the outcomes of UserManagerInterface operations: login and signup report an enum
 * result, and every other operation reports a single success flag. DefaultUserManagerListener
 * supplies no-op versions of all of them.
 */
package com.zalratra.bnc.controller.listener;

import com.zalratra.bnc.controller.UserManagerInterface;

public interface UserManagerListener {
    void onLoginUserResult(UserManagerInterface.ResultLogin result);

    void onSignUpUserResult(UserManagerInterface.ResultSignUp result);

    void onRegisterUserResult(boolean success);

    void onForgotPasswordResult(boolean success);

    void onChangePasswordResult(boolean success);

    void onChangeNameResult(boolean success);

    void onUpdatePushChannelsResult(boolean success);

    void onRefreshUserProfileResult(boolean success);

    void onRefreshSchoolResult(boolean success);

    void onFinishIncompleteAccountResult(boolean success);

    void onChangePreferenceResult(boolean success);
}
