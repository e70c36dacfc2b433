/*
 * Stores a fixed catalogue of songs for a level-based game in one SQLite table and tracks each
 * song's progress: attempts, a score and a solved flag. The Android open helper creates the empty
 * table on first open; inicializar then fills it with nine levels of twenty songs through
 * addCancion, and estaCreada compares the row count with NUM_CANCIONES so callers can tell whether
 * that fill has happened. Reads rebuild Cancion objects from rows in one fixed column order, while
 * ImagenAcertada, ImagenFallada and pistaPedida change the stored score with single UPDATE
 * statements. Every method that touches the table opens a handle and closes it before returning,
 * so no connection stays open between calls.
 */
package com.evmerel.alpiedelaletra;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are addressed by the pair (Nivel, NumCancion), but the table has no key or unique
 * constraint, so that pair stays unique only if inicializar runs on an empty table. Running it
 * twice doubles every row.
 */
public class DatabaseHandler extends SQLiteOpenHelper { 
 
    // All Static variables 
    // Database Version 
    private static final int DATABASE_VERSION = 1; 
 
    // Database Name 
    private static final String DATABASE_NAME = "EvmeRelAlPieDeLaLetra"; 
 
    // Songs table name 
    private static final String TABLE_SONGS = "Canciones"; 

    //num canciones
    protected static final int NUM_CANCIONES = 180;
 
    /**
     * The null argument selects the default cursor factory. On first open, the helper compares
     * DATABASE_VERSION with the version stored in the file and then calls onCreate, onUpgrade or
     * neither.
     */
    public DatabaseHandler(Context context) { 
        super(context, DATABASE_NAME, null, DATABASE_VERSION); 
    } 
 
    // Creating Tables 
    @Override 
    public void onCreate(SQLiteDatabase db) { 
        // Ten columns with no primary key, constraints or defaults. Intentos, Puntos and Acertada
        // would be NULL unless each insert supplies them, which addCancion always does.
        String CREATE_SONGS_TABLE = "CREATE TABLE " + TABLE_SONGS + " ( "
                + "Nivel INTEGER, NumCancion INTEGER, Fichero TEXT, "
                + "Titulo TEXT, Autor TEXT, FraseAnterior TEXT, "
        		+ "Solucion TEXT, Intentos INTEGER, "
        		+ "Puntos INTEGER, Acertada INTEGER)"; 
        // Runs only when the database file does not exist yet, so the table starts empty here and
        // filling it is left to inicializar.
        db.execSQL(CREATE_SONGS_TABLE); 	
    } 
 
    // Upgrading database 
    @Override 
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { 
        // Drop older table if existed 
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SONGS); 
 
        // Create tables again 
        onCreate(db); 
    } 
 
    /**
     * All CRUD(Create, Read, Update, Delete) Operations
     */ 
 
    // Adding new song 
    void addCancion(Cancion c) { 
        // A writable handle is opened for this single insert. When inicializar calls this 180
        // times, each row is written by its own statement, outside any shared transaction.
        SQLiteDatabase db = this.getWritableDatabase(); 
 
        // Each key must match a column name from onCreate exactly. ContentValues binds the values
        // as parameters, so the put order does not matter and text needs no escaping.
        ContentValues values = new ContentValues();
        values.put("Nivel", c.nivel);
        values.put("NumCancion", c.numCancion); 
        values.put("Fichero", c.fichero);
        // The progress columns are copied from the object rather than forced to zero. A Cancion
        // built with zeros therefore starts with no attempts, no points and not solved.
        values.put("Puntos", c.puntos);
        values.put("Acertada", c.acertada);
        values.put("Intentos", c.intentos);
        values.put("Solucion", c.solucion);
        values.put("Titulo", c.titulo);
        values.put("Autor", c.autor);
        values.put("FraseAnterior", c.fraseAnterior); 
         
        // Inserting Row 
        db.insert(TABLE_SONGS, null, values); 
        db.close(); // Closing database connection 
    } 
     
    // Getting single song 
    Cancion getCancion(int nivel, int num) { 
        // Expects a row to exist for the (nivel, num) pair. Both ints are concatenated into the
        // SQL text, so only numeric values reach the query.
        SQLiteDatabase db = this.getReadableDatabase(); 
        // The column order here sets the index that each cursor.getString call below reads: 0
        // Nivel, 1 NumCancion, 2 Fichero, 3 Titulo, 4 Autor, 5 FraseAnterior, 6 Solucion, 7
        // Intentos, 8 Puntos, 9 Acertada.
        String query = "Select Nivel, NumCancion, Fichero, Titulo, Autor, FraseAnterior,"
                + " Solucion, Intentos, Puntos, Acertada FROM " + TABLE_SONGS 
                + " WHERE "+ "Nivel=" + nivel + " AND "
                + "NumCancion=" + num;
        // No selection arguments are passed because the filter values are already in the query
        // string.
        Cursor cursor = db.rawQuery(query, null);
         
        // moveToFirst places the cursor on the first match. If the pair were duplicated, only that
        // first row would be read.
        if (cursor != null) 
            cursor.moveToFirst(); 
 
        // Integer columns are read as text and parsed. A Puntos of -8 comes back as "-8" and
        // parses to -8, and a fresh row gives 0 at indices 7, 8 and 9. The argument order mirrors
        // the SELECT order, the same mapping that getAllCancionesFromNivel uses.
        Cancion imag = new Cancion(Integer.parseInt(cursor.getString(0)),
        		Integer.parseInt(cursor.getString(1)),
        		cursor.getString(2),
        		cursor.getString(3),
        		cursor.getString(4),
        		cursor.getString(5),
        		cursor.getString(6),
        		Integer.parseInt(cursor.getString(7)),
        		Integer.parseInt(cursor.getString(8)),
        		Integer.parseInt(cursor.getString(9)));
        
        // The cursor is closed before the handle, in the reverse order of opening. The values
        // already passed to Cancion are Java strings and ints, so they stay valid after closing.
        cursor.close();
        db.close();
        // return song 
        return imag; 
    } 
     
    // Getting all songs of a level 
    public List<Cancion> getAllCancionesFromNivel(int nivel) { 
        // When the level has no rows, the result is an empty list, not null, because the loop
        // below is skipped when moveToFirst returns false.
        List<Cancion> CancionesList = new ArrayList<Cancion>(); 
        // ORDER BY NumCancion asc makes list position follow NumCancion. With the twenty rows from
        // inicializar, index 0 holds NumCancion 0 and index 19 holds NumCancion 19.
        String selectQuery = "Select Nivel, NumCancion, Fichero, Titulo, Autor, FraseAnterior,"
                + " Solucion, Intentos, Puntos, Acertada FROM " + TABLE_SONGS 
                + " WHERE "+ "Nivel=" + nivel + " ORDER BY NumCancion asc";
        // The handle is writable, though only a SELECT runs on it.
        SQLiteDatabase db = this.getWritableDatabase(); 
        Cursor cursor = db.rawQuery(selectQuery, null); 
         
        // looping through all rows and adding to list 
        if (cursor.moveToFirst()) { 
            // The do/while reads the row that moveToFirst already selected before advancing, so
            // the first row is not skipped. moveToNext returns false after the last row and ends
            // the loop.
            do { 
                // Uses the same index-to-argument mapping as getCancion. Any change to the SELECT
                // column order must be made in both methods.
                Cancion imag = new Cancion(Integer.parseInt(cursor.getString(0)),
                		Integer.parseInt(cursor.getString(1)),
                		cursor.getString(2),
                		cursor.getString(3),
                		cursor.getString(4),
                		cursor.getString(5),
                		cursor.getString(6),
                		Integer.parseInt(cursor.getString(7)),
                		Integer.parseInt(cursor.getString(8)),
                		Integer.parseInt(cursor.getString(9)));
                // Adding song to list 
                CancionesList.add(imag); 
            } while (cursor.moveToNext()); 
        } 
        cursor.close();
        db.close();
         
        // return song list 
        return CancionesList; 
    } 
    
    /**
     * Records a correct answer: adds 10 to Puntos, sets Acertada to 1 and counts one more attempt.
     * Each call applies this again, so on a second call Puntos -4 becomes 6 and Intentos 2 becomes
     * 3, while Acertada stays 1.
     */
    public void ImagenAcertada(int nivel, int num){
    	// The arithmetic runs inside SQLite on the stored value, so no prior read is needed. If no
    	// row matches, the UPDATE changes nothing and raises no error.
    	String updateQuery = "UPDATE " + TABLE_SONGS 
                + " SET "+ "Puntos = Puntos+10, Acertada=1, Intentos=Intentos+1 WHERE " + "Nivel=" + nivel
                + " AND " + "NumCancion=" + num;
        SQLiteDatabase db = this.getWritableDatabase(); 
        // execSQL returns nothing, so the caller cannot tell how many rows were changed.
        db.execSQL(updateQuery); 
        db.close();
    }
    
    /**
     * Records a wrong answer. It always counts the attempt but subtracts 2 points only while
     * Puntos is above -8. From 0, four misses give -2, -4, -6 and -8, and later misses leave -8. A
     * score lowered by pistaPedida can pass that mark: from -5, misses give -7, then -9, then no
     * further change.
     */
    public void ImagenFallada(int nivel, int num){
    	// The guard sits in a CASE rather than in WHERE because Intentos must still rise by one on
    	// every miss, even when the points stay put.
    	String updateQuery = "UPDATE " + TABLE_SONGS 
                + " SET "+ "Puntos = CASE WHEN Puntos>-8 THEN Puntos-2 ELSE Puntos END, Intentos=Intentos+1 WHERE " + "Nivel=" + nivel
                + " AND " + "NumCancion=" + num;
        SQLiteDatabase db = this.getWritableDatabase(); 
        db.execSQL(updateQuery); 
        db.close();
    }
    
    /**
     * Devuelve un true si el juego ya ha sido creado, o false en caso contrario
     * @return true si la tabla contiene todas las canciones
     */
    public boolean estaCreada(){
    	// res stays false whenever the count differs from NUM_CANCIONES in either direction. The
    	// count is 0 on a fresh database, lower after a partial fill, and 360 if inicializar ran
    	// twice without clearing.
    	boolean res = false;
        // COUNT(*) always yields exactly one row, so moveToFirst succeeds even on an empty table
        // and reads 0.
        String selectQuery = "Select Count(*) FROM " + TABLE_SONGS;
        SQLiteDatabase db = this.getWritableDatabase(); 
        Cursor cursor = db.rawQuery(selectQuery, null); 
         
        if (cursor.moveToFirst()) { 
            // Requires exact equality with 180, which is the number of rows inicializar inserts (9
            // levels × 20 songs).
            if(Integer.parseInt(cursor.getString(0)) == NUM_CANCIONES)
            	res=true;
        }
        // The cursor is closed before the handle, as in the other query methods.
        cursor.close();
        db.close();
    	return res;
    }
    
    /**
     * Borra todas las canciones de la BBDD y vuelve a inicializarlas
     */
    public void resetDB(){
    	// Resets all progress by deleting every row and inserting the catalogue afresh. Intentos,
    	// Puntos and Acertada all return to 0, and estaCreada again sees 180 rows.
    	SQLiteDatabase db = this.getWritableDatabase();
    	// WHERE 1 is true for every row, so this empties the table while keeping its definition.
    	String query = "DELETE FROM " + TABLE_SONGS + " WHERE 1";
    	db.execSQL(query);
    	// Must follow the delete. In the reverse order the new rows would be removed too, and
    	// without the delete the table would hold 360 rows.
    	inicializar();
    	db.close();
    }

    
    /**
     * Consulta todas las imagenes acertadas de la BBDD y devuelve su numero
     * @return nº imagenes acertadas totales
     */
	public int numAciertosTotales() {

		// Counts songs with Acertada=1, meaning songs answered correctly at least once. A song
		// answered correctly several times still counts once.
		int aciertos = 0;
		// Acertada only ever moves from 0 to 1 through ImagenAcertada. Nothing here sets it back
		// except resetDB rebuilding the rows.
		String selectQuery = "Select Count(*) FROM " + TABLE_SONGS + " WHERE Acertada=1";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			aciertos = Integer.parseInt(cursor.getString(0));
		}
		cursor.close();
		db.close();
		return aciertos;
	}

	public int numErroresTotales() {

		// Total attempts minus solved songs gives the misses. For example, rows with Intentos 3
		// and 2, one of them solved, give 5 - 1 = 4.
		int intentos = 0;
		// SUM counts both correct and wrong attempts, since ImagenAcertada and ImagenFallada each
		// add one to Intentos.
		String selectQuery = "Select Sum(Intentos) FROM " + TABLE_SONGS;
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// SUM over an empty table yields NULL rather than 0, so this method expects the table to
		// be filled. On a filled table with no play, it returns 0.
		if (cursor.moveToFirst()) {
			intentos = Integer.parseInt(cursor.getString(0));
		}
		cursor.close();
		db.close();
		// numAciertosTotales opens its own handle after this one has closed, so the two figures
		// come from separate queries.
		return intentos-numAciertosTotales();
	}

	/**
	 * Counts songs never answered either way. pistaPedida leaves Intentos alone, so a song where
	 * only a hint was taken still counts as untried.
	 */
	public int numImagenesSinIntentar() {

		int numImags = 0;
		// A freshly initialised table returns 180 here, since every row starts with Intentos 0.
		String selectQuery = "Select Count(*) FROM " + TABLE_SONGS + " WHERE Intentos=0";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			numImags = Integer.parseInt(cursor.getString(0));
		}
		cursor.close();
		db.close();
		return numImags;
	}
	
	/**
	 * Charges 5 points for a hint, but only while Puntos is above -5. Intentos and Acertada are
	 * left unchanged. From 0, one hint gives -5 and further hints do nothing; from 3, two hints
	 * give -2 and then -7.
	 */
	public void pistaPedida(int nivel, int num){
		String updateQuery = "UPDATE " + TABLE_SONGS 
                + " SET "+ "Puntos = Puntos-5 WHERE " + "Nivel=" + nivel
                + " AND " + "NumCancion=" + num+ " AND Puntos>-5";
        SQLiteDatabase db = this.getWritableDatabase(); 
        db.execSQL(updateQuery); 
        db.close();
	}
    
    

    /**
     * Inserta todas las canciones de todos los niveles en la BBDD
     */
    public void inicializar(){
        
    /********* Nivel 1 ************************/
    addCancion(new Cancion(1,0,"cancion1_1.mp3","La bamba","Los lobos","Para bailar la bamba se necesita una...", "poca de gracia", 0,0,0));
    // Each row passes 0,0,0 as its last three arguments. By the argument order used in getCancion,
    // these are Intentos, Puntos and Acertada, so every song starts unattempted, unscored and
    // unsolved.
    addCancion(new Cancion(1,1,"cancion1_2.mp3","Rayando el sol","Mana","Rayando el sol, desesperacion, es mas facil llegar al sol...", "que a tu corazon", 0,0,0));
    // FraseAnterior holds a lead-in ending in an ellipsis, and Solucion holds the words that
    // follow it. Both are stored exactly as given, with no trimming or case change.
    addCancion(new Cancion(1,2,"cancion1_3.mp3","Sin documentos","Los Rodriguez","Porque no queda salida, porque...", "pareces dormida", 0,0,0));
    // Fichero follows the pattern cancion<Nivel>_<NumCancion + 1>.mp3, so NumCancion 3 in level 1
    // maps to cancion1_4.mp3. The file's existence is not checked here.
    addCancion(new Cancion(1,3,"cancion1_4.mp3","A quien le importa","Alaska","A quien le importa, lo que yo haga, a quien le importa...", "lo que yo diga", 0,0,0));
    addCancion(new Cancion(1,4,"cancion1_5.mp3","Experiencia Religiosa","Enrique Iglesias","Subir al firmamento, prendido de tu cuerpo...", "es una experiencia religiosa", 0,0,0));
    addCancion(new Cancion(1,5,"cancion1_6.mp3","Macarena","Los del rio","Dale a tu cuerpo alegria Macarena, que tu cuerpo es pa darle...", "alegria y cosa buena", 0,0,0));
    addCancion(new Cancion(1,6,"cancion1_7.mp3","Se fue","Laura Pausini","Se fue se fue el perfume de sus cabellos, se fue...", "el murmullo de su silencio", 0,0,0));
    addCancion(new Cancion(1,7,"cancion1_8.mp3","Dejala correr","Rocio Jurado","Vives dentro de ti, y eso no puede ser. No cuentas con nadie...", "no quieres a nadie", 0,0,0));
    addCancion(new Cancion(1,8,"cancion1_9.mp3","Me cuesta tanto olvidarte","Mecano","Y no me canse de jurarte...", "que no habra segunda parte", 0,0,0));
    addCancion(new Cancion(1,9,"cancion1_10.mp3","Un velero llamado libertad","Jose Luis Perales","Y en el cielo descubrio gaviotas...", "y pinto estelas en el mar", 0,0,0));
    addCancion(new Cancion(1,10,"cancion1_11.mp3","Que hiciste","Jennifer Lopez","Que hiciste, hoy destruiste con tu orgullo...", "la esperanza", 0,0,0));
    addCancion(new Cancion(1,11,"cancion1_12.mp3","Al amanecer","Fresones rebeldes","Cuando tus ojos se fijan en mi siento...", "mil aventuras sin salir de aqui", 0,0,0));
    addCancion(new Cancion(1,12,"cancion1_13.mp3","El aire que me das","David Bustamante","Oe oe oe oa siempre te llevo...", "cerca del alma", 0,0,0));
    addCancion(new Cancion(1,13,"cancion1_14.mp3","Soldadito marinero","Fito y Fitipaldis","Escogiste a la mas guapa...", "y a la menos buena", 0,0,0));
    addCancion(new Cancion(1,14,"cancion1_15.mp3","Me gustas mucho","Rocio Durcal","Desde hace mucho que me gustas y lo que me gusta...", "obtengo con toda seguridad", 0,0,0));
    addCancion(new Cancion(1,15,"cancion1_16.mp3","Quiero tener tu presencia","Seguridad Social","Quiero tener tu presencia, quiero que estes a mi lado, no quiero hablar de la lucha...", "si no estamos preparados", 0,0,0));
    addCancion(new Cancion(1,16,"cancion1_17.mp3","La ventanita","Garibaldi","Tengo el alma en pedazos, ya no aguanto esta pena, tanto tiempo sin verte...", "es como una condena", 0,0,0));
    addCancion(new Cancion(1,17,"cancion1_18.mp3","Y sin embargo","Joaquin Sabina","Porque una casa sin ti es...", "una embajada", 0,0,0));
    addCancion(new Cancion(1,18,"cancion1_19.mp3","Amor a la mexicana","Thalia","Amor a la mexicana, de cumbia, huapango y son, caballo, bota y sombrero...", "tequila tabaco y ron", 0,0,0));
    // Last row of level 1, with NumCancion 19. The level therefore holds NumCancion 0 through 19,
    // twenty rows, matching the list indices from getAllCancionesFromNivel.
    addCancion(new Cancion(1,19,"cancion1_20.mp3","Mediterraneo","Serrat","A tus atardeceres rojos, se acostumbraron mis ojos como...", "el recodo al camino", 0,0,0));
    
    /********* Nivel 2 ************************/
    addCancion(new Cancion(2,0,"cancion2_1.mp3","Si te vas","Shakira","Si te vas, si te vas y me cambias por esa bruja pedazo de cuero no vuelvas nunca mas...", "que no estare aqui", 0,0,0));
    // Numbering restarts at 0 in every level, so NumCancion alone does not identify a row. Every
    // lookup and update above filters on Nivel as well.
    addCancion(new Cancion(2,1,"cancion2_2.mp3","Entre dos tierras","Heroes del silencio","Entre dos tierras estas y no dejas...", "aire que respirar", 0,0,0));
    addCancion(new Cancion(2,2,"cancion2_3.mp3","Dame de eso","Carlos Baute","Dame dame dame de eso dame mas, quiero un poquito de lo que tu tienes...", "nadie me lo ha hecho igual", 0,0,0));
    addCancion(new Cancion(2,3,"cancion2_4.mp3","Vivir asi es morir de amor","Camilo Sesto","Vivir asi es morir de amor...", "por amor tengo el alma herida", 0,0,0));
    addCancion(new Cancion(2,4,"cancion2_5.mp3","Otro dia mas sin verte","Jon Secada","Cuando estas en mis brazos quiero...", "amarrarte a mi", 0,0,0));
    addCancion(new Cancion(2,5,"cancion2_6.mp3","Maria","Ricky Martin","Un dos tres...", "un pasito palante Maria", 0,0,0));
    addCancion(new Cancion(2,6,"cancion2_7.mp3","Desesperada","Marta Sanchez","Desesperada porque ya no se donde esta mi sueño ni porque...", "se fue", 0,0,0));
    addCancion(new Cancion(2,7,"cancion2_8.mp3","Corazon partio","Alejandro Sanz","Quien me va a curar el corazon partio, quien llenara de primaveras este enero y bajara...", "la luna para que juguemos", 0,0,0));
    addCancion(new Cancion(2,8,"cancion2_9.mp3","La flaca","Jarabe de palo","Por un beso de flaca daria lo que fuera, por un beso de ella...", "aunque solo uno fuera", 0,0,0));
    addCancion(new Cancion(2,9,"cancion2_10.mp3","Devuelveme a mi chica","Hombres G","Ella se fue con un niño pijo. Tiene un ford fiesta blanco y...", "un jersey amarillo", 0,0,0));
    addCancion(new Cancion(2,10,"cancion2_11.mp3","Llamado de emergencia","Daddy Yankee","Hago este llamado para que tu vuelvas, tu no ves que estoy sufriendo...", "es muy dura esta prueba", 0,0,0));
    addCancion(new Cancion(2,11,"cancion2_12.mp3","Aprendiz","Malu","Me has enseñado tu, tu has sido mi maestro...", "para hacer sufrir", 0,0,0));
    addCancion(new Cancion(2,12,"cancion2_13.mp3","Me duele la cara de ser tan guapo","Los Inhumanos","Es un extraño dolor, de dificil compresion, el destino que me dio...", "mi cara melocoton", 0,0,0));
    // Letters such as ñ or accented vowels pass unchanged into the TEXT columns and come back the
    // same way through getString.
    addCancion(new Cancion(2,13,"cancion2_14.mp3","Soñare","La oreja de Van Gogh","Y encontrar un dia al despertar que ya nada sigue igual...", "que todo vuelve a empezar", 0,0,0));
    addCancion(new Cancion(2,14,"cancion2_15.mp3","Mi tierra","Gloria Estefan","La tierra te duele, la tierra te da, en medio del alma...", "cuando tu no estas", 0,0,0));
    addCancion(new Cancion(2,15,"cancion2_16.mp3","Alba","Antonio Flores","No se porque me senti el hombre mas feliz...", "ya estabas aqui", 0,0,0));
    addCancion(new Cancion(2,16,"cancion2_17.mp3","20 de abril","Celtas Cortos","Hoy no queda casi nadie de los de antes, y los que hay...", "han cambiado han cambiado si", 0,0,0));
    addCancion(new Cancion(2,17,"cancion2_18.mp3","Hijo de la luna","Mecano","Dime luna de plata, ¿Que pretendes hacer...", "con un niño de piel", 0,0,0));
    addCancion(new Cancion(2,18,"cancion2_19.mp3","Amante Bandido","Miguel Bose","Pasion privada adorado enemigo...", "huracan huracan abatido", 0,0,0));
    addCancion(new Cancion(2,19,"cancion2_20.mp3","Bienvenidos","Miguel Rios","Bienvenidos al concierto, gracias por estar aqui, vuestro impulso nos...", "hara seres electricos", 0,0,0));
    /********* Nivel 3 ************************/
    addCancion(new Cancion(3,0,"cancion3_1.mp3","Salta","Tequila","Sali de casa con la sonrisa puesta, hoy me he levantado...", "contento de verdad", 0,0,0));
    // After this level's twenty rows, the table holds 60. estaCreada reports true only once all
    // nine levels are in.
    addCancion(new Cancion(3,1,"cancion3_2.mp3","La Bikina","Luis Miguel","La Bikina tiene pena...", "y dolor", 0,0,0));
    addCancion(new Cancion(3,2,"cancion3_3.mp3","Que lloro","Sin bandera","Ahora tal vez lo puedas entender, que si me tocas se...", "quema mi piel", 0,0,0));
    addCancion(new Cancion(3,3,"cancion3_4.mp3","Baila morena","Julio Iglesias","Baila morena baila que tu...", "lo bailas como ninguna", 0,0,0));
    addCancion(new Cancion(3,4,"cancion3_5.mp3","En blanco y negro","Barricada","Solo quiero ser, mas rapido que ellos...", "echar todo a perder", 0,0,0));
    addCancion(new Cancion(3,5,"cancion3_6.mp3","Amores extraños","Laura Pausini","Amores tan extraños que te hacen cinica...", "te hacen sonreir entre lagrimas", 0,0,0));
    addCancion(new Cancion(3,6,"cancion3_7.mp3","No soy un superman","David Bustamante","Mira, no soy un superman soy un hombre muy sencillo...", "que te quiere enamorar", 0,0,0));
    addCancion(new Cancion(3,7,"cancion3_8.mp3","A fuego lento","Rosana","A fuego lento revoltosas, caricias...", "que parecen mariposas", 0,0,0));
    addCancion(new Cancion(3,8,"cancion3_9.mp3","Laura no esta","Nek","Y si te como a besos, tal vez, la noche...", "sea mas corta", 0,0,0));
    addCancion(new Cancion(3,9,"cancion3_10.mp3","Todo","Pereza","No tengo miedos, no tengo dudas, lo tengo muy claro ya...", "todo es tan de verdad", 0,0,0));
    addCancion(new Cancion(3,10,"cancion3_11.mp3","Peter Pan","El Canto del Loco","A veces gritas desde el cielo...", "queriendo destrozar mi calma", 0,0,0));
    addCancion(new Cancion(3,11,"cancion3_12.mp3","16 añitos","Dani Martin","No habia nadie que pudiera lograr que cambiara un...", "poco el rumbo", 0,0,0));
    addCancion(new Cancion(3,12,"cancion3_13.mp3","Como Camaron","Estopa","Tu me rompes las entrañas, me trepas como una araña, bebes del sudor que empaña...", "el cristal de mi habitacion", 0,0,0));
    addCancion(new Cancion(3,13,"cancion3_14.mp3","Si tu no vuelves","Miguel Bose","Y cada noche vendra una estrella a...", "hacerme compañia", 0,0,0));
    addCancion(new Cancion(3,14,"cancion3_15.mp3","Caraluna","Bacilos","Mientras siga viendo tu cara en la cara de la luna, mientras siga escuchando tu voz...", "entre las olas entre la espuma", 0,0,0));
    addCancion(new Cancion(3,15,"cancion3_16.mp3","Sobrevivire","Monica Naranjo","Pelo acrilico cuero y tacon, maquillaje hasta...", "en el corazon", 0,0,0));
    addCancion(new Cancion(3,16,"cancion3_17.mp3","Y yo sigo aqui","Paulina Rubio","Y yo sigo aqui esperandote y que tu dulce boca...", "ruede por mi piel", 0,0,0));
    addCancion(new Cancion(3,17,"cancion3_18.mp3","La cosa mas bella","Eros Ramazzotti","Cantar al amor ya no bastara...", "es poco para mi", 0,0,0));
    addCancion(new Cancion(3,18,"cancion3_19.mp3","Que te queria","La Quinta Estacion","Que sigo siendo la misma loca que entre...", "tus sabanas se perdia", 0,0,0));
    addCancion(new Cancion(3,19,"cancion3_20.mp3","Cuando me vaya","Melocos y Natalia","Y ya no entre por mi ventana...", "ese dulce olor a sal", 0,0,0));
    /********* Nivel 4 ************************/
    addCancion(new Cancion(4,0,"cancion4_1.mp3","En algun lugar","Duncan Dhu","No hay camino que llegue hasta aquí, y luego...", "pretenda salir", 0,0,0));
    // Level 4 follows the same layout: NumCancion 0 to 19, with the file suffix one higher than
    // NumCancion.
    addCancion(new Cancion(4,1,"cancion4_2.mp3","Es por ti","Melocos con Complices","Es por ti que soy un duende...", "complice del viento", 0,0,0));
    addCancion(new Cancion(4,2,"cancion4_3.mp3","La despedida","Daddy Yankee","Y tu recuerdo me esta matando, hasta la muerte...", "aqui estare esperando", 0,0,0));
    addCancion(new Cancion(4,3,"cancion4_4.mp3","Pintame","Elvis Crespo","Quiero su carita pintada en el corazon y le dije al pintor...", "que no se pueda borrar", 0,0,0));
    addCancion(new Cancion(4,4,"cancion4_5.mp3","Mirando al cielo","Huecco","Y que hago aquí mirando al cielo, a diez mil ...", "kilometros de tus besos", 0,0,0));
    addCancion(new Cancion(4,5,"cancion4_6.mp3","Cuando me enamoro","Enrique Iglesias y Juan Luis Guerra","Se detiene el tiempo, me viene el alma al cuerpo...", "sonrio cuando me enamoro", 0,0,0));
    addCancion(new Cancion(4,6,"cancion4_7.mp3","Quiero ser tu sueño","Andy y Lucas","Por eso quiero ser la palabra que rompes con...", "tu boca sin pensarla", 0,0,0));
    addCancion(new Cancion(4,7,"cancion4_8.mp3","Whisky barato","Fito y Fitipaldis","Quiero ser tan duro como el hierro, pero me derrito...", "con tu olor", 0,0,0));
    addCancion(new Cancion(4,8,"cancion4_9.mp3","Que nadie","Manu Carrasco y Malu","Que nadie te obligue a morir, cortando...", "tus alas al volar", 0,0,0));
    addCancion(new Cancion(4,9,"cancion4_10.mp3","Sin miedo a nada","Alex Ubago y Amaia Montero","Abrir todas tus puertas y vencer esas tormentas que...", "nos quieran abatir", 0,0,0));
    addCancion(new Cancion(4,10,"cancion4_11.mp3","Estrella de mar","Amaral","Estrella de mar, beber de tu boca es como andar encima de un mar...", "de luz y silencio", 0,0,0));
    addCancion(new Cancion(4,11,"cancion4_12.mp3","Ojos de cielo","El Sueño de Morfeo","Perdoname si alguna vez te hice...", "llorar ojos de cielo", 0,0,0));
    addCancion(new Cancion(4,12,"cancion4_13.mp3","La bomba","Ricky Martin","Muevete mamita que me vuelvo loco...", "emborrachadita de la bomba estas", 0,0,0));
    addCancion(new Cancion(4,13,"cancion4_14.mp3","Como olvidar","David Bisbal","Como olvidar aquel encanto de sirena que ahora corre por mis venas y...", "me puede envenenar", 0,0,0));
    addCancion(new Cancion(4,14,"cancion4_15.mp3","Cometas por el cielo","La Oreja de Van Gogh","Dibujar mi nombre sobre el suelo...", "como el sol como el mar", 0,0,0));
    addCancion(new Cancion(4,15,"cancion4_16.mp3","Tu y yo volvemos al amor","Monica Naranjo","Que estando juntos la vida...", "un sueño sera", 0,0,0));
    addCancion(new Cancion(4,16,"cancion4_17.mp3","Caminando","Amaia Montero","Caminando por la vida cantare por el camino, que en las penas y alegrias...", "me encontre con el destino", 0,0,0));
    addCancion(new Cancion(4,17,"cancion4_18.mp3","Te regalo","Carlos Baute","Te regalo mi orden mi desorden, te regalo mi norte mi horizonte...", "mi filosofia mis historias mi memoria", 0,0,0));
    addCancion(new Cancion(4,18,"cancion4_19.mp3","Ella no sigue modas","Juan Magan","Enfadada con todo en la vida, no valora...", "que el tiempo decida", 0,0,0));
    addCancion(new Cancion(4,19,"cancion4_20.mp3","Por quererte","Efecto Mariposa","Siento que nunca te he conocido, lo extraño es...", "que vuelvo a caer", 0,0,0));
    /********* Nivel 5 ************************/
    addCancion(new Cancion(5,0,"cancion5_1.mp3","Me quedare solo","Amistades peligrosas","Me quedaré, me quedaré, me quedaré, me quedaré...", "solo sin ti", 0,0,0));
    // By the end of level 5, the table holds 100 rows, still short of NUM_CANCIONES.
    addCancion(new Cancion(5,1,"cancion5_2.mp3","Soy yo","Marta Sanchez","Lejos de tu mar me siento mas firme...", "quedate donde estas", 0,0,0));
    addCancion(new Cancion(5,2,"cancion5_3.mp3","Buscando el sol","El Pescao","Haces que se me pasen las horas y salga el sol...", "a veces antes de tiempo", 0,0,0));
    addCancion(new Cancion(5,3,"cancion5_4.mp3","Como tu no hay dos","Beatriz Luengo","Quizas fui musa de aquel fracasado poeta, cansada de besar...", "ranas y ninguna con sorpresa", 0,0,0));
    addCancion(new Cancion(5,4,"cancion5_5.mp3","Lo hare por ti","Paulina Rubio","Y cuando me besas siento que disparas...", "en medio de mi alma", 0,0,0));
    addCancion(new Cancion(5,5,"cancion5_6.mp3","Flaca","Andres Calamaro","Lejos en el centro de la tierra las raices del...", "amor donde estaban quedaran", 0,0,0));
    addCancion(new Cancion(5,6,"cancion5_7.mp3","Corazón espinado","Mana y Santana","Como me duele el olvido, como duele...", "el corazon", 0,0,0));
    addCancion(new Cancion(5,7,"cancion5_8.mp3","Tu recuerdo","Chambao y Ricky Martin","Y ya no se lo que pensar si tu recuerdo me hace bien...", "o me hace mal", 0,0,0));
    addCancion(new Cancion(5,8,"cancion5_9.mp3","En la casa de Ines","Guarana","Me levante en la estacion y en...", "mi reloj marcaban las tres", 0,0,0));
    addCancion(new Cancion(5,9,"cancion5_10.mp3","Lucia","Serrat","Perdoname si hoy busco en la arena una luna llena...", "que arañaba el mar", 0,0,0));
    addCancion(new Cancion(5,10,"cancion5_11.mp3","El sol no regresa","La Quinta Estacion","Hoy te intento contar que todo va bien...", "aunque no te lo creas", 0,0,0));
    addCancion(new Cancion(5,11,"cancion5_12.mp3","Ya nada volvera a ser como antes","El Canto del Loco","Nunca dejare que nadie me cambie estaremos...", "conociendo nuestra parte original", 0,0,0));
    addCancion(new Cancion(5,12,"cancion5_13.mp3","Una noche mas","Jennifer Lopez","Tuya me senti, todo te lo di y hasta el...", "alma me has robado", 0,0,0));
    addCancion(new Cancion(5,13,"cancion5_14.mp3","Promesas que no valen nada","Los Piratas","Promesas que se perderan en estas cuatro paredes, como lagrimas...", "en la lluvia se iran", 0,0,0));
    addCancion(new Cancion(5,14,"cancion5_15.mp3","Clandestino","Manu Chao","Solo voy con mi pena, sola va mi condena, correr es mi destino para ...", "burlar la ley", 0,0,0));
    addCancion(new Cancion(5,15,"cancion5_16.mp3","Devuelveme la vida","David Bustamante","Devuelveme la llave de mis sentimientos por favor, que se me ha cerrao...", "con tu amor", 0,0,0));
    addCancion(new Cancion(5,16,"cancion5_17.mp3","La chica de ayer","Nacha Pop","La luz de la mañana entra en la habitacion, tus cabellos...", "dorados parecen el sol", 0,0,0));
    addCancion(new Cancion(5,17,"cancion5_18.mp3","Llamando a la tierra","M-Clan","A dos mil millones de años luz...", "de mi casa estoy", 0,0,0));
    // Titles may contain parentheses, commas or other punctuation. Since ContentValues binds
    // values as parameters, none of it needs quoting.
    addCancion(new Cancion(5,18,"cancion5_19.mp3","La playa (La cancion mas bonita del mundo)","La Oreja de Van Gogh","Si pudiera volver a nacer, te vería...", "cada dia amanecer", 0,0,0));
    addCancion(new Cancion(5,19,"cancion5_20.mp3","Ahora tu","Malu","Dicen que se sabe si un amor es verdadero cuando duele tanto...", "como dientes en el alma", 0,0,0));
    /********* Nivel 6 ************************/
    addCancion(new Cancion(6,0,"cancion6_1.mp3","Dejame vivir","Jarabe de Palo y Chambao","Me enseñaste a volar y ahora...", "me cortas las alas", 0,0,0));
    // Level 6 brings the running total to 120 rows.
    addCancion(new Cancion(6,1,"cancion6_2.mp3","Se acabaron ya las lagrimas","Huecco y Hanna","Escapa que la vida se acaba, que los sueños se gastan...", "los minutos se marchan", 0,0,0));
    addCancion(new Cancion(6,2,"cancion6_3.mp3","Dimelo","Enrique Iglesias","Dimelo sin hablar y hazme sentir...", "todo lo que yo ya siento", 0,0,0));
    addCancion(new Cancion(6,3,"cancion6_4.mp3","Quiero escuchar hoy tu voz","Melon Diesel","No se cuanto podre aguantar, eres tu la que me da...", "fuerzas para hablar", 0,0,0));
    addCancion(new Cancion(6,4,"cancion6_5.mp3","Lo que no ves","Pol 3.14","Tu me enseñas que, se puede querer...", "lo que no ves", 0,0,0));
    addCancion(new Cancion(6,5,"cancion6_6.mp3","Yo no te pido la luna","Sergio Dalma","Como un tatuaje vivo, impregnarme en tu ser...", "no borrarme de ti", 0,0,0));
    addCancion(new Cancion(6,6,"cancion6_7.mp3","Olvidate de mi","Zentric","Como va a salir bien, siempre dices que...", "tengo la culpa", 0,0,0));
    addCancion(new Cancion(6,7,"cancion6_8.mp3","A la luz del lorenzo","Los Delincuentes","Cuando hueles los naranjos y la...", "sangre se te altera", 0,0,0));
    addCancion(new Cancion(6,8,"cancion6_9.mp3","Si no estas","El sueño de Morfeo","Ojala pudiese odiarte ojala...", "fuera mas facil olvidarte", 0,0,0));
    addCancion(new Cancion(6,9,"cancion6_10.mp3","La señal","Juanes","Una mirada que, que pare mi felicidad...", "de las ganas de soñar", 0,0,0));
    addCancion(new Cancion(6,10,"cancion6_11.mp3","Te he echado de menos","Pablo Alboran","Juramento de sal y limon...", "prometimos querernos los dos", 0,0,0));
    addCancion(new Cancion(6,11,"cancion6_12.mp3","Pero a tu lado","Los Secretos","Ayudame y te habre ayudado, que hoy he soñado...", "en otra vida en otro mundo", 0,0,0));
    addCancion(new Cancion(6,12,"cancion6_13.mp3","Mira la vida","Dani martin","Mira la vida como vuelve...", "y te sorprende", 0,0,0));
    addCancion(new Cancion(6,13,"cancion6_14.mp3","Entre mis recuerdos","Luz Casal","Sueño con noches brillantes al borde de un mar de...", "aguas claras y puras", 0,0,0));
    addCancion(new Cancion(6,14,"cancion6_15.mp3","Castillo de arena","El Pescao","Y paso la noche buscandote...", "en el fondo del mar", 0,0,0));
    addCancion(new Cancion(6,15,"cancion6_16.mp3","Abanibi","El Chaval de la Peca","Quiero decirtelo de un modo que solo podamos...", "entender tu y yo", 0,0,0));
    addCancion(new Cancion(6,16,"cancion6_17.mp3","El perro verde","Marea","Dejame ladrar en tu alcoba, ¿no ves que se esta...", "encapotando el cielo", 0,0,0));
    addCancion(new Cancion(6,17,"cancion6_18.mp3","Pan y Mantequilla","Efecto Pasillo","Y yo subo escalon a escalon, quiero tocar el...", "cielo azul el cielo azul", 0,0,0));
    addCancion(new Cancion(6,18,"cancion6_19.mp3","Dia cero","La Oreja de Van Gogh","El dia cero se acabo y...", "yo sigo sin tu absolucion", 0,0,0));
    addCancion(new Cancion(6,19,"cancion6_20.mp3","Una sola Voz","Macaco","Una sola voz seremos, si tu corazon y el mio...", "canta al mismo tempo", 0,0,0));
    /********* Nivel 7 ************************/
    addCancion(new Cancion(7,0,"cancion7_1.mp3","Provocame","Chayanne","Provocame! mujer, provocame... Provocame!! a ver...", "atrevete", 0,0,0));
    // Level 7 brings the running total to 140 rows.
    addCancion(new Cancion(7,1,"cancion7_2.mp3","Tanto","Pablo Alboran","Ahora no aguantare sin ti...", "no hay forma de segui asi", 0,0,0));
    addCancion(new Cancion(7,2,"cancion7_3.mp3","Besame en la boca","Lorca","Pero tengo que abrazarte y juro...", "que sin ti reviento", 0,0,0));
    addCancion(new Cancion(7,3,"cancion7_4.mp3","Pensando en vos","Melocos","Duele, muy fuerte, que por poder rozarte una vez mas...", "he vendido mi suerte", 0,0,0));
    addCancion(new Cancion(7,4,"cancion7_5.mp3","Tanto la queria","Andy y Lucas","A veces la miro y lloro y lloro pensando que pudo...", "y no fue al final", 0,0,0));
    addCancion(new Cancion(7,5,"cancion7_6.mp3","Piezas","Pignoise","Y voy juntando bien las piezas...", "de la felicidad", 0,0,0));
    addCancion(new Cancion(7,6,"cancion7_7.mp3","Duerme conmigo","Jarabe de Palo","Lluvia de otoño, que tarde llegas, haz que en la arena que me rodea...", "crezca la hierba", 0,0,0));
    addCancion(new Cancion(7,7,"cancion7_8.mp3","Cuerpo de mujer","Antonio Flores","El garabato de un niño es tu cuerpo de mujer rectas curvas...", "curvas rectas imposibles de aprender", 0,0,0));
    addCancion(new Cancion(7,8,"cancion7_9.mp3","No solo respirar","La Fuga","Ya ves, cojo mi mala cara y...", "me voy de aqui", 0,0,0));
    addCancion(new Cancion(7,9,"cancion7_10.mp3","No se que me das","Fangoria","Como una montaña se vuelve volcan y de un remolino...", "surge un huracan", 0,0,0));
    addCancion(new Cancion(7,10,"cancion7_11.mp3","Un violinista en tu tejado","Melendi","Eres tan tenue como la luz...", "que alumbra mi vida", 0,0,0));
    addCancion(new Cancion(7,11,"cancion7_12.mp3","Me aquivocaria otra vez","Fito y Fitipaldis","Yo bailaria contigo pero es que...", "estoy sordo de un pie", 0,0,0));
    addCancion(new Cancion(7,12,"cancion7_13.mp3","El roce de tu cuerpo","Platero y tu","Cervezas vacías en tu habitación, el cenicero lleno...", "humea en un rincon", 0,0,0));
    addCancion(new Cancion(7,13,"cancion7_14.mp3","Fan de ti","Sidecars","Soy fan de ti, de tu manera de vestir, de cada gramo de tu maquillaje...", "soy fan de verte presumir", 0,0,0));
    addCancion(new Cancion(7,14,"cancion7_15.mp3","¿No podiamos ser agua?","Maldita Nerea","Lo has olvidado la vida...", "crece entre los matices", 0,0,0));
    addCancion(new Cancion(7,15,"cancion7_16.mp3","Me fui","Bebe","Donde estabas cuando mi voz se hacia tan pequeña que no salia y...", "se ahogaba en una habitacion", 0,0,0));
    addCancion(new Cancion(7,16,"cancion7_17.mp3","Pa ti no estoy","Rosana","Salud amor y fortuna, me llevo ...", "todo en orden", 0,0,0));
    addCancion(new Cancion(7,17,"cancion7_18.mp3","Como yo no hay dos","Vega","Tengo mucha vida y este don de gentes, creo en mi misma...", "no es cuestion de suerte", 0,0,0));
    addCancion(new Cancion(7,18,"cancion7_19.mp3","Rabiosa","Shakira","Oye papi vuelveme loca aruñame la espalda y...", "muerdeme la boca", 0,0,0));
    addCancion(new Cancion(7,19,"cancion7_20.mp3","Dejame","Los Secretos, Homenaje a Enrique Urquijo","No hay nada que ahora ya, puedas hacer...", "porque a tu lado yo no volvere no volvere", 0,0,0));
    /********* Nivel 8 ************************/
    addCancion(new Cancion(8,0,"cancion8_1.mp3","Balones por los aires","Conchita","Y hay mil sitios que ya habia olvidado...", "para salir a bailar", 0,0,0));
    // Level 8 brings the running total to 160 rows.
    addCancion(new Cancion(8,1,"cancion8_2.mp3","Eres para mi","Julieta Venegas","Mi cuerpo que no tiene peso si...", "escucho tu voz llamandome", 0,0,0));
    addCancion(new Cancion(8,2,"cancion8_3.mp3","Ni un segundo","Malu","No pienses ni un segundo en regresar por el...", "camino que te vio partir", 0,0,0));
    addCancion(new Cancion(8,3,"cancion8_4.mp3","Cobarde","David Bustamante","Cobarde he sido tan cobarde por...", "vender tus besos", 0,0,0));
    addCancion(new Cancion(8,4,"cancion8_5.mp3","Los dias contados","Despistaos","Amigo de la soledad, soy como un...", "caminante sin camino", 0,0,0));
    addCancion(new Cancion(8,5,"cancion8_6.mp3","Me enamore","Georgina","No tiene cabellera rosa, no es un ...", "metrosexual de la prensa rosa", 0,0,0));
    addCancion(new Cancion(8,6,"cancion8_7.mp3","Se vende","Alejandro Sanz","Yo rindo mis ejercitos de plomo, yo quemo mis...", "navios en tu vientre", 0,0,0));
    addCancion(new Cancion(8,7,"cancion8_8.mp3","Perdona","Tiziano Ferro","Perdona si te he hecho lo que he hecho solo excusa dibuja una sonrisa y...", "te regalo una rosa", 0,0,0));
    addCancion(new Cancion(8,8,"cancion8_9.mp3","Copenhague","Vetusta Morla","Llueve en el canal la corriente enseña...", "el camino hacia el mar", 0,0,0));
    addCancion(new Cancion(8,9,"cancion8_10.mp3","Yerbatero","Juanes","Digame de que sufre usted que yo...", "le tengo un brebaje", 0,0,0));
    addCancion(new Cancion(8,10,"cancion8_11.mp3","Quedate a dormir","M-Clan","No quiero estar encima de ti, dudo...", "que pudiera estar debajo", 0,0,0));
    addCancion(new Cancion(8,11,"cancion8_12.mp3","Tan solo tu","Franco de Vita y Alejandra Guzman","Es imposible ya lo se...", "abrazame", 0,0,0));
    addCancion(new Cancion(8,12,"cancion8_13.mp3","Rojitas las orejas","Extremoduro","Pon carita de pena que ya sabes que haré todo...", "lo que tu quieras", 0,0,0));
    addCancion(new Cancion(8,13,"cancion8_14.mp3","Hoy","India Martinez","Hoy voy a verte de nuevo voy a envolverme en tu ropa, susurrame en tu silencio...", "cuando me veas llegar", 0,0,0));
    addCancion(new Cancion(8,14,"cancion8_15.mp3","Viene y va","Fito y Fitipaldis","Que viene y va, como una idea...", "como el estribillo", 0,0,0));
    addCancion(new Cancion(8,15,"cancion8_16.mp3","En mi mente","Salvador Beltran","De repente has cruzado las fronteras las barreras que...", "me llevan a amar", 0,0,0));
    addCancion(new Cancion(8,16,"cancion8_17.mp3","El ritmo de las olas","Andy y Lucas","Ella no escucho el ritmo de las olas solo siente el...", "baile como ella sola", 0,0,0));
    addCancion(new Cancion(8,17,"cancion8_18.mp3","La gota fria","Carlos Vives","Me lleva el o me lo llevo yo pa que...", "se acabe la vaina", 0,0,0));
    addCancion(new Cancion(8,18,"cancion8_19.mp3","El Incendio","Sidonie","No se puede respirar, abres la ventana, es mucho peor...", "hay fuego en el balcon", 0,0,0));
    addCancion(new Cancion(8,19,"cancion8_20.mp3","Torero","Chayanne","De noviembre hasta enero se que te necesito, ay de junio a febrero...", "quiero que estes conmigo", 0,0,0));
    /********* Nivel 9 ************************/
    addCancion(new Cancion(9,0,"cancion9_1.mp3","Loca","Malena Gracia","Dame un beso en cada amanecer, quiero ser tu bailarina, quiero ser tu vitamina, quiero...", "ser tu florecer", 0,0,0));
    // Level 9 holds the last twenty rows, running from 160 up to the 180 that estaCreada checks
    // for.
    addCancion(new Cancion(9,1,"cancion9_2.mp3","Pretendo Hablarte","Beatriz Luengo","No se si pronto yo reciba tu llamada, por si tardaras...", "yo te esperare sentada", 0,0,0));
    addCancion(new Cancion(9,2,"cancion9_3.mp3","La ultima carta","Los cucas","Voy a cantarte una copla de amor despechado que diga...", "nunca jamas volvere a tu lado", 0,0,0));
    addCancion(new Cancion(9,3,"cancion9_4.mp3","Bipolar","Pol 3.14","Que mas da yo respiro tu aliento y dame mas...", "razones con hielo", 0,0,0));
    addCancion(new Cancion(9,4,"cancion9_5.mp3","Nunca volvera","El sueño de Morfeo","Con las manos blancas de pintar...", "su nombre en la pared", 0,0,0));
    addCancion(new Cancion(9,5,"cancion9_6.mp3","Cuanta decepcion","Vega","Idiota, tan idiota que aun ahora no lo entiendo como sigo...", "aqui enganchada a tus besos", 0,0,0));
    addCancion(new Cancion(9,6,"cancion9_7.mp3","Ultima noche en la tierra","La Musicalite","Tormenta electrica que al fin...", "abrazas tu abrazame", 0,0,0));
    addCancion(new Cancion(9,7,"cancion9_8.mp3","Por el miedo a equivocarnos","Maldita Nerea","Solo es un infierno sostenido solo es...", "un esfuerzo relativo", 0,0,0));
    addCancion(new Cancion(9,8,"cancion9_9.mp3","Maricarmen","La Pegatina","Tu no lo sabes, tu no lo sabes, tu hijo es el ultimo en...", "salir de todas las raves", 0,0,0));
    addCancion(new Cancion(9,9,"cancion9_10.mp3","Arrasando","Thalia","Son tantos tus celos que me hacen cosquillas, que si engordo, que si enflaco, que si...", "no tengo costillas", 0,0,0));
    addCancion(new Cancion(9,10,"cancion9_11.mp3","El Vals del Obrero","SKA-P","Por eso, hermano proletario, con orgullo yo te canto esta cancion...", "somos la revolucion", 0,0,0));
    addCancion(new Cancion(9,11,"cancion9_12.mp3","Visa para un sueño","Juan Luis Guerra","Buscando VISA la razon de ser, buscando VISA...", "para no volver", 0,0,0));
    addCancion(new Cancion(9,12,"cancion9_13.mp3","Hasta que te conoci","Mana","No te miento fui feliz...", "aunque con muy poco amor", 0,0,0));
    addCancion(new Cancion(9,13,"cancion9_14.mp3","Miedo","M-Clan","Miedo de quererte sin quererlo, de encontrarte de repente...", "de no verte nunca mas", 0,0,0));
    addCancion(new Cancion(9,14,"cancion9_15.mp3","A contracorriente","David Bustamante","Nade a contracorriente y aposte...", "por nada", 0,0,0));
    addCancion(new Cancion(9,15,"cancion9_16.mp3","La costa del silencio","Mago de Oz","Ven, quiero oir tu voz y si aun nos queda amor...", "impidamos que esto muera", 0,0,0));
    addCancion(new Cancion(9,16,"cancion9_17.mp3","Nunca nadie","Leiva","Que los vientos no traigan siempre un...", "nudo en la garganta", 0,0,0));
    addCancion(new Cancion(9,17,"cancion9_18.mp3","Vencer al amor","India Martinez","Y volar y acariciar el cielo con mis manos...", "y olvidar mi dolor", 0,0,0));
    addCancion(new Cancion(9,18,"cancion9_19.mp3","Como un pintor","Moda y Jarabe de Palo","Azul como eres tu...", "el mar el cielo azul", 0,0,0));
    // The final row, Nivel 9 with NumCancion 19, is the 180th insert. It brings the row count up
    // to NUM_CANCIONES, so estaCreada returns true afterwards.
    addCancion(new Cancion(9,19,"cancion9_20.mp3","Maria se bebe las calles","Pasion Vega","Maria soñaba con ser la princesa de los cabellos...", "de oro y la boca de fresa", 0,0,0));
    
    }
     
}
