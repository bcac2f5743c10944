package com.zalvonex.edfdata.repository.profile

import com.zalvonex.edfdata.repository.profile.local.ProfileDataStore
import com.zalvonex.edfetmoi.data.model.edelia.ProfilEdelia
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import toothpick.ktp.KTP

/**
 * The simple profile store, as the root scope builds it: a saved profile is also copied into the
 * old ProfilEdelia, which the older screens read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ProfileDataStoreTest {

    @Test
    fun aSavedProfileReachesTheOldProfile() {
        val profile = ProfileEntity().apply { housingType = "MAISON"; nbOccupants = 3 }
        KTP.openRootScope().getInstance(ProfileDataStore::class.java).saveProfile("ta-1", profile)
        assertEquals("MAISON", ProfilEdelia.getHousingType())
        assertEquals(3, ProfilEdelia.getNoOfOccupants())
    }
}
