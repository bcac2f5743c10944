/*
 * Holds six composable lambdas built once and shared: five draw bold, themed field labels for a
 * partner's last name, first name and birth date, and one draws the uppercased validate text
 * inside a row scope. lambda4 and lambda5 show the same labels as lambda1 and lambda2. Each getter
 * returns the matching field's instance.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.edittitucotitu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.common.theme.color
import java.util.Locale

object ComposableSingletons {
    object EditTituCoTituComposeViewKt {
        /**
         * As a JvmField in an object, the lambda is a static field created once, so callers get
         * the same instance every time.
         */
        @JvmField
        val lambda1: @Composable () -> Unit = {
            Text(stringResource(R.string.partner_last_name),
                    color = color(),
                    fontWeight = FontWeight.Bold
            )
        }

        @JvmField
        val lambda2: @Composable () -> Unit = {
            Text(stringResource(R.string.partner_first_name),
                    color = color(),
                    fontWeight = FontWeight.Bold
            )
        }

        @JvmField
        val lambda3: @Composable () -> Unit = {
            Text(stringResource(R.string.partner_birth_date),
                    color = color(),
                    fontWeight = FontWeight.Bold
            )
        }

        @JvmField
        val lambda4: @Composable () -> Unit = {
            Text(stringResource(R.string.partner_last_name),
                    color = color(),
                    fontWeight = FontWeight.Bold
            )
        }

        @JvmField
        val lambda5: @Composable () -> Unit = {
            Text(stringResource(R.string.partner_first_name),
                    color = color(),
                    fontWeight = FontWeight.Bold
            )
        }

        /**
         * The RowScope receiver fits row-shaped content slots; Locale.ROOT keeps the uppercasing
         * the same whatever the device locale.
         */
        @JvmField
        val lambda6: @Composable RowScope.() -> Unit = {
            Text(stringResource(R.string.common_validate).uppercase(Locale.ROOT))
        }

        fun getLambda1() = lambda1
        fun getLambda2() = lambda2
        fun getLambda3() = lambda3
        fun getLambda4() = lambda4
        fun getLambda5() = lambda5
        fun getLambda6() = lambda6
    }
}
