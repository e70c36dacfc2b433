package com.evmerel.alpiedelaletra;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Espera, hasta 10 s, a que los hilos de la app cumplan la condición, atendiendo al hilo principal. */
class Esperar {

	static void hasta(BooleanSupplier condicion) throws InterruptedException {
		long limite = System.currentTimeMillis() + 10000;
		// Runs work already posted to the main thread before the first check, so an already-true
		// condition returns at once.
		shadowOf(Looper.getMainLooper()).idle();
		while (!condicion.getAsBoolean() && System.currentTimeMillis() < limite) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// If time runs out, this fails the test instead of letting it continue.
		assertTrue(condicion.getAsBoolean());
	}
}
