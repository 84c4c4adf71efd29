/*
 * Sends users off the older Cloudmine account data: init has UserManager load its managers, then
 * migrate asks the Cloudmine manager whether someone is signed in or only registered and signs
 * them out to match. The class holds no state of its own.
 */
package com.zalratra.bnc.controller;

/**
 * Singleton that moves users off the older Cloudmine account files. A user still signed in there
 * must sign in again: the old files are removed and OnUserLoggedOutEvent(MigrationRequired) is
 * posted, which takes the user to the start screen.
 */
public class MigrationManager {

    private static final MigrationManager INSTANCE = new MigrationManager();

    /**
     * Private constructor
     */
    private MigrationManager() {
        // INSTANCE is still null while the static initializer runs this constructor, so that first
        // construction passes. Any later construction, such as through reflection, throws.
        if (INSTANCE != null) {
            throw new IllegalStateException("Already instantiated");
        }
    }

    public static MigrationManager getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the older account files through the user managers.
     */
    public void init() {
        UserManager.getInstance().init();
    }

    public void migrate() {
        UserManagerCloudmine cloudmineUserManager = UserManager.getInstance().getCloudmineUserManager();
        // Only one branch runs. A signed-in user gets the MigrationRequired reason and the server
        // is told. With neither sign-in nor registration, nothing is done.
        if (cloudmineUserManager.isLoggedIn()) {
            cloudmineUserManager.logoutUser(UserManagerInterface.LogoutReason.MigrationRequired, true);
        } else if (cloudmineUserManager.isRegistered()) {
            // A registration without an account has nothing to sign in to; its file is dropped.
            cloudmineUserManager.logoutUser(UserManagerInterface.LogoutReason.None, false);
        }
    }
}
