/*
 * Hosts the main screen: it inflates the view binding, builds the screen fragments once, shows the
 * home fragment, and swaps fragments in one container as bottom-navigation items are picked. Each
 * switch reuses the fragment instances held in fields rather than creating new ones. Alongside
 * this, a lifecycle-bound coroutine runs the injected subscription check.
 */
package com.dramelio.sumefy

import android.os.Bundle
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dramelio.sumefy.databinding.ActivityMainBinding
import com.dramelio.sumefy.domain.usecase.CheckSubscriptionUseCase
import com.dramelio.sumefy.ui.analytics.AnalyticsFragment
import com.dramelio.sumefy.ui.home.HomeFragment
import com.dramelio.sumefy.ui.more.MoreFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {
    private lateinit var binding: ActivityMainBinding
    /**
     * Created once in init and reused on every navigation switch, so init must run before any of
     * them is read.
     */
    private lateinit var homeFragment: HomeFragment
    private lateinit var analyticsFragment: AnalyticsFragment
    private lateinit var moreFragment: MoreFragment

    /**
     * Hilt fills this field during super.onCreate, before checkSubscriptionFromGooglePlay uses it.
     */
    @Inject
    lateinit var checkSubscriptionUseCase: CheckSubscriptionUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // init runs before setupListeners, so the fragment fields exist before any selection
        // callback can read them.
        init()
        setupListeners()
        checkSubscriptionFromGooglePlay()
    }

    private fun init() {
        homeFragment = HomeFragment()
        analyticsFragment = AnalyticsFragment()
        moreFragment = MoreFragment()
        loadFragment(homeFragment)
    }

    private fun setupListeners() {
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.home -> {
                    loadFragment(homeFragment)
                }
                else -> {
                    // Every item whose id is not home shows moreFragment.
                    loadFragment(moreFragment)
                }
            }
            // Returning true tells the bottom navigation to mark the tapped item as selected.
            true
        }
    }

    /**
     * replace removes whatever fragment the container holds, and commit schedules the change to
     * run later rather than at once.
     */
    private fun loadFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.frameLayout_container, fragment)
            .commit()
    }


    // Runs the subscription check and logs its result
    private fun checkSubscriptionFromGooglePlay() {
        // The coroutine is cancelled when the activity is destroyed, so the check may never log.
        lifecycleScope.launch {
            val result = checkSubscriptionUseCase()
            Log.d("result_check",result.toString())
        }
    }

}
