/*
 * Shows an information screen about either fingerprint login or the remember-me option, chosen by
 * an enum passed in the launching intent. The start method stores the enum as a serializable
 * extra. onCreate reads it back, inflates the matching layout into a view stub and reports the
 * matching page to tracking. The toolbar has no title and only an up arrow, which acts like back.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.remembermeinfos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.databinding.ActivityRememberMeInfoBinding
import com.zalvonex.edfetmoi.presentation.common.base.SimpleBaseActivity
import com.zalvonex.edfetmoi.presentation.feature.authentication.remembermeinfos.RememberMeInformationActivity.RememberMeInformation.FINGERPRINT
import com.zalvonex.edfetmoi.presentation.feature.authentication.remembermeinfos.RememberMeInformationActivity.RememberMeInformation.REMEMBER_ME
import org.koin.android.ext.android.inject

class RememberMeInformationActivity : SimpleBaseActivity() {

    private lateinit var binding: ActivityRememberMeInfoBinding
    private val trackingUtils: TrackingUtils by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRememberMeInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        // The cast is unchecked, so launching this activity without a RememberMeInformation stored
        // under INFORMATION_TYPE_KEY, as start does, makes onCreate throw.
        val information = intent.getSerializableExtra(INFORMATION_TYPE_KEY) as RememberMeInformation
        showInformationView(information)
        trackInformation(information)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = null
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    private fun showInformationView(information: RememberMeInformation) {
        binding.informationStub.apply {
            // A view stub can be inflated only once, so the layout is chosen before the single
            // inflate call.
            setLayoutResource(
                when (information) {
                    FINGERPRINT -> R.layout.view_fingerprint_info
                    REMEMBER_ME -> R.layout.view_remember_me_info
                }
            )
            inflate()
        }
    }

    private fun trackInformation(information: RememberMeInformation) {
        with(trackingUtils) {
            // Each information type maps to its own page-name string resource, which is resolved
            // to text before it reaches trackPage.
            trackPage(
                getString(
                    when (information) {
                        FINGERPRINT -> R.string.Accueil_Fingerprint_Information_TC_PAGE
                        REMEMBER_ME -> R.string.Accueil_Eligible_se_souvenir_de_moi_information_TC_PAGE
                    }
                )
            )
        }
    }

    companion object {
        private const val INFORMATION_TYPE_KEY = "INFORMATION_TYPE_KEY"
        @JvmStatic
        fun start(context: Context, type: RememberMeInformation) {
            Intent(context, RememberMeInformationActivity::class.java).apply {
                putExtra(INFORMATION_TYPE_KEY, type)
                context.startActivity(this)
            }
        }
    }

    /**
     * Being an enum makes it serializable, which is what lets start pass it as an intent extra.
     */
    enum class RememberMeInformation {
        FINGERPRINT,
        REMEMBER_ME
    }
}
