/*
 * Starts the launch screen under Robolectric and checks its first-run work. That covers filling
 * the 180-song table once, setting the hint count, the network location request, the offline
 * warning, the rating prompt every fifth start, and the house ad fetched from a local HTTPS
 * server. Each start goes through arrancar, which waits for the loading dialog to close, so later
 * checks see the finished table. Preferences written by one start are read by the next start
 * within the same test.
 */
package com.evmerel.alpiedelaletra;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evmerel.ads.ServidorGestorPubli;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

	private final Context ctx = RuntimeEnvironment.getApplication();

	private IndexActivity arrancar() throws InterruptedException {
		IndexActivity act = Robolectric.buildActivity(IndexActivity.class).setup().get();
		// Passes at once when no dialog was shown. Otherwise it waits until the newest dialog is
		// not the progress dialog or has been dismissed.
		Esperar.hasta(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog) || !ShadowDialog.getLatestDialog().isShowing());
		return act;
	}

	private int numCanciones() {
		int total = 0;
		for (int nivel = 1; nivel <= 9; nivel++) {
			total += new DatabaseHandler(ctx).getAllCancionesFromNivel(nivel).size();
		}
		return total;
	}

	@Test
	public void arranqueLlenaLaTablaYAbreLasPantallas() throws Exception {
		IndexActivity act = arrancar();
		assertEquals(180, numCanciones());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// The first start leaves 20 hints in APDLL2013. The default of -1 makes a missing key
		// fail.
		assertEquals(20, ctx.getSharedPreferences("APDLL2013", Context.MODE_PRIVATE).getInt("PISTAS_RESTANTES", -1));

		act.findViewById(R.id.imageViewPortadaPlay).performClick();
		assertEquals(SeleccionNivel.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
		act.findViewById(R.id.imageViewPortadaConfiguracion).performClick();
		assertEquals(Configuracion.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());

		// un segundo arranque no vuelve a llenarla
		arrancar();
		// Gives any background fill started by the second launch time to run before the recount.
		// Getting 180 again means no duplicate rows were added.
		Thread.sleep(200);
		assertEquals(180, numCanciones());
	}

	@Test
	public void laPrimeraUbicacionDeRedParaLasActualizaciones() throws Exception {
		arrancar();
		LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
		// Exactly one listener is on the network provider after start. Once the first fix is
		// delivered and the main looper drained, the list is empty, so the request is dropped
		// after one location.
		assertEquals(1, shadowOf(lm).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).size());
		shadowOf(lm).simulateLocation(new Location(LocationManager.NETWORK_PROVIDER));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(lm).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).isEmpty());
	}

	@Test
	public void sinConexionAvisaYCierra() {
		// The launch screen reads a null active network as offline.
		shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		IndexActivity act = Robolectric.buildActivity(IndexActivity.class).setup().get();
		AlertDialog alerta = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(ctx.getString(R.string.NoInternet), shadowOf(alerta).getMessage().toString());
		alerta.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(act.isFinishing());
	}

	@Test
	public void cadaQuintoArranquePideElVoto() throws Exception {
		for (int arranque = 1; arranque <= 11; arranque++) {
			// Clearing the latest alert each round keeps a prompt from an earlier start from being
			// counted for this one.
			ShadowAlertDialog.reset();
			IndexActivity act = arrancar();
			AlertDialog voto = ShadowAlertDialog.getLatestAlertDialog();
			boolean pide = voto != null && ctx.getString(R.string.votaApp).equals(String.valueOf(shadowOf(voto).getMessage()));
			// The prompt appears only on starts 6 and 11. Start 6 is answered "not now", and the
			// next prompt comes five starts later.
			assertEquals(arranque == 6 || arranque == 11, pide);
			if (arranque == 6) {
				// "Ahora no" lo deja para dentro de cinco arranques
				voto.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			} else if (arranque == 11) {
				voto.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
				shadowOf(Looper.getMainLooper()).idle();
				// Rating from this prompt opens the store page for the alpiedelaletra2013 package,
				// which differs from the one the settings screen opens.
				assertEquals("market://details?id=com.evmerel.alpiedelaletra2013", shadowOf(act).getNextStartedActivity().getDataString());
			}
		}
		// valorada, no vuelve a pedirlo
		ctx.getSharedPreferences("USOAPP", Context.MODE_PRIVATE).edit().putString("numero_de_usos", "14").commit();
		// Once the app is rated, a later start shows no alert at all, even with the usage counter
		// set by hand.
		ShadowAlertDialog.reset();
		arrancar();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void anuncioDeLaCasa() throws Exception {
		// The server holds one ad, and its icon is the bytes of the app's own icon.png.
		ServidorGestorPubli servidor = new ServidorGestorPubli("Otro juego", "Texto uno", "Texto dos", "market://details?id=com.evmerel.otro",
				"Descargar", Files.readAllBytes(Paths.get("src/main/res/drawable/icon.png")));
		servidor.iniciar();
		try {
			SharedPreferences publi = ctx.getSharedPreferences("com.evmerel.alpiedelaletraPubli", Context.MODE_PRIVATE);
			arrancar();
			// The first start only fetches the ad in the background and stores its title. Nothing
			// is shown until a later start.
			Esperar.hasta(() -> publi.getString("com.evmerel.alpiedelaletraPubliTitulo", "").equals("Otro juego"));

			IndexActivity act = arrancar();
			// The second start shows the ad stored in preferences.
			Dialog anuncio = ShadowDialog.getLatestDialog();
			assertEquals("Otro juego", ((TextView) anuncio.findViewById(R.id.textViewDialogIntersitialTitulo)).getText().toString());
			assertEquals("Texto uno", ((TextView) anuncio.findViewById(R.id.textViewDialogIntersitialTexto1)).getText().toString());
			assertEquals("Texto dos", ((TextView) anuncio.findViewById(R.id.textViewDialogIntersitialTexto2)).getText().toString());
			// The icon is downloaded by a separate request, so its view becomes visible only after
			// that request completes.
			Esperar.hasta(() -> anuncio.findViewById(R.id.imageViewDialogIntersitialIcon).getVisibility() == View.VISIBLE);
			// A null default tells a title cleared to an empty string apart from a missing key.
			// The stored ad is cleared once it has been shown.
			assertEquals("", publi.getString("com.evmerel.alpiedelaletraPubliTitulo", null));
			anuncio.findViewById(R.id.imageViewDialogIntersitialOK).performClick();
			assertEquals("market://details?id=com.evmerel.otro", shadowOf(act).getNextStartedActivity().getDataString());

			// el mismo anuncio, ya visto, no se guarda otra vez
			Thread.sleep(1000);
			// The second start fetched the same ad again. A second later the title is still empty,
			// so an ad already seen is not stored again.
			assertEquals("", publi.getString("com.evmerel.alpiedelaletraPubliTitulo", null));
		} finally {
			// Stopping in finally frees the server's port for later tests, even when an assertion
			// fails.
			servidor.parar();
		}
	}
}
