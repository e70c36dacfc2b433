/*
 * Shows one level's picker screen. It sets a header image from the level number, makes twenty
 * tiles open SolucionarImagen, and puts a check, a cross or nothing on each tile from that level's
 * stored entries. The level comes in as the "nivel" extra during onCreate and is kept in a field
 * that every click handler reads. onResume rebuilds the listeners and the marks each time the
 * screen comes back to the front, so results saved while SolucionarImagen was open show up on
 * return. onStart and onStop report the visible span of the activity to the analytics tracker.
 */
package com.evmerel.alpiedelaletra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.evmerel.alpiedelaletra.interfaces.AdmobActivity;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.List;

public class SeleccionImagen extends AdmobActivity{
	/**
	 * Level number read from the launching intent in onCreate. Every tile listener reads it when
	 * tapped, and onResume uses it to load the level's entries. It is left at the int default 0
	 * only when onCreate fails before assigning it, and that path has already called finish().
	 */
	int nivel;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The inflated layout must contain imageView1, imageViewMenu1 to imageViewMenu20 and
		// imageViewtic1 to imageViewtic20, because each findViewById result below is used with no
		// null check.
		setContentView(R.layout.menu_nivel);

		// getExtras() returns null when the intent carries no extras. The getInt call on it then
		// throws inside the try block and the screen closes through the catch.
		Bundle objetoNivel = getIntent().getExtras(); 
		// If extras exist but have no "nivel" key, getInt returns 0 without throwing, and the
		// header lookup below then asks for "cabecera_nivel0". Any exception in these three
		// statements ends in finish(). Finishing from onCreate makes the system skip onStart and
		// onResume, so no tile is wired and the analytics start is never sent.
		try{ nivel = objetoNivel.getInt("nivel"); 
		ImageView iv = (ImageView) findViewById(R.id.imageView1);
		// The drawable is found by name, not by a fixed id. For example, nivel 3 builds
		// "cabecera_nivel3", and getIdentifier resolves it among this package's drawables.
		iv.setImageResource(getResources().getIdentifier("cabecera_nivel" +
				nivel, "drawable", getPackageName()));
		}catch (Exception e) {  finish(); }
	}

	@Override
	public void onResume() {
		// Everything below runs on every resume, not once. Listeners are replaced, and the entry
		// list is fetched again so the marks reflect the latest stored state.
		super.onResume();



		// Tile n sends image index n - 1, so indexes are zero-based: imageViewMenu1 sends 0 and
		// imageViewMenu20 sends 19. The mark section below uses the same numbering, so
		// imageViewtic1 shows list element 0.
		ImageView iv = (ImageView) findViewById(R.id.imageViewMenu1);
		iv.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				// The anonymous listener reads the activity's nivel field at tap time, not when it
				// is registered. The application context is used as the source, and startActivity
				// is still called on this activity.
				Intent printView = new Intent(getApplicationContext(), SolucionarImagen.class);
				printView.putExtra("nivel", nivel);
				// The target receives two int extras, "nivel" for the level and "imagen" for the
				// zero-based position within it.
				printView.putExtra("imagen", 0);
				startActivity(printView);
			}
		});

		// Same pattern as the first tile; only the view id and the index change, so imageViewMenu2
		// sends 1.
		iv = (ImageView) findViewById(R.id.imageViewMenu2);
		iv.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				Intent printView = new Intent(getApplicationContext(), SolucionarImagen.class);
				printView.putExtra("nivel", nivel);
				printView.putExtra("imagen", 1);
				startActivity(printView);
			}
		});

		iv = (ImageView) findViewById(R.id.imageViewMenu3);
		iv.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				Intent printView = new Intent(getApplicationContext(), SolucionarImagen.class);
				printView.putExtra("nivel", nivel);
				printView.putExtra("imagen", 2);
				startActivity(printView);
			}
		});

		iv = (ImageView) findViewById(R.id.imageViewMenu4);
		iv.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				Intent printView = new Intent(getApplicationContext(), SolucionarImagen.class);
				printView.putExtra("nivel", nivel);
				printView.putExtra("imagen", 3);
				startActivity(printView);
			}
		});

		iv = (ImageView) findViewById(R.id.imageViewMenu5);
		iv.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				Intent printView = new Intent(getApplicationContext(), SolucionarImagen.class);
				printView.putExtra("nivel", nivel);
				printView.putExtra("imagen", 4);
				startActivity(printView);
			}
		});	

		// Sixth tile, index 5. The index is hard-coded in each listener, so reordering tiles in
		// the layout means editing these literals to match.
		iv = (ImageView) findViewById(R.id.imageViewMenu6);
		iv.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				Intent printView = new Intent(getApplicationContext(), SolucionarImagen.class);
				printView.putExtra("nivel", nivel);
				printView.putExtra("imagen", 5);
				startActivity(printView);
			}
		});

		iv = (ImageView) findViewById(R.id.imageViewMenu7);
		iv.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				Intent printView = new Intent(getApplicationContext(), SolucionarImagen.class);
				printView.putExtra("nivel", nivel);
				printView.putExtra("imagen", 6);
				startActivity(printView);
			}
		});

		iv = (ImageView) findViewById(R.id.imageViewMenu8);
		iv.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				Intent printView = new Intent(getApplicationContext(), SolucionarImagen.class);
				printView.putExtra("nivel", nivel);
				printView.putExtra("imagen", 7);
				startActivity(printView);
			}
		});


		iv = (ImageView) findViewById(R.id.imageViewMenu9);
		iv.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				Intent printView = new Intent(getApplicationContext(), SolucionarImagen.class);
				printView.putExtra("nivel", nivel);
				printView.putExtra("imagen", 8);
				startActivity(printView);
			}
		});


		// Tenth tile sends index 9, matching list element 9 that drives imageViewtic10 below.
		iv = (ImageView) findViewById(R.id.imageViewMenu10);
		iv.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				Intent printView = new Intent(getApplicationContext(), SolucionarImagen.class);
				printView.putExtra("nivel", nivel);
				printView.putExtra("imagen", 9);
				startActivity(printView);
			}
		});


		iv = (ImageView) findViewById(R.id.imageViewMenu11);
		iv.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				Intent printView = new Intent(getApplicationContext(), SolucionarImagen.class);
				printView.putExtra("nivel", nivel);
				printView.putExtra("imagen", 10);
				startActivity(printView);
			}
		});


		iv = (ImageView) findViewById(R.id.imageViewMenu12);
		iv.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				Intent printView = new Intent(getApplicationContext(), SolucionarImagen.class);
				printView.putExtra("nivel", nivel);
				printView.putExtra("imagen", 11);
				startActivity(printView);
			}
		});

		iv = (ImageView) findViewById(R.id.imageViewMenu13);
		iv.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				Intent printView = new Intent(getApplicationContext(), SolucionarImagen.class);
				printView.putExtra("nivel", nivel);
				printView.putExtra("imagen", 12);
				startActivity(printView);
			}
		});

		iv = (ImageView) findViewById(R.id.imageViewMenu14);
		iv.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				Intent printView = new Intent(getApplicationContext(), SolucionarImagen.class);
				printView.putExtra("nivel", nivel);
				printView.putExtra("imagen", 13);
				startActivity(printView);
			}
		});

		// Fifteenth tile, index 14. Every tile has its own listener instance, and each one
		// registered on a previous resume is replaced here.
		iv = (ImageView) findViewById(R.id.imageViewMenu15);
		iv.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				Intent printView = new Intent(getApplicationContext(), SolucionarImagen.class);
				printView.putExtra("nivel", nivel);
				printView.putExtra("imagen", 14);
				startActivity(printView);
			}
		});

		iv = (ImageView) findViewById(R.id.imageViewMenu16);
		iv.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				Intent printView = new Intent(getApplicationContext(), SolucionarImagen.class);
				printView.putExtra("nivel", nivel);
				printView.putExtra("imagen", 15);
				startActivity(printView);
			}
		});

		iv = (ImageView) findViewById(R.id.imageViewMenu17);
		iv.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				Intent printView = new Intent(getApplicationContext(), SolucionarImagen.class);
				printView.putExtra("nivel", nivel);
				printView.putExtra("imagen", 16);
				startActivity(printView);
			}
		});

		iv = (ImageView) findViewById(R.id.imageViewMenu18);
		iv.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				Intent printView = new Intent(getApplicationContext(), SolucionarImagen.class);
				printView.putExtra("nivel", nivel);
				printView.putExtra("imagen", 17);
				startActivity(printView);
			}
		});

		iv = (ImageView) findViewById(R.id.imageViewMenu19);
		iv.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				Intent printView = new Intent(getApplicationContext(), SolucionarImagen.class);
				printView.putExtra("nivel", nivel);
				printView.putExtra("imagen", 18);
				startActivity(printView);
			}
		});

		// Last tile, index 19. There is no tile for any higher index.
		iv = (ImageView) findViewById(R.id.imageViewMenu20);
		iv.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				Intent printView = new Intent(getApplicationContext(), SolucionarImagen.class);
				printView.putExtra("nivel", nivel);
				printView.putExtra("imagen", 19);
				startActivity(printView);
			}
		});

		// The list is rebuilt from obtenerArrayImagenesNivel on each resume. The reads below go up
		// to get(19), so the list needs at least twenty entries. A shorter list throws
		// IndexOutOfBoundsException, and nothing in onResume catches it.
		List<Cancion> ListaCanciones = new Operaciones().obtenerArrayImagenesNivel(nivel, this);

		//iteracion 1
		Cancion im = ListaCanciones.get(0);
		// Mark rule for each tile: acertada 1 shows the check; acertada 0 with negative puntos
		// shows the cross; anything else hides the mark. For example, acertada 0 with puntos 0
		// stays hidden, acertada 0 with puntos -2 shows the cross, and acertada 1 shows the check
		// whatever puntos holds.
		iv = (ImageView) findViewById(R.id.imageViewtic1);
		// The explicit INVISIBLE branch matters because the view persists across resumes. Without
		// it, a mark made visible on an earlier pass would keep showing if the entry's state no
		// longer qualifies. INVISIBLE, unlike GONE, keeps the mark's space in the layout.
		if(im.acertada == 1) { iv.setImageResource(R.drawable.check); iv.setVisibility(View.VISIBLE); }
		else if(im.acertada == 0 && im.puntos < 0) { iv.setImageResource(R.drawable.wrong); iv.setVisibility(View.VISIBLE); }
		else iv.setVisibility(View.INVISIBLE);
		//iteracion 2
		im = ListaCanciones.get(1);
		// Same three-way rule, applied to list element 1 and imageViewtic2.
		iv = (ImageView) findViewById(R.id.imageViewtic2);
		if(im.acertada == 1) { iv.setImageResource(R.drawable.check); iv.setVisibility(View.VISIBLE); }
		else if(im.acertada == 0 && im.puntos < 0) { iv.setImageResource(R.drawable.wrong); iv.setVisibility(View.VISIBLE); }
		else iv.setVisibility(View.INVISIBLE);
		//iteracion 3
		im = ListaCanciones.get(2);
		iv = (ImageView) findViewById(R.id.imageViewtic3);
		if(im.acertada == 1) { iv.setImageResource(R.drawable.check); iv.setVisibility(View.VISIBLE); }
		else if(im.acertada == 0 && im.puntos < 0) { iv.setImageResource(R.drawable.wrong); iv.setVisibility(View.VISIBLE); }
		else iv.setVisibility(View.INVISIBLE);
		//iteracion 4
		im = ListaCanciones.get(3);
		iv = (ImageView) findViewById(R.id.imageViewtic4);
		if(im.acertada == 1) { iv.setImageResource(R.drawable.check); iv.setVisibility(View.VISIBLE); }
		else if(im.acertada == 0 && im.puntos < 0) { iv.setImageResource(R.drawable.wrong); iv.setVisibility(View.VISIBLE); }
		else iv.setVisibility(View.INVISIBLE);
		//iteracion 5
		im = ListaCanciones.get(4);
		iv = (ImageView) findViewById(R.id.imageViewtic5);
		if(im.acertada == 1) { iv.setImageResource(R.drawable.check); iv.setVisibility(View.VISIBLE); }
		else if(im.acertada == 0 && im.puntos < 0) { iv.setImageResource(R.drawable.wrong); iv.setVisibility(View.VISIBLE); }
		else iv.setVisibility(View.INVISIBLE);


		//iteracion 6
		im = ListaCanciones.get(5);
		// Sixth mark, from list element 5. Each block reassigns im and iv, so only the pairing of
		// list index with view id differs from block to block.
		iv = (ImageView) findViewById(R.id.imageViewtic6);
		if(im.acertada == 1) { iv.setImageResource(R.drawable.check); iv.setVisibility(View.VISIBLE); }
		else if(im.acertada == 0 && im.puntos < 0) { iv.setImageResource(R.drawable.wrong); iv.setVisibility(View.VISIBLE); }
		else iv.setVisibility(View.INVISIBLE);
		//iteracion 7
		im = ListaCanciones.get(6);
		iv = (ImageView) findViewById(R.id.imageViewtic7);
		if(im.acertada == 1) { iv.setImageResource(R.drawable.check); iv.setVisibility(View.VISIBLE); }
		else if(im.acertada == 0 && im.puntos < 0) { iv.setImageResource(R.drawable.wrong); iv.setVisibility(View.VISIBLE); }
		else iv.setVisibility(View.INVISIBLE);
		//iteracion 8
		im = ListaCanciones.get(7);
		iv = (ImageView) findViewById(R.id.imageViewtic8);
		if(im.acertada == 1) { iv.setImageResource(R.drawable.check); iv.setVisibility(View.VISIBLE); }
		else if(im.acertada == 0 && im.puntos < 0) { iv.setImageResource(R.drawable.wrong); iv.setVisibility(View.VISIBLE); }
		else iv.setVisibility(View.INVISIBLE);
		//iteracion 9
		im = ListaCanciones.get(8);
		iv = (ImageView) findViewById(R.id.imageViewtic9);
		if(im.acertada == 1) { iv.setImageResource(R.drawable.check); iv.setVisibility(View.VISIBLE); }
		else if(im.acertada == 0 && im.puntos < 0) { iv.setImageResource(R.drawable.wrong); iv.setVisibility(View.VISIBLE); }
		else iv.setVisibility(View.INVISIBLE);
		//iteracion 10
		im = ListaCanciones.get(9);
		iv = (ImageView) findViewById(R.id.imageViewtic10);
		if(im.acertada == 1) { iv.setImageResource(R.drawable.check); iv.setVisibility(View.VISIBLE); }
		else if(im.acertada == 0 && im.puntos < 0) { iv.setImageResource(R.drawable.wrong); iv.setVisibility(View.VISIBLE); }
		else iv.setVisibility(View.INVISIBLE);


		//iteracion 11
		im = ListaCanciones.get(10);
		// Eleventh mark, list element 10. The check and cross drawables are set again on each pass
		// because the view may still hold the other image from an earlier resume.
		iv = (ImageView) findViewById(R.id.imageViewtic11);
		if(im.acertada == 1) { iv.setImageResource(R.drawable.check); iv.setVisibility(View.VISIBLE); }
		else if(im.acertada == 0 && im.puntos < 0) { iv.setImageResource(R.drawable.wrong); iv.setVisibility(View.VISIBLE); }
		else iv.setVisibility(View.INVISIBLE);
		//iteracion 12
		im = ListaCanciones.get(11);
		iv = (ImageView) findViewById(R.id.imageViewtic12);
		if(im.acertada == 1) { iv.setImageResource(R.drawable.check); iv.setVisibility(View.VISIBLE); }
		else if(im.acertada == 0 && im.puntos < 0) { iv.setImageResource(R.drawable.wrong); iv.setVisibility(View.VISIBLE); }
		else iv.setVisibility(View.INVISIBLE);
		//iteracion 13
		im = ListaCanciones.get(12);
		iv = (ImageView) findViewById(R.id.imageViewtic13);
		if(im.acertada == 1) { iv.setImageResource(R.drawable.check); iv.setVisibility(View.VISIBLE); }
		else if(im.acertada == 0 && im.puntos < 0) { iv.setImageResource(R.drawable.wrong); iv.setVisibility(View.VISIBLE); }
		else iv.setVisibility(View.INVISIBLE);
		//iteracion 14
		im = ListaCanciones.get(13);
		iv = (ImageView) findViewById(R.id.imageViewtic14);
		if(im.acertada == 1) { iv.setImageResource(R.drawable.check); iv.setVisibility(View.VISIBLE); }
		else if(im.acertada == 0 && im.puntos < 0) { iv.setImageResource(R.drawable.wrong); iv.setVisibility(View.VISIBLE); }
		else iv.setVisibility(View.INVISIBLE);
		//iteracion 15
		im = ListaCanciones.get(14);
		iv = (ImageView) findViewById(R.id.imageViewtic15);
		if(im.acertada == 1) { iv.setImageResource(R.drawable.check); iv.setVisibility(View.VISIBLE); }
		else if(im.acertada == 0 && im.puntos < 0) { iv.setImageResource(R.drawable.wrong); iv.setVisibility(View.VISIBLE); }
		else iv.setVisibility(View.INVISIBLE);

		//iteracion 16
		im = ListaCanciones.get(15);
		// Sixteenth mark, list element 15, same rule as above.
		iv = (ImageView) findViewById(R.id.imageViewtic16);
		if(im.acertada == 1) { iv.setImageResource(R.drawable.check); iv.setVisibility(View.VISIBLE); }
		else if(im.acertada == 0 && im.puntos < 0) { iv.setImageResource(R.drawable.wrong); iv.setVisibility(View.VISIBLE); }
		else iv.setVisibility(View.INVISIBLE);
		//iteracion 17
		im = ListaCanciones.get(16);
		iv = (ImageView) findViewById(R.id.imageViewtic17);
		if(im.acertada == 1) { iv.setImageResource(R.drawable.check); iv.setVisibility(View.VISIBLE); }
		else if(im.acertada == 0 && im.puntos < 0) { iv.setImageResource(R.drawable.wrong); iv.setVisibility(View.VISIBLE); }
		else iv.setVisibility(View.INVISIBLE);
		//iteracion 18
		im = ListaCanciones.get(17);
		iv = (ImageView) findViewById(R.id.imageViewtic18);
		if(im.acertada == 1) { iv.setImageResource(R.drawable.check); iv.setVisibility(View.VISIBLE); }
		else if(im.acertada == 0 && im.puntos < 0) { iv.setImageResource(R.drawable.wrong); iv.setVisibility(View.VISIBLE); }
		else iv.setVisibility(View.INVISIBLE);
		//iteracion 19
		im = ListaCanciones.get(18);
		iv = (ImageView) findViewById(R.id.imageViewtic19);
		if(im.acertada == 1) { iv.setImageResource(R.drawable.check); iv.setVisibility(View.VISIBLE); }
		else if(im.acertada == 0 && im.puntos < 0) { iv.setImageResource(R.drawable.wrong); iv.setVisibility(View.VISIBLE); }
		else iv.setVisibility(View.INVISIBLE);
		//iteracion 20
		im = ListaCanciones.get(19);
		// Twentieth and last mark, list element 19. This is the highest index read, and it sets
		// the twenty-entry minimum noted where the list is loaded.
		iv = (ImageView) findViewById(R.id.imageViewtic20);
		if(im.acertada == 1) { iv.setImageResource(R.drawable.check); iv.setVisibility(View.VISIBLE); }
		else if(im.acertada == 0 && im.puntos < 0) { iv.setImageResource(R.drawable.wrong); iv.setVisibility(View.VISIBLE); }
		else iv.setVisibility(View.INVISIBLE);



	}

	@Override
	public void onStop() {
		super.onStop();
		// Ends the analytics span opened in onStart. It runs after super.onStop(), so the base
		// class finishes its own stop handling first.
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Starts the analytics span for this screen; it is paired with activityStop in onStop. A
		// screen finished during onCreate never reaches this call.
		EasyTracker.getInstance(this).activityStart(this);
	}

}
