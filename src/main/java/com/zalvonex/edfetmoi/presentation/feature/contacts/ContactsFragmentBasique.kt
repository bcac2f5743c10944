/*
 * Shows the customer-service contact list: showContacts filters, sorts and adds entries to the
 * contact entities, spreads them over one or two ListViews and fills in a header and a
 * social-network footer, while showError replaces the content with a message. The inner adapter
 * turns each entity into a request, claim, phone, email, fixed or URL cell, and phone cells call
 * getWaitingTime, which reads a CSV file to pick a waiting-time band. mActivity is set in
 * onActivityCreated and set again in onPause and onResume, and the footer, dialogs and drawables
 * all use it, so it must be set before setupFooter or any cell binding runs. footerBinding and
 * headerBinding stay null until showContacts inflates them, so the footer calls made before then
 * have no effect.
 */
package com.zalvonex.edfetmoi.presentation.feature.contacts

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.zalvonex.edfdata.repository.contact.model.ContactCellType
import com.zalvonex.edfdata.repository.contact.model.ContactEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.utils.CSVReader
import com.zalvonex.edfetmoi.common.utils.DateFormatHolder
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.ActivityUtils
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco02
import com.zalvonex.edfetmoi.databinding.ContactCellFixedBinding
import com.zalvonex.edfetmoi.databinding.ContactCellPhoneBinding
import com.zalvonex.edfetmoi.databinding.ContactCellUrlBinding
import com.zalvonex.edfetmoi.databinding.FooterListviewContactsBinding
import com.zalvonex.edfetmoi.databinding.FragmentContactsBinding
import com.zalvonex.edfetmoi.databinding.HeaderListviewContactsBinding
import com.zalvonex.edfetmoi.domain.usecase.common.ReadContentOfFileUseCase
import com.zalvonex.edfetmoi.domain.usecase.contacts.GetContactIsOpenedUseCase
import com.zalvonex.edfetmoi.domain.usecase.contacts.IsContactUrlDesignateEmailUseCase
import com.zalvonex.edfetmoi.domain.usecase.contacts.IsDeafUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetElectricityContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetFormattedBusinessPartnerIdUseCase
import com.zalvonex.edfetmoi.presentation.common.FirstLevelFragmentPublic
import com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils
import com.zalvonex.edfetmoi.presentation.common.adapter.EDFArrayAdapter
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.navigation.guest.EDFFragmentActivityPublic

import java.io.IOException
import java.io.StringReader
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import timber.log.Timber

/**
 * Concrete contacts screen built on ContactFragment, which provides getContactPresenter,
 * getTagManager, openInAppUrl and the cell factories used below; instances come from the companion
 * create.
 */
@SuppressLint("NotAuthorizedSbcNaming")
class ContactsFragmentBasique : ContactFragment() {

    /**
     * Assigned in onCreateView; every method here reads it, so none of them may run before the
     * view exists.
     */
    lateinit var binding: FragmentContactsBinding
    /**
     * Null until showContacts binds the footer layout it inflates, so setupFooter run from
     * onActivityCreated only reaches the Twitter check and leaves the text and listeners for the
     * later call.
     */
    private var footerBinding: FooterListviewContactsBinding? = null
    /**
     * Bound in showContacts to the inflated list header, whose title shows either the
     * business-partner sentence or the contract header.
     */
    private var headerBinding: HeaderListviewContactsBinding? = null

    /**
     * Set to true by setupFooter when the package manager knows the Twitter app; it is never set
     * back to false, so once found it stays true for this instance.
     */
    private var isTwitterInstalled = false

    /**
     * Hosting activity cast to the common base class; the cast throws if the fragment sits in any
     * other activity type.
     */
    private lateinit var mActivity: EDFFragmentActivityCommon

    /**
     * Hides the footer and reuses the main title text to show the message; the list views keep
     * whatever they already hold.
     */
    override fun showError(errorMessage: String) {
        hideContent()
        binding.titleText.text = errorMessage
        binding.titleText.visibility = View.VISIBLE
    }

    private fun hideContent() {
        binding.footerLayout.visibility = View.GONE
    }

    private fun showContent() {
        binding.footerLayout.visibility = View.VISIBLE
    }

    /**
     * Sets the title, asks for an options menu only when hosted by the public (guest) activity,
     * then prepares the footer, after mActivity is assigned because setupFooter uses its package
     * manager.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mActivity = activity as EDFFragmentActivityCommon
        mActivity.setTitle(R.string.menu_contacts)

        if (activity is EDFFragmentActivityPublic) {
            setHasOptionsMenu(true)
        }

        setupFooter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflated without a parent, so the binding's root is returned as the fragment view.
        binding = FragmentContactsBinding.inflate(inflater)

        return binding.root
    }

    override fun onDestroyView() {
        // Removes this screen's tracking tags before the view is torn down, so tags do not outlive
        // the screen.
        getTagManager().clearTags(listOf(ContactFragment.trackingTag()))
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Sets the cached activity again so later dialog and drawable calls use the current host.
        mActivity = activity as EDFFragmentActivityCommon
    }

    override fun onResume() {
        super.onResume()
        mActivity = activity as EDFFragmentActivityCommon
    }

    @SuppressLint("InflateParams")
    override fun showContacts(contactsList: List<ContactEntity>) {
        // Cast, not copied: the caller's list must be mutable at runtime, and the removals, sort
        // and insertions below change that same list.
        val contacts = contactsList as MutableList<ContactEntity>
        val layoutInflater = requireActivity().layoutInflater
        // Header and footer are inflated without a parent so they can be given to the ListView as
        // extra rows.
        val headerView = layoutInflater.inflate(R.layout.header_listview_contacts, null)
        val footerView = requireActivity().layoutInflater.inflate(R.layout.footer_listview_contacts, null)
        headerBinding = HeaderListviewContactsBinding.bind(headerView)
        footerBinding = FooterListviewContactsBinding.bind(footerView)

        // Only the private (signed-in) activity has a selected trade agreement; elsewhere this
        // stays null and goes into the electricity-contract lookup as null.
        var tradeAgreementEntity: TradeAgreementEntity? = null
        if (activity is EDFFragmentActivityPrivate) {
            tradeAgreementEntity = (activity as EDFFragmentActivityPrivate).getSelectedTradeAgreement()?.tradeAgreementEntity
        }
        val electricityContract = GetElectricityContractUseCase().execute(tradeAgreementEntity)

        var isELEC_PEWEBOffer = false
        val offerName = electricityContract?.offer?.name
        // The offer is compared to the ELEC_PE_WEB key without regard to case; a missing contract
        // or offer name leaves the flag false.
        if (offerName != null) {
            isELEC_PEWEBOffer = offerName.equals(Transco02.ELEC_PE_WEB.key, ignoreCase = true)
        }

        // For that offer, every contact flagged isJourFerie is removed through the iterator, which
        // allows removal while looping.
        if (isELEC_PEWEBOffer) {
            val iterator = contacts.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().isJourFerie) {
                    iterator.remove()
                }
            }
        }
        // Sorts ascending by rank, so lower ranks appear higher in the list.
        contacts.sortWith { object1, object2 ->
            object1.rank - object2.rank
        }
        // Ajout de la requete
        val requestContact = ContactEntity()
        // Synthetic entry with only a type, which the adapter turns into the request cell.
        requestContact.type = ContactCellType.REQUEST

        // Ajout de la claim
        var claimContact: ContactEntity? = null
        // The claim entry is only added when the presenter says claims are available.
        if (getContactPresenter().isClaimAvailable()) {
            claimContact = ContactEntity()
            claimContact.type = ContactCellType.CLAIM
        }

        // Placement of the synthetic entries, for example: web offer puts request at 0; 5 contacts
        // put request at 2 and claim at 3, after the first two; exactly 1 contact puts them after
        // it at 1 and 2; 0 or 2 contacts put them first at 0 and 1.
        if (isELEC_PEWEBOffer) {
            contacts.add(0, requestContact)
            if (claimContact != null) contacts.add(1, claimContact)
        } else if (contacts.size > 2) {
            contacts.add(2, requestContact)
            if (claimContact != null) contacts.add(3, claimContact)
        } else if (contacts.size == 1) {
            contacts.add(1, requestContact)
            if (claimContact != null) contacts.add(2, claimContact)
        } else {
            contacts.add(0, requestContact)
            if (claimContact != null) contacts.add(1, claimContact)
        }

        // Header is added as non-selectable and before the adapter is set, which older ListView
        // versions require.
        if (headerView != null) binding.firstListView.addHeaderView(headerView, null, false)
        if (footerView != null && !UIHelpers.isTablet()) binding.firstListView.addFooterView(footerView)
        // On tablets with at least 5 entries, the first four go to the first list and the rest to
        // the second, which also gets the footer; subList gives views over contacts, not copies.
        if (resources.getBoolean(R.bool.isTablet)) {
            if (contacts.size >= 5) {
                binding.firstListView.adapter = ContactsListAdapter(contacts.subList(0, 4))
                // secondListView is nullable because only some layout variants define it; without
                // it the entries past the fourth are not shown.
                binding.secondListView?.adapter = ContactsListAdapter(contacts.subList(4, contacts.size))
                binding.secondListView?.addFooterView(footerView)
            } else {
                binding.firstListView.adapter = ContactsListAdapter(contacts.subList(0, contacts.size))
                binding.firstListView.addFooterView(footerView)
            }
        } else {
            // Phones keep the whole list in one ListView, with the footer added above only when
            // UIHelpers does not report a tablet.
            binding.firstListView.adapter = ContactsListAdapter(contacts)
        }
        if (headerView != null) {
            // Private host: the header shows a sentence with the business partner id; public host:
            // the contract header text.
            if (ActivityUtils.isPrivateActivity(requireActivity())) {
                val value = (activity as EDFFragmentActivityPrivate)
                val tradeAgreementEntity1 = value.getSelectedTradeAgreement()?.tradeAgreementEntity
                if (tradeAgreementEntity1 != null) {
                    val exchangeTitle = resources.getString(R.string.contact_exchange_give_number)
                    val showBP = GetFormattedBusinessPartnerIdUseCase().execute(tradeAgreementEntity1.bp.id)
                    // Spaces in the formatted id become non-breaking spaces so the number is not
                    // split across lines; a null id leaves null, which String.format writes as
                    // "null".
                    val nonBreakableText = showBP?.replace(" ", "\u00a0")
                    val exchangeTitleFinal = String.format(exchangeTitle, nonBreakableText)
                    headerBinding?.titleText?.text = exchangeTitleFinal
                }
            } else {
                val contractTitle = resources.getString(R.string.contact_contract_header)
                headerBinding?.titleText?.text = contractTitle
            }
        }

        showContent()
        // Called again here because footerBinding only now exists; this pass sets the footer texts
        // and listeners.
        setupFooter()
    }

    /**
     * Fills the social-network footer; each footerBinding call is skipped while the binding is
     * null.
     */
    private fun setupFooter() {
        footerBinding?.secondText?.setText(R.string.contacts_social_network)
        footerBinding?.thirdText?.setText(R.string.contact_social_network_subtitle)
        footerBinding?.firstText?.setText(R.string.contact_facebook)
        footerBinding?.fourthText?.setText(R.string.contact_twitter)
        footerBinding?.firstLayout?.setOnClickListener {
            // The activity check guards clicks that arrive after the fragment has been detached,
            // where requireActivity would throw.
            if (activity != null) {
                ContactNavigation.openFacebook(requireActivity())
                onExternalAppOpened()
            }
        }
        try {
            // getApplicationInfo throws NameNotFoundException when the package is absent, which
            // leaves isTwitterInstalled false; the exception is only logged.
            mActivity.packageManager.getApplicationInfo("com.twitter.android", 0)
            isTwitterInstalled = true
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.d(e, "StackTrace : ")
        }

        val twitterLayout = footerBinding?.secondLayout
        // Both branches send the same click tag; they differ only in opening the app's own URI
        // scheme or a web URL.
        if (isTwitterInstalled) {
            twitterLayout?.setOnClickListener {
                getTagManager().sendClickTag(R.array.ContactsEtBoutiques_PartageTwitter_TC_Click, ContactFragment.trackingTag())
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=123456789")))
            }
        } else {
            twitterLayout?.setOnClickListener {
                getTagManager().sendClickTag(R.array.ContactsEtBoutiques_PartageTwitter_TC_Click, ContactFragment.trackingTag())
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/example_account")))
            }
        }
    }


    /**
     * Builds one cell per contact; cells are inflated anew for each call, so the view passed in is
     * never reused.
     */
    private inner class ContactsListAdapter internal constructor(contacts: List<ContactEntity>) : EDFArrayAdapter<ContactEntity>(contacts) {
        @SuppressLint("InflateParams")
        override fun bindView(view: View?, contact: ContactEntity?): View {
            // A null URL becomes the empty string, so the email check always gets a string.
            val entityUrl = contact?.url ?: ""
            val isEmail = IsContactUrlDesignateEmailUseCase().execute(entityUrl)
            var cellView: View? = null
            if (contact != null) {
                // Synthetic request and claim entries take precedence over all URL and fixed
                // checks.
                if (ContactCellType.REQUEST == contact.type) {
                    cellView = createRequestCell()
                } else if (ContactCellType.CLAIM == contact.type) {
                    cellView = createClaimCell()
                } else if (contact.url.isNullOrEmpty() &&
                        !isEmail &&
                        !contact.fixed
                ) {
                    //adress url is empty
                    cellView = activity?.layoutInflater?.inflate(R.layout.contact_cell_phone, null)
                    val phoneBinding = cellView?.let { ContactCellPhoneBinding.bind(it) }
                    phoneBinding?.fourthText?.text = contact.description
                    // Phone number and schedule are trimmed of spaces and control characters (all
                    // chars up to ' ') before display.
                    contact.phoneNumber?.let { phoneBinding?.thirdText?.text = passThrough(it.trim { it <= ' ' }) }
                    contact.schedule?.let { phoneBinding?.secondText?.text = it.trim { it <= ' ' } }

                    // With calls disabled, the call icon is hidden and the icon area gets the
                    // disabled colour with no click listener.
                    if (!getContactPresenter().isPhoneCallEnabled()) {
                        phoneBinding?.firstIcon?.visibility = View.GONE
                        phoneBinding?.iconLayout?.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.contacts_cell_phone_unable))
                    } else {
                        phoneBinding?.iconLayout?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                // Opening hours are checked at click time, not at bind time, so a
                                // cell bound while open shows the closed dialog if tapped after
                                // closing.
                                if (!GetContactIsOpenedUseCase().isOpened(contact)) {
                                    EDFAlertDialogUtils.showAlertDialog(mActivity, EDFAlertDialogType.ERROR, getString(R.string.contacts_closed), contact.scheduleCloseMessage)
                                } else {
                                    val alertDialogCallDialogMessage = String.format(getString(R.string.phone_call), contact.phoneNumber)
                                    (activity as EDFFragmentActivityCommon?)?.let { it.showConfirmationDialog(it, alertDialogCallDialogMessage, contact.callCost ?: "", contact.phoneNumber ?: "", javaClass.name) }
                                }
                            }
                        })
                    }
                    // waiting time timer
                    val todayWaitingTime = getWaitingTime(contact)
                    if (todayWaitingTime >= 0) {
                        phoneBinding?.contentLayout?.visibility = View.VISIBLE
                        phoneBinding?.fifthText?.visibility = View.VISIBLE
                        phoneBinding?.secondIcon?.visibility = View.VISIBLE
                        // Bands by minutes, for example 0 to 2 gives "0"-"2", 3 or 4 gives
                        // "2"-"4", 6 gives "4"-"7", 9 gives "7"-"10" and 11 or more gives the
                        // ten-plus text.
                        if (todayWaitingTime <= 2) {
                            phoneBinding?.fifthText?.text =
                                    String.format(resources.getString(R.string.contacts_contact_waiting_time), "0", "2")
                            phoneBinding?.secondIcon?.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.barre_temps_attente_0_2))
                            phoneBinding?.secondIcon?.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.barre_temps_attente_0_2))
                        } else if (todayWaitingTime <= 4) {
                            phoneBinding?.fifthText?.text =
                                    String.format(resources.getString(R.string.contacts_contact_waiting_time), "2", "4")
                            phoneBinding?.secondIcon?.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.barre_temps_attente_2_4))
                            phoneBinding?.secondIcon?.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.barre_temps_attente_2_4))
                        } else if (todayWaitingTime <= 7) {
                            phoneBinding?.fifthText?.text =
                                    String.format(resources.getString(R.string.contacts_contact_waiting_time), "4", "7")
                            phoneBinding?.secondIcon?.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.barre_temps_attente_4_7))
                            phoneBinding?.secondIcon?.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.barre_temps_attente_4_7))
                        } else if (todayWaitingTime <= 10) {
                            phoneBinding?.fifthText?.text =
                                    String.format(resources.getString(R.string.contacts_contact_waiting_time), "7", "10")
                            phoneBinding?.secondIcon?.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.barre_temps_attente_7_10))
                            phoneBinding?.secondIcon?.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.barre_temps_attente_7_10))
                        } else {
                            phoneBinding?.fifthText?.text =
                                    resources.getString(R.string.contacts_contact_waiting_time_ten)
                            phoneBinding?.secondIcon?.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.barre_temps_attente_10))
                            phoneBinding?.secondIcon?.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.barre_temps_attente_10))
                        }
                    }

                    // Call-cost text is set for every phone cell, whatever the waiting time.
                    phoneBinding?.firstText?.text = contact.callCost
                } else if (activity == null || contact.fixed || isEmail) {
                    // Email cell when not fixed, built by createEmailCell from the description.
                    if (!contact.fixed && isEmail) {
                        //email
                        cellView = createEmailCell(contact.description)
                    } else if (activity != null) {
                        //phone id fixed
                        cellView = activity?.layoutInflater?.inflate(R.layout.contact_cell_fixed, null)
                        val fixedBinding = cellView?.let { ContactCellFixedBinding.bind(it) }
                        // The button only acts when the host is a public activity on a tablet: it
                        // swaps in FirstLevelFragmentPublic with the "ecran" argument and shows
                        // the first-level container; a detached fragment gives null and does
                        // nothing.
                        fixedBinding?.button?.setOnClickListener {
                            val activity = activity
                            val isPrivate = if (activity != null) ActivityUtils.isPrivateActivity(activity) else null

                            if (isPrivate != null && !isPrivate && UIHelpers.isTablet()) {
                                val arguments = Bundle()
                                val fragment: Fragment = FirstLevelFragmentPublic()
                                arguments.putInt("ecran", 17)
                                fragment.arguments = arguments
                                FragmentManagerUtils.replaceFragment(mActivity, fragment)
                                (activity as EDFFragmentActivityCommon).getFirstLevelContainer()?.visibility = View.VISIBLE
                            }
                        }
                    }
                } else {
                    //url exists
                    cellView = activity?.layoutInflater?.inflate(R.layout.contact_cell_url, null)
                    val urlBinding = cellView?.let { ContactCellUrlBinding.bind(it) }
                    // deaf contacts website is opened through the fragment
                    val entityUrl2 = contact.url
                    // URLs that IsDeafUrlUseCase accepts open inside the app through openInAppUrl;
                    // all other URLs go to an external ACTION_VIEW intent.
                    if (entityUrl2 != null && IsDeafUrlUseCase().execute(entityUrl2)) {
                        urlBinding?.button?.setOnClickListener {
                            // The URL is read again at click time, so a null there makes the click
                            // do nothing.
                            val newEntityUrl = contact.url
                            if (newEntityUrl != null) {
                                openInAppUrl(newEntityUrl)
                            }
                        }
                    } else {
                        urlBinding?.button?.setOnClickListener {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(contact.url)))
                        }
                    }
                    urlBinding?.secondText?.text = contact.description
                    urlBinding?.firstText?.text = contact.callCost
                }
            }
            // Every branch that sets cellView inflates or creates one; a branch that leaves it
            // null ends in an exception here.
            return cellView!!
        }

        /*
     * Calcul du temps d'attente du service client
     * @param codeService
     * @return int temps d'attente en minutes, -1 si ce n'est pas encore disponible, -2 si pas de fichier
     */
        fun getWaitingTime(codeService: ContactEntity): Int {

            val urlContacts = codeService.waitingTimesURL
            val fileNameTimeWaitingDay = if (urlContacts != null) {
                // Keeps what follows the last '/', for example a/b/times.csv gives times.csv; a
                // URL with no '/' keeps the whole string.
                codeService.waitingTimesURL?.let { it.substring(it.lastIndexOf('/') + 1) }
            } else {
                null
            }

            // Both the slot bounds and the current time are parsed with this format, so they share
            // one day and compare by time of day only.
            val dateFormat = SimpleDateFormat("HH:mm", GlobalConstants.DEFAULT_LOCALE)
            val content = fileNameTimeWaitingDay?.let { ReadContentOfFileUseCase().execute(it) }
            if (content != null) {
                var nextLine: Array<String>
                try {
                    val reader = CSVReader(StringReader(content))
                    // An empty file gives -2; the first row is read for its slot bounds, not
                    // skipped.
                    nextLine = reader.readNext() ?: return -2 // Ligne 1 - ignore

                    val listTimes = ArrayList<Date>()
                    var i = 2
                    while (i < nextLine.size) {
                        val dateI = dateFormat.parse(nextLine[i])
                        dateI?.let { listTimes.add(it) }
                        i++
                    }
                    // A first row with fewer than three columns has no bounds, which gives -2.
                    if (listTimes.isEmpty()) return -2

                    val calendar = Calendar.getInstance()
                    calendar.time = Date()
                    // Current hour and minute are formatted and parsed again so that dateNow sits
                    // on the same day as the parsed bounds.
                    val dateS = String.format(GlobalConstants.DEFAULT_LOCALE, "%02d:%02d", calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE])

                    val dateNow = dateFormat.parse(dateS)

                    // Outside the first to last bound, for example before 08:00 when bounds run
                    // 08:00 to 20:00, the result is -1.
                    if (dateNow != null && (dateNow.before(listTimes[0]) || dateNow.after(listTimes[listTimes.size - 1]))) {
                        return -1
                    }

                    val now =
                            Date() // date du système
                    // Loops over the data rows until one for today yields a value; running out of
                    // rows gives -2.
                    while (true) {
                        nextLine = reader.readNext() ?: return -2 //no more line

                        // Rows with fewer than 4 columns are skipped; 4 columns is the least that
                        // has one data cell past index 2 plus the day column.
                        if (nextLine.size < 4) continue  //wrong number of elements
                        // The row's day is compared to the system date by year, month and day, so
                        // only today's row is used.
                        val dayOfWaitingTime = DateFormatHolder().dayFormat.parse(nextLine[0])
                        val calNow = Calendar.getInstance()
                        if (dayOfWaitingTime != null) calNow.time = dayOfWaitingTime
                        val calNextLine = Calendar.getInstance()
                        calNextLine.time = now
                        if (calNextLine[Calendar.YEAR] != calNow[Calendar.YEAR] ||
                                calNextLine[Calendar.MONTH] != calNow[Calendar.MONTH] ||
                                calNextLine[Calendar.DAY_OF_MONTH] != calNow[Calendar.DAY_OF_MONTH]) {
                            continue  //not today
                        }
                        //Recherche du temps d'attente du jour
                        var j = 2
                        // Column j holds the value for the slot from bound j-2 to bound j-1; for
                        // bounds 08:00,09:00,10:00 and row cells 03:15,05:40, at 09:30 j=3 matches
                        // and gives 05:40.
                        while (j < nextLine.size) {
                            val k = j - 1
                            if (k < listTimes.size) {
                                val mTime = listTimes[j - 2]
                                val mTimeSup = listTimes[k]

                                //Lecture du temps d'attente
                                if (dateNow != null && dateNow.after(mTime) && dateNow.before(mTimeSup)) {
                                    val idx: Int = nextLine[j].indexOf(':')
                                    // Only the text before the first ':' is kept, so "05:40" gives
                                    // 5; a cell without ':' or starting with one gives -2.
                                    return if (idx > 0) {
                                        val sWaitingNowTime: String = nextLine[j].substring(0, idx)
                                        sWaitingNowTime.toInt()
                                    } else {
                                        -2
                                    }
                                }
                            }
                            j++
                        }
                    }
                } catch (e: IOException) {
                    Timber.d(e, "StackTrace : ")
                } catch (e: ParseException) {
                    Timber.d(e, "StackTrace : ")
                }

            }

            return -2
        }

        /**
         * Returns its argument as is; the phone number is shown exactly as trimmed.
         */
        fun passThrough(text: String): String {
            return text
        }

    }

    companion object {

        /**
         * Factory that creates the fragment with no arguments; JvmStatic makes it callable as a
         * static method from Java.
         */
        @JvmStatic
        fun create(): ContactsFragmentBasique {
            return ContactsFragmentBasique()
        }
    }

}
