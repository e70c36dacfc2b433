/*
 * Drives the settings screen under Robolectric. Each test fills the song table, builds the
 * activity, clicks one of its rows and checks the dialog or intent that follows. Scores are
 * written through Operaciones with the application context, so the statistics dialog, opened again
 * after the writes, reads the same table the screen uses.
 */
package com.evmerel.alpiedelaletra;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConfiguracionTest {

	private final Application ctx = RuntimeEnvironment.getApplication();
	private Configuracion act;

	@Before
	public void abrir() {
		// The table must hold its 180 songs before the screen is built, because every count and
		// percentage below is measured against that total.
		new DatabaseHandler(ctx).inicializar();
		act = Robolectric.buildActivity(Configuracion.class).setup().get();
	}

	private String texto(Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	@Test
	public void estadisticas() {
		act.findViewById(R.id.linearLayoutEstadisticas).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		// With nothing attempted, hits and errors show "--%" instead of a percentage, while the
		// untried count shows 100%.
		assertEquals("Aciertos:   0   (--%)", texto(d, R.id.textViewEstadisticasAciertos));
		assertEquals("Errores:   0   (--%)", texto(d, R.id.textViewEstadisticasErrores));
		assertEquals("Sin intentar:   180   (100%)", texto(d, R.id.textViewEstadisticasNoIntentadas));

		Operaciones op = new Operaciones();
		// i runs from 0 to 17 and the level cycles from 1 to 9, so each level gets images i and
		// i+9 marked solved. That makes 18 songs, and 18/180 = 10%.
		for (int i = 0; i < 18; i++) {
			op.almacenarComoSolucionada(1 + i % 9, i, null, ctx);
		}
		// There are two errors on one song and one on another. The error count is 3 attempts,
		// 3/180 = 1.67, shown as 1%. Only two songs leave the untried pool, so 180 - 18 - 2 = 160,
		// or 88.9, shown as 88%. Percentages are cut, not rounded.
		op.almacenarError(2, 5, null, ctx);
		op.almacenarError(2, 5, null, ctx);
		op.almacenarError(4, 7, null, ctx);
		act.findViewById(R.id.linearLayoutEstadisticas).performClick();
		d = ShadowDialog.getLatestDialog();
		assertEquals("Aciertos:   18   (10%)", texto(d, R.id.textViewEstadisticasAciertos));
		assertEquals("Errores:   3   (1%)", texto(d, R.id.textViewEstadisticasErrores));
		assertEquals("Sin intentar:   160   (88%)", texto(d, R.id.textViewEstadisticasNoIntentadas));
	}

	@Test
	public void reiniciarDejaTodoSinIntentar() throws Exception {
		new Operaciones().almacenarComoSolucionada(1, 0, null, ctx);
		new Operaciones().almacenarError(5, 3, null, ctx);
		act.findViewById(R.id.linearLayoutReiniciarPuntuaciones).performClick();
		Dialog reiniciar = ShadowDialog.getLatestDialog();
		reiniciar.findViewById(R.id.imageViewDialogYES).performClick();
		// The test waits for the confirmation dialog to close, pumping the main looper, before it
		// reads any score.
		Esperar.hasta(() -> !reiniciar.isShowing());
		assertEquals(180, new Operaciones().imagenesSinIntentar(ctx));
		for (int nivel = 1; nivel <= 9; nivel++) {
			assertEquals(0, new Operaciones().puntosNivel(nivel, ctx));
		}
	}

	@Test
	public void acercaDeYValorar() {
		act.findViewById(R.id.linearLayoutInfo).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals("Al pie de la letra", texto(d, R.id.textViewTituloDialogAbout));
		assertEquals(ctx.getString(R.string.desc1), texto(d, R.id.textViewDialogAbout1));
		assertEquals(ctx.getString(R.string.desc2), texto(d, R.id.textViewDialogAbout2));

		act.findViewById(R.id.linearLayoutVotarApp).performClick();
		assertEquals("market://details?id=com.evmerel.alpiedelaletra", shadowOf(act).getNextStartedActivity().getDataString());
	}
}
