package unnamed

import android.view.View
import com.zalvonex.edfetmoi.presentation.feature.navigation.menu.TabletMenu

class TabletMenuClickListener(
    val menu: TabletMenu,
    val eventType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 0 enables home navigation, 1 selects the first tab, and any other value closes the menu.
        when (eventType) {
            0 -> {
                menu.enableHomeNavigation()
            }

            1 -> menu.navigation.selectTab(0)
            else -> menu.closeMenu()
        }
    }
}
