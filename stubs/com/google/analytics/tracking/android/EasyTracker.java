/*
 * Stand-in de Google Analytics (EasyTracker): las actividades le avisan de su inicio y su fin,
 * y este no envía nada a ningún sitio.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public class EasyTracker {

	private static EasyTracker instancia;

	public static synchronized EasyTracker getInstance(Context ctx) {
		if (instancia == null) {
			instancia = new EasyTracker();
		}
		return instancia;
	}

	public void activityStart(Activity act) {
	}

	public void activityStop(Activity act) {
	}
}
