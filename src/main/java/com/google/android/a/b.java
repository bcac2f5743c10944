/*
 * Binder stub registered under the install-referrer service descriptor that checks each user-range
 * call's interface token and then hands the transaction to C.
 */
package com.google.android.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class b extends Binder implements IInterface {

	public b() {
		attachInterface(this, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}

	public boolean C(int i, Parcel parcel, Parcel parcel2) {
		throw null;
	}

	@Override
	public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
		// Codes above the user range go to the base Binder first
		if (i > 16777215) {
			// High codes the base class does not handle still reach C, but without the descriptor
			// check.
			if (super.onTransact(i, parcel, parcel2, i2)) {
				return true;
			}
		} else {
			parcel.enforceInterface(getInterfaceDescriptor());
		}
		return C(i, parcel, parcel2);
	}
}
