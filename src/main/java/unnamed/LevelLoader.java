/*
 * Reads the raw levels resource line by line on a background thread. doInBackground calls
 * loadLevels, which wraps readLevelLines. An IOException becomes a logged error and a null result;
 * otherwise the result is the field array of lines.
 */
package unnamed;

import android.content.res.Resources;
import android.os.AsyncTask;
import android.util.Log;

import de.softgames.en.mylittlefarm2.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class LevelLoader extends AsyncTask {
	private Resources		resources; // used to open the levels resource
	
    /**
     * The resource must have at most 2000 lines; slots after the last line read stay null.
     */
    private String[]        lines = new String[2000];
    static final private String TAG =
          LevelLoader.class.getSimpleName();
	
	/**
	 * Constructor
	 * 
	 * @param resources resources holding the levels
	 */
	public LevelLoader(Resources resources) {
		this.resources = resources;
	}
	
	/**
	 * reads the raw stream... 
	 * 
	 * @return the level lines
	 * @throws IOException
	 */
	private String[] readLevelLines() throws IOException {
	    InputStream inputStream = resources.openRawResource(R.raw.levels);
	    BufferedReader reader = new BufferedReader(
	            new InputStreamReader(inputStream));
	    int i = 0;
	    try {
	        for (String line = reader.readLine(); line != null; line = reader
	                .readLine()) {
	            lines[i] = line;
	            i++;
	        }
	    } finally {
	        // Closing the reader in finally also closes the resource stream, even when reading
	        // throws.
	        reader.close();
	    }
	    // Returns the field itself, so a later call on the same loader refills the same array.
	    return lines;
	}
	
	protected String[] loadLevels(Void... unused) {
	    String[] result = null;
	    try {
	    	result = readLevelLines();

	    } catch (IOException e) {
	        Log.e(TAG, "Error loading levels", e);
	    }
	    return result;
	}

	/**
	 * Loads the levels in the background.
	 */
    @Override
    protected Object doInBackground(Object... params) {
    	return loadLevels();
    }
    
    @Override
    protected void onPreExecute() {

            super.onPreExecute();
    }
}
