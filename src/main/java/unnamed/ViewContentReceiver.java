/*
 * OnReceiveContentViewBehavior that returns the payload it receives unchanged, so none of the
 * content is consumed here; reading ViewCompat.a does not affect the result.
 */
package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class ViewContentReceiver implements OnReceiveContentViewBehavior {
    @Override // androidx.core.view.OnReceiveContentViewBehavior
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
        WeakHashMap weakHashMap = ViewCompat.a;
        return payload;
    }
}
