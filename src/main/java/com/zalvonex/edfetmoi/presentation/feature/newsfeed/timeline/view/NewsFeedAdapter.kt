/*
 * Feeds a RecyclerView with a mixed news-feed timeline, mapping each NewsFeedListItem subtype to
 * an integer view type, a holder built from a view-binding layout (or a ComposeView for the
 * eco-challenge card), and a bind step that fills that holder. The list lives in an observable
 * delegate, so every assignment, direct or through submitItems, diffs the old list against the new
 * one and dispatches fine-grained change notifications to this adapter. listener and
 * isTypicalConsumptionNewsFeedItemUseCase are lateinit and must be set before the first holder
 * that needs them is created or bound. Most holders get listener at creation and route their
 * clicks through it, and recycled Compose holders have their composition disposed.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view

import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfetmoi.android.resources.R as AndroidR
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.databinding.ItemTimelineBillPaymentBinding
import com.zalvonex.edfetmoi.databinding.ItemTimelineCmsNewsBinding
import com.zalvonex.edfetmoi.databinding.ItemTimelineDailyBiEnergyConsumptionBinding
import com.zalvonex.edfetmoi.databinding.ItemTimelineDailyElecConsumptionBinding
import com.zalvonex.edfetmoi.databinding.ItemTimelineDailyGasConsumptionBinding
import com.zalvonex.edfetmoi.databinding.ItemTimelineDailyWeatherBinding
import com.zalvonex.edfetmoi.databinding.ItemTimelineElectricityAutoConsumptionBinding
import com.zalvonex.edfetmoi.databinding.ItemTimelineLoaderBinding
import com.zalvonex.edfetmoi.databinding.ItemTimelineMonthlyBienergyConsumptionBinding
import com.zalvonex.edfetmoi.databinding.ItemTimelineMonthlyElecComparisonBinding
import com.zalvonex.edfetmoi.databinding.ItemTimelineMonthlyElecEstimationBinding
import com.zalvonex.edfetmoi.databinding.ItemTimelineMonthlyElecHeatingConsumptionBinding
import com.zalvonex.edfetmoi.databinding.ItemTimelineSubscriptionPortionBinding
import com.zalvonex.edfetmoi.databinding.ItemTimelineTypicalDailyConsumptionBinding
import com.zalvonex.edfetmoi.databinding.ItemTimelineUpdatedConsentBinding
import com.zalvonex.edfetmoi.domain.data.newsfeed.DailyWeatherEntity
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.IsTypicalConsumptionNewsFeedItemUseCase
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.INewsFeedContract
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.AbstractNewsFeedItemViewHolder
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.BillPaymentViewHolder
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.CmsNewsViewHolder
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.ConsentUpdatedViewHolder
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.DailyBiEnergyConsumptionHolder
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.DailyElecConsumptionHolder
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.DailyGasConsumptionHolder
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.DailyWeatherViewHolder
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.ElectricityAutoConsumptionViewHolder
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.HelpfulChallengesViewHolder
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.LoaderViewHolder
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.MonthlyBiEnergyConsumptionsViewHolder
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.MonthlyElecComparisonViewHolder
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.MonthlyElecEstimationViewHolder
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.MonthlyMonoEnergyHeatingConsumptionsViewHolder
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.MonthlyPaymentWithoutSurpriseViewHolder
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.SubscriptionPortionViewHolder
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.TypicalDailyConsumptionViewHolder
import kotlin.math.abs
import kotlin.properties.Delegates

class NewsFeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The observable delegate runs this lambda after the backing field already holds newValue, so
     * the bind calls triggered by the dispatched notifications read the new list. It runs on every
     * assignment, even when the same list is assigned again, and item identity and content
     * equality are decided by the callback from AbstractNewsFeedItemViewHolder.
     */
    private val newsListItemProperty =
        Delegates.observable(listOf<NewsFeedListItem>()) { _, oldValue, newValue ->
            val diffCallback = AbstractNewsFeedItemViewHolder.getDiffUtilCallback(oldValue, newValue)
            // calculateDiff runs synchronously on the thread that assigns the list, and this
            // default overload also detects moved items.
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            // Sends the insert, remove, move and change notifications for the computed diff to
            // this adapter, in place of a full data-set refresh.
            diffResult.dispatchUpdatesTo(this)
        }

    /**
     * Read in onCreateViewHolder for every view type except 1, 8, 10 and 16, so it must be
     * assigned before the first such row is created, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: INewsFeedContract.ViewEvent.IOnNewsFeedItemClick

    /**
     * Public and delegated, so assigning it from outside runs the same diff and dispatch as
     * submitItems.
     */
    var newsListItem by newsListItemProperty

    /** The rows shown. */
    fun currentItems(): List<NewsFeedListItem> = newsListItem

    /** Shows these rows in place of the current ones (the changes are dispatched). */
    fun submitItems(items: List<NewsFeedListItem>) {
        newsListItem = items
    }

    /**
     * Must be assigned before a weather row is bound at any position past 0, because that bind
     * reads this property.
     */
    lateinit var isTypicalConsumptionNewsFeedItemUseCase: IsTypicalConsumptionNewsFeedItemUseCase

    /**
     * Every holder is cast to AbstractNewsFeedItemViewHolder, so a holder of any other type would
     * throw ClassCastException here.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val holderBase = holder as AbstractNewsFeedItemViewHolder<*>
        super.onViewRecycled(holderBase)
        // The safe cast yields null for every holder except the eco-challenge one, which makes the
        // disposal below a no-op for all other rows.
        val view = holderBase as? HelpfulChallengesViewHolder
        // Releases the composition held by the ComposeView so a recycled eco-challenge holder does
        // not keep its previous composition alive.
        view?.composeView?.disposeComposition()
    }

    override fun getItemCount(): Int {
        // Reads the delegated list, which is already updated when notifications are dispatched, so
        // the count agrees with them.
        return newsListItem.size
    }

    /**
     * These codes must match the branches of onCreateViewHolder, whose else branch throws on any
     * code it does not know. The when has no else, so adding a NewsFeedListItem subtype fails
     * compilation until it gets a code here and a holder there.
     */
    override fun getItemViewType(position: Int): Int {
        // The codes follow no order of declaration, for example BillPaymentItem is 9 though listed
        // fourth. Only the pairing with onCreateViewHolder matters: a LoaderItem at position 3
        // yields 8, which creates a LoaderViewHolder.
        return when (newsListItem[position]) {
            is NewsFeedListItem.MonthlyElecComparisonItem -> 4
            is NewsFeedListItem.DailyWeatherItem -> 1
            is NewsFeedListItem.DailyElecConsumptionItem -> 2
            is NewsFeedListItem.BillPaymentItem -> 9
            is NewsFeedListItem.CmsNewsItem -> 3
            is NewsFeedListItem.MonthlyBiEnergyConsumptionItem -> 5
            is NewsFeedListItem.MonthlyMonoEnergyHeatingConsumptionItem -> 6
            is NewsFeedListItem.MonthlyElecEstimationItem -> 7
            is NewsFeedListItem.LoaderItem -> 8
            is NewsFeedListItem.DailyGasConsumptionItem -> 10
            is NewsFeedListItem.DailyBiEnergyConsumptionItem -> 11
            is NewsFeedListItem.TypicalDailyConsumptionItem -> 12
            is NewsFeedListItem.MonthlyWithoutSurpriseItem -> 13
            is NewsFeedListItem.ConsentUpdatedItem -> 14
            is NewsFeedListItem.DailyElectricityAutoConsumptionItem -> 15
            is NewsFeedListItem.SubscriptionPortionItem -> 16
            is NewsFeedListItem.EcoChallengeItem -> 17
        }
    }

    /**
     * Dispatches on the holder type, not the item, and casts the item to the type that holder
     * expects. The pairing between getItemViewType and onCreateViewHolder guarantees they match; a
     * mismatch would throw ClassCastException at the item cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderBase = holder as AbstractNewsFeedItemViewHolder<*>

        val item = newsListItem[position]

        // A statement-form when, so a holder type not listed here would simply be left unbound.
        when (holderBase) {
            is DailyWeatherViewHolder -> {
                val weatherItem = item as NewsFeedListItem.DailyWeatherItem
                val weatherEntity: DailyWeatherEntity = weatherItem.dailyWeather
                val binding = holderBase.binding
                binding.newsfeedDailyWeatherItemDate.text = weatherEntity.formattedDate
                val weather = weatherEntity.temperature
                val weatherView = binding.newsfeedWeatherItem
                // Holders are reused across rows, so both branches set visibility explicitly
                // rather than relying on the layout default. An empty temperature string hides the
                // weather view entirely.
                if (weather.isEmpty()) {
                    weatherView.visibility = View.GONE
                } else {
                    val weatherIcon = weatherEntity.imageResId
                    // A null icon resource yields a null drawable, which clears any end drawable
                    // left on the view by an earlier bind.
                    val drawable: Drawable? = if (weatherIcon != null) {
                        ContextCompat.getDrawable(binding.root.context, weatherIcon)
                    } else {
                        null
                    }
                    // The drawable goes in the right-hand slot of the text view; the other three
                    // slots are cleared.
                    weatherView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                    weatherView.text = weather
                    weatherView.visibility = View.VISIBLE
                }
                val indoorTemperature = weatherEntity.indoorTemperature
                val indoorTemperatureView = binding.newsfeedWeatherItemIndoorTemperature
                // A null indoor temperature hides its view, whereas the outdoor weather view is
                // hidden on an empty string; the two fields use different empty markers.
                if (indoorTemperature != null) {
                    indoorTemperatureView.text = indoorTemperature
                    indoorTemperatureView.visibility = View.VISIBLE
                } else {
                    indoorTemperatureView.visibility = View.GONE
                }
                // The separator is only shown when both the weather and the indoor temperature are displayed
                binding.newsfeedDailyWeatherItemSeparator.visibility =
                    if (indoorTemperature != null && weather.isNotEmpty()) View.VISIBLE else View.GONE

                // The separator state is only updated from position 1 onward. At position 0
                // it is left as it was.
                if (position > 0) {
                    // Fails when the use case has not been injected
                    isTypicalConsumptionNewsFeedItemUseCase
                    // Position is greater than 0 here, so position - 1 always indexes a valid row.
                    val previousItem = newsListItem[position - 1]
                    // The separator is shown when the row above is a typical daily consumption
                    // row, or a daily bi-energy row whose gas consumption is estimated. The ==
                    // true check treats a null gasConsumption or a null isEstimated as not
                    // estimated. Example: a bi-energy row above with isEstimated false gives
                    // false.
                    if ((previousItem is NewsFeedListItem.DailyBiEnergyConsumptionItem && previousItem.gasConsumption?.isEstimated == true) || previousItem is NewsFeedListItem.TypicalDailyConsumptionItem) {
                        holderBase.showSeparator(true)
                    } else {
                        holderBase.showSeparator(false)
                    }
                }
            }
            is DailyElecConsumptionHolder -> {
                val dailyElecItem =
                    (item as NewsFeedListItem.DailyElecConsumptionItem)
                // Filling and click wiring for this row are done inside the holder's own bind.
                holderBase.bind(dailyElecItem)
            }
            is DailyGasConsumptionHolder -> {
                val gasConsumptionEntity =
                    (item as NewsFeedListItem.DailyGasConsumptionItem).gasConsumption
                val gasBinding = holderBase.binding.dailyGasConsumption
                val trendIconView = gasBinding.newsfeedGasDailyDataItemEvolution
                // The trend icon and its background colour both come from the entity, so they
                // always change together.
                trendIconView.setImageResource(gasConsumptionEntity.consumptionStatusIconId)
                trendIconView.setBackgroundColor(gasConsumptionEntity.consumptionStatusBackgroundColor)
                gasBinding.newsfeedGasDailyDataTendance.text = gasConsumptionEntity.dailyDataTrend
            }
            is DailyBiEnergyConsumptionHolder -> {
                val gasConsumptionItem =
                    (item as NewsFeedListItem.DailyBiEnergyConsumptionItem)
                // Like the daily electricity row, this holder binds itself from the whole item.
                holderBase.bind(gasConsumptionItem)
            }
            is MonthlyBiEnergyConsumptionsViewHolder -> {
                val gasConsumptionItem =
                    (item as NewsFeedListItem.MonthlyBiEnergyConsumptionItem)
                val binding = holderBase.binding
                val biEnergyConsumption = gasConsumptionItem.biEnergyConsumption
                binding.newsfeedBienergyMonth.text = biEnergyConsumption.month
                val gasDescription = biEnergyConsumption.gasDescription
                // A null description sets the text to null, clearing text left by a reused holder.
                // A non-null one is parsed as HTML so its markup renders.
                binding.newsfeedBienergyDescriptionGas.text =
                    if (gasDescription != null) StringUtils.fromHtml(gasDescription) else null
                val elecDescription = biEnergyConsumption.elecDescription
                binding.newsfeedBienergyDescriptionElec.text =
                    if (elecDescription != null) StringUtils.fromHtml(elecDescription) else null
                val annualConsoButton = binding.newsfeedBienergyAnnualConsoButton
                // The button label is a resource string that is also parsed as HTML, so markup
                // inside the resource renders.
                annualConsoButton.text = StringUtils.fromHtml(
                    binding.root.resources.getString(AndroidR.string.newsfeed_evol_conso_see_annual_conso)
                )
                // Listeners are re-set on every bind and capture the holder rather than the item,
                // so they remain valid when the holder is rebound to another row.
                annualConsoButton.setOnClickListener { holderBase.clickListener.onAnnualConsumptionClick() }
                binding.newsfeedBienergyDot.setOnClickListener { holderBase.clickListener.onBiEnergyInfoClick() }
            }
            is TypicalDailyConsumptionViewHolder -> {
                val dailyConsumptionItem =
                    (item as NewsFeedListItem.TypicalDailyConsumptionItem)
                val typicalBinding = holderBase.binding.typicalDailyConsumption
                typicalBinding.newsfeedTypicalDailyDataTrend.text =
                    dailyConsumptionItem.dailyConsumption.dailyDataTrend
                // The whole typical-consumption card is the click target, not a specific button.
                typicalBinding.root.setOnClickListener { holderBase.clickListener.onTypicalDailyConsumptionClick() }
            }
            is MonthlyMonoEnergyHeatingConsumptionsViewHolder -> {
                val gasConsumptionItem =
                    (item as NewsFeedListItem.MonthlyMonoEnergyHeatingConsumptionItem)
                val binding = holderBase.binding
                val heatingConsumption = gasConsumptionItem.monthlyConsumption
                binding.newsfeedHeatingMonth.text = heatingConsumption.month
                // Unlike the bi-energy descriptions, this description is passed to fromHtml
                // without a null check.
                binding.newsfeedHeatingDescription.text = StringUtils.fromHtml(heatingConsumption.description)
                val annualConsoButton = binding.newsfeedHeatingAnnualConsoButton
                annualConsoButton.text = StringUtils.fromHtml(
                    binding.root.resources.getString(AndroidR.string.newsfeed_evol_conso_see_annual_conso)
                )
                annualConsoButton.setOnClickListener { holderBase.clickListener.onAnnualConsumptionClick() }
                // The card background comes from a resource id carried by the entity, so it can
                // differ from one month to the next.
                binding.newsfeedHeatingBackground.setBackgroundResource(heatingConsumption.background)
                binding.newsfeedHeatingDot.setOnClickListener { holderBase.clickListener.onHeatingInfoClick() }
            }
            is MonthlyElecComparisonViewHolder -> {
                val monthlyElecComparisonEntity =
                    (item as NewsFeedListItem.MonthlyElecComparisonItem).monthlyElecComparison
                val binding = holderBase.binding
                val context = binding.root.context
                binding.newsfeedMonthlyComparisonTitle.text = context.getString(monthlyElecComparisonEntity.monthlyElecComparisonTitle)
                // With showPct the description resource is used as a format string with the
                // absolute percentage. For example, -12 is passed as 12, so the text receives only
                // the magnitude.
                val description = if (monthlyElecComparisonEntity.showPct) {
                    context.getString(
                        monthlyElecComparisonEntity.monthlyElecComparisonDescription,
                        abs(monthlyElecComparisonEntity.percentage)
                    )
                } else {
                    // Without showPct the same description resource is read with no format
                    // arguments.
                    context.getString(monthlyElecComparisonEntity.monthlyElecComparisonDescription)
                }
                // The formatted description is parsed as HTML after formatting, so the argument is
                // substituted before any markup is interpreted.
                binding.newsfeedMonthlyComparisonDescription.text = StringUtils.fromHtml(description)
                binding.newsfeedMonthlyComparisonBubble.setOnClickListener {
                    holderBase.clickListener.onMonthlyElecComparisonClick()
                }
            }
            is MonthlyElecEstimationViewHolder -> {
                val elecEstimation =
                    (item as NewsFeedListItem.MonthlyElecEstimationItem).elecEstimation
                val binding = holderBase.binding
                binding.newsfeedMonthlyElecEstimationDescription.text = StringUtils.fromHtml(elecEstimation.description)
                binding.newsfeedMonthlyElecEstimationBubble.setOnClickListener {
                    holderBase.clickListener.onMonthlyElecEstimationClick()
                }
            }
            is CmsNewsViewHolder -> {
                val newsItem = (item as NewsFeedListItem.CmsNewsItem)
                val news = newsItem.news
                val isVideo = news.isVideo
                // Videos show their thumbnail instead of the news image
                val imageUrl = if (isVideo) news.youtubeImageUrl else news.imageUrl
                // The image is loaded only when a URL exists for the chosen source.
                if (imageUrl != null) {
                    holderBase.loadImage(imageUrl)
                }
                val binding = holderBase.binding
                // The play logo follows the same isVideo flag that chose the image source.
                binding.newsfeedLogoPlayYoutube.visibility = if (isVideo) View.VISIBLE else View.GONE
                val description = news.content
                val descriptionView = binding.newsfeedNewsDescription
                // A null content clears the description text; otherwise the content is parsed as
                // HTML.
                descriptionView.text = if (description != null) StringUtils.fromHtml(description) else null
                // Makes links inside the HTML content respond to taps; without it they would
                // render but do nothing.
                descriptionView.movementMethod = LinkMovementMethod.getInstance()
                val dotIcon = news.pictoResId
                val dotView = binding.newsfeedNewsDot
                // The dot drawable is set only when a picto resource id is present.
                if (dotIcon != null) {
                    dotView.setImageDrawable(ContextCompat.getDrawable(binding.root.context, dotIcon))
                }
                // When the picto is clickable, the title and message are captured at bind time and
                // passed to onNewsInfoClick.
                if (news.pictoIsClickable) {
                    val infoTitle = news.infoTitle
                    val infoMessage = news.infoMessage
                    dotView.setOnClickListener { holderBase.clickListener.onNewsInfoClick(infoTitle, infoMessage) }
                } else {
                    // Setting a null listener does not undo the clickable flag that an earlier
                    // non-null listener turned on, so isClickable is reset explicitly on the next
                    // line.
                    dotView.setOnClickListener(null)
                    dotView.isClickable = false
                }
                if (isVideo) {
                    // Only video news make the image clickable, and the click hands the whole item
                    // to onCmsNewsClick.
                    binding.newsfeedNewsImage.setOnClickListener { holderBase.clickListener.onCmsNewsClick(newsItem) }
                }
            }
            is LoaderViewHolder -> {
                // The loader row has no content to fill; the cast only checks that the item has
                // the expected type.
                item as NewsFeedListItem.LoaderItem
            }
            is BillPaymentViewHolder -> {
                item as NewsFeedListItem.BillPaymentItem
                val binding = holderBase.binding
                val exceededDeadlinePortion = binding.itemExceededDeadlinePortion
                val notificationPortion = binding.itemNotificationPortion
                val billPortion = binding.itemBillPortion
                // The holder's click listener must be a NewsFeedFragment instance, or this cast
                // throws ClassCastException.
                val fragment = holderBase.clickListener as NewsFeedFragment
                // The fragment fills the overdue, notification and bill portions itself; the
                // adapter only wires the two bill buttons afterwards.
                fragment.bindBillViews(exceededDeadlinePortion, notificationPortion, billPortion)
                billPortion.itemBillPayButton.setOnClickListener { holderBase.clickListener.onPayBillClick() }
                billPortion.itemBillSeeButton.setOnClickListener { holderBase.clickListener.onSeeBillClick() }
                fragment.resources.getStringArray(AndroidR.array.MonFilActu_ShowNewBill_TC_Click)
            }
            is ConsentUpdatedViewHolder -> {
                item as NewsFeedListItem.ConsentUpdatedItem
                // The whole consent card is the click target.
                holderBase.binding.root.setOnClickListener { holderBase.clickListener.onConsentUpdatedClick() }
            }
            is ElectricityAutoConsumptionViewHolder -> {
                val newsItem = (item as NewsFeedListItem.DailyElectricityAutoConsumptionItem)
                val binding = holderBase.binding.electricityAutoConsumption
                val cardView = binding.newsfeedDailyDataAutoConsumptionItemCardView
                val withoutAutoConsumption = binding.newsfeedDailyAutoConsumptionItemWithoutAutoConsumption
                val withAutoConsumption = binding.newsfeedDailyAutoConsumptionItemWithAutoConsumption
                val imageWithoutAutoConsumption =
                    binding.newsfeedDailyDataAutoConsumptionItemImageViewWithoutAutoConsumption
                val autoConsumptionText = binding.newsfeedDailyAutoConsumptionItemText
                val autoConsumption = newsItem.autoConsumption
                val context = binding.root.context
                // A strictly positive value shows the formatted value and the group of views for
                // having auto-consumption. Zero or a negative value shows the image and group for
                // having none. Example: 0.0 takes the else branch. The branch also yields the
                // matching content description.
                val contentDescription = if (autoConsumption.autoConsumptionValue > 0.0) {
                    withoutAutoConsumption.visibility = View.GONE
                    imageWithoutAutoConsumption.visibility = View.GONE
                    autoConsumptionText.visibility = View.VISIBLE
                    val formattedValue = autoConsumption.formattedAutoConsumptionValue
                    binding.newsfeedDailyDataAutoConsumptionValue.text = formattedValue
                    withAutoConsumption.visibility = View.VISIBLE
                    // The same formatted value shown on screen is inserted into the spoken
                    // description, so both stay consistent.
                    context.getString(
                        AndroidR.string.newsfeed_iot_auto_conso_with_eco_content_description_android,
                        formattedValue
                    )
                } else {
                    imageWithoutAutoConsumption.visibility = View.VISIBLE
                    withoutAutoConsumption.visibility = View.VISIBLE
                    withAutoConsumption.visibility = View.GONE
                    autoConsumptionText.visibility = View.GONE
                    context.getString(AndroidR.string.newsfeed_iot_auto_conso_no_eco)
                }
                // Set on the card as a whole, so accessibility services read one summary instead
                // of each child view.
                cardView.contentDescription = contentDescription
            }
            is SubscriptionPortionViewHolder -> {
                item as NewsFeedListItem.SubscriptionPortionItem
                val binding = holderBase.binding.subscriptionPortion
                // The text is a fixed resource parsed as HTML; the item carries no data used by
                // this row.
                binding.subscriptionPortion.text =
                    StringUtils.fromHtml(binding.root.resources.getString(AndroidR.string.newsfeed_info_taxes))
            }
            is HelpfulChallengesViewHolder -> {
                val newsItem = (item as NewsFeedListItem.EcoChallengeItem)
                // The holder renders the challenge through its ComposeView, whose composition
                // onViewRecycled disposes.
                holderBase.bind(newsItem)
            }
            is MonthlyPaymentWithoutSurpriseViewHolder -> {
                holderBase.bind(item as NewsFeedListItem.MonthlyWithoutSurpriseItem)
            }
        }
    }

    /**
     * Each code from 1 to 17 maps to exactly one holder. Layouts are inflated with attachToParent
     * false because RecyclerView attaches item views itself. Codes 1, 8, 10 and 16 create holders
     * without the listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> DailyWeatherViewHolder(
                ItemTimelineDailyWeatherBinding.inflate(inflater, parent, false)
            )
            2 -> DailyElecConsumptionHolder(
                ItemTimelineDailyElecConsumptionBinding.inflate(inflater, parent, false),
                listener
            )
            4 -> MonthlyElecComparisonViewHolder(
                ItemTimelineMonthlyElecComparisonBinding.inflate(inflater, parent, false),
                listener
            )
            3 -> CmsNewsViewHolder(
                ItemTimelineCmsNewsBinding.inflate(inflater, parent, false),
                listener
            )
            5 -> MonthlyBiEnergyConsumptionsViewHolder(
                ItemTimelineMonthlyBienergyConsumptionBinding.inflate(inflater, parent, false),
                listener
            )
            6 -> MonthlyMonoEnergyHeatingConsumptionsViewHolder(
                ItemTimelineMonthlyElecHeatingConsumptionBinding.inflate(inflater, parent, false),
                listener
            )
            7 -> MonthlyElecEstimationViewHolder(
                ItemTimelineMonthlyElecEstimationBinding.inflate(inflater, parent, false),
                listener
            )
            9 -> BillPaymentViewHolder(
                ItemTimelineBillPaymentBinding.inflate(inflater, parent, false),
                listener
            )
            // The loader holder receives only the inflated root view, not the binding.
            8 -> LoaderViewHolder(
                ItemTimelineLoaderBinding.inflate(inflater, parent, false).root
            )
            10 -> DailyGasConsumptionHolder(
                ItemTimelineDailyGasConsumptionBinding.inflate(inflater, parent, false)
            )
            11 -> DailyBiEnergyConsumptionHolder(
                ItemTimelineDailyBiEnergyConsumptionBinding.inflate(inflater, parent, false),
                listener
            )
            12 -> TypicalDailyConsumptionViewHolder(
                ItemTimelineTypicalDailyConsumptionBinding.inflate(inflater, parent, false),
                listener
            )
            // This holder is built through its own factory from the parent, not from an inflated
            // binding.
            13 -> MonthlyPaymentWithoutSurpriseViewHolder.create(parent, listener)
            14 -> ConsentUpdatedViewHolder(
                ItemTimelineUpdatedConsentBinding.inflate(inflater, parent, false),
                listener
            )
            15 -> ElectricityAutoConsumptionViewHolder(
                ItemTimelineElectricityAutoConsumptionBinding.inflate(inflater, parent, false),
                listener
            )
            16 -> SubscriptionPortionViewHolder(
                ItemTimelineSubscriptionPortionBinding.inflate(inflater, parent, false)
            )
            17 -> {
                // The eco-challenge row has no XML layout; a new ComposeView is created with the
                // parent's context, and its composition is released in onViewRecycled.
                HelpfulChallengesViewHolder(
                    ComposeView(parent.context),
                    listener
                )
            }
            else -> throw IllegalStateException("View type $viewType is unknown.")
        }
    }

}
