/*
 * Runnable that performs one of two provider hand-offs, chosen by the int type. Fields c and b are
 * stored as Object and cast in run, so their runtime types must match that type. Type 0 needs an
 * OptionalProvider and a Provider. Any other type needs a LazySet and a Provider.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public final class b implements Runnable {

	public final int a;
	public final Object c;
	public final Object b;

	public b(int i, Provider provider, Provider provider2) {
		this.a = i;
		this.c = provider;
		this.b = provider2;
	}

	// Type 0 hands a provider to an OptionalProvider; any other type adds it to a LazySet
	@Override
	public final void run() {
		switch (this.a) {
			case 0:
				b();
				return;
			default:
				LazySet lazySet = (LazySet) this.c;
				Provider provider = (Provider) this.b;
				Object obj = provider;
				synchronized (lazySet) {
					Set set;
					// While the set's b field is null, the provider itself goes into a. Once b
					// exists, provider.get() runs inside the lock and its value is added to b
					// instead.
					if (lazySet.b == null) {
						set = lazySet.a;
					} else {
						set = lazySet.b;
						obj = provider.get();
					}
					set.add(obj);
				}
				return;
		}
	}

	private final void b() {
		OptionalProvider optionalProvider = (OptionalProvider) this.c;
		Provider provider = (Provider) this.b;
		// This check runs before the lock is taken. A second call fails once b has been replaced
		// by a provider.
		if (optionalProvider.b != OptionalProvider.d) {
			throw new IllegalStateException("provide() can be called only once.");
		}
		Deferred.DeferredHandler handler;
		synchronized (optionalProvider) {
			// The handler is read and cleared under the lock, so only one call captures it. It is
			// then invoked outside the lock.
			handler = optionalProvider.a;
			optionalProvider.a = null;
			optionalProvider.b = provider;
		}
		handler.c(provider);
	}
}
