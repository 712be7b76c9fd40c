/*
 * Main activity that builds its layout by hand into a SubPanelBinding and ties the bottom
 * navigation bar and the action bar to one navigation controller. The bottom navigation view is
 * looked up before setContentView, so a missing nav_view fails fast with its resource name in the
 * message.
 */
package com.quatevel.monster

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import app.binding.SubPanelBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.viewbinding.ViewBindings

class MainActivity : AppCompatActivity() {

    /**
     * Set in onCreate; reading it earlier throws, because it is lateinit.
     */
    lateinit var binding: SubPanelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent; the root is then cast to ConstraintLayout, so a different root
        // type throws ClassCastException.
        val rootView = layoutInflater.inflate(R.layout.activity_main, null, false)
        val container = rootView as ConstraintLayout
        val bottomNav = ViewBindings.findChildViewById<android.view.View>(rootView, R.id.nav_view) as BottomNavigationView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.nav_view)
            )
        binding = SubPanelBinding(container, container, bottomNav, 2)
        setContentView(container)

        val navView: BottomNavigationView = binding.navView

        // Must come after setContentView, because the nav host is looked up in the activity's
        // content.
        val navController = findNavController(R.id.nav_host_fragment_activity_main)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        val appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_notifications
            )
        )
        // With all three menu destinations set as top level, the action bar shows no Up arrow on
        // any of them.
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
    }

}
