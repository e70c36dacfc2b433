package com.evmerel.alpiedelaletra.interfaces;

import android.app.Activity;

/**
 * Actividad base de las pantallas del juego. Sus hijas solo usan los métodos de Activity;
 * el banner de AdMob, servicio de anuncios, no se rehace aquí.
 */
public abstract class AdmobActivity extends Activity {

}
