package com.zalvonex.edfetmoi.domain.usecase.contract

/**
 * How a delivery point number (14 digits) is shown: in five groups of 3, 3, 3, 3 and 2 digits,
 * each group being the character range given here.
 */
class GetPdlUseCase {
    companion object {
        val firstGroup = 0..2
        val secondGroup = 3..5
        val thirdGroup = 6..8
        val fourthGroup = 9..11
        val fifthGroup = 12..13
    }
}
