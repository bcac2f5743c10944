package com.zalvonex.edfetmoi.presentation.feature.appupdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.contacts.ContactsFragmentBasique

/**
 * The contact screen that the update screen opens (its "contacts" button): the contact lines of
 * the sign-in screen's contact ([ContactsFragmentBasique]); Back returns.
 */
class ContactButtonFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            id = R.id.fragment_container
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(view.id, ContactsFragmentBasique()).commit()
        }
    }
}
