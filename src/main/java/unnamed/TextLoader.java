package unnamed;

import android.content.res.Resources;
import android.os.AsyncTask;
import android.util.Log;

import de.softgames.en.mylittlefarm2.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Reads a text resource line by line in the background into 550 slots, with null after the last
 * line.
 */
public class TextLoader extends AsyncTask {
	private Resources		resources; // used to open the texts resource
	private int type = 0; // type of text
    private String[] lines = new String[550];
    static final private String TAG =
          TextLoader.class.getSimpleName();
	
	/**
	 * Constructor
	 * @param resources resources holding the texts
	 * @param type which text resource to read
	 */
	public TextLoader(Resources resources, int type) {
		this.type = type;
		this.resources = resources;
	}
	
	/**
	 * The streams...
	 * @return the text lines
	 * @throws IOException
	 */
	private String[] readTextLines() throws IOException {
		InputStream inputStream = null;
		// Only type 1 opens a resource. Any other type leaves the stream null, which fails when
		// the reader is first used.
		switch (type){
		case 1:
			inputStream = resources.openRawResource(R.raw.ingame_texts);
			break;
		default:
			break;	
		}
	    BufferedReader reader = new BufferedReader(
	            new InputStreamReader(inputStream));
	    int i = 0;
	    try {
	        for (String line = reader.readLine(); line != null; line = reader
	                .readLine()) {
	            // A resource longer than 550 lines throws ArrayIndexOutOfBoundsException, which
	            // the IOException catch does not handle.
	            lines[i] = line;
	            i++;
	        }
	    } finally {
	        reader.close();
	    }
	    // The shared array instance is returned, so a repeated call reuses and overwrites it.
	    return lines;
	}
	
	protected String[] loadTexts(Void... unused) {
	    String[] result = null;
	    try {
	    	result = readTextLines();
	    } catch (IOException e) {
	        Log.e(TAG, "Error loading texts", e);
	    }
	    return result;
	}

	/**
	 * Loads the texts in the background.
	 */
    @Override
    protected Object doInBackground(Object... params) {
    	return loadTexts();
    }
    
    @Override
    protected void onPreExecute() {

            super.onPreExecute();
    }
}
