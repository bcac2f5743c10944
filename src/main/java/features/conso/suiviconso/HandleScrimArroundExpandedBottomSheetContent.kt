/*
 * Binds a bottom sheet scaffold state to HandleScrimArroundExpandedBottomSheet so that call can be
 * supplied wherever a no-argument composable is expected.
 */
package features.conso.suiviconso

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
internal class HandleScrimArroundExpandedBottomSheetContent(
    private val sheetState: BottomSheetScaffoldState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = HandleScrimArroundExpandedBottomSheet(sheetState = sheetState)
}
