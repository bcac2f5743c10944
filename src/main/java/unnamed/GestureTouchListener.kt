package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class GestureTouchListener(val gestureDetector: GestureDetector) : View.OnTouchListener {

    /**
     * Throws NullPointerException if event is null, since it is force-unwrapped.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {

        // the MotionEvent object holds X-Y values
        // the touch is consumed only when the gesture detector did not handle it
        return !gestureDetector.onTouchEvent(event!!)
    }
}
