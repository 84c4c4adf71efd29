package com.zalratra.bnc.ui.fragments;

/**
 * Lets a Fragment inside a ViewPager know whether it is shown or not.
 */
public interface ViewPagerFragmentLifecycleInterface {

    /**
     * The fragment became visible to the user.
     */
    void onFragmentBecameVisible();

    /**
     * The fragment became invisible to the user.
     */
    void onFragmentBecameInvisible();
}
