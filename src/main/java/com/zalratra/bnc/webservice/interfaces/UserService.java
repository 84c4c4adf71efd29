package com.zalratra.bnc.webservice.interfaces;

import com.zalratra.bnc.entities.BNCSchool;
import com.zalratra.bnc.entities.User;
import com.zalratra.bnc.model.Sport;
import com.zalratra.bnc.model.UserType;
import com.zalratra.bnc.webservice.base.ServiceResult;
import com.zalratra.bnc.webservice.responses.CheckAccountResponse;
import com.zalratra.bnc.webservice.responses.DefaultResponse;
import com.zalratra.bnc.webservice.responses.RefreshSessionResponse;
import com.zalratra.bnc.webservice.responses.UserLoginResponse;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Calls of the legacy REST UserService; UserServiceAws implements them over Retrofit.
 */
public interface UserService {
    void forgotPassword(String email, ServiceResult<DefaultResponse> cb);

    void subscribeDevice(String deviceArn, BNCSchool school, UserType userType, Integer gradYear, ArrayList<String> interests, boolean isLoggedIn, ServiceResult<DefaultResponse> cb);

    void unsubscribeDevice(String deviceArn, ServiceResult<DefaultResponse> cb);

    void loginUser(String email, String password, String linkEmail, ServiceResult<UserLoginResponse> cb);

    void getUser(String userId, ServiceResult<UserLoginResponse> cb);

    void logoutUser(ServiceResult<DefaultResponse> cb);

    void changePassword(String userId, String password, ServiceResult<DefaultResponse> cb);

    void updateUser(User user, ServiceResult<User> cb);

    void signupUser(String email, String password, String firstName, String lastName, String linkEmail, ServiceResult<UserLoginResponse> cb);

    void signupUser(String email, String password, String firstName, String lastName, String schoolId, Integer gradYear, UserType userType, String linkEmail, ServiceResult<UserLoginResponse> cb);

    void signupUser(String email, String password, String firstName, String lastName, String schoolId, Integer gradYear, UserType userType, String linkEmail, Date birthday, ServiceResult<UserLoginResponse> cb);

    void signupUser(String email, String password, String firstName, String lastName, String schoolId, Integer gradYear, UserType userType, String linkEmail, List<Sport> interests, ServiceResult<UserLoginResponse> cb);

    void signupUser(String email, String password, String firstName, String lastName, String schoolId, Integer gradYear, UserType userType, String linkEmail, List<Sport> interests, Date birthday, ServiceResult<UserLoginResponse> cb);

    void checkAccount(String email, ServiceResult<CheckAccountResponse> cb);

    void refreshAuthToken(ServiceResult<RefreshSessionResponse> cb);

    void sendLegacyEmailVerification(String userId, String linkEmail, ServiceResult<DefaultResponse> cb);
}
