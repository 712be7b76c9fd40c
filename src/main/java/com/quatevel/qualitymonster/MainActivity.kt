/*
 * Main screen activity. It builds its view binding lazily and loads data through RequestLauncher,
 * using a MainViewModel scoped to the activity. onCreate builds appBarConfiguration from the start
 * destination and registers a listener on the navigation controller. It also starts a background
 * configuration job. onSupportNavigateUp reads appBarConfiguration: it first tries the configured
 * handling for top-level destinations, then navigates up itself. If neither works, it falls back
 * to the configuration's c handler and then the superclass.
 */
package com.quatevel.qualitymonster

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider

import b1.h_2
import b1.s_2

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.quatevel.monster.R
import com.quatevel.qualitymonster.base.activity.BaseActivity

import config.Configurator

import databinding.ActivityMainBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import request.RequestLauncher

import viewmodel.MainLoadErrorHandler
import viewmodel.MainLoadTask
import viewmodel.MainViewModel

class MainActivity : BaseActivity() {

    companion object {
        const val NO_RESULT = 0
    }

    override fun onReady() {}

    lateinit var appBarConfiguration: e1.b_2

    private var configurationJob: Job? = null

    /**
     * missingId starts as the fab id and changes to the toolbar id only after the fab lookup is
     * non-null. So the exception names the first required view whose lookup returned null. The
     * toolbar is checked but not kept in the binding.
     */
    private val binding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        var missingId = R.id.fab
        val fab = a4.a_2.w(R.id.fab, view) as FloatingActionButton?
        if (fab != null) {
            missingId = R.id.toolbar
            if (a4.a_2.w(R.id.toolbar, view) as Toolbar? != null) {
                return@lazy ActivityMainBinding(view as CoordinatorLayout, fab)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    /**
     * ViewModelProvider keyed on this activity returns the same MainViewModel instance for the
     * activity's lifetime, including across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this
        )[MainViewModel::class.java]
    }


    override fun loadData() {
        val mainViewModel = viewModel

        // The task and the error handler are built on the same view model instance that is passed
        // to launch.
        RequestLauncher.launch(mainViewModel, MainLoadTask(mainViewModel, null), MainLoadErrorHandler(mainViewModel), true, true
        )

    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navController = a4.a_2.x(this)

        val topLevelDestinations = HashSet<Int>()
        // The top-level set holds exactly one id: the h of the node that s_2.a_2.a returns for
        // navController.h().
        topLevelDestinations.add(s_2.a_2.a(navController.h()).h)
        val configuration = e1.b_2(topLevelDestinations, null, e1.b_2.a_2 { false })
        appBarConfiguration = configuration
        val destinationListener = e1.a_2(this, configuration)
        navController.p.add(destinationListener)
        // The listener is added to p and is also called once with the last entry of g_4 when one
        // exists, so it sees the current state without waiting for the next change.
        if (navController.g_4.isNotEmpty()) {
            val lastDestination: b1.f_2 = navController.g_4.last()
            destinationListener.a(navController, lastDestination.b, lastDestination.c_3)
        }
        binding.fab.setOnClickListener { }

        // GlobalScope is not tied to this activity, so the job is kept and cancelled in onDestroy.
        // The toast is switched to the main dispatcher because toasts must be shown
        // on the main thread.
        configurationJob = GlobalScope.launch {
            Configurator.configure(this@MainActivity, {}, false)
            withContext(Dispatchers.Main) {
                Toast.makeText(this@MainActivity, "配置成功,请重启", Toast.LENGTH_SHORT).show()
            }
        }
    }


    override fun onDestroy() {
        configurationJob?.cancel()
        configurationJob = null
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId){
            // The settings item is consumed without any action.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = a4.a_2.x(this)
        val configuration = appBarConfiguration

        val openableLayout = configuration.b
        val started: Boolean
        val destination = navController.f()
        val set = configuration.a
        // Only when b is non-null, a current destination exists, and R(destination, set) holds
        // does it call a() and count the press as handled.
        if (openableLayout != null && destination != null && a4.a_2.R(destination, set)) {
            openableLayout.a()
            started = true
        } else {
            // Navigate up; when this is the only destination, rebuild the parent task stack instead
            val handled = run {
                if (navController.g() == 1) {
                    val extras = navController.b?.intent?.extras
                    // Without deep-link ids, it walks up the parent chain. destinationId always
                    // holds the child's id. The walk stops at the first parent whose l differs
                    // from it. For example, a child with id 5 under a parent whose l is 5 moves on
                    // to the grandparent.
                    if (extras?.getIntArray("android-support-nav:controller:deepLinkIds") == null) {
                        val currentDestination = navController.f()!!
                        var destinationId = currentDestination.h
                        var parent = currentDestination.b
                        while (parent != null) {
                            if (parent.l != destinationId) {
                                val arguments = Bundle()
                                val activity = navController.b
                                if (activity != null && activity.intent != null) {
                                    // When the launch intent carries data, the intent itself and
                                    // any arguments matched from the graph are forwarded to the
                                    // new stack.
                                    if (navController.b!!.intent.data != null) {
                                        arguments.putParcelable(
                                            "android-support-nav:controller:deepLinkIntent",
                                            navController.b!!.intent
                                        )
                                        val graph = navController.c_3!!
                                        val intent = navController.b!!.intent
                                        val deepLinkMatch = graph.f(b1.p_2(intent))
                                        if (deepLinkMatch != null) {
                                            arguments.putAll(deepLinkMatch.a.b(deepLinkMatch.b))
                                        }
                                    }
                                }
                                val navDeepLinkBuilder = b1.o_2(navController)
                                val parentId = parent.h
                                // d is cleared so the rebuilt stack holds only the chosen parent.
                                navDeepLinkBuilder.d.clear()
                                navDeepLinkBuilder.d.add(b1.o_2.a_2(parentId, null))
                                if (navDeepLinkBuilder.c != null) {
                                    navDeepLinkBuilder.c()
                                }
                                navDeepLinkBuilder.b.putExtra("android-support-nav:controller:deepLinkExtras", arguments)
                                navDeepLinkBuilder.a().b()
                                navController.b?.finish()
                                return@run true
                            }
                            destinationId = parent.h
                            parent = parent.b
                        }
                        // The chain ran out without finding a differing parent, so the press is
                        // not handled here.
                        return@run false
                    }
                    // Deep-link extras are only replayed when f is set.
                    if (!navController.f) {
                        return@run false
                    }
                    val activity = navController.b!!
                    val intent = activity.intent
                    val intentExtras = intent.extras!!
                    val deepLinkIds: IntArray = intentExtras.getIntArray("android-support-nav:controller:deepLinkIds")!!
                    val arrayList = ArrayList<Int>(deepLinkIds.size)
                    for (id in deepLinkIds) {
                        arrayList.add(id)
                    }
                    val bundleArrayList = intentExtras.getParcelableArrayList<Bundle>("android-support-nav:controller:deepLinkArgs")
                    if (arrayList.isEmpty()) {
                        throw NoSuchElementException("List is empty.")
                    }
                    // The last id is the current destination and is dropped, along with its
                    // matching args. For example, ids [1, 4, 7] give destinationId 7 and leave [1,
                    // 4]. If the list is then empty, nothing is rebuilt.
                    var destinationId = arrayList.removeAt(arrayList.lastIndex)
                    if (bundleArrayList != null) {
                        if (bundleArrayList.isEmpty()) {
                            throw NoSuchElementException("List is empty.")
                        }
                        bundleArrayList.removeAt(bundleArrayList.lastIndex)
                    }
                    if (arrayList.isEmpty()) {
                        return@run false
                    }
                    val node = h_2.d(navController.h(), destinationId)
                    // If the node is an s_2, the id is replaced the same way onCreate derives its
                    // top-level id.
                    if (node is s_2) {
                        destinationId = s_2.a_2.a(node).h
                    }
                    val current = navController.f()
                    // The stack is rebuilt only if the current destination's h still equals that
                    // id.
                    if (!(current != null && destinationId == current.h)) {
                        return@run false
                    }
                    val navDeepLinkBuilder = b1.o_2(navController)
                    // The new extras carry the original intent, plus any deep-link extras stored
                    // by an earlier rebuild.
                    val deepLinkExtras = a4.a_2.f(Pair("android-support-nav:controller:deepLinkIntent", intent))
                    val previousExtras = intentExtras.getBundle("android-support-nav:controller:deepLinkExtras")
                    if (previousExtras != null) {
                        deepLinkExtras.putAll(previousExtras)
                    }
                    navDeepLinkBuilder.b.putExtra("android-support-nav:controller:deepLinkExtras", deepLinkExtras)
                    // Both lists lost their last element, so index i of bundleArrayList still
                    // pairs with id i. A null bundle list gives every entry null arguments.
                    arrayList.forEachIndexed { index, id ->
                        val arguments = bundleArrayList?.get(index)
                        navDeepLinkBuilder.d.add(
                            b1.o_2.a_2(
                                id,
                                arguments
                            )
                        )
                        if (navDeepLinkBuilder.c != null) {
                            navDeepLinkBuilder.c()
                        }
                    }
                    navDeepLinkBuilder.a().b()
                    navController.b?.finish()
                    true
                } else {
                    // With an empty g_4 there is nothing to pop. Otherwise, m is called for the
                    // current h, and b() runs only if m returns true.
                    if (navController.g_4.isEmpty()) {
                        return@run false
                    }
                    val current = navController.f()!!
                    navController.m(current.h, true, false) && navController.b()
                }
            }
            // If the controller did not handle the press, c's b() decides. A null c counts as not
            // handled.
            started = if (!handled) {
                configuration.c?.b() ?: false
            } else {
                true
            }
        }
        // The superclass is consulted only when nothing above handled the press.
        return started || super.onSupportNavigateUp()
    }
}
