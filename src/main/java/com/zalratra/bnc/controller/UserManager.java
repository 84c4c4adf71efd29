/*
 * Creates and holds one instance of each of two user manager implementations and returns the one
 * called AWS as the current manager. init passes the application to both. For the Cloudmine
 * manager, that step loads its cached user files.
 */
package com.zalratra.bnc.controller;

import com.zalratra.bnc.application.BNCApplication;

/**
 * Provides access to the user manager implementations.
 */
@Deprecated
public class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    /**
     * These initializers call the lazy getters while the fields are still null, so each getter
     * creates its instance at construction.
     */
    private UserManagerAWS userManagerAWS = getAWSUserManager();
    private UserManagerCloudmine userManagerCloudmine = getCloudmineUserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public static UserManagerInterface getCurrentManager() {
        return getInstance().getAWSUserManager();
    }

    public void init() {
        getCloudmineUserManager().setApplication(BNCApplication.application);
        getAWSUserManager().setApplication(BNCApplication.application);
    }

    UserManagerAWS getAWSUserManager() {
        if (userManagerAWS == null) {
            userManagerAWS = new UserManagerAWS();
        }

        return userManagerAWS;
    }

    public UserManagerCloudmine getCloudmineUserManager() {
        if (userManagerCloudmine == null) {
            userManagerCloudmine = new UserManagerCloudmine();
        }

        return userManagerCloudmine;
    }
}
