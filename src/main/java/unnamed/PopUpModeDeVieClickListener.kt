/*
 * Routes a click on the lifestyle popup to one PopUpModeDeVieFragment action picked by type, with
 * both fragment and type fixed at construction. Each button therefore gets its own instance
 * carrying its own type. Every branch has the same shape: Dynatrace enter, the action, then exit
 * in finally. Only type 0 acts on the dialog directly, and every other type calls a
 * companion-style helper that takes the fragment as its argument.
 */
package unnamed

import android.view.View

import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpModeDeVieFragment

/**
 * One listener class serves every button of the lifestyle popup, and type picks the action. Type
 * 19 and above, and negative values, all go to decreaseTempOtherRooms.
 */
class PopUpModeDeVieClickListener(
  val fragment: PopUpModeDeVieFragment,
  val type: Int
) : View.OnClickListener {
  /**
   * Each branch pairs Callback.onClick_enter with onClick_exit in a finally block. The exit then
   * runs even when the action throws, so the enter and exit calls stay balanced.
   */
  override fun onClick(view: View?): Unit {
    // Type is a val, so an instance always takes the same branch on every click.
    when (type) {
      0 -> {
        // Enter is called before the try in each branch, so exit runs only after an enter that
        // returned normally.
        Callback.onClick_enter(view)
        try {
          // If dialog is null, the safe call makes this a no-op, but the exit callback still runs.
          this@PopUpModeDeVieClickListener.fragment.dialog?.dismiss()
        } finally {
          Callback.onClick_exit()
        }
      }

      1 -> {
        Callback.onClick_enter(view)
        try {
          // Types 1 and 2 are two presence choices, each calling its own helper with the fragment.
          PopUpModeDeVieFragment.selectPresenceAtHome(this@PopUpModeDeVieClickListener.fragment)
        } finally {
          Callback.onClick_exit()
        }
      }

      2 -> {
        Callback.onClick_enter(view)
        try {
          PopUpModeDeVieFragment.selectPresenceAway(this@PopUpModeDeVieClickListener.fragment)
        } finally {
          Callback.onClick_exit()
        }
      }

      3 -> {
        Callback.onClick_enter(view)
        try {
          // Types 3, 4 and 5 each select a different weekend-absence option, through separate
          // helpers.
          PopUpModeDeVieFragment.selectWeekendAbsenceWithHeat(this@PopUpModeDeVieClickListener.fragment)
        } finally {
          Callback.onClick_exit()
        }
      }

      4 -> {
        Callback.onClick_enter(view)
        try {
          PopUpModeDeVieFragment.selectWeekendAbsenceNoHeat(this@PopUpModeDeVieClickListener.fragment)
        } finally {
          Callback.onClick_exit()
        }
      }

      5 -> {
        Callback.onClick_enter(view)
        try {
          PopUpModeDeVieFragment.selectWeekendAbsenceFrostOnly(this@PopUpModeDeVieClickListener.fragment)
        } finally {
          Callback.onClick_exit()
        }
      }

      6 -> {
        Callback.onClick_enter(view)
        try {
          // This saves the current choices. The other branches only change a selection or a
          // temperature step.
          PopUpModeDeVieFragment.saveLifeStyleSettings(this@PopUpModeDeVieClickListener.fragment)
        } finally {
          Callback.onClick_exit()
        }
      }

      7 -> {
        Callback.onClick_enter(view)
        try {
          // Types 7 to 10 come in pairs: 7 and 8 set reduction or no reduction for living rooms,
          // and 9 and 10 do the same for other rooms.
          PopUpModeDeVieFragment.selectHeatReductionLiving(this@PopUpModeDeVieClickListener.fragment)
        } finally {
          Callback.onClick_exit()
        }
      }

      8 -> {
        Callback.onClick_enter(view)
        try {
          PopUpModeDeVieFragment.selectNoHeatReductionLiving(this@PopUpModeDeVieClickListener.fragment)
        } finally {
          Callback.onClick_exit()
        }
      }

      9 -> {
        Callback.onClick_enter(view)
        try {
          PopUpModeDeVieFragment.selectHeatReductionOther(this@PopUpModeDeVieClickListener.fragment)
        } finally {
          Callback.onClick_exit()
        }
      }

      10 -> {
        Callback.onClick_enter(view)
        try {
          PopUpModeDeVieFragment.selectNoHeatReductionOther(this@PopUpModeDeVieClickListener.fragment)
        } finally {
          Callback.onClick_exit()
        }
      }

      11 -> {
        Callback.onClick_enter(view)
        try {
          // Types 11 and 12 are the two daily window choices.
          PopUpModeDeVieFragment.selectWindowOpenDaily(this@PopUpModeDeVieClickListener.fragment)
        } finally {
          Callback.onClick_exit()
        }
      }

      12 -> {
        Callback.onClick_enter(view)
        try {
          PopUpModeDeVieFragment.selectWindowClosedDaily(this@PopUpModeDeVieClickListener.fragment)
        } finally {
          Callback.onClick_exit()
        }
      }

      13 -> {
        Callback.onClick_enter(view)
        try {
          // Types 13 to 15 are three shutter choices, each with its own helper.
          PopUpModeDeVieFragment.selectShuttersClosed(this@PopUpModeDeVieClickListener.fragment)
        } finally {
          Callback.onClick_exit()
        }
      }

      14 -> {
        Callback.onClick_enter(view)
        try {
          PopUpModeDeVieFragment.selectShuttersPresentOpen(this@PopUpModeDeVieClickListener.fragment)
        } finally {
          Callback.onClick_exit()
        }
      }

      15 -> {
        Callback.onClick_enter(view)
        try {
          PopUpModeDeVieFragment.selectShuttersOpen(this@PopUpModeDeVieClickListener.fragment)
        } finally {
          Callback.onClick_exit()
        }
      }

      16 -> {
        Callback.onClick_enter(view)
        try {
          // Types 16 to 19 are temperature steps: 16 and 17 raise and lower living rooms, and 18
          // and the default branch raise and lower other rooms.
          PopUpModeDeVieFragment.increaseTempLivingRooms(this@PopUpModeDeVieClickListener.fragment)
        } finally {
          Callback.onClick_exit()
        }
      }

      17 -> {
        Callback.onClick_enter(view)
        try {
          PopUpModeDeVieFragment.decreaseTempLivingRooms(this@PopUpModeDeVieClickListener.fragment)
        } finally {
          Callback.onClick_exit()
        }
      }

      18 -> {
        Callback.onClick_enter(view)
        try {
          PopUpModeDeVieFragment.increaseTempOtherRooms(this@PopUpModeDeVieClickListener.fragment)
        } finally {
          Callback.onClick_exit()
        }
      }

      else -> {
        // This is reached by any type not matched above, not only 19.
        Callback.onClick_enter(view)
        try {
          PopUpModeDeVieFragment.decreaseTempOtherRooms(this@PopUpModeDeVieClickListener.fragment)
        } finally {
          Callback.onClick_exit()
        }
      }
    }
  }
}
