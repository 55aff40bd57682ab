package com.example.alexl.dvceicd.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Knows the live activities, so that screens can close others by class.
 */
class ActivityManager private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Activities are kept in creation order, each from onActivityCreated to onActivityDestroyed.
     */
    private val activities = mutableListOf<Activity>()

    fun init(application: Application) {
        // Only activities created after this call are tracked, so it must run before the first one
        // is created.
        application.registerActivityLifecycleCallbacks(this)
    }

    /** Finishes every live activity of the given class. */
    fun finishActivity(clazz: Class<out Activity>) {
        // Classes must match exactly, so a subclass instance is not finished. finish() only
        // requests the end; the entry leaves the list later, in onActivityDestroyed.
        activities.filter { it.javaClass == clazz }.forEach { it.finish() }
    }

    /** Finishes every live activity except those of the given classes. */
    fun finishAllActivities(vararg keep: Class<out Activity>) {
        // Classes match exactly here too, so subclasses of a kept class are finished.
        activities.filter { it.javaClass !in keep }.forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val instance = ActivityManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
