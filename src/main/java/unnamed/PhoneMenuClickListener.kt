/*
 * Handles taps on the phone navigation menu: mode 0 toggles the drawer at the start edge and any
 * other mode closes the menu, each inside Dynatrace enter and exit callbacks that the finally
 * blocks always close.
 */
package unnamed

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.presentation.feature.navigation.menu.PhoneMenu

class PhoneMenuClickListener(
    val menu: PhoneMenu,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                Callback.onClick_enter(v)
                try {
                    val currentDrawerLayout = menu.drawerLayout
                    val isDrawerOpen = currentDrawerLayout.isDrawerOpen(GravityCompat.START)

                    // A closed drawer is opened directly on the layout, while an open one is
                    // closed through the menu's closeDrawer instead.
                    when (isDrawerOpen) {
                        false -> menu.drawerLayout.open()
                        true -> menu.closeDrawer()
                    }
                } finally {
                    Callback.onClick_exit()
                }
            }

            else -> {
                Callback.onClick_enter(v)
                try {
                    menu.closeMenu()
                } finally {
                    Callback.onClick_exit()
                }
            }
        }
    }
}
