/*
 * Checks the song screen opened with a level and an image. Tapping the picture plays that song's
 * clip, and answers are compared ignoring case and accents, then scored by the words that match. A
 * hint costs points and uses up one hint, and with no hints left, ten are bought. Scores are read
 * back through obtenerCancionNivelNumCancion, and answer feedback is read from the image in the
 * latest toast's view. Each test starts with 20 hints.
 */
package com.evmerel.alpiedelaletra;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingService;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SolucionarImagenTest {

	private final Application ctx = RuntimeEnvironment.getApplication();

	@Before
	public void llenarTabla() {
		new DatabaseHandler(ctx).inicializar();
		ctx.getSharedPreferences("APDLL2013", 0).edit().putInt("PISTAS_RESTANTES", 20).commit();
	}

	/**
	 * Returns the controller so a test can destroy the screen, while abrir keeps only the
	 * activity.
	 */
	private ActivityController<SolucionarImagen> pantalla(int nivel, int imagen) {
		Intent i = new Intent(ctx, SolucionarImagen.class).putExtra("nivel", nivel).putExtra("imagen", imagen);
		return Robolectric.buildActivity(SolucionarImagen.class, i).setup();
	}

	private SolucionarImagen abrir(int nivel, int imagen) {
		return pantalla(nivel, imagen).get();
	}

	private Cancion cancion(int nivel, int imagen) {
		return new Operaciones().obtenerCancionNivelNumCancion(nivel, imagen, ctx);
	}

	/** Escribe la respuesta, la envía con OK y devuelve el recurso de la imagen del aviso. */
	private int responder(SolucionarImagen act, String respuesta) {
		((EditText) act.findViewById(R.id.editTextSolucion)).setText(respuesta);
		act.findViewById(R.id.imageViewOK).performClick();
		return imagenDelAviso();
	}

	private int imagenDelAviso() {
		// The toast uses a custom view whose R.id.image holds the feedback drawable.
		ImageView imagen = ShadowToast.getLatestToast().getView().findViewById(R.id.image);
		return shadowOf(imagen.getDrawable()).getCreatedFromResId();
	}

	private int recurso(String nombre) {
		// Looks up drawables by name. An unknown name gives 0, which matches no real resource.
		return ctx.getResources().getIdentifier(nombre, "drawable", ctx.getPackageName());
	}

	@Test
	public void tocarLaImagenSuenaSuFragmento() throws Exception {
		// Every media source reports 1000 ms, so idling 2 s below lets playback finish.
		ShadowMediaPlayer.setMediaInfoProvider(fuente -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ActivityController<SolucionarImagen> pantalla = pantalla(2, 4);
		SolucionarImagen act = pantalla.get();
		act.findViewById(R.id.imageView1).performClick();
		assertTrue(act.mp.isPlaying());
		// Level 2, image 4 plays the asset cancion2_5.mp3, whose number is the image index plus
		// one.
		assertEquals(ctx.getAssets().openFd("cancion2_5.mp3").getStartOffset(), act.afd.getStartOffset());
		// The descriptor is closed once it is handed to the player. The click listener is removed
		// while the clip plays, so a tap cannot restart it.
		assertFalse(act.afd.getFileDescriptor().valid());
		assertFalse(act.findViewById(R.id.imageView1).hasOnClickListeners());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertFalse(act.mp.isPlaying());
		// When the clip ends, the player is released (END) and the listener is restored.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(act.mp).getState());
		assertTrue(act.findViewById(R.id.imageView1).hasOnClickListeners());

		// vuelve a sonar, y cerrar la pantalla libera el reproductor
		act.findViewById(R.id.imageView1).performClick();
		assertTrue(act.mp.isPlaying());
		// Destroying the screen releases a player that is still playing.
		pantalla.destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(act.mp).getState());
	}

	@Test
	public void laRespuestaBuenaSumaYCierra() throws Exception {
		SolucionarImagen act = abrir(1, 0);
		// Mixed case and accents still match "poca de gracia". That is a full hit, shown with
		// correctastodas and worth 10 points.
		assertEquals(R.drawable.correctastodas, responder(act, "Póca DE gracía"));
		Cancion c = cancion(1, 0);
		assertEquals(1, c.acertada);
		assertEquals(10, c.puntos);
		// The screen closes after a delay, so the test waits for it to finish.
		Esperar.hasta(act::isFinishing);

		// resuelta, muestra su respuesta y no deja escribir
		act = abrir(1, 0);
		EditText texto = act.findViewById(R.id.editTextSolucion);
		assertEquals("poca de gracia", texto.getText().toString());
		// A solved song shows its answer in plain lowercase, and a null key listener blocks
		// typing.
		assertNull(texto.getKeyListener());
	}

	@Test
	public void laRespuestaEnParteCuentaSusPalabras() {
		SolucionarImagen act = abrir(1, 11);
		EditText texto = act.findViewById(R.id.editTextSolucion);
		texto.setText("salir de mil");
		// Enter submits like OK. "salir de mil" matches 3 words and shows correctas3.
		texto.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		assertEquals(recurso("correctas3"), imagenDelAviso());
		assertEquals(recurso("correctas0"), responder(act, "nada"));
		// Five matching words show correctasmas5, which is still not a full hit.
		assertEquals(R.drawable.correctasmas5, responder(act, "mil aventuras sin salir de"));
		Cancion c = cancion(1, 11);
		assertEquals(0, c.acertada);
		// Three misses at -2 each give -6 points and 3 attempts.
		assertEquals(-6, c.puntos);
		assertEquals(3, c.intentos);

		// de -8 puntos no baja, pero el intento se cuenta
		responder(act, "nada");
		responder(act, "nada");
		c = cancion(1, 11);
		// Two more misses would reach -10, but points stop at -8 while attempts reach 5.
		assertEquals(-8, c.puntos);
		assertEquals(5, c.intentos);
		assertFalse(act.isFinishing());
	}

	@Test
	public void pedirPistas() {
		SolucionarImagen act = abrir(1, 0);
		act.findViewById(R.id.imageViewPedirPista).performClick();
		Dialog pista = ShadowDialog.getLatestDialog();
		// Each word shows its first letter and then an underscore and a space for each remaining
		// letter, with words four spaces apart. "poca" becomes "P_ _ _" and "gracia" becomes "G_ _
		// _ _ _".
		assertEquals("P_ _ _    D_    G_ _ _ _ _    ", ((TextView) pista.findViewById(R.id.textViewDialogPista1)).getText().toString());
		assertEquals(19, ctx.getSharedPreferences("APDLL2013", 0).getInt("PISTAS_RESTANTES", -1));
		// One hint takes the count from 20 to 19 and sets the song's points to -5.
		assertEquals(-5, cancion(1, 0).puntos);

		// de -5 puntos no baja
		act.findViewById(R.id.imageViewPedirPista).performClick();
		// A second hint still spends one, but the points stay at the -5 floor.
		assertEquals(18, ctx.getSharedPreferences("APDLL2013", 0).getInt("PISTAS_RESTANTES", -1));
		assertEquals(-5, cancion(1, 0).puntos);
	}

	@Test
	public void sinPistasSeCompranDiez() {
		ctx.getSharedPreferences("APDLL2013", 0).edit().putInt("PISTAS_RESTANTES", 0).commit();
		shadowOf(ctx).setComponentNameAndServiceForBindService(new ComponentName("com.android.vending", "InAppBillingService"),
				new InAppBillingService(ctx));
		SolucionarImagen act = abrir(1, 0);
		act.findViewById(R.id.imageViewPedirPista).performClick();
		Intent compra = shadowOf(act).getNextStartedActivityForResult().intent;
		// With 0 hints, asking for one starts the 10-hint purchase. The count stays at 0 until the
		// result arrives.
		assertEquals("apddl1_10pistas", compra.getStringExtra("productId"));
		assertEquals(0, ctx.getSharedPreferences("APDLL2013", 0).getInt("PISTAS_RESTANTES", -1));

		shadowOf(act).receiveResult(compra, Activity.RESULT_OK, new Intent().putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"apddl1_10pistas\"}"));
		// A RESULT_OK whose purchase data names apddl1_10pistas adds ten hints: 0 + 10.
		assertEquals(10, ctx.getSharedPreferences("APDLL2013", 0).getInt("PISTAS_RESTANTES", -1));
	}
}
