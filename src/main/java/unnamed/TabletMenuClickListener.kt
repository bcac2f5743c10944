package unnamed

import android.view.View
import com.zalvonex.edfetmoi.presentation.feature.navigation.menu.TabletMenu

class TabletMenuClickListener(
    val menu: TabletMenu,
    val eventType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 0 enables home navigation, 1 (the profile button) opens the profile, and any other value
        // closes the menu.
        when (eventType) {
            0 -> {
                menu.enableHomeNavigation()
            }

            1 -> menu.navigation.navigateToProfileTab(0)
            else -> menu.closeMenu()
        }
    }
}
