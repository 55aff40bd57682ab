/*
 * Checks the launch path on a fresh install: the splash screen is built and set up, Host.next
 * gives the screen it started, and that screen must be the sign-in screen with its commit button
 * visible.
 */
package com.example.alexl.dvceicd

import android.view.View
import com.example.alexl.dvceicd.ui.activity.LoginActivity
import com.example.alexl.dvceicd.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun freshInstallOpensSignIn() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = Host.next(splash)
        assertTrue(next is LoginActivity)
        assertEquals(View.VISIBLE, next!!.findViewById<View>(R.id.btn_login_commit).visibility)
        // On a fresh install the splash step is also expected to leave this toast as the latest
        // one.
        assertEquals("登录失效,请重新登录", ShadowToast.getTextOfLatestToast())
    }
}
