/*
 * Implements every UserManagerListener callback as a no-op, so callers can extend it and override
 * only the results they need; any callback they leave alone ignores its result.
 */
package com.zalratra.bnc.controller.listener;

import com.zalratra.bnc.controller.UserManagerInterface;

public class DefaultUserManagerListener implements UserManagerListener {
    @Override
    public void onSignUpUserResult(UserManagerInterface.ResultSignUp result) {}

    @Override
    public void onRegisterUserResult(boolean success) {}

    @Override
    public void onChangePasswordResult(boolean success) {}

    @Override
    public void onFinishIncompleteAccountResult(boolean success) {}

    @Override
    public void onForgotPasswordResult(boolean success) {}

    /**
     * Ignores the ResultLogin value, Failure included, so a subclass that must react to login
     * errors has to override this.
     */
    @Override
    public void onLoginUserResult(UserManagerInterface.ResultLogin result) {}

    @Override
    public void onChangeNameResult(boolean success) {}

    @Override
    public void onUpdatePushChannelsResult(boolean success) {}

    @Override
    public void onRefreshUserProfileResult(boolean success) {}

    @Override
    public void onChangePreferenceResult(boolean success) {}

    @Override
    public void onRefreshSchoolResult(boolean success) {}
}
