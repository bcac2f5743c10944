/*
 * Forwards one kind of system callback to a FragmentManager, with the kind fixed at construction.
 * Kind 0 is for configuration changes, 1 for trim-memory levels, 2 for multi-window changes, and
 * any other value for picture-in-picture changes. Each case acts only when the manager's S()
 * returns true. It then passes false as the last argument of the matching call.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentModeListener implements Consumer {
	public final int kind;
	public final FragmentManager fragmentManager;

	public FragmentModeListener(FragmentManager fragmentManager, int kind) {
		this.kind = kind;
		this.fragmentManager = fragmentManager;
	}

	@Override
	public final void accept(Object info) {
		FragmentManager fragmentManager = this.fragmentManager;
		// info must be of the type that the kind expects, otherwise the cast throws
		// ClassCastException.
		switch (this.kind) {
			case 0: {
				Configuration it = (Configuration) info;
				if (fragmentManager.S()) {
					fragmentManager.k(false, it);
				}
				break;
			}
			case 1: {
				Integer level = (Integer) info;
				// Only level 80 is forwarded, and any other trim level is ignored.
				if (fragmentManager.S() && level.intValue() == 80) {
					fragmentManager.o(false);
				}
				break;
			}
			case 2: {
				MultiWindowModeChangedInfo it = (MultiWindowModeChangedInfo) info;
				if (fragmentManager.S()) {
					fragmentManager.p(it.a, false);
				}
				break;
			}
			default: {
				PictureInPictureModeChangedInfo it = (PictureInPictureModeChangedInfo) info;
				if (fragmentManager.S()) {
					fragmentManager.u(it.a, false);
				}
			}
		}
	}
}
