/*
 * Opens the image grid for level 3 after marking image 0 solved and image 1 failed. It then checks
 * the marks and the intent sent when an image is tapped.
 */
package com.evmerel.alpiedelaletra;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SeleccionImagenTest {

	private final Application ctx = RuntimeEnvironment.getApplication();

	@Test
	public void marcasYCancionElegida() {
		new DatabaseHandler(ctx).inicializar();
		new Operaciones().almacenarComoSolucionada(3, 0, null, ctx);
		new Operaciones().almacenarError(3, 1, null, ctx);
		Intent i = new Intent(ctx, SeleccionImagen.class).putExtra("nivel", 3);
		SeleccionImagen act = Robolectric.buildActivity(SeleccionImagen.class, i).setup().get();

		ImageView acertada = act.findViewById(R.id.imageViewtic1);
		ImageView fallada = act.findViewById(R.id.imageViewtic2);
		// The mark views are one-based and the images zero-based. tic1 is image 0 with the check
		// drawable, tic2 is image 1 with the wrong drawable, and tic3 stays invisible because its
		// image is untried.
		assertEquals(View.VISIBLE, acertada.getVisibility());
		assertEquals(R.drawable.check, shadowOf(acertada.getDrawable()).getCreatedFromResId());
		assertEquals(View.VISIBLE, fallada.getVisibility());
		assertEquals(R.drawable.wrong, shadowOf(fallada.getDrawable()).getCreatedFromResId());
		assertEquals(View.INVISIBLE, act.findViewById(R.id.imageViewtic3).getVisibility());

		// Tapping imageViewMenu7 opens the song screen for image 6, with the level carried over.
		act.findViewById(R.id.imageViewMenu7).performClick();
		Intent cancion = shadowOf(act).getNextStartedActivity();
		assertEquals(SolucionarImagen.class.getName(), cancion.getComponent().getClassName());
		assertEquals(3, cancion.getIntExtra("nivel", 0));
		assertEquals(6, cancion.getIntExtra("imagen", -1));
	}
}
