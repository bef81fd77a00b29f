/*
 * Keeps a process-wide list of activities in registration order and finishes chosen ones, treating
 * the first entry as home and the last as the top. Entries leave the list only through
 * removeActivity, which BaseActivity calls from onDestroy, or through finishAll.
 */
package com.miratix.photo.editor.collage.maker.features.base;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class WorkingManager {

    private static final List<AppCompatActivity> activities;

    static {
        activities = new ArrayList<>();
    }

    public static void addActivity(AppCompatActivity activity) {
        activities.add(activity);
    }

    public static void removeActivity(AppCompatActivity activity) {
        activities.remove(activity);
    }

    public static AppCompatActivity getTopActivity() {
        if (activities.isEmpty()) return null;
        return activities.get(activities.size() - 1);
    }

    /**
     * Returns the live list itself, so changes made by callers affect the manager.
     */
    public static List<AppCompatActivity> getActivities() {
        return activities;
    }

    public static void finishAll() {
        for (AppCompatActivity activity : activities) {
            if (activity != null && !activity.isFinishing()) activity.finish();
        }
        activities.clear();
    }

    /**
     * With [A, B, C, D], this finishes B, C and D and leaves A; goToClearStack finishes only B and
     * C, keeping the first and the last.
     */
    public static void goToBackHome() {
        System.out.println("WorkingManager" + activities.size());
        if (activities.isEmpty()) return;
        synchronized (activities) {
            int index = 0;
            for (AppCompatActivity activity : activities) {
                if (activity != null && !activity.isFinishing() && index != 0) activity.finish();
                index++;
            }
        }
    }

    public static void goToClearStack() {
        if (activities.isEmpty()) return;
        synchronized (activities) {
            int index = 0;
            for (AppCompatActivity activity : activities) {
                if (activity != null && !activity.isFinishing() && index != 0 && index != activities.size() - 1) activity.finish();
                index++;
            }
        }
    }
}
