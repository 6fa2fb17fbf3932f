/*
 * Hosts a three-page ViewPager and a bottom navigation bar and keeps them in step. Swiping a page
 * selects the matching bar item, and tapping an item moves the pager and sets up the app bar. Page
 * 0 shows the app bar and lets the pager scroll under it, while pages 1 and 2 hide it and let the
 * pager fill the screen. On creation the activity also asks the server for the latest version code
 * and may show an update prompt. Back press asks before exiting when the stored auth status
 * contains "true".
 */
package com.obvavel.payenergy.activities

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.obvavel.payenergy.BuildConfig
import com.google.android.material.appbar.AppBarLayout
import com.obvavel.payenergy.R
import com.obvavel.payenergy.adapters.AdapterMainNavigation
import com.obvavel.payenergy.api.Api
import com.obvavel.payenergy.databinding.ActivityDashboardBinding
import com.obvavel.payenergy.preference.PreferenceHelper
import com.obvavel.payenergy.utils.Utils
import org.json.JSONObject

class MainDashboardActivity : AppCompatActivity() {

    /**
     * The lateinit fields are set in onCreate, so any use before onCreate, such as an early back
     * press, would throw.
     */
    private lateinit var binding: ActivityDashboardBinding
    private lateinit var preferenceHelper: PreferenceHelper
    private lateinit var utils: Utils
    private lateinit var api: Api


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        api = Api(this)
        preferenceHelper = PreferenceHelper(this)
        utils = Utils(this)
        // Pages come from AdapterMainNavigation. The positions 0, 1 and 2 used below must match
        // its page order.
        val pagerAdapter = AdapterMainNavigation(supportFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        // Setting selectedItemId runs the item listener below. A swipe therefore
                        // also applies that page's app-bar visibility and behavior.
                        binding.bottomBarMain.selectedItemId = R.id.home
                    }
                    1 -> {
                        binding.bottomBarMain.selectedItemId = R.id.track
                    }
                    2 -> {
                        binding.bottomBarMain.selectedItemId = R.id.profile
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        binding.bottomBarMain.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.home -> {
                    binding.viewPager.currentItem = 0
                    binding.appBar.visibility = View.VISIBLE
                    // Home keeps the scrolling behavior (false), so the pager is laid out under
                    // the visible app bar.
                    toggleAppBarBehavior(false)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.track -> {
                    binding.viewPager.currentItem = 1
                    // With the app bar gone, the behavior is removed (true) so the pager is not
                    // offset by a hidden bar.
                    binding.appBar.visibility = View.GONE
                    toggleAppBarBehavior(true)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.profile -> {
                    binding.viewPager.currentItem = 2
                    binding.appBar.visibility = View.GONE
                    toggleAppBarBehavior(true)
                    return@setOnNavigationItemSelectedListener true
                }
            }
            // Any other menu id is not handled, and returning false leaves the selection
            // unchanged.
            false
        }
        initAppUpdate()
    }

    private fun toggleAppBarBehavior(state: Boolean) {
        // The cast requires the pager's parent to be a CoordinatorLayout, or it throws
        // ClassCastException.
        val params = binding.viewPager.layoutParams as CoordinatorLayout.LayoutParams
        // ScrollingViewBehavior places the pager below the AppBarLayout and links their scrolling.
        // Null removes that link.
        params.behavior = if (state) null else AppBarLayout.ScrollingViewBehavior()
        // A new layout pass is needed for the changed behavior to take effect.
        binding.viewPager.requestLayout()
    }

    override fun onResume() {
        super.onResume()
        // This rebuilds the options menu each time the activity comes back to the front.
        invalidateOptionsMenu()
    }

    private fun initToolbar() {
        // The title is blanked before the toolbar becomes the action bar, so no activity label
        // shows.
        binding.toolbar.title = ""
        setSupportActionBar(binding.toolbar)
    }

    override fun onBackPressed() {
        val authStatus = preferenceHelper.authStatus
        // This is a substring check, so any stored value containing "true" triggers the exit
        // dialog.
        if (authStatus.contains("true")) {
            MaterialDialog.Builder(this@MainDashboardActivity)
                .title("Exit PayKit")
                .content("Are you sure you want to exit PayKit?")
                .negativeText("Cancel")
                .positiveText("Exit")
                .onPositive { _, _ -> finishAffinity() }
                .typeface(
                    Typeface.createFromAsset(assets, "fonts/fira_bold.ttf"),
                    Typeface.createFromAsset(assets, "fonts/fira_regular.ttf")
                )
                .show()
        } else {
            super.onBackPressed()
        }

    }


    /**
     * Shows the update prompt only when the server's android version_code is greater than this
     * build's BuildConfig.VERSION_CODE. An unsuccessful response is ignored. A missing field or unparsable body
     * is only printed. The failure callback does nothing.
     */
    private fun checkAppUpdate() {
        api.checkAppVersion({
            if (it.isSuccessful) {
                try {
                    // This expects a body shaped like {"message":{"android":{"version_code":N}}}.
                    // A missing key throws and lands in the catch.
                    val jsonObject = JSONObject(it.body().toString()).getJSONObject("message")
                    // For example, a server value of 12 against a build code of 11 shows the
                    // prompt, while 11 or lower does nothing.
                    if (jsonObject.getJSONObject("android").getInt("version_code") > BuildConfig.VERSION_CODE) {
                        utils.showNewUpdateFlash()
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }) {
        }
    }


    /**
     * The update check runs once per onCreate, so it repeats whenever the activity is recreated.
     */
    private fun initAppUpdate() {
        checkAppUpdate()
    }
}
