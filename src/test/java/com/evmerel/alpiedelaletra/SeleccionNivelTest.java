/*
 * Exercises the level gallery. Selecting a level updates the points and status texts, and tapping
 * an open level starts the image grid. Tapping a locked level shows a dialog: the level opens
 * after 12 hits on the previous one, or it can be bought through the billing service. Every test
 * starts from a freshly filled table, and purchases are recorded in the APDLL2013 preferences.
 */
package com.evmerel.alpiedelaletra;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.Gallery;

import com.android.vending.billing.InAppBillingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SeleccionNivelTest {

	private final Application ctx = RuntimeEnvironment.getApplication();

	@Before
	public void llenarTabla() {
		new DatabaseHandler(ctx).inicializar();
	}

	private void acertar(int nivel, int canciones) {
		for (int i = 0; i < canciones; i++) {
			// Marks songs 0 to canciones-1 of the level as solved. Calling it again marks the same
			// songs once more.
			new Operaciones().almacenarComoSolucionada(nivel, i, null, ctx);
		}
	}

	private SeleccionNivel abrir() {
		return Robolectric.buildActivity(SeleccionNivel.class).setup().get();
	}

	private Gallery seleccionar(SeleccionNivel act, int pos) {
		Gallery galeria = act.findViewById(R.id.gallery1);
		galeria.setSelection(pos);
		// The selection listener runs from the main looper, so the looper is drained before the
		// texts are read.
		shadowOf(Looper.getMainLooper()).idle();
		return galeria;
	}

	@Test
	public void seleccionDeNivel() {
		acertar(1, 3);
		SeleccionNivel act = abrir();
		Gallery galeria = seleccionar(act, 0);
		// Three hits at 10 points each, out of 20 songs per level, give "30 pts (3/20)".
		assertEquals("Nivel 1:   30 pts (3/20)", act.textPuntos.getText().toString());
		assertEquals(ctx.getString(R.string.TryLevel), act.textTry.getText().toString());

		seleccionar(act, 1);
		assertEquals(ctx.getString(R.string.Needs) + " 1", act.textTry.getText().toString());
		assertEquals(Color.RED, act.textTry.getCurrentTextColor());

		// Gallery position 0 is level 1, so the level extra is the position plus one.
		galeria.performItemClick(null, 0, 0);
		Intent i = shadowOf(act).getNextStartedActivity();
		assertEquals(SeleccionImagen.class.getName(), i.getComponent().getClassName());
		assertEquals(1, i.getIntExtra("nivel", 0));
	}

	@Test
	public void unNivelSeAbreConDoceAciertosDelAnterior() {
		acertar(1, 11);
		// With 11 hits on level 1, tapping level 2 shows the locked dialog instead of opening the
		// level. With 12 hits it opens.
		Gallery galeria = seleccionar(abrir(), 1);
		galeria.performItemClick(null, 1, 1);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		acertar(1, 12);
		SeleccionNivel act = abrir();
		seleccionar(act, 1).performItemClick(null, 1, 1);
		assertEquals(2, shadowOf(act).getNextStartedActivity().getIntExtra("nivel", 0));
	}

	@Test
	public void comprarUnNivel() {
		InAppBillingService tienda = new InAppBillingService(ctx);
		// A previous purchase of the unlock product is left in the service. While it is owned,
		// getBuyIntent answers 7 with no BUY_INTENT, so the screen must consume it first, as the
		// empty list below confirms.
		tienda.anadirCompra("apddl1_desbnivel", "compraAnterior");
		shadowOf(ctx).setComponentNameAndServiceForBindService(new ComponentName("com.android.vending", "InAppBillingService"), tienda);
		SeleccionNivel act = abrir();
		seleccionar(act, 2).performItemClick(null, 2, 2);
		ShadowDialog.getLatestDialog().findViewById(R.id.imageViewDesbloquearYES).performClick();

		assertTrue(tienda.getPurchases(3, ctx.getPackageName(), "inapp", null).getStringArrayList("INAPP_PURCHASE_DATA_LIST").isEmpty());
		Intent compra = shadowOf(act).getNextStartedActivityForResult().intent;
		assertEquals("apddl1_desbnivel", compra.getStringExtra("productId"));
		// The level is not marked as bought until the purchase activity returns.
		assertFalse(ctx.getSharedPreferences("APDLL2013", 0).getBoolean("NIVEL_3_COMPRADO", false));

		// The service's purchase intent returns nothing by itself, so the test delivers the result
		// here. After RESULT_OK, level 3 opens directly in a new screen.
		shadowOf(act).receiveResult(compra, Activity.RESULT_OK, new Intent());
		assertTrue(ctx.getSharedPreferences("APDLL2013", 0).getBoolean("NIVEL_3_COMPRADO", false));
		SeleccionNivel otra = abrir();
		seleccionar(otra, 2).performItemClick(null, 2, 2);
		assertEquals(3, shadowOf(otra).getNextStartedActivity().getIntExtra("nivel", 0));
	}

	@Test
	public void sinTiendaDaError() {
		SeleccionNivel act = abrir();
		seleccionar(act, 1).performItemClick(null, 1, 1);
		ShadowDialog.getLatestDialog().findViewById(R.id.imageViewDesbloquearYES).performClick();
		assertEquals("Error", ShadowToast.getTextOfLatestToast());
		assertFalse(ctx.getSharedPreferences("APDLL2013", 0).getBoolean("NIVEL_2_COMPRADO", false));
	}
}
