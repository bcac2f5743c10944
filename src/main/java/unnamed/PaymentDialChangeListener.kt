/*
 * Reacts to the payment dial in the payment schedule screen by turning the arrow indicator to
 * match the amount and refreshing the amount label. It keeps the rotation angles in the fragment's
 * touchStartX and touchStartY fields and reads them back to build the animation. The original, max
 * and min amounts come from the constructor and set how far the arrow turns.
 */
package unnamed

import android.view.animation.RotateAnimation
import android.widget.NumberPicker
import com.zalvonex.edfetmoi.databinding.FragmentMonEcheancierBinding
import com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule.MonEcheancierFragment

class PaymentDialChangeListener(val mMonEcheancierFragment: MonEcheancierFragment, val mPaymentOriginal: Int, val mPaymentMax: Int, val mPaymentMin: Int, val mMaxPaymentSystem: Int) : NumberPicker.OnValueChangeListener {

    override fun onValueChange(numberPicker: NumberPicker?, oldValue: Int, newValue: Int) {
        // Read before setValue(newValue) below, so every later use sees this earlier value.
        val mLastPaymentAmount = (mMonEcheancierFragment.binding as FragmentMonEcheancierBinding).mensualisationSansSurprises.iconRoulettePrix.getValue()!!
        // When the dial still shows the original amount, both angles reset to 0, so the arrow
        // points straight at the neutral position.
        if ((mMonEcheancierFragment.binding as FragmentMonEcheancierBinding).mensualisationSansSurprises.iconRoulettePrix.getValue()!! == mPaymentOriginal) {
            mMonEcheancierFragment.touchStartX = 0.0f
            mMonEcheancierFragment.touchStartY = 0.0f
            (mMonEcheancierFragment.binding as FragmentMonEcheancierBinding).mensualisationSansSurprises.iconRoulettePrix.setValue(newValue)
        } else {
            // angle proportional to the distance from the original amount, up to 135 degrees either way
            val angle = (if (mLastPaymentAmount > mPaymentOriginal) 135.0 * (mLastPaymentAmount - mPaymentOriginal) / (mPaymentMax - mPaymentOriginal) else -135.0 * (mLastPaymentAmount - mPaymentOriginal) / (mPaymentMin - mPaymentOriginal)).toFloat()
            // Start and end angles are both this angle, so the indicator jumps to it rather than sweeping.
            mMonEcheancierFragment.touchStartX = angle
            (mMonEcheancierFragment.binding as FragmentMonEcheancierBinding).mensualisationSansSurprises.iconRoulettePrix.setValue(newValue)
            mMonEcheancierFragment.touchStartY = angle
        }
        // Pivot types of 1 mean the pivot is placed relative to the arrow's own size, using the
        // fragment's minGraphRatio and maxGraphRatio as the X and Y fractions.
        val rotateAnimation = RotateAnimation(mMonEcheancierFragment.touchStartX, mMonEcheancierFragment.touchStartY, 1, mMonEcheancierFragment.minGraphRatio, 1, mMonEcheancierFragment.maxGraphRatio)
        rotateAnimation.duration = 1000
        rotateAnimation.isFillEnabled = true
        // fillAfter keeps the arrow at its final angle after the 1000 ms animation ends, instead
        // of snapping back.
        rotateAnimation.fillAfter = true
        (mMonEcheancierFragment.binding as FragmentMonEcheancierBinding).mensualisationSansSurprises.fleche.startAnimation(rotateAnimation)
        // The label gets the amount read before the dial was updated, not newValue.
        mMonEcheancierFragment.updateAmountLabel(mLastPaymentAmount, mPaymentOriginal, mMaxPaymentSystem)
    }
}
