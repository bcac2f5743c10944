/*
 * Reports the pager's page count as the slide list size.
 */
package features.pilotage

class PagerPageCount(private val slides: List<*>?) : () -> Int{
    override fun invoke(): Int {
        return slides!!.size
    }

}
