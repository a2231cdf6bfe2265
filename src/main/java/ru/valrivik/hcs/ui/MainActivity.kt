/*
 * Hosts the main screen: a bottom navigation that swaps one fragment into the content container, a
 * drawer listing the user's houses with a swipe-to-sync area, and toolbar actions. Tab selection
 * goes through one listener that records the current tab in mCurrentFragment, which the settings
 * action later reads to choose which editor screen to launch. Editor screens return through
 * activity-result launchers that either notify the shown fragment or rebuild it. Sync runs in
 * SyncService, and its outcome arrives as a broadcast that refreshes the drawer's sync info and
 * the shown fragment. The house list is held both in mModel and in the drawer adapter, and both
 * are refilled together when houses change.
 */
package ru.valrivik.hcs.ui

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IntDef
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.vending.billing.IInAppBillingService
import com.google.android.material.bottomnavigation.BottomNavigationView

import ru.valrivik.hcs.Constants
import ru.valrivik.hcs.R
import ru.valrivik.hcs.Utils
import ru.valrivik.hcs.activities.ProfileActivity
import ru.valrivik.hcs.activities.adapters.NavHouseAdapter
import ru.valrivik.hcs.activities.base.BaseAuthActivity
import ru.valrivik.hcs.databinding.ActivityMainBinding
import ru.valrivik.hcs.domain.services.SyncService
import ru.valrivik.hcs.dto.HouseDto
import ru.valrivik.hcs.infrastructure.HcsApp
import ru.valrivik.hcs.infrastructure.interfaces.INotifyFragment
import ru.valrivik.hcs.interfaces.IApplicationUser
import ru.valrivik.hcs.ui.dialogs.FirstAuthDialog
import ru.valrivik.hcs.ui.home.HomeMetersFragment
import ru.valrivik.hcs.ui.home.RecepientsFragment
import ru.valrivik.hcs.ui.house.HomeFragment
import ru.valrivik.hcs.ui.house.HousesActivity
import ru.valrivik.hcs.ui.house.SelectAddressActivity
import ru.valrivik.hcs.ui.meter.MetersActivity
import ru.valrivik.hcs.ui.recipient.RecipientsActivity
import ru.valrivik.hcs.viewmodels.MainViewModel

class MainActivity : BaseAuthActivity() {

    /**
     * Holds one of the FRAGMENT_ constants (0 home, 1 meters, 2 expenses, 3 recipients). It starts
     * at 0 and is changed only by the goto methods, so it follows the last tab opened through the
     * navigation listener.
     */
    @HomeFragments
    private var mCurrentFragment: Int = 0

    private val selectAddressLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.let {
                // Reads as -1 when the result carries no id, and that value is still passed on.
                val addressId = it.getIntExtra(SelectAddressActivity.KEY_DATA_ID, -1)
                val fragment = supportFragmentManager.findFragmentById(R.id.content)
                // The id reaches the fragment only if the home tab is still shown; otherwise the
                // result is dropped.
                if (fragment is HomeFragment) fragment.getHouseInfo(addressId)
            }
        }
    }

    /**
     * This launcher and the next two ignore the result code, so the shown fragment is notified
     * even when the editor was cancelled.
     */
    private val metersLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { refreshCurrentFragment() }

    private val recipientsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { refreshCurrentFragment() }

    private val readingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { refreshCurrentFragment() }

    private val profileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        //    Перезапустить приложение при выходе из профиля, если не авторизирован
        if (!mApplication.auth.hasToken()) {
            // The !! throws if the package has no launch intent. finish() removes this screen
            // before the launcher activity starts again with CLEAR_TOP.
            val intent = baseContext.packageManager.getLaunchIntentForPackage(baseContext.packageName)!!
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            finish()
            startActivity(intent)
        }
    }

    /**
     * Runs on any return from the houses editor. The current house is kept if its id is still in
     * the list; otherwise the first house becomes current. Then the model list and the drawer
     * adapter are refilled from the same list so they match.
     */
    private val housesLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        var houses = mApplication.currentUser.houses
        if (houses.size > 0) {
            if (houses.find(mApplication.currentHouse.id) == null) {
                mApplication.currentHouse = houses.get(0)
            }
        } else {
            // With no houses left, a default one is created and becomes current. A failed creation
            // is ignored, so the list reread below may still be empty.
            try {
                mApplication.currentUser.createHouse(HouseDto(getString(R.string.name_new_house)))
            } catch (_: Exception) {
            }
            houses = mApplication.currentUser.houses
            if (houses.size > 0) mApplication.currentHouse = houses.get(0)
        }
        // Cleared before refilling so that deleted houses do not linger in the model.
        mModel.houses.clear()
        mModel.houses.addAll(houses)
        (mBinding.drawerContent.rvNavHouses.adapter as NavHouseAdapter?)!!.setData(houses)
        // Selecting the shown tab again rebuilds its fragment for the house that is current now.
        mBinding.bottomNavigation.selectedItemId = mBinding.bottomNavigation.selectedItemId
    }

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(FRAGMENT_HOME, FRAGMENT_METERS, FRAGMENT_EXPENSES, FRAGMENT_RECEPIENTS)
    annotation class HomeFragments
    /**
     * Bound to the layout in onHcsCreate. Its houses list must be filled before setupDrawer runs,
     * because setupDrawer reads its size.
     */
    private val mModel = MainViewModel()
    private lateinit var mBinding: ActivityMainBinding
    private var mService: IInAppBillingService? = null
    /**
     * Created in setupSyncReceiver and unregistered in onDestroy, once per activity instance.
     */
    private var mSyncReceiver: BroadcastReceiver? = null

    private val mOnNavigationItemSelected = BottomNavigationView.OnNavigationItemSelectedListener { item ->

        invalidateOptionsMenu()
        // Returning false for an unknown item leaves the navigation selection unchanged.
        when (item.itemId) {
            R.id.tab_home -> gotoHome()
            R.id.tab_meters -> gotoMeters()
            R.id.tab_recepients -> gotoRecipients()
            else -> false
        }
    }

    var mOnSwipeRefresh =
        SwipeRefreshLayout.OnRefreshListener {
            // With a token, the spinner stays on until the sync broadcast arrives and the receiver
            // turns it off. Without a token, the spinner the pull gesture started is switched off
            // at once and the login dialog is offered instead.
            if (mApplication.auth.hasToken()){
                mBinding.drawerContent.swipeForSync.isRefreshing = true
                val intent = Intent(this, SyncService::class.java)
                startService(intent)
            }else{
                mBinding.drawerContent.swipeForSync.isRefreshing = false
                FirstAuthDialog().show(supportFragmentManager, "first_auth_dialog")
            }


        }

    /**
     * Choosing a house closes the drawer if it is open, makes the house current and selects the
     * meters tab. That selection runs the navigation listener, which builds a new meters fragment
     * for the chosen house.
     */
    var mOnCurrentHouseClick =  NavHouseAdapter.IOnClickListener { house ->
        if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.START))
            mBinding.drawerLayout.closeDrawer(GravityCompat.START)
        mApplication.currentHouse = house
        mBinding.bottomNavigation.selectedItemId = R.id.tab_meters

    }

    /**
     * Called on create and each time the drawer opens, so the drawer shows fresh sync state.
     */
    fun updateSyncData(user: IApplicationUser){
        val settings = mApplication.applicationSettings
        val syncDate = settings.getSyncDate()
        // needSync reflects whether logs exist for this user id.
        mModel.needSync.set(mApplication.isLogsExists(user.id))
        // The swipe area and its hints are shown and enabled only in online mode with an account;
        // otherwise pulling does nothing.
        if (HcsApp.getInstance().isOnlineMode && HcsApp.getInstance().auth.hasAccount()) {
            mBinding.drawerContent.ivDoubleDown.visibility = View.VISIBLE
            mBinding.drawerContent.tvSwipeDownForSync.visibility = View.VISIBLE
            mBinding.drawerContent.swipeForSync.isEnabled = true
        }else{
            mBinding.drawerContent.ivDoubleDown.visibility = View.GONE
            mBinding.drawerContent.tvSwipeDownForSync.visibility = View.GONE
            mBinding.drawerContent.swipeForSync.isEnabled = false

        }
        // With no stored sync date the message is empty rather than a placeholder.
        mModel.lastSyncMessage.set(
            if(syncDate == null) "" else "Последняя синхронизация была " + Utils.syncDate(syncDate))

    }
    override fun onHcsCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setupToolbar()
        val user = mApplication.currentUser
        val houses = user.houses
        val login = mApplication.auth.login
        mModel.user = login
        mModel.isPremium = mApplication.isPremium
        mModel.houses.addAll(houses)
        updateSyncData(user)
        // The first house becomes current at start, which matches setSelectedPosition(0) on the
        // adapter below.
        if (mModel.houses.size > 0)
            mApplication.currentHouse = (mModel.houses.get(0))

        val adapter = NavHouseAdapter()
        adapter.setData(houses)
        adapter.setOnClickListener(mOnCurrentHouseClick)
        mBinding.drawerContent.rvNavHouses.adapter = adapter
        // The listener is attached before the initial tab is selected further down, so that
        // selection builds the first fragment.
        mBinding.bottomNavigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelected)
        // Runs after mModel.houses is filled, because setupDrawer opens the drawer based on its
        // size.
        setupDrawer(user)

        mBinding.model = mModel
        mBinding.view = this
        mBinding.drawerContent.rvNavHouses.layoutManager = LinearLayoutManager(this)
        mBinding.drawerContent.swipeForSync.setOnRefreshListener(mOnSwipeRefresh)
        mBinding.drawerContent.userHeader.tvAuthForSync.setOnClickListener {
            FirstAuthDialog().show(supportFragmentManager, "first_auth_dialog")
        }
        // The sign-in link in the drawer header is hidden once an account exists.
        mBinding.drawerContent.userHeader.tvAuthForSync.visibility = if(HcsApp.getInstance().auth.hasAccount()) View.GONE else View.VISIBLE
        setupSyncReceiver()
        /*====== установка начального фрагмента ======= */
        mBinding.bottomNavigation.selectedItemId = R.id.tab_meters
        adapter.setSelectedPosition(0)
        // Trace: on the first launch startCount is 0, so the login dialog shows. On the second
        // launch it is 1, so a non-premium user sees the premium screen once, guarded by
        // isShowedPremium. The counter is increased only after these checks.
        val startCount = mApplication.startCount
        if (!mApplication.isPremium)
            if (!mApplication.isShowedPremium && startCount == 1){
                mApplication.isShowedPremium = true
                startActivity( Intent(this@MainActivity, AboutPremiumActivity::class.java) )
        }
        if (startCount == 0) {
            FirstAuthDialog().show(supportFragmentManager, "first_auth_dialog")

        }

            mApplication.incStartCount()

    }

    private fun setupDrawer(user: IApplicationUser) {
        // Создание drawer
        val drawer = mBinding.drawerLayout
        // The toggle subclass refreshes sync data each time the drawer opens, before the default
        // handling runs.
        val toggle: ActionBarDrawerToggle = object : ActionBarDrawerToggle(
            this, drawer, mToolbar, R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        ) {
            override fun onDrawerOpened(drawerView: View) {
                updateSyncData(user)
                super.onDrawerOpened(drawerView)
            }
        }
        drawer.addDrawerListener(toggle)
        // syncState aligns the toolbar icon with the drawer's current open or closed state.
        toggle.syncState()


        /* если список домов >1, то левое меню открывается сразу */
        if (mModel.houses.size > 1)
            drawer.openDrawer(GravityCompat.START)
    }

    private fun setupSyncReceiver(){

        mSyncReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A missing result extra reads as 0 and is matched like any other code.
                val param = intent.getIntExtra(SYNC_PARAM_RESULT, 0)
                when (param){
                    Constants.SyncResults.OK -> reloadUser()
                    Constants.SyncResults.NETWORK_ERROR -> Toast.makeText(this@MainActivity , R.string.network_error  , Toast.LENGTH_SHORT).show()
                    Constants.SyncResults.SERVER_ERROR -> Toast.makeText(this@MainActivity , R.string.server_error  , Toast.LENGTH_SHORT).show()
                    else -> Toast.makeText(this@MainActivity , R.string.error_while_sync , Toast.LENGTH_SHORT).show()
                }
                // Every result, success or error, stops the spinner started by the swipe.
                mBinding.drawerContent.swipeForSync.isRefreshing = false
            }
        }
        // Only broadcasts with the BROADCAST_SYNC action reach this receiver.
        registerReceiver(mSyncReceiver, IntentFilter(BROADCAST_SYNC))
    }

    /**
     * After a successful sync, refreshes the drawer's sync info and lets the shown fragment reload
     * if it implements INotifyFragment. Other fragments are left as they are.
     */
    private fun reloadUser(){
        val user = mApplication.currentUser
        updateSyncData(user)
        val currentFragment = supportFragmentManager.findFragmentById(R.id.content)
        if (currentFragment is INotifyFragment)
            currentFragment.dataChanged()
    }

    /**
     * Gives the same fragment notification as reloadUser without touching the drawer; the editor
     * launchers use it.
     */
    private fun refreshCurrentFragment() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.content)
        if (currentFragment is INotifyFragment)
            currentFragment.dataChanged()
    }




    /**
     * Each goto method records the tab, replaces whatever is in the content container with a new
     * fragment, and returns true so the navigation view marks the item selected. The commit is
     * asynchronous, so the new fragment cannot yet be found right after this returns.
     */
    private fun gotoHome(): Boolean {
        mCurrentFragment = FRAGMENT_HOME

        supportFragmentManager.beginTransaction()
                .replace(R.id.content, HomeFragment(), "FRAGMENT_HOME")
                .commit()
        return true
    }

    private fun gotoMeters(): Boolean {

        mCurrentFragment = FRAGMENT_METERS
        // Meters and recipients share one tag, so a lookup by that tag finds whichever of them is
        // shown.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, HomeMetersFragment(), "CURRENT_FRAGMENT")
            .commit()

        return true
    }

    private fun gotoRecipients(): Boolean {

        mCurrentFragment = FRAGMENT_RECEPIENTS
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content,
                RecepientsFragment(),
                "CURRENT_FRAGMENT"
            )
            .commit()
        return true
    }


    /**
     * Unregisters the receiver registered in onHcsCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(mSyncReceiver)
    }


    fun onEditHousesClick(){
        housesLauncher.launch(Intent(this@MainActivity, HousesActivity::class.java))
    }

    fun openProfile(){
        profileLauncher.launch(Intent(this@MainActivity, ProfileActivity::class.java))
    }

    override fun beforeClose() {

    }

    /**
     * Back first closes an open drawer. Otherwise it pops the child back stack of the first
     * visible fragment that has entries, and only when none has any does it fall through to the
     * default behavior.
     */
    override fun onBackPressed() {
        // Если меню открыто, то закрываем меню Drawer по клавише НАЗАД
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)!!
        if (drawer.isDrawerOpen(GravityCompat.START))
            drawer.closeDrawer(GravityCompat.START)
        else {
            var isFragmentFromBackStack = false
            val fragments = supportFragmentManager.fragments
            for (fragment in fragments) {
                if (fragment.isVisible) {
                    val postFragments = fragment.childFragmentManager
                    if (postFragments.backStackEntryCount > 0) {
                        postFragments.popBackStack()
                        isFragmentFromBackStack = true
                        break
                    }
                }
            }
            if (!isFragmentFromBackStack)
                super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        // Returning true lets the inflated menu be shown.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The settings action opens the editor for the current tab. Expenses (2) has no branch, so
        // nothing is launched there, though the click is still reported as handled.
        if (item.itemId == R.id.action_settings) {
            when (mCurrentFragment) {
                FRAGMENT_HOME -> selectAddressLauncher.launch(Intent(this, SelectAddressActivity::class.java))
                FRAGMENT_METERS -> metersLauncher.launch(Intent(this@MainActivity, MetersActivity::class.java))
                FRAGMENT_RECEPIENTS -> recipientsLauncher.launch(Intent(this@MainActivity, RecipientsActivity::class.java))
            }
            return true
        }

        return super.onOptionsItemSelected(item)
    }


    /**
     * Opens the premium screen directly, without the one-time isShowedPremium check used at start.
     */
    fun showBuyActivity() {
        startActivity( Intent(this@MainActivity, AboutPremiumActivity::class.java) )
    }

    companion object {
        /**
         * Action the sync receiver listens for. A sync result broadcast must carry this action and
         * an int under SYNC_PARAM_RESULT to be handled.
         */
        const val BROADCAST_SYNC = "pro.octavian.smarthcs.sync"
        const val SYNC_PARAM_RESULT = "SYNC_PARAM_RESULT"
        const val SYNC_PARAM_RESULT_TEXT = "SYNC_PARAM_RESULT_TEXT"

        private const val TAG = "MainActivity"

        private const val FRAGMENT_HOME = 0
        /**
         * Values follow in sequence: home 0, meters 1, expenses 2, recipients 3.
         */
        private const val FRAGMENT_METERS = FRAGMENT_HOME + 1
        private const val FRAGMENT_EXPENSES = FRAGMENT_METERS + 1
        private const val FRAGMENT_RECEPIENTS = FRAGMENT_EXPENSES + 1

    }

    fun showHelp(){
        startActivity(Intent(this@MainActivity, HelpActivity::class.java))
    }

    /**
     * Builds a support email with app info and the login, then opens a chooser. The message/rfc822
     * type limits the choice to apps that handle mail. If no app can handle it, the exception is
     * caught and nothing is shown.
     */
    fun writeToSupport() {
        val auth = mApplication.auth
        val login = auth.login
        val mailText = """
           ${Utils.getAppInfoString(applicationContext)}
           Пользователь: $login
           """.trimIndent()
        // run returns the result of the last putExtra, which is the same intent, so intent holds
        // the configured request.
        val intent = Intent(Intent.ACTION_SEND).run {
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf("android@support.example"))
            putExtra(Intent.EXTRA_SUBJECT, "Пользовательская поддержка")
            putExtra(
                Intent.EXTRA_TEXT,
                mailText
            )
        }

        try {
            startActivity(Intent.createChooser(intent, "Отправить Email..."))
        } catch (ex: ActivityNotFoundException) {
            // no email clients
        }
    }


}
