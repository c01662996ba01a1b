/*
 * Switches among fragments that share one container. The caller first sets the container id and
 * the fragment classes, and both must be set before showFragment, which indexes the class array.
 * showFragment creates the fragment for a position once, through its no-arg constructor, and
 * caches it by class. Each later call reuses it, hides every other cached fragment and shows this
 * one in a single transaction. That transaction is committed while allowing state loss.
 */
package com.briterel.logistics.HomePage.utils;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class FragmentUtils {

    private Class<?>[] classes;
    private int resouceId;

    public void setResouceId(int resouceId) {
        this.resouceId = resouceId;
    }
    public void setNeedShowFragment(Class<?>... fragment) {
        this.classes = fragment;
    }


    /**
     * Keyed by class, so a class listed at two positions shares one instance.
     */
    private Map<Class<?>, Fragment> fragments = new HashMap<>();
    public void showFragment(final int position, FragmentManager fragmentManager){
        showFragment(position,fragmentManager,null);
    }
    public void showFragment(final int position, FragmentManager fragmentManager,Serializable objects) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Class<?> aClass = classes[position];
        Fragment fragment = fragments.get(aClass);
        if (fragment == null) {
            try {
                fragment = (Fragment) aClass.newInstance();
                Bundle args = new Bundle();
                // The argument is stored only when the fragment is first created; a later call
                // with a different object still shows the cached fragment with its original
                // arguments.
                args.putSerializable("tag",objects);
                fragment.setArguments(args);
                fragments.put(aClass, fragment);
                fragmentTransaction.add(resouceId, fragment);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // A fragment just added in this uncommitted transaction is not yet visible, so a new
        // fragment always goes through show.
        if (!fragment.isVisible()) {
            show(fragmentTransaction, fragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void show (FragmentTransaction fragmentTransaction, Fragment fragment) {
        // Hiding every cached fragment, including the target, is harmless because the show that
        // follows in the same transaction wins.
        hideFragment(fragmentTransaction);
        fragmentTransaction.show(fragment);
    }

    private void hideFragment(FragmentTransaction fragmentTransaction) {
        for (Fragment data : fragments.values()) {
            if (data != null) {
                // Already hidden fragments are skipped so the transaction carries only the needed
                // hide operations.
                if (!data.isHidden()) {
                    fragmentTransaction.hide(data);
                }
            }
        }
    }


}
