package com.zalvonex.edfetmoi.domain.usecase.apprating

import android.content.Intent
import android.net.Uri
import android.os.Build
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.application.AppBuildConfig
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.domain.data.email.EmailViewState
import com.zalvonex.edfetmoi.domain.data.email.SourceMail
import com.zalvonex.edfetmoi.domain.usecase.INewsFeedDomainContract
import io.reactivex.Single
import org.koin.core.context.GlobalContext
import services.configuration.spi.Config

/**
 * The e-mail to the app's customer service (contact, rating or news feed): the configured review
 * address, the review subject and a body with the client's id and e-mail (or the prompts to fill
 * them), the device, the OS and the app version. Without a mail app the state carries the review
 * alert's title and message instead.
 */
class BuildEmailViewStateUseCase : INewsFeedDomainContract.BuildEmailViewStateUseCase {

    override fun execute(rating: Int?, sourceMail: SourceMail): Single<EmailViewState> = build(rating, sourceMail)

    fun run(sourceMail: SourceMail): Single<EmailViewState> = build(null, sourceMail)

    fun build(rating: Int?, sourceMail: SourceMail): Single<EmailViewState> = Single.fromCallable {
        val context = ToothpickUtils.getContext()
        val businessPartner = Session.defaultTradeAgreement?.tradeAgreementEntity?.bp
        val clientId = businessPartner?.id ?: context.getString(R.string.email_review_enter_client_id)
        val clientEmail = businessPartner?.mail ?: context.getString(R.string.email_review_enter_email)
        val body = listOf(
            context.getString(R.string.email_review_body_comment),
            context.getString(R.string.email_review_client_id, clientId),
            context.getString(R.string.email_review_client_email, clientEmail),
            context.getString(R.string.email_review_device, "${Build.MANUFACTURER} ${Build.MODEL}"),
            context.getString(R.string.email_review_os, Build.VERSION.RELEASE),
            context.getString(R.string.email_review_app_version, AppBuildConfig.VERSION_NAME),
        ).joinToString("\n") + "\n\n" + context.getString(R.string.email_review_information)

        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(GlobalContext.get().get<Config>().config.reviewEmail))
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.email_review_subject_android))
            putExtra(Intent.EXTRA_TEXT, body)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (intent.resolveActivity(context.packageManager) != null) {
            EmailViewState.HasEmail(intent)
        } else {
            EmailViewState.NoEmail(
                context.getString(R.string.msg_email_review_alert_title),
                context.getString(R.string.msg_email_review_alert_message)
            )
        }
    }
}
