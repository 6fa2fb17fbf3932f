/*
 * Builds the dashboard screen: the wallet balance, up to two recent transactions, up to four saved
 * bills, a horizontal billers list and a month-over-month spending comparison, with taps routed to
 * other activities. onCreate creates the Api, DatabaseHelper, PreferenceHelper and Utils helpers
 * that every later call shares. onViewCreated wires the click listeners and starts each load, and
 * each load hands Api a success lambda and a failure lambda. The callbacks that write to views
 * first check _binding, since responses may arrive after onDestroyView has cleared it. onResume
 * reloads the balance and rebuilds the options menu so the notification badge is recounted.
 */
package com.obvavel.payenergy.fragments

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.mikepenz.actionitembadge.library.ActionItemBadge
import com.obvavel.payenergy.BuildConfig
import com.obvavel.payenergy.R
import com.obvavel.payenergy.activities.AboutActivity
import com.obvavel.payenergy.activities.AddAccountActivity
import com.obvavel.payenergy.activities.AddNewBillActivity
import com.obvavel.payenergy.activities.HistoryActivity
import com.obvavel.payenergy.activities.MyBillsActivity
import com.obvavel.payenergy.activities.NotificationsActivity
import com.obvavel.payenergy.activities.OnBoardingActivity
import com.obvavel.payenergy.activities.TransactionDetails
import com.obvavel.payenergy.activities.WalletTransactions
import com.obvavel.payenergy.adapters.AdapterMyBills
import com.obvavel.payenergy.adapters.DashboardBillersAdapter
import com.obvavel.payenergy.adapters.RecentTransactionsAdapter
import com.obvavel.payenergy.api.Api
import com.obvavel.payenergy.databasehelper.DatabaseHelper
import com.obvavel.payenergy.databinding.FragmentDashboardBinding
import com.obvavel.payenergy.models.AnalysisResponse
import com.obvavel.payenergy.models.Biller
import com.obvavel.payenergy.models.ErrorMessage
import com.obvavel.payenergy.models.Suggestion
import com.obvavel.payenergy.preference.PreferenceHelper
import com.obvavel.payenergy.utils.TimeUtils
import com.obvavel.payenergy.utils.Utils
import org.json.JSONObject
import retrofit2.HttpException
import java.util.Date
import kotlin.math.abs

/**
 * onCreate uses requireContext and requireActivity, so the fragment must be attached to an
 * activity by then. The helpers live as long as the fragment, while the views exist only between
 * onCreateView and onDestroyView.
 */
class DashboardFragment : Fragment() {
    /**
     * Cleared in onDestroyView, so the fragment, which can outlive its view, holds no reference to
     * the destroyed view hierarchy.
     */
    private var _binding: FragmentDashboardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException, so API callbacks, which may arrive later, return first when _binding
     * is null.
     */
    private val binding get() = _binding!!
    /**
     * Created once in onCreate and used by every network load in this fragment.
     */
    private lateinit var api: Api
    private var lastSyncTime: Long = 0
    /**
     * Holds the biller id chosen before AddAccountActivity opens, and the auth status and mobile
     * number that logout clears.
     */
    internal lateinit var preferenceHelper: PreferenceHelper
    private lateinit var utils: Utils
    /**
     * Supplies the locally stored billers that are shown before the network list arrives.
     */
    private lateinit var databaseHelper: DatabaseHelper

    /**
     * setHasOptionsMenu(true) is what makes onCreateOptionsMenu and onOptionsItemSelected run for
     * this fragment. The helpers are created before any view exists, so they are ready when
     * onViewCreated starts the loads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        api = Api(requireContext())
        databaseHelper = DatabaseHelper(requireContext())
        preferenceHelper = PreferenceHelper(requireContext())
        utils = Utils(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing this is what the _binding == null checks in the API callbacks detect.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textViewSeeAll.setOnClickListener {
            startActivity(Intent(requireActivity(), HistoryActivity::class.java))
        }


        // Sync refreshes only the recent transactions. The label is stamped with the current time
        // as soon as the button is tapped, before the request returns, and also when there is no
        // connection and no request is sent.
        binding.textViewSync.setOnClickListener {
            getRecentTransactions()
            binding.textViewLastSyncTime.text = getString(R.string.last_sync_time, TimeUtils.prettyTime(Date().time))
        }

        binding.textViewAllBillers.setOnClickListener {
            startActivity(Intent(requireActivity(), MyBillsActivity::class.java))
        }

        binding.btnWalletTransaction.setOnClickListener {
            startActivity(Intent(requireActivity(), WalletTransactions::class.java))
        }

        // noUpcomingBills is the empty state of the bills section, and its button opens the
        // add-bill screen.
        binding.noUpcomingBills.btnAddBill.setOnClickListener {
            startActivity(Intent(requireActivity(), AddNewBillActivity::class.java))
        }
        // getSuggestions fills its card at once, and getBillers shows database rows at once. The
        // other calls send requests whose responses can return in any order, and each callback
        // updates only its own section.
        initWalletBalance()
        initAppUpdate()
        getRecentTransactions()
        getSuggestions()
        getBillers()
        getAnalysis()
        initUserBills()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.dashboard, menu)
        // The badge is redrawn each time the menu is rebuilt, which onResume triggers through
        // invalidateOptionsMenu.
        initNotificationBadgeCount(menu)
    }

    /**
     * Every branch only opens a screen or a dialog and then falls through, so the return value is
     * the base class result for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.action_about -> {
                startActivity(Intent(requireActivity(), AboutActivity::class.java))
            }
            R.id.action_add_bill -> {
                startActivity(Intent(requireActivity(), AddNewBillActivity::class.java))
            }
            R.id.action_logout -> {
                // Logout runs only after the user confirms. Any exception thrown while logout
                // starts is printed, so it does not crash the dialog callback.
                MaterialDialog.Builder(requireContext())
                    .title("Logout")
                    .content("Are you sure you want to logout?")
                    .typeface(
                        Typeface.createFromAsset(requireContext().assets, "fonts/fira_bold.ttf"),
                        Typeface.createFromAsset(requireContext().assets, "fonts/fira_regular.ttf")
                    )
                    .positiveText("Logout")
                    .onPositive { _, _ ->
                        try {
                            logout()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    .negativeText("Cancel")
                    .onNegative { dialog: MaterialDialog, _: DialogAction ->
                        dialog.dismiss()
                    }
                    .show()
            }
            R.id.action_notifications -> {
                startActivity(Intent(requireActivity(), NotificationsActivity::class.java))
            }
            R.id.action_history -> {
                startActivity(Intent(requireActivity(), HistoryActivity::class.java))
            }
            R.id.action_share -> {
                // ACTION_SEND with type text/plain lets the system offer apps that accept plain
                // text.
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Hey,\n\nCheck out PayKit. It's an awesome app I use to buy prepaid power tokens. It also helps me keep history of the tokens I have bought overtime! \n\nhttps://play.google.com/store/apps/details?id=com.obvavel.emalipayapp"
                )

                shareIntent.type = "text/plain"
                startActivity(shareIntent)
            }
        }
        return super.onOptionsItemSelected(item)
    }



    /**
     * Fills the single suggestion card with fixed text and an icon without making a request;
     * tapping the card opens the history screen.
     */
    private fun getSuggestions() {
        binding.firstSuggestion.bind(
            Suggestion(
                "Track your spending",
                "Learn your spending patterns to save.",
                R.drawable.suggestion_icon_1
            )
        )
        binding.firstSuggestion.setOnClickListener {
            startActivity(Intent(requireActivity(), HistoryActivity::class.java))
        }
    }

    /**
     * getBillers calls this twice, first with the database billers and then with the network list.
     * Each call builds a new adapter, so the later list replaces the earlier one. An empty list
     * returns early and leaves the current list in place, so an empty response does not clear
     * billers already shown.
     */
    private fun showBillers(billers: List<Biller>) {
        if (billers.isEmpty()) return
        // A tapped biller's id is saved to preferences as a string and sent to AddAccountActivity
        // together with its name and logo.
        val adapter = DashboardBillersAdapter {
            val intent = Intent(requireActivity(), AddAccountActivity::class.java)
            intent.putExtra(AddAccountActivity.BILLER_NAME, it.name)
            intent.putExtra(AddAccountActivity.BILLER_ID, "${it.id}")
            intent.putExtra(AddAccountActivity.BILLER_LOGO, it.logo)
            preferenceHelper.setBillerId("${it.id}")
            startActivity(intent)
        }.apply {
            setBillers(billers)
        }
        binding.billersList.adapter = adapter
        binding.billersList.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
    }

    /**
     * With no connection this only shows a toast, sends no request and leaves the bills section
     * unchanged.
     */
    private fun initUserBills() {
        if (Utils.isInternetConnected(requireActivity()))
            getUserBills()
        else
            utils.showToast("Please connect to internet and try again")
    }

    /**
     * Shared by onViewCreated and the sync button. With no connection it only shows a toast and
     * leaves the transaction list unchanged.
     */
    private fun getRecentTransactions() {
        if (Utils.isInternetConnected(requireActivity()))
            getTransactions()
        else
            utils.showToast("Please connect to internet and try again")
    }

    private fun updateLastSyncTime() {
        if (lastSyncTime == 0L) return
        binding.textViewLastSyncTime.text = getString(
            R.string.last_sync_time,
            TimeUtils.prettyTime(lastSyncTime)
        )
    }

    /**
     * An unsuccessful response is ignored by the success lambda, so the progress indicator keeps
     * its current state. A failure shows the same empty state as an empty list.
     */
    private fun getTransactions() {
        api.listTransactions(
            {
                if (_binding == null) return@listTransactions
                if (it.isSuccessful) {
                    // This expects a successful response to carry a body; a null body makes the !!
                    // throw.
                    val transactions = it.body()!!
                    if (transactions.isEmpty()) {
                        binding.run {
                            progressRecentTransactions.visibility = View.GONE
                            layoutEmptyStateRecentTransactions.layoutEmptyState.visibility =
                                View.VISIBLE
                            layoutEmptyStateRecentTransactions.txtEmptyStateMessage.text =
                                "You haven't made any transactions yet"
                            layoutEmptyStateRecentTransactions.btnEmptyStateTransact.visibility =
                                View.GONE
                        }
                    } else {
                        // Only the first two transactions in the server's order are shown; if five
                        // come back, rows 1 and 2 appear and the other three are dropped. A tapped
                        // row opens TransactionDetails with the row's fields passed under the
                        // string keys below.
                        val adapter = RecentTransactionsAdapter(transactions = transactions.take(2)) {
                            val intent = Intent(requireActivity(), TransactionDetails::class.java)
                            intent.putExtra("phone_number", it.phone_number)
                            intent.putExtra("name", it.name)
                            intent.putExtra("amount", it.amount)
                            intent.putExtra("mpesa_code", it.mpesa_code)
                            intent.putExtra("status", it.status)
                            intent.putExtra("token", it.token)
                            intent.putExtra("kplc_units", it.kplc_units)
                            intent.putExtra("transaction_time", it.date)
                            intent.putExtra("account_number", it.account_number)
                            intent.putExtra("receipt", it.receipt)
                            startActivity(intent)
                        }
                        binding.recentTransactionsList.apply {
                            // setHasFixedSize tells the RecyclerView that its own size does not
                            // depend on how many items the adapter holds.
                            setHasFixedSize(true)
                            this.adapter = adapter
                        }
                        binding.progressRecentTransactions.visibility = View.GONE
                        binding.layoutEmptyStateRecentTransactions.layoutEmptyState.visibility =
                            View.GONE
                        binding.recentTransactionsList.visibility = View.VISIBLE
                    }
                }
            },
            {
                // A network failure is shown as an empty history, not as an error message.
                if (_binding == null) return@listTransactions
                binding.run {
                    progressRecentTransactions.visibility = View.GONE
                    layoutEmptyStateRecentTransactions.layoutEmptyState.visibility =
                        View.VISIBLE
                    layoutEmptyStateRecentTransactions.txtEmptyStateMessage.text =
                        "You haven't made any transactions yet"
                    layoutEmptyStateRecentTransactions.btnEmptyStateTransact.visibility =
                        View.GONE
                }
            }
        )
    }

    /**
     * Follows the same pattern as getTransactions, capped at four bills. An empty list and a
     * failure both show the add-bill empty state, while an unsuccessful response changes nothing.
     */
    private fun getUserBills() {
        api.listUserBills(
            {
                if (_binding == null) return@listUserBills
                if (it.isSuccessful) {
                    val bills = it.body()!!
                    if (bills.isEmpty()) {
                        binding.run {
                            progressMyBills.visibility = View.GONE
                            noUpcomingBills.layoutEmptyState.visibility =
                                View.VISIBLE
                        }
                    } else {
                        // With seven bills, only the first four appear. The same four-item slice
                        // goes to the constructor and again through setBills.
                        val myBillsAdapter = AdapterMyBills(bills.take(4)) {
                            val intent = Intent(requireActivity(), AddAccountActivity::class.java)
                            intent.putExtra(AddAccountActivity.BILLER_NAME, it.biller_name)
                            // Unlike showBillers, biller_id is passed unchanged, and the bill's
                            // account number is added so the next screen starts with that account.
                            intent.putExtra(AddAccountActivity.BILLER_ID, it.biller_id)
                            intent.putExtra(AddAccountActivity.BILLER_LOGO, it.logo)
                            intent.putExtra(AddAccountActivity.BILLER_ACCOUNT, it.account_number)
                            preferenceHelper.setBillerId(it.biller_id)
                            startActivity(intent)
                        }
                        myBillsAdapter.setBills(bills.take(4))
                        binding.listMyBills.apply {
                            setHasFixedSize(true)
                            adapter = myBillsAdapter
                        }
                        binding.run {
                            progressMyBills.visibility = View.GONE
                            noUpcomingBills.layoutEmptyState.visibility =
                                View.GONE
                            listMyBills.visibility = View.VISIBLE
                        }
                    }
                }
            },
            {
                if (_binding == null) return@listUserBills
                binding.run {
                    progressMyBills.visibility = View.GONE
                    noUpcomingBills.layoutEmptyState.visibility =
                        View.VISIBLE
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding the menu makes onCreateOptionsMenu recount unread notifications after the
        // user returns from another screen. On first display the balance is requested twice, once
        // from onViewCreated and once here.
        requireActivity().invalidateOptionsMenu()
        initWalletBalance()
    }

    /**
     * Counts unread notifications from the local database each time the menu is built. With a
     * count of zero no badge update is made, so the icon keeps the state it had when the menu was
     * inflated.
     */
    fun initNotificationBadgeCount(menu: Menu) {
        val noOfUnreadNotifications =
            DatabaseHelper(requireContext()).getUnreadNotifications().size
        if (noOfUnreadNotifications > 0) {
            ActionItemBadge.update(
                requireActivity(), menu.findItem(R.id.action_notifications),
                resources.getDrawable(R.drawable.baseline_notifications_24),
                ActionItemBadge.BadgeStyles.RED,
                noOfUnreadNotifications
            )
        }
    }

    /**
     * Reads message.android.version_code from the response body. A body that is not valid JSON, or
     * one missing any of those keys, throws inside the try and is printed, so no prompt appears.
     * For example, a server value of 12 against a build of 11 shows the prompt, while 11 against
     * 11 does not. Unsuccessful responses and failures are ignored.
     */
    private fun checkAppUpdate() {
        api.checkAppVersion({ response ->
            if (response.isSuccessful) {
                try {
                    val json = JSONObject(response.body().toString())
                    val version = json.getJSONObject("message")
                        .getJSONObject("android")
                        .getInt("version_code")

                    // Compare the server's latest version code with this build's
                    if (version > BuildConfig.VERSION_CODE) {
                        utils.showNewUpdateFlash()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, { _ ->
        })
    }

    private fun initAppUpdate() {
        checkAppUpdate()
    }

    private fun initWalletBalance() {
        getWalletBalance()
    }

    /**
     * A successful response with no body shows a zero balance. An unsuccessful response or a
     * failure leaves the amount text unchanged.
     */
    private fun getWalletBalance() {
        api.getWalletBalance(
            {
                if (_binding == null) return@getWalletBalance
                if (it.isSuccessful) {
                    val balance = it.body()
                    if (balance != null) {
                        binding.textViewTotalAmount.text =
                            Utils.formatCurrency(balance.balance, false)
                    } else {
                        binding.textViewTotalAmount.text =
                            Utils.formatCurrency(0, false)
                    }
                }
            },
            {

            }
        )
    }

    private fun getBillers() {
        // The stored billers are shown before the request is sent, so the list is filled even
        // offline or while the request is still in flight.
        val billers = databaseHelper.getBillers()
        showBillers(billers)
        api.listBillers(
            {
                if (_binding == null) return@listBillers
                if (it.isSuccessful) {
                    // A null body leaves the database list on screen.
                    val billers = it.body()
                    if (billers != null)
                        showBillers(billers)
                }
            },
            {

            }
        )
    }

    /**
     * Only successful responses reach analyse. Unsuccessful codes and failures leave the analysis
     * views unchanged.
     */
    private fun getAnalysis() {
        api.getAnalysis(
            {
                if (_binding == null) return@getAnalysis
                if (it.isSuccessful) {
                    analyse(it.body())
                }
            },
            {

            }
        )
    }

    /**
     * Needs at least two entries and reads index 0 as the current month and index 1 as the
     * previous month. A null body or fewer than two entries hides both views. Both totals use !!,
     * so a null totalExpense in either entry throws. Equal totals take the else branch and read as
     * Down with 0 percent. For example, 120 then 100 gives Up 20, and 80 then 100 gives Down 20
     * with the icon turned.
     */
    private fun analyse(data: AnalysisResponse?) {
        // Both views are made visible first, so a later call with enough data shows them again
        // after an earlier call hid them.
        binding.analysisIcon.visibility = View.VISIBLE
        binding.textViewBillAnalysis.visibility = View.VISIBLE
        if (data == null || data.data.size < 2) {
            binding.run {
                analysisIcon.visibility = View.GONE
                textViewBillAnalysis.visibility = View.GONE
            }
            return
        }

        val currentMonth = data.data[0].totalExpense!!
        val previousMonth = data.data[1].totalExpense!!

        val text = if (currentMonth > previousMonth) {
            getString(
                R.string.bill_percentage_change,
                "Up",
                getPercentageDifference(currentMonth, previousMonth)
            )
        } else {
            // Turning the same icon upside down makes it point the other way for a fall.
            binding.analysisIcon.rotation = 180f
            getString(
                R.string.bill_percentage_change,
                "Down",
                getPercentageDifference(currentMonth, previousMonth)
            )
        }
        binding.textViewBillAnalysis.text = text

    }

    /**
     * Returns only the size of the change; analyse supplies the direction word.
     */
    private fun getPercentageDifference(current: Int, previous: Int): Int {
        // A zero previous total would divide by zero, so it reports 0 percent instead.
        if (previous == 0) return 0
        // The change is measured against the previous month. With current 200 and previous 150,
        // |200 - 150| * 100 / 150 = 33. Integer division truncates, so 199 against 150 gives 32,
        // not 32.7.
        return abs(current - previous) * 100 / previous
    }

    /**
     * The logout counts as done only when the body's is_logged_out text contains "true". The auth
     * flag and stored number are then cleared, onboarding is started, and the hosting activity is
     * finished so that Back does not return to the dashboard.
     */
    private fun logout() {
        api.logout(
            {
                if (it.isSuccessful) {
                    val logout = it.body()
                    if (logout?.is_logged_out?.contains("true") == true) {
                        utils.showToast("You have successfully logged out")
                        preferenceHelper.setAuthStatus("false")
                        preferenceHelper.setMobileNumber("")
                        startActivity(
                            Intent(
                                requireActivity(),
                                OnBoardingActivity::class.java
                            )
                        )
                        requireActivity().finish()

                    }
                } else {
                    // A 401 error body is parsed with Gson into ErrorMessage and its message is
                    // shown. A 400 or 500 shows the generic error text, and any other code shows
                    // nothing.
                    when {
                        it.code() == 401 -> {
                            val gson = Gson()
                            val message = gson.fromJson(
                                it.errorBody()!!.charStream(),
                                ErrorMessage::class.java
                            )
                            utils.showToast(message.message)
                        }
                        (it.code() == 500 || it.code() == 400) -> {
                            utils.showToast(getString(R.string.error_msg))
                        }
                    }
                }
            },
            {
                // Only an HttpException with code 404 or 500 produces a toast, and every other
                // failure is silent. The returns end the lambda early, and the try prints any
                // exception thrown while the toast is shown.
                try {
                    if (it is HttpException) {
                        when (it.code()) {
                            404 -> {
                                utils.showToast(getString(R.string.error_msg))
                                return@logout
                            }

                            500 -> {
                                utils.showToast(getString(R.string.error_msg))
                                return@logout
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        )
    }
}
